/*
 * Binds attendee connection records into RecyclerView rows, each showing a name, a position text,
 * an avatar or a short-name placeholder, and action labels picked from the connection's status and
 * type. The constructor keeps the given list as the displayed rows and copies it into a second
 * list that holds the full set, so filter can rebuild the displayed rows on every call. Taps on
 * the row and on its chat, accept and reject labels all go to one listener, which tells them apart
 * by the view passed in.
 */
package com.alnelor.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alnelor.R
import com.alnelor.databinding.RowAttendeeConnectionBinding
import com.alnelor.helper.LoadImage
import com.alnelor.model.AttendeeConnectionModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AttendeeConnectionAdapter(activity: Context, itemClickListener: OnItemClickListener, eventlist: ArrayList<AttendeeConnectionModel.Body>) : RecyclerView.Adapter<AttendeeConnectionAdapter.ViewHolder>() {
    private val activity: Activity
    /**
     * Same list instance the caller passed in, so filter's clear and add calls also change the
     * caller's list.
     */
    private val eventlist: MutableList<AttendeeConnectionModel.Body>
    /**
     * Full unfiltered copy, filled once in init; filter reads from it and never changes it.
     */
    private val arraylist: MutableList<AttendeeConnectionModel.Body>

    private var ismanual = ""
    private var fragcount: Int = 0
    private var loadImage: LoadImage?
    private var currentdate = ""
    private var itemClickListener: OnItemClickListener?


    init {
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = activity as Activity
        this.eventlist = eventlist
        this.fragcount = fragcount
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault())
        currentdate = sdf.format(Date())

        arraylist = java.util.ArrayList()
        this.itemClickListener = itemClickListener
        arraylist.addAll(eventlist)
        loadImage = LoadImage(this.activity)

    }

    override fun getItemCount(): Int {
        return eventlist.size
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_attendee_connection, parent, false
        )
        return ViewHolder(binding as RowAttendeeConnectionBinding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    /**
     * Case-insensitive substring match on name or position: "Dev" becomes "dev" and keeps a row
     * named "Devon" or one whose position is "Developer". An empty string restores every row.
     */
    fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        eventlist.clear()
        if (charText.isEmpty()) {
            eventlist.addAll(arraylist)
        } else {
            for (wp in arraylist) {
                Log.e("@@name", wp.name + "@charText" + charText)
                // A null name or position is skipped rather than matched; && binds tighter than
                // ||, so each null check guards only its own field.
                if (wp.name != null && wp.name!!.lowercase(Locale.getDefault())
                                .contains(charText) ||
                        (wp.position != null && wp.position!!.lowercase(Locale.getDefault())
                                .contains(charText))
                ) {
                    eventlist.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
            holder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int
    ) {

        holder.binding.index = position
        holder.binding.item = eventlist[position]
        holder.binding.itemClick = itemClickListener


        var item = eventlist.get(position)
        // With an avatar the placeholder text is removed and the image is loaded; without one,
        // short_name must be non-null or the !! throws.
        if(!item.avatar.isNullOrEmpty()) {
            holder.binding.txtProfileTitle.visibility = View.GONE
            holder.binding.ivProfile.visibility = View.VISIBLE
            loadImage!!.LoadImageNoProgressPicasso(item.avatar!!, holder.binding.ivProfile)
        }
        else{
            holder.binding.txtProfileTitle.visibility = View.VISIBLE
            // INVISIBLE keeps the image's space in the layout.
            holder.binding.ivProfile.visibility = View.INVISIBLE
            holder.binding.txtProfileTitle.text = item.short_name!!
        }

        // connection must be non-null. Status 0 with type "receiver" shows only pending, and with
        // "sender" shows accept and reject. Status 1 shows only chat, and 2 shows only rejected.
        // Any other case leaves the labels as the last bind set them.
        var status = item.connection!!.status
        if(status==0){
            if (item.connection!!.type.equals("receiver")) {
                holder.binding.txtAccept.visibility = View.GONE
                holder.binding.txtReject.visibility = View.GONE
                holder.binding.txtPending.visibility = View.VISIBLE
                holder.binding.txtChat.visibility = View.GONE
                holder.binding.txtRejected.visibility = View.GONE

            }
            else if (item.connection!!.type.equals("sender")) {
                holder.binding.txtAccept.visibility = View.VISIBLE
                holder.binding.txtReject.visibility = View.VISIBLE
                holder.binding.txtPending.visibility = View.GONE
                holder.binding.txtChat.visibility = View.GONE
                holder.binding.txtRejected.visibility = View.GONE
            }

        }else if(status==1){
            holder.binding.txtAccept.visibility = View.GONE
            holder.binding.txtReject.visibility = View.GONE
            holder.binding.txtPending.visibility = View.GONE
            holder.binding.txtChat.visibility = View.VISIBLE
            holder.binding.txtRejected.visibility = View.GONE
        }
        else if(status==2){
            holder.binding.txtAccept.visibility = View.GONE
            holder.binding.txtReject.visibility = View.GONE
            holder.binding.txtPending.visibility = View.GONE
            holder.binding.txtChat.visibility = View.GONE
            holder.binding.txtRejected.visibility = View.VISIBLE
        }


        holder.binding.txtName.text=item.name
        holder.binding.txtDesgination.text=item.position




        // Each lambda captures this bind's position and item and passes its own view, so the
        // listener can tell which control was tapped.
        holder.binding.rlmain.setOnClickListener { itemClickListener!!.onItemClickListen(
            holder.binding.rlmain,
            position,
            item
        ) }
        holder.binding.txtChat.setOnClickListener { itemClickListener!!.onItemClickListen(
            holder.binding.txtChat,
            position,
            item
        ) }
        holder.binding.txtReject.setOnClickListener { itemClickListener!!.onItemClickListen(
            holder.binding.txtReject,
            position,
            item
        ) }
        holder.binding.txtAccept.setOnClickListener { itemClickListener!!.onItemClickListen(
            holder.binding.txtAccept,
            position,
            item
        ) }


    }

    inner class ViewHolder(var binding: RowAttendeeConnectionBinding) : RecyclerView.ViewHolder(
            binding.root
    )

    /**
     * Receives every tap from a row, with the tapped view, the bound position and that row's
     * record.
     */
    interface OnItemClickListener {

        fun onItemClickListen(view: View?, index: Int, item: AttendeeConnectionModel.Body?)

    }
}
