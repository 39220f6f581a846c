package com.alnelor.views

import com.alnelor.model.ConnectionCountModelMain
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.UsersFirebaseModelMain

/*************************
 *
 *<h1> ActivitytoFragmentCallback</h1>
 * This is the Callback interface for sending data/response from Activity to it Fragment
 */
interface ActivitytoFragmentCallback : IView{
    /**
     * Each loader gets a read-only List, and extending IView also obliges implementers to supply
     * onError, enableLoadingBar and getContext.
     */
    fun LoadUserData(arralistuser : List<UsersFirebaseModelMain.Data>)
    fun LoadNotiData(arralistnoti : List<NotificationFirebaseModelMain.Data>)
    fun LoadCount(arralistcount : List<ConnectionCountModelMain.Data>)
    fun Call()
}
