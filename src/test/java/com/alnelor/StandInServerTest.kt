package com.alnelor

import android.content.Context
import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.LoginModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.NotificationFirebaseModel
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel
import com.alnelor.presenter.AttedeePresenter
import com.alnelor.presenter.LoginPresenter
import com.alnelor.views.AttendeeView
import com.alnelor.views.LoginView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's presenters and Firebase calls against the stand-in server (stubs/server); sign-in itself: LoginPresenterTest. */
class StandInServerTest : AppTest() {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()

    private fun parts(vararg kv: String): HashMap<String, RequestBody> {
        val m = HashMap<String, RequestBody>()
        for (i in kv.indices step 2) m[kv[i]] = kv[i + 1].toRequestBody("text/plain".toMediaTypeOrNull())
        return m
    }

    // The headers appUtils.Takeheader sends, the Cookie being the stored Set-Cookie value.
    private fun header(cookie: String) = hashMapOf("X-Requested-With" to "XMLHttpRequest", "User-Agent" to "Android", "Cookie" to cookie)

    private class Answer<T>(val model: T?, val code: Int, val token: String = "")

    private fun login(email: String, password: String): Answer<LoginModel> {
        var answer: Answer<LoginModel>? = null
        val presenter = LoginPresenter()
        presenter.setView(object : LoginView {
            override fun onLoginComplete(model: LoginModel?, errCode: Int, token: String) { answer = Answer(model, errCode, token) }
            override fun Forgot(model: GenricModel?, errCode: Int) {}
            override fun onError(reason: String?) {}
            override fun enableLoadingBar(context: Context?, enable: Boolean, message: String?) {}
            override fun getContext(): Context = ctx
        })
        presenter.LoginUser(ctx, header(""), parts("email", email, "password", password), false)
        waitUntil { answer != null }
        return answer!!
    }

    /** An AttendeeView that keeps the last answer of each kind. */
    private class Attendees(val ctx: Context) : AttendeeView {
        var list: Answer<AttendeeListModel>? = null
        var gen: Answer<GenricModel>? = null
        override fun AttendeeList(model: AttendeeListModel?, errCode: Int) { list = Answer(model, errCode) }
        override fun GenRes(model: GenricModel?, errCode: Int) { gen = Answer(model, errCode) }
        override fun AttendeeDetail(model: AttendeeDetailModel?, errCode: Int) {}
        override fun GenRes(model: AcceptRejectModel?, errCode: Int) {}
        override fun VCardResReq(model: VCardRequestModel?, errCode: Int) {}
        override fun HasVcardRes(model: hasGenricModel?, errCode: Int) {}
        override fun HasGenRes(model: hasGenricModel?, errCode: Int) {}
        override fun MyMeeting(model: MyMeetingModel?, errCode: Int) {}
        override fun AttendeeGetConnection(model: AttendeeConnectionModel?, errCode: Int) {}
        override fun FilterApi(model: FilterApiModel?, errCode: Int) {}
        override fun JoinCall(model: JoinCallModel?, errCode: Int) {}
        override fun onError(reason: String?) {}
        override fun enableLoadingBar(context: Context?, enable: Boolean, message: String?) {}
        override fun getContext(): Context = ctx
    }

    @Test fun attendeesAreSearchedSortedFilteredAndPaged() {
        val cookie = login("asha@example.com", "asha1234").token
        val view = Attendees(ctx)
        val presenter = AttedeePresenter()
        presenter.setView(view)
        fun find(vararg kv: String): Answer<AttendeeListModel> {
            view.list = null
            presenter.AttendeeList(ctx, header(cookie), parts("keywords", "", "type", "user", "sort", "ASC", "searchType", "all", *kv), false)
            waitUntil { view.list != null }
            return view.list!!
        }
        fun names(a: Answer<AttendeeListModel>) = a.model!!.body!!.attendees!!.map { it.name }

        val page1 = find("page", "1", "sort", "DSC")
        assertEquals(listOf("Grace Okafor", "Farid Khan", "Elena Garcia", "Divya Menon", "Chen Wei"), names(page1))
        assertEquals(true, page1.model!!.body!!.loadMoreActive)
        val page2 = find("page", "2", "sort", "DSC")
        assertEquals(listOf("Ben Carter"), names(page2))
        assertEquals(false, page2.model!!.body!!.loadMoreActive)
        assertEquals(listOf("Divya Menon", "Grace Okafor"), names(find("page", "1", "searchType", "filter", "filters", "{\"country\":[\"India\"]}")))
        assertEquals(listOf("Chen Wei"), names(find("page", "1", "keywords", "sponsor")))
        assertEquals(204, find("page", "1", "keywords", "nobody here").model!!.head!!.code)

        view.list = null
        presenter.AttendeeList(ctx, header(""), parts("page", "1"), false)
        waitUntil { view.list != null }
        assertEquals(403, view.list!!.code)
    }

    @Test fun aConnectRequestReachesTheOtherUsersNotificationListener() {
        val notes = ArrayList<NotificationFirebaseModel>()
        // As MainActivity listens to the notifications of its user (here Ben, 102).
        FirebaseDatabase.getInstance().reference.child("/brandsandentertainment/").child("/notifications/").child("/102/")
            .addChildEventListener(object : ChildEventListener {
                override fun onChildAdded(dataSnapshot: DataSnapshot, s: String?) { notes.add(dataSnapshot.getValue(NotificationFirebaseModel::class.java)!!) }
                override fun onChildChanged(dataSnapshot: DataSnapshot, s: String?) {}
                override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
                override fun onChildMoved(dataSnapshot: DataSnapshot, s: String?) {}
                override fun onCancelled(databaseError: DatabaseError) {}
            })
        val cookie = login("asha@example.com", "asha1234").token
        val view = Attendees(ctx)
        val presenter = AttedeePresenter()
        presenter.setView(view)
        presenter.UserConnect(ctx, header(cookie), parts("name", "Ben Carter", "id", "102", "message", "Hello"), false)
        waitUntil { view.gen != null }
        assertEquals(true, view.gen!!.model!!.body!!.status)
        waitUntil { notes.isNotEmpty() }
        assertEquals("new_connection", notes[0].template)
        assertEquals(false, notes[0].read)
        assertEquals("101", (notes[0].vars as Map<*, *>)["sender_id"])
    }
}
