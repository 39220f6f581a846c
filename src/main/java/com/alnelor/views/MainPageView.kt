/*
 * Main page callbacks for the auditorium list and a generic response, each nullable with an error
 * code.
 */
package com.alnelor.views

import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.GenricModel

interface MainPageView : IView {
    fun AudiList(model: AuditoriumListModel?, errCode: Int)
    fun GenREs(model: GenricModel?, errCode: Int)
}
