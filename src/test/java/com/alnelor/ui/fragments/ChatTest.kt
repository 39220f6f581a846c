/*
 * Exercises the chat list, the conversation screen and the video-call screen as the signed-in user
 * sees them. Helpers set up state through the API first: `contact` chains `session`, `request` and
 * `accept` so a connection exists before sign-in, and `say` or `ring` post messages on it. The UI
 * is then reached through `contactRow` and `conversation`, which wait for the list and the message
 * count, and effects are checked by reading raw JSON back with `messages` and `unread`.
 * Call-screen tests feed `Request` objects to the web view's chrome client and answer the runtime
 * permission prompt by hand.
 */
package com.alnelor.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.PermissionRequest.RESOURCE_AUDIO_CAPTURE
import android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE
import android.widget.TextView
import com.alnelor.AppTest
import com.alnelor.R
import com.alnelor.sharedpref.DBS
import com.alnelor.ui.activity.MainActivity
import com.alnelor.ui.activity.WherebyChatActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Chat list, conversation and video call: Asha (or Ben) in the app, the contacts on the stand-in server. */
class ChatTest : AppTest() {
    /**
     * Root path of the connections data on the server; contacts, chats and unread counts all sit
     * under it.
     */
    private val tree = "brandsandentertainment/userConnections/"

    /** The user [from] (signed in as [cookie]) asks [to] to connect; returns the connection id, its key under contacts. */
    private fun request(cookie: String, from: String, to: String): String {
        // This call's answer is not used for the id, so the id is recovered from the contacts JSON
        // afterward.
        api(cookie, "userContacts/connectRequest", "id", to, "message", "Hello")
        val contacts = JSONObject(server.get(tree + "contacts"))
        // Takes the last key, in the order the JSON lists them, whose sender and receiver match;
        // `last` throws if none does.
        return contacts.keys().asSequence().last { contacts.getJSONObject(it).run { getString("sender_id") == from && getString("receiver_id") == to } }
    }

    /**
     * Answers a pending request by its connection id, from the receiver's session.
     */
    private fun accept(cookie: String, id: String) = api(cookie, "userContacts/takeActionOnRequest", "id", id, "type", "accept")

    /**
     * The attendee [id] asks Asha (101) to connect and she accepts, before she opens the app: their cookie and the connection.
     * The class shares one server, so the tests that need a connection Asha has not made yet take Ben's: [to] is then "ben".
     */
    private fun contact(id: String, email: String, password: String, to: String = "asha"): Pair<String, String> {
        val cookie = session(email, password)
        // The receiver id is 102 for "ben" and 101 otherwise, and the next step signs in as that
        // same receiver to accept.
        val connection = request(cookie, id, if (to == "ben") "102" else "101")
        accept(if (to == "ben") session("ben@example.com", "ben12345") else session("asha@example.com", "asha1234"), connection)
        return cookie to connection
    }

    /**
     * Posts a plain text message on the connection; tests then wait for it on screen or in the
     * unread count.
     */
    private fun say(cookie: String, connection: String, text: String) =
        api(cookie, "chat/sendMessage", "receiver_user_id", "101", "connection_id", connection, "type", "message", "message", text)

    /** The attendee signed in as [cookie] calls the other on [connection]: the call's message id. */
    private fun ring(cookie: String, connection: String): String =
        api(cookie, "chat/sendMessage", "receiver_user_id", "", "connection_id", connection, "type", "call", "call_type", "video", "message", "")["body"].asJsonObject["message_id"].asString

    /** The ring tone the event serves, once the home screen has stored it. */
    private fun ringTone(): DataSource {
        // Waits until the stored ring value begins with the server's URL, so the DataSource built
        // below names the same source the app hands its player.
        waitUntil { DBS.with(app)!!.ring!!.startsWith(server.url()) }
        return DataSource.toDataSource(DBS.with(app)!!.ring!!)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The chat list, opened from the shell's chat icon, once it shows [name]'s row: the row. */
    private fun contactRow(main: MainActivity, name: String): View {
        // Clicks the chat icon only when the list is not already showing, so repeated calls reuse
        // the open list.
        if (main.screen() !is ChatMainFragment) main.findViewById<View>(R.id.ivChat).performClick()
        // Both the adapter and the named entry must exist, since the entry can be in `arrayList`
        // before the adapter is set.
        waitUntil { (main.screen() as? ChatMainFragment)?.run { mChatAdapter != null && arrayList.any { it.name == name } } == true }
        val list = main.screen() as ChatMainFragment
        // The row is taken at the entry's index in `arrayList`, which assumes the adapter shows
        // that list in the same order.
        return row(list.binding!!.recycler, list.arrayList.indexOfFirst { it.name == name })
    }

    /** The conversation with [name], opened from the chat list, once it shows [rows] messages. */
    private fun conversation(main: MainActivity, name: String, rows: Int): ChatChildFragment {
        contactRow(main, name).performClick()
        // Waits on the adapter's count, so `rows` must equal the messages already on the
        // connection, e.g. 1 after a single `say`.
        waitUntil { (main.screen() as? ChatChildFragment)?.mChatAdapter?.itemCount == rows }
        return main.screen() as ChatChildFragment
    }

    /** Types [text] and taps the send icon at the end of the field. */
    private fun send(chat: ChatChildFragment, text: String) {
        val field = chat.binding!!.edChat
        field.setText(text)
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_UP is dispatched, with no ACTION_DOWN before it, at x one pixel inside
        // the field's right edge and y 5.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, field.right.toFloat() - 1, 5f, 0))
    }

    /** A web page's media request; like WebView's, it takes one answer, grant or deny. */
    private class Request(val from: String, private val asked: Array<String> = arrayOf(RESOURCE_VIDEO_CAPTURE)) : PermissionRequest() {
        var granted: Array<out String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = asked
        override fun grant(resources: Array<out String>?) { check(granted == null && !denied); granted = resources }
        override fun deny() { check(granted == null && !denied); denied = true }
    }

    /**
     * Raw JSON of the connection's chat; the server returns the text null when there is none,
     * which the empty-message test relies on.
     */
    private fun messages(connection: String) = server.get(tree + "chats/" + connection)

    /**
     * The unread count the server keeps for user 101 from sender `from`, as text.
     */
    private fun unread(from: String) = server.get(tree + "unreadMessageCounts/101/$from/unread_message_count")

    @Test
    fun chatListShowsContactsWithUnreadCounts() {
        // One message from the contact must show as an unread count of "1" on its row, with the
        // position taken from the contact's user entry.
        val (ben, connection) = contact("102", "ben@example.com", "ben12345")
        say(ben, connection, "Hi Asha")
        val row = contactRow(signIn("asha@example.com", "asha1234"), "Ben Carter")
        assertEquals("Brand Director", row.text(R.id.txtDesgination))
        assertEquals("1", row.text(R.id.txtCountchat))
    }

    @Test
    fun contactAcceptedWhileTheListIsOpenJoinsItBesideTheOthers() {
        val asha = session("asha@example.com", "asha1234")
        val chen = session("chen@example.com", "chen1234")
        // This connection is accepted before sign-in; the one to 104 stays pending until the list
        // is open, so it has to arrive live.
        accept(chen, request(asha, "101", "103"))
        val toDivya = request(asha, "101", "104")
        val main = signIn("asha@example.com", "asha1234")
        contactRow(main, "Chen Wei")
        accept(session("divya@example.com", "divya123"), toDivya)
        assertEquals("Creative Lead", contactRow(main, "Divya Menon").text(R.id.txtDesgination))
        // Re-reads the first contact's row after the second joins, so the new row must not
        // displace or overwrite it.
        assertEquals("Head of Sponsorship", contactRow(main, "Chen Wei").text(R.id.txtDesgination))
    }

    @Test
    fun contactWhoseUserIsNotLoadedYetJoinsTheListOnceItIs() {
        // an attendee whose entry under users comes after the contact
        server.put(tree + "contacts/c-108", "{\"sender_id\":\"108\",\"receiver_id\":\"102\",\"status\":1}")
        val main = signIn("ben@example.com", "ben12345")
        main.findViewById<View>(R.id.ivChat).performClick()
        val list = main.shown<ChatMainFragment>()
        // The list takes the contact in by sender id before any name is known.
        waitUntil { list.arrayList.any { it.sender_id == "108" } }
        // Lets the list settle before the user entry appears, so the name can only reach the row
        // as a later update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.put("brandsandentertainment/users/108",
            "{\"id\":\"108\",\"name\":\"Hana Sato\",\"short_name\":\"HS\",\"avatar\":\"\",\"position\":\"Producer\",\"online\":false,\"auth_token\":\"\"}")
        assertEquals("Producer", contactRow(main, "Hana Sato").text(R.id.txtDesgination))
    }

    @Test
    fun listBackFromAConversationTakesANewContactOnce() {
        contact("106", "farid@example.com", "farid123", "ben")
        val main = signIn("ben@example.com", "ben12345")
        // The round trip through a conversation and back leaves the list to resume listening,
        // which the rest of the test exercises.
        contactRow(main, "Farid Khan").performClick()
        main.shown<ChatChildFragment>()
        main.onBackPressed()
        main.shown<ChatMainFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the list listens again a second in
        contactRow(main, "Farid Khan")
        // a request accepted at once reaches the list as one added contact
        server.put(tree + "contacts/c-grace", "{\"sender_id\":\"107\",\"receiver_id\":\"102\",\"status\":1}")
        contactRow(main, "Grace Okafor")
        // Idling after the row shows gives any second delivery of the same contact time to land
        // before counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Exactly one entry may carry the name; a repeated delivery would show as two.
        assertEquals(1, (main.screen() as ChatMainFragment).arrayList.count { it.name == "Grace Okafor" })
    }

    @Test
    fun conversationSendsReceivesAndMarksRead() {
        val (elena, connection) = contact("105", "elena@example.com", "elena123")
        say(elena, connection, "Hi Asha")
        // Opening the conversation must bring the server's unread count for this sender to "0".
        val chat = conversation(signIn("asha@example.com", "asha1234"), "Elena Garcia", 1)
        assertEquals("Hi Asha", row(chat.binding!!.recycler, 0).text(R.id.txtMessage))
        waitUntil { unread("105") == "0" }

        send(chat, "Hello Elena")
        // The sent message counts as stored once the server holds it, the list has two entries and
        // the second no longer carries an offlineid.
        waitUntil { messages(connection).contains("Hello Elena") && chat.arrayList.size == 2 && chat.arrayList[1].offlineid == null }
        assertEquals("Sender", chat.arrayList[1].usertype)

        say(elena, connection, "Are you free?")
        // A message arriving while the conversation is open becomes the third row; the server
        // count first reads "1" and the open screen then clears it to "0".
        waitUntil { chat.mChatAdapter!!.itemCount == 3 }
        assertEquals("Are you free?", row(chat.binding!!.recycler, 2).text(R.id.txtMessage))
        assertEquals("1", unread("105"))
        waitUntil { unread("105") == "0" }
    }

    @Test
    fun emptyMessageIsNotSent() {
        val (_, connection) = contact("106", "farid@example.com", "farid123")
        val main = signIn("asha@example.com", "asha1234")
        contactRow(main, "Farid Khan").performClick()
        val chat = main.shown<ChatChildFragment>()
        // Idling before and after the send gives the screen time to load and then to act on the
        // blank text, so an empty list and a null chat mean nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        send(chat, "   ")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, chat.arrayList.size)
        assertEquals("null", messages(connection))
    }

    @Test
    fun videoCallOpensTheRoomAndEndsWhenTheOtherLeaves() {
        val (grace, connection) = contact("107", "grace@example.com", "grace123")
        say(grace, connection, "Hi Asha")
        val main = signIn("asha@example.com", "asha1234")
        conversation(main, "Grace Okafor", 1)
        main.findViewById<View>(R.id.ivVideoCall).performClick()
        var intent: Intent? = null
        // Polls started activities until the call screen comes up; any other activity started
        // first is consumed and skipped.
        waitUntil { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == WherebyChatActivity::class.java.name }
        val messageId = intent!!.getStringExtra("messageId")!!
        // The room the app wrote into the call message on the server must be the url extra handed
        // to the call screen.
        val room = JSONObject(messages(connection)).getJSONObject(messageId).getJSONObject("call").getString("room")
        assertEquals(room, intent!!.getStringExtra("url"))

        // Granting the permissions up front lets the screen open the room without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val screen = open(WherebyChatActivity::class.java, intent)
        assertEquals(room, shadowOf(screen.binding!!.webView).lastLoadedUrl)
        assertEquals("Grace Okafor", screen.binding!!.txtNameChat.text.toString())

        // The other party leaving the call must finish the open call screen.
        api(grace, "chat/LeaveCall", "sender_user_id", "101", "connection_id", connection, "message_id", messageId, "call_type", "video")
        waitUntil { screen.isFinishing }
    }

    @Test
    fun callScreenLoadsTheMeetingLinkAndAsksForTheCameraThePageWants() {
        // Permissions start denied, so the page's request has to go through the runtime prompt.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        // With url empty, the screen is expected to load url_link instead.
        val intent = Intent(app, WherebyChatActivity::class.java).putExtra("avatar", "").putExtra("position", "").putExtra("name", "Ben")
            .putExtra("short_name", "BC").putExtra("url", "").putExtra("url_link", "https://meet.eventhost.example/room-1")
        val screen = open(WherebyChatActivity::class.java, intent)
        val web = shadowOf(screen.binding!!.webView)
        assertEquals("https://meet.eventhost.example/room-1", web.lastLoadedUrl)

        val other = Request("https://elsewhere.example/")
        // A request from an origin other than the loaded link's must be denied.
        web.webChromeClient!!.onPermissionRequest(other)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(other.denied)

        val page = Request("https://meet.eventhost.example/")
        web.webChromeClient!!.onPermissionRequest(page)
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(screen).lastRequestedPermission
        // Answers the prompt with an array of zeros; zero is PERMISSION_GRANTED, so every
        // permission asked for is granted.
        screen.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, IntArray(again.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the resource the page asked for is granted, in one answer, and it is never denied.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), page.granted?.toList())
        assertFalse(page.denied)
    }

    @Test
    fun conversationBackFromTheNotificationsShowsEachMessageOnce() {
        val (chen, connection) = contact("103", "chen@example.com", "chen1234", "ben")
        say(chen, connection, "Hi Ben")
        val main = signIn("ben@example.com", "ben12345")
        conversation(main, "Chen Wei", 1)
        // A round trip to notifications and back must leave the conversation showing each message
        // once, even after a new message arrives.
        main.findViewById<View>(R.id.rlNotification).performClick()
        main.shown<NotificationFragmentCallback>()
        main.onBackPressed()
        val chat = main.shown<ChatChildFragment>()
        waitUntil { chat.binding!!.recycler.adapter?.itemCount == 1 }
        say(chen, connection, "Still there?")
        waitUntil { chat.arrayList.size >= 2 }
        // Extra idling lets any duplicate delivery land before the exact count of 2 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, chat.binding!!.recycler.adapter!!.itemCount)
        assertEquals("Still there?", row(chat.binding!!.recycler, 1).text(R.id.txtMessage))
    }

    @Test
    fun closedCallPanelAndEndedCallAreNotActedOnAgainWhenTheListRedraws() {
        val (divya, connection) = contact("104", "divya@example.com", "divya123", "ben")
        say(divya, connection, "Hi Ben")
        val chat = conversation(signIn("ben@example.com", "ben12345"), "Divya Menon", 1)
        val panel = chat.binding!!.llcall
        val message = ring(divya, connection)
        waitUntil { panel.visibility == View.VISIBLE }
        // The closed panel must stay closed when the caller goes offline and the user list
        // redraws.
        chat.binding!!.txtCloseShow.performClick()
        assertEquals(View.GONE, panel.visibility)
        api(divya, "application/pause", "device", "divya")
        waitUntil { chat.arrayUserList.any { it.id == "104" && it.online == false } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, panel.visibility)

        // After the call ends its row reads as a missed call; the leaveCall broadcasts are counted
        // then, and the caller coming back online must not send another.
        api(divya, "chat/LeaveCall", "sender_user_id", "102", "connection_id", connection, "message_id", message, "call_type", "video")
        waitUntil { row(chat.binding!!.recycler, 1).text(R.id.txtMessage) == "Missed video call" }
        fun leaves() = shadowOf(app).broadcastIntents.count { it.action == "leaveCall" }
        val left = leaves()
        api(divya, "application/resume", "device", "divya")
        waitUntil { chat.arrayUserList.any { it.id == "104" && it.online == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(left, leaves())
    }

    @Test
    fun ringIsStoppedWhenTheCallIsAnsweredAndOneThatCannotBeReadLeavesTheCallToAnswer() {
        val (elena, connection) = contact("105", "elena@example.com", "elena123", "ben")
        say(elena, connection, "Hi Ben")
        val main = signIn("ben@example.com", "ben12345")
        val tone = ringTone()
        // The tone takes 3000 ms to prepare and lasts 1000 ms, so the player is still PREPARING
        // when the call is answered.
        ShadowMediaPlayer.addMediaInfo(tone, ShadowMediaPlayer.MediaInfo(1000, 3000))
        val chat = conversation(main, "Elena Garcia", 1)
        val panel = chat.binding!!.llcall
        ring(elena, connection)
        waitUntil { panel.visibility == View.VISIBLE }
        val preparing = shadowOf(chat.mp)
        assertEquals(ShadowMediaPlayer.State.PREPARING, preparing.state)
        panel.findViewById<View>(R.id.txtanswecall_show).performClick()
        assertEquals(WherebyChatActivity::class.java.name, started())
        waitUntil { panel.visibility == View.GONE }
        // Four seconds outlasts the preparation delay; the player must still not have started, so
        // answering stopped it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNotEquals(ShadowMediaPlayer.State.STARTED, preparing.state)

        // With the tone made unreadable, a new ring must still show the panel and leave the call
        // answerable.
        unreadableSound(DBS.with(app)!!.ring!!)
        ring(elena, connection)
        waitUntil { panel.visibility == View.VISIBLE }
        chat.binding!!.txtCloseShow.performClick()
        // Row 2 is the second call: row 0 holds the greeting and row 1 the first call.
        row(chat.binding!!.recycler, 2).findViewById<View>(R.id.ivViewClick2).performClick() // the call's mark opens it again
        assertEquals(View.VISIBLE, panel.visibility)
        panel.findViewById<View>(R.id.txtanswecall_show).performClick()
        assertEquals(WherebyChatActivity::class.java.name, started())
    }

    @Test
    fun pageAskingForCameraAndMicrophoneAlreadyAllowedGetsBothInOneGrant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
        val intent = Intent(app, WherebyChatActivity::class.java).putExtra("avatar", "").putExtra("position", "").putExtra("name", "Ben")
            .putExtra("short_name", "BC").putExtra("url", "").putExtra("url_link", "https://meet.eventhost.example/room-1")
        val web = shadowOf(open(WherebyChatActivity::class.java, intent).binding!!.webView)
        // Asks for video and audio with all three permissions already granted; `Request` would
        // throw if the screen answered in two grants.
        val page = Request("https://meet.eventhost.example/", arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE))
        web.webChromeClient!!.onPermissionRequest(page)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE), page.granted?.toList())
    }
}
