/*
 * RecyclerView adapter that shows a list of meetings, one data-bound row each, and can narrow that
 * list by a name query. The caller's list is shown directly, and a copy taken at construction is
 * the source that filter rebuilds it from. Binding converts each meeting's slot into the stored
 * timezone, shows the participant other than the stored user, and sets which action buttons appear
 * from the meeting's status and flags. Every tap on a row control goes to the one
 * OnItemClickListener with the tapped view, the position and the meeting.
 */
package com.alnelor.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alnelor.R
import com.alnelor.databinding.RowMyMeetingBinding
import com.alnelor.extra.appUtils
import com.alnelor.helper.LoadImage
import com.alnelor.model.MyMeetingModel
import com.alnelor.sharedpref.DBS

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyMeetingAdapter : RecyclerView.Adapter<MyMeetingAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so filter's clear and refill also
     * change the caller's list.
     */
    private val eventlist: MutableList<MyMeetingModel.Meeting>
    /**
     * Items as they were at construction; filter always rebuilds eventlist from this list, never
     * from eventlist itself.
     */
    private val arraylist: MutableList<MyMeetingModel.Meeting>
    private var itemClickListener: OnItemClickListener
    private val activity: Activity
    private val loadImage: LoadImage
    private var fragcount = 0
    private var currentdate = ""
    private var ismanual = ""

    /**
     * One callback for every tappable control in a row; the view argument tells the receiver which
     * control was tapped.
     */
    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: MyMeetingModel.Meeting?)
    }

    inner class ViewHolder(var binding: RowMyMeetingBinding) : RecyclerView.ViewHolder(binding.root)

    constructor(activity: Context, itemClickListener: OnItemClickListener, eventlist: ArrayList<MyMeetingModel.Meeting>) : super() {
        /**
         * The context must be an Activity, or this cast throws ClassCastException.
         */
        this.activity = activity as Activity
        this.eventlist = eventlist
        this.fragcount = fragcount
        currentdate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        this.arraylist = ArrayList()
        this.itemClickListener = itemClickListener
        /**
         * Filled after eventlist is assigned, so the copy starts with the same items in the same
         * order.
         */
        this.arraylist.addAll(eventlist)
        loadImage = LoadImage(this.activity)
    }

    override fun getItemCount(): Int {
        return eventlist.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: RowMyMeetingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_my_meeting, parent, false)
        return ViewHolder(binding)
    }

    // Filters the shown meetings by sender or receiver name; an empty query restores the full list
    fun filter(charText: String) {
        var charText = charText
        // The query and each name are lowercased with the same locale, so matching ignores case:
        // "ANN" matches "Joanna".
        charText = charText.lowercase(Locale.getDefault())
        // This empties the shown list before matches are added back.
        eventlist.clear()
        if (charText.isEmpty()) {
            eventlist.addAll(arraylist)
        } else {
            for (meeting in arraylist) {
                // Every meeting must have a sender and a receiver with non-null names, or filtering throws.
                if (meeting.sender!!.name!!.lowercase(Locale.getDefault()).contains(charText) ||
                        meeting.receiver!!.name!!.lowercase(Locale.getDefault()).contains(charText)) {
                    eventlist.add(meeting)
                }
            }
        }
        // A full refresh is used because any number of rows may have been removed or restored.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These three values feed the row layout's data-binding variables.
        holder.binding.index = position
        holder.binding.item = eventlist[position]
        holder.binding.itemClick = itemClickListener
        val model = eventlist[position]
        // Requires the stored user data and its timezone to be non-null; either !! throws
        // otherwise.
        val date = appUtils.getTimezoneDateTimeWithdate(activity, "yyyy-MM-dd HH:mm:ss", model.slot, DBS.with(activity)!!.timezone!!, "yyyy-MM-dd'T'HH:mm:ssZ")
        val dateMDY = appUtils.ParseDateFormat(date, "EEE, dd MMMM yyyy").toString()
        // 12-hour time with its marker, uppercased below: 14:30 shows as "02:30 PM".
        val time = appUtils.ParseDateFormat(date, "hh:mm a").toString()
        holder.binding.txtStatus.text = model.meetingStatus!!.text
        holder.binding.txtDate.text = dateMDY
        holder.binding.txttume.text = time.uppercase()
        var image = ""
        var name = ""
        var position_emp = ""
        var shortname = ""
        // Show the other participant of the meeting
        if (model.receiver!!.id != DBS.with(activity)!!.idUser) {
            image = if (model.receiver!!.avatar != null) model.receiver!!.avatar!! else ""
            shortname = if (model.receiver!!.shortName != null) model.receiver!!.shortName!! else ""
            name = if (model.receiver!!.name != null) model.receiver!!.name!! else ""
            if (model.receiver!!.position != null) position_emp = model.receiver!!.position!!
        } else {
            image = if (model.sender!!.avatar != null) model.sender!!.avatar!! else ""
            shortname = if (model.sender!!.shortName != null) model.sender!!.shortName!! else ""
            name = if (model.sender!!.name != null) model.sender!!.name!! else ""
            if (model.sender!!.position != null) position_emp = model.sender!!.position!!
        }
        // With an avatar URL the circular image is loaded and the short-name text hidden; without
        // one the short name is shown instead.
        if (!image.isNullOrEmpty()) {
            holder.binding.txtProfileTitle.visibility = View.GONE
            holder.binding.ivProfile.visibility = View.VISIBLE
            loadImage.LoadImageCircleNoProgressbarPicasso(image, holder.binding.ivProfile)
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not
            // shift.
            holder.binding.ivProfile.visibility = View.INVISIBLE
            holder.binding.txtProfileTitle.visibility = View.VISIBLE
        }
        holder.binding.txtProfileTitle.text = shortname
        holder.binding.txtName.text = name
        holder.binding.txtDesgination.text = position_emp
        // Accept, reject and reschedule appear only for status "0" when the stored user is not the
        // sender and isRequested is false.
        if (model.meetingStatus!!.status == "0" && model.sender!!.id != DBS.with(activity)!!.idUser && !model.isRequested!!) {
            holder.binding.llButtons.visibility = View.VISIBLE
            holder.binding.txtAccept.visibility = View.VISIBLE
            holder.binding.txtReject.visibility = View.VISIBLE
            holder.binding.txtReshedule.visibility = View.VISIBLE
            holder.binding.txtREcall.visibility = View.GONE
            holder.binding.llExternalButtons.visibility = View.GONE
        } else if (model.meetingStatus!!.status == "0") {
            holder.binding.llButtons.visibility = View.VISIBLE
            holder.binding.txtAccept.visibility = View.GONE
            holder.binding.txtReject.visibility = View.GONE
            holder.binding.txtReshedule.visibility = View.GONE
            holder.binding.txtREcall.visibility = View.VISIBLE
            holder.binding.llExternalButtons.visibility = View.GONE
        } else if (model.meetingStatus!!.status == "1") {
            if (model.isForJoin!!) {
                holder.binding.llwhatsapp.visibility = View.VISIBLE
                holder.binding.llvideo.visibility = View.VISIBLE
                holder.binding.llGoogle.visibility = View.GONE
                holder.binding.llChat.visibility = View.GONE
            } else {
                holder.binding.llwhatsapp.visibility = View.VISIBLE
                holder.binding.llvideo.visibility = View.GONE
                holder.binding.llGoogle.visibility = View.VISIBLE
                holder.binding.llChat.visibility = View.GONE
            }

            holder.binding.llButtons.visibility = View.GONE
            holder.binding.llExternalButtons.visibility = View.VISIBLE
        } else if (model.meetingStatus!!.status == "2") {
            holder.binding.llButtons.visibility = View.GONE
            holder.binding.llExternalButtons.visibility = View.GONE
        } else {
            holder.binding.llButtons.visibility = View.GONE
            holder.binding.llExternalButtons.visibility = View.GONE
        }
        // A lapsed meeting hides both groups whatever its status; meetingLapse must be non-null.
        if (model.meetingLapse!!) {
            holder.binding.llButtons.visibility = View.GONE
            holder.binding.llExternalButtons.visibility = View.GONE
        }
        // Listeners are set on every bind because rows are reused; each captures this bind's
        // position and model.
        holder.binding.rlProfile.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.rlProfile, position, model) }
        holder.binding.txtReshedule.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.txtReshedule, position, model) }
        holder.binding.txtReject.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.txtReject, position, model) }
        holder.binding.txtAccept.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.txtAccept, position, model) }
        holder.binding.txtREcall.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.txtREcall, position, model) }
        holder.binding.llvideo.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.llvideo, position, model) }
        holder.binding.llGoogle.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.llGoogle, position, model) }
        holder.binding.llwhatsapp.setOnClickListener { itemClickListener.onItemClickListen(holder.binding.llwhatsapp, position, model) }
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so after filtering the same id can belong to a different
        // meeting.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position
    }
}
