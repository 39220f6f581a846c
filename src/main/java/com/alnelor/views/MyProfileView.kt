/*
 * Profile callbacks for profile data, location lookups, editable fields, edits and the feedback
 * form, each with a nullable model.
 */
package com.alnelor.views

import com.alnelor.model.EditProfileModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.ProfileModel

interface MyProfileView : IView {
    fun MyProfile(model: ProfileModel?, errCode: Int)
    fun GenricRes(model: GenricModel?, errCode: Int)
    /**
     * Country, state and city results share GetCountryModel, so only the method called tells which
     * list arrived.
     */
    fun GetCountry(model: GetCountryModel?, errCode: Int)
    fun GetState(model: GetCountryModel?, errCode: Int)
    fun GetCity(model: GetCountryModel?, errCode: Int)
    fun GetField(model: GetEditProfileModel?, errCode: Int)
    /**
     * The success path also hands back a cookie string, which EditProfileError does not.
     */
    fun EditProfile(model: EditProfileModel?, errCode: Int, cookie: String)
    fun EditProfileError(model: EditProfileModel?, errCode: Int)
    fun GetFeedbackForm(model: GetFeedbackFormModel?, errCode: Int)


}
