package com.alnelor.presenter

import android.content.Context
import com.alnelor.AppTest
import com.alnelor.RuheApp
import com.alnelor.model.GenricModel
import com.alnelor.model.LoginModel
import com.alnelor.views.LoginView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** LoginPresenter.LoginUser goes out through RuheApp's ApiService to the stand-in server; the answer reaches the LoginView. */
class LoginPresenterTest : AppTest() {

    class View : LoginView {
        var model: LoginModel? = null
        var code = 0
        var token: String? = null
        var answered = false
        override fun onLoginComplete(model: LoginModel?, errCode: Int, token: String) {
            this.model = model; code = errCode; this.token = token; answered = true
        }
        override fun Forgot(model: GenricModel?, errCode: Int) {}
        override fun onError(reason: String?) { answered = true }
        override fun enableLoadingBar(context: Context?, enable: Boolean, message: String?) {}
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    }

    private fun login(email: String, password: String): View {
        val view = View()
        val presenter = LoginPresenter()
        presenter.setView(view)
        val map = HashMap<String, RequestBody>()
        map["email"] = email.toRequestBody("text/plain".toMediaTypeOrNull())
        map["password"] = password.toRequestBody("text/plain".toMediaTypeOrNull())
        presenter.LoginUser(RuntimeEnvironment.getApplication(), hashMapOf("User-Agent" to "Android"), map, false)
        waitUntil { view.answered }
        return view
    }

    @Test
    fun signInReachesTheView() {
        assertTrue(RuntimeEnvironment.getApplication() is RuheApp)
        val view = login("asha@example.com", "asha1234")
        assertEquals(200, view.code)
        assertEquals(true, view.model!!.body!!.status)
        assertEquals("101", view.model!!.body!!.id)
        assertEquals("asha@example.com", view.model!!.body!!.email)
        assertTrue(view.token!!.contains("="))
    }

    @Test
    fun wrongPasswordComesBackAsTheErrorModel() {
        val view = login("asha@example.com", "wrong")
        assertEquals(401, view.code)
        assertEquals("Invalid e-mail or password", view.model!!.head!!.message)
    }
}
