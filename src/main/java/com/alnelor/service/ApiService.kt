/*
 * Declares the server's HTTP endpoints for Retrofit, which turns each method into a
 * request-building proxy. Calling a method sends nothing; it only returns a Call, which the caller
 * must execute or enqueue, and each Call can run only once. Every method takes its headers as a
 * map on each call. Most POST methods are multipart forms whose text fields come from a PartMap
 * keyed by form field name, while GET methods carry at most one id in the path. No path has a
 * leading slash, so each one resolves under the base URL's path rather than at the host root.
 */
package com.alnelor.service

import com.alnelor.model.AcceptRejectModel
import com.alnelor.model.AttendeeConnectionModel
import com.alnelor.model.AttendeeDetailModel
import com.alnelor.model.AttendeeListModel
import com.alnelor.model.AuditoriumKnowMore
import com.alnelor.model.AuditoriumListModel
import com.alnelor.model.EditProfileModel
import com.alnelor.model.FilterApiModel
import com.alnelor.model.GenricModel
import com.alnelor.model.GetCountryModel
import com.alnelor.model.GetEditProfileModel
import com.alnelor.model.GetEventModel
import com.alnelor.model.GetFeedbackFormModel
import com.alnelor.model.JoinCallModel
import com.alnelor.model.LoginModel
import com.alnelor.model.MyMeetingModel
import com.alnelor.model.ProfileModel
import com.alnelor.model.SendChatModel
import com.alnelor.model.SupportGetRoomModel
import com.alnelor.model.VCardRequestModel
import com.alnelor.model.hasGenricModel

import kotlin.collections.Map as HashMap // read-only: takes any caller's map of headers or parts

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Kotlin's Map declares its value type as out, so without this every map parameter would reach the
 * JVM as Map<String, ? extends RequestBody>.
 */
@JvmSuppressWildcards // Retrofit takes no wildcard in a parameter type
interface ApiService {
    /**
     * As in every PartMap method here, the header and part maps must be non-null and hold no null
     * values when the call is built, or Retrofit throws IllegalArgumentException. Each map entry
     * becomes one form-data part named by its key. The body is null for a non-2xx response.
     */
    @Multipart
    @POST("users/signin")
    fun login(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<LoginModel?>

    /**
     * The response is read into GenricModel, the same result type that most action endpoints below
     * share.
     */
    @Multipart
    @POST("userContacts/connectRequest")
    fun UserContactConnect(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * AcceptVcard returns the same AcceptRejectModel, so one handler can read both kinds of
     * request decision.
     */
    @Multipart
    @POST("userContacts/takeActionOnRequest")
    fun AcceptReject(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AcceptRejectModel>

    /*  profile*/

    @Multipart
    @POST("users/forgot_password")
    fun Forgot(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel?>

    /**
     * The id is URL-encoded into the {id} segment, and a null id makes Retrofit throw instead of
     * sending.
     */
    @GET("users/find/{id}")
    fun MyProfile(
        @HeaderMap header: HashMap<String, String>?, @Path("id") id: String?
    ): Call<ProfileModel>

    /**
     * Sends one form field named id. A null muserid makes Retrofit skip the part, which leaves a
     * multipart body with no parts; OkHttp refuses to build that body, so the call fails before
     * anything is sent.
     */
    @Multipart
    @POST("users/logout")
    fun Userlogout(
        @HeaderMap header: HashMap<String, String>?, @Part("id") muserid: RequestBody?
    ): Call<GenricModel>

    /**
     * A GET that only carries headers; the trailing comma after the last parameter is legal
     * Kotlin.
     */
    @GET("event/get")
    fun GetEventDetail(
        @HeaderMap header: HashMap<String, String>?,
    ): Call<GetEventModel>

    /**
     * UserOnline and UserPause share a signature and differ only in path, so the same map can be
     * sent to either.
     */
    @Multipart
    @POST("application/resume")
    fun UserOnline(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel?>

    @Multipart
    @POST("application/pause")
    fun UserPause(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel?>

    /**
     * Only the map's keys decide which form fields the server receives; the interface fixes no
     * names.
     */
    @Multipart
    @POST("auditoriums/getSession")
    fun AuditoriumList(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AuditoriumListModel>

    /**
     * Same map shape as AuditoriumList, but the body is read into AuditoriumKnowMore.
     */
    @Multipart
    @POST("auditoriumSessionDocuments/getAll")
    fun AuditoriumSession(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AuditoriumKnowMore>

    /**
     * A multipart POST whose reply is only read as GenricModel.
     */
    @Multipart
    @POST("auditoriums/saveAskQuestion")
    fun AskQuestion(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * A plain GET; it sends no form body and no path id.
     */
    @GET("profiles/getFields")
    fun GetField(
        @HeaderMap header: HashMap<String, String>?,
    ): Call<GetEditProfileModel>

    /**
     * Text fields go in map. pkimageParts are raw parts carrying their own name and filename
     * headers, so they must already be MultipartBody.Part values. A null array or null element is
     * skipped, which leaves only the map parts.
     */
    @Multipart
    @POST("profiles/update")
    fun EditProfile(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?,
        @Part pkimageParts: Array<MultipartBody.Part?>?
    ): Call<EditProfileModel>


    /**
     * Countries, states and cities all come back as GetCountryModel, so one parser handles each
     * level of the lookup.
     */
    @GET("localities/getCountries")
    fun getCountries(
        @HeaderMap header: HashMap<String, String>?,
    ): Call<GetCountryModel>

    /**
     * The id goes into the path segment and must be non-null.
     */
    @GET("localities/getStatesByCountry/{id}")
    fun getStatesByCountry(
        @HeaderMap header: HashMap<String, String>?,
        @Path("id") id: String?
    ): Call<GetCountryModel>

    /**
     * The same path rule as getStatesByCountry holds; a null id throws before the request is sent.
     */
    @GET("localities/getCitiesByState/{id}")
    fun getCitiesByState(
        @HeaderMap header: HashMap<String, String>?,
        @Path("id") id: String?
    ): Call<GetCountryModel>


    /*  Attendee */

    @Multipart
    @POST("attendees/find")
    fun AttendList(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AttendeeListModel>

    /**
     * The filter result has its own model, FilterApiModel, not the attendee list model.
     */
    @Multipart
    @POST("attendees/getFilters")
    fun AttendeegetFilters(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<FilterApiModel>

    /**
     * Uses the same map-based multipart form as AttendList, but the body is read into
     * AttendeeDetailModel.
     */
    @Multipart
    @POST("attendees/getDetail")
    fun AttendeeDetail(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AttendeeDetailModel>

    /**
     * Takes headers only and reads the body into AttendeeConnectionModel.
     */
    @GET("userContacts/getMine")
    fun GetConnection(
        @HeaderMap header: HashMap<String, String>?,
    ): Call<AttendeeConnectionModel>

    /**
     * Shares hasGenricModel with VCardHasConnect, so both connect checks have the same response
     * shape.
     */
    @Multipart
    @POST("userContacts/hasConnectRequest")
    fun HasConnect(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<hasGenricModel>

    /**
     * A multipart POST; the meeting list is read from MyMeetingModel.
     */
    @Multipart
    @POST("meetings/my_meetings")
    fun Meetingsmy_meetings(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<MyMeetingModel>

    /**
     * Posts its form fields to meetings/create and reads only a GenricModel back.
     */
    @Multipart
    @POST("meetings/create")
    fun ConnectTimeSlot(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * Unlike the other methods, the header map here is non-null, so Kotlin rejects null at compile
     * time. Callers must still null-check the result, because the declared return type allows
     * null.
     */
    @Multipart
    @POST("meetings/takeActionOnRequest")
    fun meetingsActionOnRequest(
        @HeaderMap header: HashMap<String, String>,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>?

    @Multipart
    @POST("auditoriumSessionPoll/save")
    fun SavePolls(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * Same signature and result type as SavePolls, differing only in path.
     */
    @Multipart
    @POST("auditoriumSessionPoll/checkUserPoll")
    fun CheckPolls(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The room comes back as SupportGetRoomModel.
     */
    @Multipart
    @POST("supportChats/getRoom")
    fun SupportGetrrom(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<SupportGetRoomModel>

    /**
     * Each chat/ endpoint from here on has a supportChats/ twin with identical parameters and
     * result type. Switching between them changes only the path.
     */
    @Multipart
    @POST("chat/sendMessage")
    fun SendChat(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<SendChatModel>

    /**
     * Same map and SendChatModel result as SendChat, under the supportChats prefix.
     */
    @Multipart
    @POST("supportChats/sendMessage")
    fun SendChatSupport(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<SendChatModel>

    /**
     * The reply is read only as GenricModel.
     */
    @Multipart
    @POST("chat/markRead")
    fun ChatmarkRead(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The supportChats twin of ChatmarkRead.
     */
    @Multipart
    @POST("supportChats/markRead")
    fun ChatmarkReadSupport(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The supportChats twin of ChatmarkAnswerReject.
     */
    @Multipart
    @POST("supportChats/answerCall")
    fun ChatmarkAnswerRejectSupport(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * Posts the map to chat/answerCall.
     */
    @Multipart
    @POST("chat/answerCall")
    fun ChatmarkAnswerReject(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * Posts the map to chat/declineCall.
     */
    @Multipart
    @POST("chat/declineCall")
    fun ChatdeclineCall(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The supportChats twin of ChatdeclineCall.
     */
    @Multipart
    @POST("supportChats/declineCall")
    fun ChatdeclineCallSupport(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The path segment LeaveCall is capitalised; since URL paths are case-sensitive, it must be
     * kept exactly as written.
     */
    @Multipart
    @POST("chat/LeaveCall")
    fun LeaveCall(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The supportChats twin of LeaveCall, with the same capitalised segment.
     */
    @Multipart
    @POST("supportChats/LeaveCall")
    fun LeaveCallSupport(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * The only endpoint whose body is read into JoinCallModel.
     */
    @Multipart
    @POST("meetings/join")
    fun ApiJoin(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<JoinCallModel>
    /* Notification  */

    @Multipart
    @POST("notification/markClear")
    fun notificationClear(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /**
     * Same shape as notificationClear; only the path differs.
     */
    @Multipart
    @POST("notification/markRead")
    fun notificationRead(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /*  Feedback */

    @GET("feedbacks/getFeedbackForm")
    fun GetFeedback(
        @HeaderMap header: HashMap<String, String>?,
    ): Call<GetFeedbackFormModel>

    /**
     * A multipart POST whose reply is read as GenricModel.
     */
    @Multipart
    @POST("feedbacks/saveFeedback")
    fun SaveFeedback(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<GenricModel>

    /* Virtual Card */
    @Multipart
    @POST("userVCards/connectRequest")
    fun userVCardRequest(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<VCardRequestModel>?

    @Multipart
    @POST("userVCards/hasConnectRequest")
    fun VCardHasConnect(
        @HeaderMap header: HashMap<String, String>?,
        @PartMap map: HashMap<String, RequestBody?>?
    ): Call<hasGenricModel>

    /**
     * The userVCards counterpart of AcceptReject, with identical parameters and result type.
     */
    @Multipart
    @POST("userVCards/takeActionOnRequest")
    fun AcceptVcard(
        @HeaderMap header: HashMap<String, String>?, @PartMap map: HashMap<String, RequestBody?>?
    ): Call<AcceptRejectModel>
}
