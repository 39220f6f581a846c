/*
 * Callbacks toward the hosting screen for navigation, title bar and chat header state.
 */
package com.alnelor.views

interface HomePageBottomCallback : IView {
    fun onBackPress()
    fun onTitle(title: String?, footer: Boolean, header: Boolean,ivback: Boolean,color:Int,noti:Boolean,navi:Boolean,cancel:Boolean,chat:Boolean)
    fun onMyProfile()
    /**
     * Hands over an ActivitytoFragmentCallback that the implementer can push user, notification
     * and count lists into.
     */
    fun onLoadNotification(notificationFragmentCallback: ActivitytoFragmentCallback)
    fun LoadDataUser()
    fun onChat(show:Boolean,name: String, avatar: String,position: String,online: Boolean,short_name: String)
}
