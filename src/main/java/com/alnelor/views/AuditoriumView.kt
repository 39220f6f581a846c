/*
 * Callbacks for the auditorium list, support room, session and event results, each delivering a
 * nullable model with an Int error code.
 */
package com.alnelor.views

import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.SupportGetRoomModel

interface AuditoriumView : IView {
    /**
     * Same signature as MainPageView.AudiList, so one class can implement both interfaces with a
     * single method.
     */
    fun AudiList(model: AuditoriumListModel?, errCode: Int)
    fun SupportRoom(model: SupportGetRoomModel?, errCode: Int)
    fun AudiSession(model: AuditoriumKnowMore?, errCode: Int)
    fun EventDetail(model: GetEventModel?, errCode: Int)
    fun GenricRes(model: GenricModel?, errCode: Int)
}
