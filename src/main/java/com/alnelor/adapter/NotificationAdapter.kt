/*
 * Binds notification records into RecyclerView rows, each showing an age label plus a title and
 * description picked by the record's template. The constructor captures the current time once as a
 * string, so every age label is measured from when the adapter was created, not from when the row
 * is bound. For each row, onBindViewHolder converts the record's datetime into the timezone stored
 * in DBS and compares it with that snapshot. It then reads the record's vars as JSON and finds the
 * sender in the supplied user list by sender_id. The click listener is handed to the row binding.
 */
package com.alnelor.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alnelor.R
import com.alnelor.databinding.RowNotificationBinding
import com.alnelor.extra.appUtils
import com.alnelor.model.NotificationFirebaseModelMain
import com.alnelor.model.UsersFirebaseModelMain
import com.alnelor.sharedpref.DBS
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * eventlist is kept as the caller's own list object, so the caller may change it but must then
 * notify this adapter; arraylist holds a separate list filled once from it in init.
 */
class NotificationAdapter(activity: Context, private var itemClickListener: OnItemClickListener, eventlist: ArrayList<NotificationFirebaseModelMain.Data>,  private val arrayuser: ArrayList<UsersFirebaseModelMain.Data>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    private val activity: Activity = activity as Activity
    private val eventlist: List<NotificationFirebaseModelMain.Data> = eventlist
    private var ismanual = ""
    private var fragcount = 0
    private var currentdate = ""

    private val arraylist: ArrayList<NotificationFirebaseModelMain.Data> = ArrayList()

    init {

        // Uses the same pattern that the converted row time is parsed with further down, so both
        // strings can be read by one SimpleDateFormat.
        val now = Calendar.getInstance().time
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        currentdate = df.format(now)

        this.arraylist.addAll(eventlist)
    }

    /**
     * The count follows eventlist itself, not the arraylist copy.
     */
    override fun getItemCount(): Int {
        return eventlist.size
    }

    inner class ViewHolder(binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RowNotificationBinding

        init {
            this.binding = binding
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_notification, parent, false)
        return ViewHolder(binding as RowNotificationBinding)
    }

    /**
     * Ids are positions, so an id is not tied to a particular notification once the list changes
     * order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index : Int, item : NotificationFirebaseModelMain.Data?)
    }

    @SuppressLint("ResourceType", "SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: NotificationAdapter.ViewHolder, position: Int) {
        // These three binding variables feed the layout's own expressions, including the click
        // handling through itemClick.
        holder.binding.index = position
        holder.binding.item = eventlist.get(position)
        holder.binding.itemClick = itemClickListener
        val data = eventlist[position]

        // Both !! operators throw if DBS or its timezone is missing. The returned string must
        // follow "yyyy-MM-dd HH:mm:ss", because it is parsed with that pattern below.
        val stringdatatime = appUtils.getTimezoneDateTimeWithdate(activity, "yyyy-MM-dd HH:mm:ss",data.datetime, DBS.with(activity)!!.timezone!!,"yyyy-MM-dd'T'HH:mm:ssZ")

        // If appUtils.CheckDatesWithTime accepts the pair (snapshot first, row time second), a
        // relative label is shown; otherwise the absolute date in the else branch is shown.
        if (appUtils.CheckDatesWithTime(currentdate,stringdatatime)) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val startTime: Date = simpleDateFormat.parse(stringdatatime)
            val endTime: Date = simpleDateFormat.parse(currentdate)
            // elapsed time as [days, hours, minutes, seconds]
            val calculate = appUtils.printDifferenceMIn(startTime, endTime)!!

            // Worked cases for [days, h, m, s]: [45,…] shows one month; [7,…] shows one week;
            // [10,3,…] shows "10 days ago"; [0,5,20,…] shows "5 h ago"; [0,0,0,12] shows "12 s
            // ago".
            if (calculate[0] >= 60) {
                holder.binding.txtTime.text = activity.getString(R.string.lbl2months)
            } else {
                if (calculate[0] >= 30) {
                    holder.binding.txtTime.text = activity.getString(R.string.lbl1months)
                } else if (calculate[0] == 7) {
                    holder.binding.txtTime.text = activity.getString(R.string.lbloneweek)
                } else if (calculate[0] == 14) {
                    holder.binding.txtTime.text = activity.getString(R.string.lbltwoweek)
                } else if (calculate[0] in 1..30) {
                    holder.binding.txtTime.text = calculate[0].toString() +" " +activity.getString(R.string.lbldaysago)
                } else if (calculate[1] >= 1) {
                    holder.binding.txtTime.text = calculate[1].toString() + " h ago"
                } else if (calculate[2] >= 1) {
                    holder.binding.txtTime.text = calculate[2].toString() + " m ago"
                } else {
                    holder.binding.txtTime.text = calculate[3].toString() + " s ago"
                }
            }
        } else {
            // Uses the full date with seconds and AM/PM.
            holder.binding.txtTime.text = appUtils.ParseDateFormat(stringdatatime,"dd MMM yyyy hh:mm:ss a").toString()
        }


        // vars goes through Gson and back into a JSONObject so its keys can be read by name.
        // getString and getInt throw JSONException when a key is absent, and vars!! throws if vars
        // is null.
        var varobject = JSONObject(Gson().toJson(data.vars!!))
        // This is null when the sender is not (yet) in arrayuser; the row then shows no name until
        // the user list comes and the list is built again.
        var user = arrayuser.firstOrNull{it.id == varobject.getString("sender_id")}

        // A template with no branch sets none of these views, so they keep the layout defaults or
        // the values from an earlier bind of the same holder.
        when (data.template) {
            "b2b-meet" -> {
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.GONE
                holder.binding.txtTitle.setText(activity.getString(R.string.lblb2bmeeting))
                // meeting_status 555 leaves the description as it was. Any status not listed here
                // clears it.
                if(varobject.getInt("meeting_status") == 0) {
                    holder.binding.txtDesc.setText(user?.name.orEmpty() + " is requesting a meeting with you at " + appUtils.ParseDateFormat(stringdatatime,"hh:mm a") + "  on " + appUtils.ParseDateFormat(stringdatatime,"dd-MM-yyyy"))
                } else if(varobject.getInt("meeting_status") == 1) {
                    holder.binding.txtDesc.setText(user?.name.orEmpty() + " has accepted your meeting request at " + appUtils.ParseDateFormat(stringdatatime,"hh:mm a") + "  on " + appUtils.ParseDateFormat(stringdatatime,"dd-MM-yyyy"))
                } else if(varobject.getInt("meeting_status") == 4) {
                    holder.binding.txtDesc.setText(user?.name.orEmpty() + " has recalled the meeting for " + appUtils.ParseDateFormat(stringdatatime,"hh:mm a") + "  on " + appUtils.ParseDateFormat(stringdatatime,"dd-MM-yyyy"))
                } else  if(varobject.getInt("meeting_status") == 3) {
                    holder.binding.txtDesc.setText(user?.name.orEmpty() + " is declined your meeting request at " + appUtils.ParseDateFormat(stringdatatime,"hh:mm a") + "  on " + appUtils.ParseDateFormat(stringdatatime,"dd-MM-yyyy"))
                } else  if(varobject.getInt("meeting_status") == 11) {
                    holder.binding.txtDesc.setText(user?.name.orEmpty() + " invite for meeting at " + appUtils.ParseDateFormat(stringdatatime,"hh:mm a") + "  on " + appUtils.ParseDateFormat(stringdatatime,"dd-MM-yyyy"))
                } else if(varobject.getInt("meeting_status") != 555) {
                    holder.binding.txtDesc.setText("")
                }
            }
            "new_vCard" -> {
                holder.binding.txtTakeme.visibility = View.GONE
                // Only new_vCard and new_connection show llCallButton. Every other template here
                // hides it.
                holder.binding.llCallButton.visibility = View.VISIBLE
                holder.binding.txtTitle.setText(activity.getString(R.string.lblvcardreq))
                holder.binding.txtDesc.setText(user?.name.orEmpty() + "  has sent a vCard request.")
            }
            "new_connection" -> {
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.VISIBLE
                holder.binding.txtTitle.setText(activity.getString(R.string.lblconnectionReq))
                holder.binding.txtDesc.setText(user?.name.orEmpty() + " has sent a connection request.")
            }
            "accept_vCard" -> {
                holder.binding.txtTitle.setText(activity.getString(R.string.lblvcardreq))
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.GONE
                holder.binding.txtDesc.setText("Congratulations! "+ user?.name.orEmpty() + "  has accepted your vCard request.")
            }
            "reject_vCard" -> {
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.GONE
                holder.binding.txtTitle.setText(activity.getString(R.string.lblvcardreq))
                holder.binding.txtDesc.setText(user?.name.orEmpty() + "  rejected your vCard request.")
            }
            "accept_connection" -> {
                holder.binding.txtTitle.setText(activity.getString(R.string.lblconnectionReq))
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.GONE
                holder.binding.txtDesc.setText("Congratulations! "+user?.name.orEmpty()+"  has accepted your connection request.")
            }
            "reject_connection" -> {
                holder.binding.txtTakeme.visibility = View.GONE
                holder.binding.llCallButton.visibility = View.GONE
                holder.binding.txtTitle.setText(activity.getString(R.string.lblconnectionReq))
                holder.binding.txtDesc.setText(user?.name.orEmpty() + "  rejected your connection request.")
            }
        }

    }
}
