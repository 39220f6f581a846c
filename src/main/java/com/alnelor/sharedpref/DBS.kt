/*
 * Stores and reads a user's session, profile and settings values in two private SharedPreferences
 * files. One file holds the remembered password and email, and the other holds everything else. A
 * single shared instance is created by the first with() call and reused afterwards. Each save
 * method opens an editor on its file, writes one key and calls apply(), and each getter reads that
 * key back with a fixed default. The property accessors at the end forward to those getters.
 */
package com.alnelor.sharedpref

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment

@SuppressLint("CommitPrefEdits")
class DBS(context: Context?) {

    /**
     * Holds every key except PASSWORD and the remembered email. The constructor dereferences
     * context with !!, so the first construction needs a non-null context.
     */
    private val pref: SharedPreferences = context!!.getSharedPreferences("AlneLor", Context.MODE_PRIVATE)
    /**
     * This is a separate file for remembered sign-in values. Because it is a different file, its
     * email_user key never collides with the email_user key in pref.
     */
    private val rememberPref: SharedPreferences = context!!.getSharedPreferences("LoginCross", Context.MODE_PRIVATE)

    companion object {
        // Created by the first with() call. Later calls return it unchanged and ignore the context
        // or fragment they are given.
        private var instance: DBS? = null
        // Uses fragment.context, which is null while the fragment is not attached. If the first
        // call comes from a detached fragment, the constructor's !! throws.
        fun with(fragment: Fragment): DBS? {
            if (instance == null) {
                instance = DBS(fragment.context)
            }
            return instance
        }
        // Uses the same lazy creation as the fragment overload. The context passed here only
        // matters on the very first call.
        fun with(context: Context?): DBS? {
            if (instance == null) {
                instance = DBS(context)
            }
            return instance
        }
    }

    /**
     * Replaced by a fresh editor on every save call. No method reads it after its own apply().
     */
    private var editor: SharedPreferences.Editor? = null


    fun saveFcmId(fcmId: String?) {
        // apply() updates the in-memory values at once, so a following getFcmId() sees the new
        // value, while the disk write happens asynchronously.
        editor = pref.edit()
        // Passing null to putString removes the key, so getFcmId() then falls back to its
        // empty-string default.
        editor!!.putString("fcmid", fcmId)
        editor!!.apply()
    }

    fun getFcmId(): String? {
        // Returns an empty string, not null, when nothing is stored under fcmid.
        return pref.getString("fcmid", "")
    }

    fun SaveNotification(value: Int) {
        editor = pref.edit()
        editor!!.putInt("Notification", value)
        editor!!.apply()
    }

    fun getNotification(): Int {
        // Defaults to 0 when no value has been saved.
        return pref.getInt("Notification", 0)
    }

    fun saveIdUser(value: String?) {
        editor = pref.edit()
        editor!!.putString("id_user", value)
        editor!!.apply()
    }

    fun getIdUser(): String? {
        return pref.getString("id_user", "")
    }

    fun saveDataImageProfile(value: String?) {
        editor = pref.edit()
        editor!!.putString("image_user_profile", value)
        editor!!.apply()
    }

    fun getToken(): String? {
        return pref.getString("Token", "")
    }

    fun SaveToken(value: String?) {
        editor = pref.edit()
        // Token and AuthToken are different keys, so SaveToken and SaveAuthToken never overwrite
        // each other.
        editor!!.putString("Token", value)
        editor!!.apply()
    }

    fun getShortname(): String? {
        return pref.getString("SNAME", "")
    }


    fun saveShortname(value: String?) {
        editor = pref.edit()
        editor!!.putString("SNAME", value)
        editor!!.apply()
    }

    fun getDataImageProfile(): String? {
        return pref.getString("image_user_profile", "")
    }

    fun savePasswordUser(value: String?) {
        // Written to rememberPref rather than pref, so it sits beside the remembered email in the
        // LoginCross file.
        editor = rememberPref.edit()
        editor!!.putString("PASSWORD", value)
        editor!!.apply()
    }

    fun getPasswordUser(): String? {
        return rememberPref.getString("PASSWORD", "")
    }

    fun saveEmailRem(value: String?) {
        editor = rememberPref.edit()
        editor!!.putString("email_user", value)
        editor!!.apply()
    }

    fun getEmailRem(): String? {
        return rememberPref.getString("email_user", "")
    }

    fun savename(value: String?) {
        editor = pref.edit()
        editor!!.putString("Name", value)
        editor!!.apply()
    }

    fun getName(): String? {
        return pref.getString("Name", "")
    }

    fun saveFname(value: String?) {
        editor = pref.edit()
        editor!!.putString("firstname", value)
        editor!!.apply()
    }

    fun getFName(): String? {
        return pref.getString("firstname", "")
    }

    fun saveLname(value: String?) {
        editor = pref.edit()
        editor!!.putString("lastname", value)
        editor!!.apply()
    }

    fun getLName(): String? {
        return pref.getString("lastname", "")
    }

    fun SaveAttendeeAt(value: String?) {
        editor = pref.edit()
        editor!!.putString("attendeeat", value)
        editor!!.apply()
    }

    fun getAttendeeAt(): String? {
        return pref.getString("attendeeat", "")
    }

    fun saveEmail(value: String?) {
        editor = pref.edit()
        // Writes email_user in pref. getEmailRem() reads the same key name from rememberPref, so
        // the two emails are stored and changed independently.
        editor!!.putString("email_user", value)
        editor!!.apply()
    }

    fun getEmail(): String? {
        return pref.getString("email_user", "")
    }

    fun SavePhone(value: String?) {
        editor = pref.edit()
        editor!!.putString("mobile", value)
        editor!!.apply()
    }

    fun getPhone(): String? {
        return pref.getString("mobile", "")
    }

    fun saveinsitute(value: String?) {
        editor = pref.edit()
        editor!!.putString("institute", value)
        editor!!.apply()
    }

    fun getInsitutee(): String? {
        return pref.getString("institute", "")
    }

    fun saveAge(value: String?) {
        editor = pref.edit()
        editor!!.putString("age", value)
        editor!!.apply()
    }

    fun getAge(): String? {
        return pref.getString("age", "")
    }

    fun saveRing(value: String?) {
        editor = pref.edit()
        editor!!.putString("ring", value)
        editor!!.apply()
    }

    fun getRing(): String? {
        // Falls back to a fixed audio address instead of an empty string when no ring has been
        // saved.
        return pref.getString("ring", "https://media.events.example/api/public/assets/audio/video-call-tone.wav")
    }

    fun saveBell(value: String?) {
        editor = pref.edit()
        editor!!.putString("bell", value)
        editor!!.apply()
    }

    fun getBell(): String? {
        // Like getRing(), this returns a fixed address by default, so callers get a non-empty
        // value even before saveBell() runs.
        return pref.getString("bell", "https://media.events.example/api/public/assets/audio/notification.mp3")
    }

    fun saveTimezone(value: String?) {
        editor = pref.edit()
        editor!!.putString("timezone", value)
        editor!!.apply()
    }

    fun getTimezone(): String? {
        return pref.getString("timezone", "")
    }

    fun saveCity(value: String?) {
        editor = pref.edit()
        editor!!.putString("city", value)
        editor!!.apply()
    }

    fun getCity(): String? {
        return pref.getString("city", "")
    }

    fun saveGender(value: String?) {
        editor = pref.edit()
        editor!!.putString("gender", value)
        editor!!.apply()
    }

    fun getGender(): String? {
        return pref.getString("gender", "")
    }

    fun SaveAuthToken(value: String?) {
        editor = pref.edit()
        editor!!.putString("AuthToken", value)
        editor!!.apply()
    }

    fun getAuthToken(): String? {
        return pref.getString("AuthToken", "")
    }

    fun saveRoomSiang(value: String?) {
        editor = pref.edit()
        editor!!.putString("room_siang", value)
        editor!!.apply()
    }

    fun getRoomSiang(): String? {
        // The default is the three-character string " - " rather than empty, which is what callers
        // receive before saveRoomSiang() is called.
        return pref.getString("room_siang", " - ")
    }


    /**
     * Declared as Boolean? but returns false, not null, when the login key is missing.
     */
    fun isLogin(): Boolean? {
        return pref.getBoolean("login", false)
    }

    fun setLogin(login: Boolean?) {
        editor = pref.edit()
        // login!! requires a non-null argument. Passing null throws before anything is written.
        editor!!.putBoolean("login", login!!)
        editor!!.apply()
    }

    // Callers read the getters above in property form as well.
    @get:JvmName("idUser") val idUser: String? get() = getIdUser()
    /**
     * Without the JvmName, a property named token would compile to a JVM method getToken(),
     * clashing with the explicit function of the same name.
     */
    @get:JvmName("token") val token: String? get() = getToken()
    @get:JvmName("timezone") val timezone: String? get() = getTimezone()
    @get:JvmName("name") val name: String? get() = getName()
    @get:JvmName("shortname") val shortname: String? get() = getShortname()
    @get:JvmName("dataImageProfile") val dataImageProfile: String? get() = getDataImageProfile()
    @get:JvmName("authToken") val authToken: String? get() = getAuthToken()
    @get:JvmName("bell") val bell: String? get() = getBell()
    @get:JvmName("ring") val ring: String? get() = getRing()
    @get:JvmName("emailRem") val emailRem: String? get() = getEmailRem()
    @get:JvmName("passwordUser") val passwordUser: String? get() = getPasswordUser()
    @get:JvmName("email") val email: String? get() = getEmail()
    @get:JvmName("phone") val phone: String? get() = getPhone()
    @get:JvmName("city") val city: String? get() = getCity()
    @get:JvmName("attendeeAt") val attendeeAt: String? get() = getAttendeeAt()
    @get:JvmName("age") val age: String? get() = getAge()
    @get:JvmName("gender") val gender: String? get() = getGender()
    @get:JvmName("insitutee") val insitutee: String? get() = getInsitutee()
    /**
     * Here isLogin() resolves to the function, not to this property. The property's getter is
     * renamed to isLoginValue because the JVM name isLogin is already taken.
     */
    @get:JvmName("isLoginValue") val isLogin: Boolean? get() = isLogin()
}
