/*
 * Holds the app's shared constants in one place: storage key names, relative request paths, data
 * node names, notification labels and date patterns. Callers read them as Cons.NAME through the
 * companion object, so nothing here holds state or needs an instance. Every value is a
 * compile-time constant that is inlined where it is used.
 */
package com.alnelor.helper

/**
 * An interface serves only as a holder, so no class needs to implement it to reach the constants.
 */
interface Cons {
    companion object {
        /**
         * Same text as PREF_NAME, while See logs under its own separate TAG.
         */
        const val TAG = "AlneLor"

        /**
         * Zero, the same value as Android's Context.MODE_PRIVATE.
         */
        const val PRIVATE_MODE = 0
        const val PREF_NAME = "AlneLor"
        const val PREF_LOGIN = "login"
        const val PREF_LoginCross = "LoginCross"
        /**
         * Key names for stored values; renaming one leaves anything already saved under the old
         * key unread.
         */
        const val ID_USER = "id_user"
        const val EMAIL_USER = "email_user"
        const val EMAIL_MOB = "mobile"
        const val PASSWORD_USER = "PASSWORD"
        const val IMAGE_USER_PROFILE = "image_user_profile"
        const val ROOM_SIANG = "room_siang"
        const val SHORTNAME = "SNAME"
        const val PREF_FCMID = "fcmid"
        const val AuthToken = "AuthToken"
        const val FRAGMENT_DIALOG = "dialog"
        const val TOKEN = "Token"

        // API endpoints
        const val loginurl = "users/signin"
        /**
         * Relative paths of the form resource/action with no leading slash, so each must be joined
         * to a base address before use.
         */
        const val urlCountry = "localities/getCountries"
        const val urlstate = "localities/getStatesByCountry"
        const val urlCity = "localities/getCitiesByState"
        const val userprofilesGetField = "profiles/getFields"
        const val editProfie = "profiles/update"
        const val userFindUrl = "users/find"
        const val userhasConnectRequest = "userContacts/hasConnectRequest"
        const val userVCardhasConnectRequest = "userVCards/hasConnectRequest"
        const val userContactConnectReq = "userContacts/connectRequest"
        const val userVCardRequest = "userVCards/connectRequest"
        const val userVCardgetMine = "userVCards/getMine"
        const val userContactMyConnection = "userContacts/getMine"
        const val usertakeActionOnRequest = "userContacts/takeActionOnRequest"
        const val userVCardtakeActionOnRequest = "userVCards/takeActionOnRequest"

        /**
         * Node names rather than request paths; FirebaseBrandNode and FirebaseBrandNodeTest hold
         * different names for the same role.
         */
        const val FirebaseBrandNode = "brandsandentertainment"
        const val FirebaseBrandNodeTest = "localdbdreambrandsandentertainment"
        const val FirebaseAuditornode = "liveSessions"
        const val usersConnection = "userConnections"
        const val usersConnectionChats = "chats"
        const val usersConnectionUnreadMessage="unreadMessageCounts"
        const val usersConnectionContact = "contacts"
        const val usersNode = "users"
        const val Audilist = "auditoriums/getSession"
        const val AuditoriumSession = "auditoriumSessionDocuments/getAll"

        const val notificationClear="notification/markClear"
        const val notificationRead="notification/markRead"
        const val Meetingsmy_meetings="meetings/my_meetings"
        const val meetingsApiJoin="meetings/join"
        const val meetingsActionOnRequest="meetings/takeActionOnRequest"
        const val meetingCreate="meetings/create"
        const val userGetFeedback="feedbacks/getFeedbackForm"
        const val AudiCheckPolls="auditoriumSessionPoll/checkUserPoll"
        const val UserPause="application/pause"
        const val UserOnline="application/resume"
        const val UserLogout="users/logout"
        const val AttendeeList="attendees/find"
        const val AttendeegetFilters="attendees/getFilters"
        const val AttendeeDetail="attendees/getDetail"
        const val supportnode="supports"
        const val sendChat="chat/sendMessage"
        const val sendChatSupports="supportChats/sendMessage"
        const val ChatdeclineCall="chat/declineCall"
        const val ChatdeclineCallupport="supportChats/declineCall"
        const val ChatmarkRead="chat/markRead"
        const val ChatmarkReadSupport="supportChats/markRead"
        const val ChatmarkAnswerReject="chat/answerCall"
        const val ChatmarkAnswerRejectSupport="supportChats/answerCall"
        const val ChatLeaveCall="chat/LeaveCall"
        const val ChatLeaveCallSupport="supportChats/LeaveCall"

        const val Firebasebroadcast="broadcast"
        const val FirebasebroadcastSession="session"
        const val SupportGetrrom="supportChats/getRoom"
        /**
         * Both this and usersnotificationsNode are "notifications", but they are separate
         * constants, so changing one does not change the other.
         */
        const val Firebasenotificationsnode = "notifications"
        const val usersnotificationsNode = "notifications"
        const val EventDetail = "event/get"
        const val auditoriumsQuestion = "auditoriums/saveAskQuestion"
        const val SaveFeedback="feedbacks/saveFeedback"
        const val savepolls="auditoriumSessionPoll/save"


        /**
         * Short labels with no slash, unlike the request paths around them.
         */
        const val bell = "bell"

        const val ring="ring"
        const val CONSTANT_NOTIFICAITON="Notification"


        /**
         * Keys for profile fields; prefName starts with a capital letter while the others are
         * lower case.
         */
        const val prefName = "Name"
        const val prefirstnameName = "firstname"
        const val prelastname = "lastname"
        const val age = "age"
        const val preattendeeat = "attendeeat"
        const val gender = "gender"
        const val insitute = "institute"
        const val city = "city"
        const val timezone = "timezone"

        /**
         * Follows the same resource/action shape as the endpoint paths above.
         */
        const val forgoturl = "users/forgot_password"

        /**
         * Z writes a numeric offset such as +0530 after the seconds.
         */
        const val timeslotformat = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * Has no zone part, so the formatter's own time zone decides what the time means.
         */
        const val timeslotformatCreate = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * The quoted 'Z' is a literal letter, not an offset, so the text is only UTC if the
         * formatter's time zone is set to UTC.
         */
        const val utcformat ="yyyy-MM-dd'T'HH:mm:ss'Z'"
        /**
         * Uses a space instead of T between date and time, and has no zone part.
         */
        const val DateFormatGlobal="yyyy-MM-dd HH:mm:ss"
    }
}
