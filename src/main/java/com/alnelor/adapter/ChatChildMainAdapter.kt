/*
 * Binds chat rows in a RecyclerView, where each row shows either an HTML message or a call event.
 * A row is drawn on the right when its usertype is "Sender" and on the left otherwise.
 * onBindViewHolder converts the row time to the user's stored timezone. For call rows it reads the
 * type, status, sender, receiver and leave fields from the call object to pick the text and icon.
 * On the last row it may fire the click listener itself through performClick, and the shared
 * actedOn set keeps each such click to one per message id. Every tap goes back through
 * OnItemClickListener with the tapped view, the position and the item.
 */
package com.alnelor.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.R
import com.alnelor.databinding.RowChatChildBinding
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.ChatChildMainModel
import com.alnelor.sharedpref.DBS
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * The constructor's context must be an Activity, because init casts it with "as Activity" and a
 * failed cast throws ClassCastException.
 */
class ChatChildMainAdapter(activity: Context, itemClickListener: OnItemClickListener, eventlist: ArrayList<ChatChildMainModel.Data>) : RecyclerView.Adapter<ChatChildMainAdapter.ViewHolder>() {

    private val activity: Activity
    /**
     * This holds the same list object the caller passed in, and getItemCount and onBindViewHolder
     * read it directly, so the caller's changes show once the adapter is notified.
     */
    private val eventlist: MutableList<ChatChildMainModel.Data>
    private var fragcount = 0
    /**
     * A separate list filled from eventlist in init, so later changes to eventlist do not reach
     * it.
     */
    private val arraylist: MutableList<ChatChildMainModel.Data>
    private var itemClickListener: OnItemClickListener? = null
    private val currentdate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    private var loadImage: LoadImage
    private var ismanual = ""
    // The calls the last row has already acted on ("<message id> leave" or "<message id> incoming"),
    // so a rebind of the same row does not act again.
    private val actedOn = HashSet<String>()
    override fun getItemCount(): Int {
        return eventlist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowChatChildBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_chat_child, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist[position]
        holder.binding.itemClick = itemClickListener
        val data = eventlist[position]
        var datetime: String?
        var txtmsg = ""
        // If the conversion throws, for example through !! when no timezone is stored, the raw
        // datetime string is used instead.
        datetime = try {
            appUtils.getTimezoneDateTimeWithdate(activity, "yyyy-MM-dd HH:mm:ss", data.datetime, DBS.with(activity)!!.timezone!!, "yyyy-MM-dd'T'HH:mm:ssZ")
        } catch (E: Exception) {
            data.datetime!!
        }
        // The pattern gives day, full month name and 12-hour time, for example 05 March, 02:30 PM.
        datetime = appUtils.ParseDateFormat(datetime, "dd MMMM, hh:mm a")
        var drawable: Drawable? = null
        // Holders are reused, so the call buttons are hidden on every bind, and only the incoming
        // receiver branch shows them again.
        holder.binding.layoutleft.llCallButton.visibility = View.GONE
        // Uses the flagged fromHtml on API 24 and later and the older single-argument form below
        // that. For non-Sender rows, the text is replaced later in the bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.layoutleft.txtMessage.setText(Html.fromHtml(data.message!!.text.toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            holder.binding.layoutleft.txtMessage.setText(Html.fromHtml(data.message!!.text.toString()), TextView.BufferType.SPANNABLE)
        }

        val txtname = data.name
        if (data.type == "call") {
            var callType = "video"
            // The call object goes through Gson into JSON and back into a JSONObject, so its
            // fields can be read by name.
            val jsonObject = JSONObject(Gson().toJson(data.call))
            try {

                // Auto-clicks only on the last row, and only when the call has "leave" true, once
                // per call. If "leave" is missing, getBoolean throws, the catch swallows it, and no
                // click happens.
                if (position == eventlist.size - 1 && jsonObject.getBoolean("leave") && actedOn.add("${data.message_id} leave")) {
                    holder.binding.layoutleft.ivViewClick1.setOnClickListener {
                        itemClickListener!!.onItemClickListen(holder.binding.layoutleft.ivViewClick1, position, data)
                    }
                    holder.binding.layoutleft.ivViewClick1.performClick()
                }
            } catch (e: Exception) {
            }
            // Any type other than "video" counts as voice, so a type of "audio" with status 3
            // shows "Declined voice call".
            if (jsonObject.getString("type") != "video")
                callType = "voice"
            // Sender rows map status 0 with sender true, then 1, 2 and 3 to started, answered, not
            // answered and declined. Any other combination, such as status 0 with sender false,
            // leaves the text empty and the icon null.
            if (data.usertype == "Sender") {
                if (jsonObject.getInt("status") == 0 && jsonObject.getBoolean("sender")) {
                    txtmsg = " You started a $callType call"
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_call_out_chat)
                } else if (jsonObject.getInt("status") == 1) {
                    txtmsg = "Answered $callType call"
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_answer_call_video)
                } else if (jsonObject.getInt("status") == 2) {
                    txtmsg = "Not answered $callType call"
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_decline_call_video)
                } else if (jsonObject.getInt("status") == 3) {
                    txtmsg = "Declined $callType call"
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_decline_call_video)
                }
            } else {
                // Only a usertype of exactly "receiver" reaches this branch. Any other value
                // leaves call rows with empty text and no icon.
                if (data.usertype == "receiver") {
                    // A missing field throws inside this try, which stops the branch and keeps
                    // whatever text and icon were set so far.
                    try {
                        if (jsonObject.getInt("status") == 0 && !jsonObject.getBoolean("receiver")) {
                            // Accept and reject buttons show only for a call not yet left, on a
                            // row not sent by the current user. Only the last row auto-clicks, once
                            // per call.
                            if (!jsonObject.getBoolean("leave") && data.id != DBS.with(activity)!!.idUser) {

                                if (position == eventlist.size - 1 && actedOn.add("${data.message_id} incoming")) {
                                    holder.binding.layoutleft.ivViewClick2.setOnClickListener(View.OnClickListener { itemClickListener!!.onItemClickListen(holder.binding.layoutleft.ivViewClick2, position, data) })
                                    holder.binding.layoutleft.ivViewClick2.performClick()
                                }
                                holder.binding.layoutleft.llCallButton.visibility = View.VISIBLE
                            }

                            // The incoming text and icon are set even when the buttons stay
                            // hidden, for example after the call was left or when the current user
                            // sent it.
                            txtmsg = "Incoming $callType call"
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_incoming_video_call)
                        } else if (jsonObject.getInt("status") == 1) {
                            txtmsg = "Answered $callType call"
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_answer_call_video)
                        } else if (jsonObject.getInt("status") == 2) {
                            txtmsg = "Missed $callType call"
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_missed_call_video)
                        } else if (jsonObject.getInt("status") == 3) {
                            txtmsg = "Declined $callType call"
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_decline_call_video)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            // Plain messages use the raw text, which is parsed as HTML when it is put on the
            // chosen side.
            txtmsg = data.message!!.text.toString()
        }
        // Only one side's layout is visible per row, and the text, name and date go into that
        // side's views.
        if (data.usertype == "Sender") {
            holder.binding.rlCharright.visibility = View.VISIBLE
            holder.binding.rlchatLeft.visibility = View.GONE
            holder.binding.layoutRight.txtDate.text = datetime
            holder.binding.layoutRight.txtname.text = txtname
            // Passing a null drawable clears an icon left over from the row this holder showed
            // before.
            holder.binding.layoutRight.txtMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.layoutRight.txtMessage.setText(Html.fromHtml(txtmsg, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
            } else {
                holder.binding.layoutRight.txtMessage.setText(Html.fromHtml(txtmsg), TextView.BufferType.SPANNABLE)
            }
        } else {
            holder.binding.rlCharright.visibility = View.GONE
            holder.binding.rlchatLeft.visibility = View.VISIBLE
            holder.binding.layoutleft.txtDate.text = datetime
            holder.binding.layoutleft.txtname.text = txtname
            holder.binding.layoutleft.txtMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.layoutleft.txtMessage.setText(Html.fromHtml(txtmsg, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
            } else {
                holder.binding.layoutleft.txtMessage.setText(Html.fromHtml(txtmsg), TextView.BufferType.SPANNABLE)
            }

        }
        // These listeners are set on every bind and replace any set during the auto-click steps,
        // so a tap reports the tapped view, this row's position and its data item.
        holder.binding.layoutleft.ivViewClick1.setOnClickListener { itemClickListener!!.onItemClickListen(holder.binding.layoutleft.ivViewClick1, position, data) }
        holder.binding.layoutleft.txtReject.setOnClickListener { itemClickListener!!.onItemClickListen(holder.binding.layoutleft.txtReject, position, data) }
        holder.binding.layoutleft.txtanswecall.setOnClickListener { itemClickListener!!.onItemClickListen(holder.binding.layoutleft.txtanswecall, position, data) }
        holder.binding.layoutleft.ivViewClick2.setOnClickListener(View.OnClickListener { itemClickListener!!.onItemClickListen(holder.binding.layoutleft.ivViewClick2, position, data) })
    }

    /**
     * Ids equal positions, so an id names a slot in the list, not a message.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(var binding: RowChatChildBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The view argument lets the listener tell which control was tapped: ivViewClick1,
     * ivViewClick2, txtReject or txtanswecall.
     */
    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: ChatChildMainModel.Data?)
    }

    /**
     * The snapshot in arraylist is taken here, from the list as it stands when the adapter is
     * built.
     */
    init {
        this.activity = activity as Activity
        this.eventlist = eventlist
        this.fragcount = fragcount
        arraylist = ArrayList()
        this.itemClickListener = itemClickListener
        arraylist.addAll(eventlist)
        loadImage = LoadImage(this.activity)
    }
}
