/*
 * Callbacks a view implements to receive attendee, connection, meeting, filter and call results;
 * each gets a model that may be null plus an Int error code, so implementations must handle null
 * themselves.
 */
package com.alnelor.views

import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel

interface AttendeeView : IView {
    fun AttendeeList(model: AttendeeListModel?, errCode: Int)
    fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int)
    fun GenRes(model: AcceptRejectModel?, errCode: Int)
    fun VCardResReq(model: VCardRequestModel?, errCode: Int)
    fun HasVcardRes(model: hasGenricModel?, errCode: Int)
    fun HasGenRes(model: hasGenricModel?, errCode: Int)
    fun MyMeeting(model: MyMeetingModel?, errCode: Int)
    fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int)
    fun FilterApi(model: FilterApiModel?, errCode: Int)
    fun JoinCall(model: JoinCallModel?, errCode: Int)
    /**
     * Overloads GenRes above; the argument's static type picks the method, so a bare null argument
     * would not compile without a cast.
     */
    fun GenRes(model: GenricModel?, errCode: Int)
}
