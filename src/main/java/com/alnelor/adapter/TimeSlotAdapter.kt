/*
 * Shows a list of time-slot strings, one row per entry, and highlights the rows whose position
 * appears in `selectedlist` as a decimal string. Each row's data-binding variables (index, item
 * and click listener) are filled in `onBindViewHolder`, so the layout can report clicks through
 * `OnItemClickListener`. The selection list is read on every bind, so a row's colours follow
 * whatever it holds when that row is rebound.
 */
package com.alnelor.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.R
import com.alnelor.databinding.RowTimeslotBinding

/**
 * The `activity` argument must really be an `Activity`, because `init` casts it and the colour
 * lookups use it.
 */
class TimeSlotAdapter(activity: Context, itemClickListener: OnItemClickListener, eventlist: ArrayList<String>, selectedlist: ArrayList<String>) : RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {


    private var ismanual:String=""
    private val eventlist: List<String>
    private var selectedlist: List<String>
    private var activity: Activity? = null
    private var fragcount: Int = 0
    private val arraylist: ArrayList<String> = ArrayList()
    private var itemClickListener: OnItemClickListener

    init {
        this.itemClickListener=itemClickListener
        this.eventlist = eventlist
        this.selectedlist = selectedlist
        ismanual=""
        this.activity = activity as Activity?
        fragcount =fragcount
        arraylist!!.addAll(eventlist)
    }

    override fun getItemCount(): Int {
        return eventlist.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowTimeslotBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_timeslot, parent, false)
        return ViewHolder(binding)
    }

    /**
     * With `selectedlist = ["2"]`, row 2 gets the `colorbtn` background and white text, while the
     * other rows get a white background and `apptextBlack` text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist[position]
        holder.binding.itemClick = itemClickListener
        val slot = eventlist[position]
        holder.binding.txtTimeSlot.text=slot
        var ischeck=false;
        // Entries are compared as strings, so the selection must hold positions such as "0" or
        // "3", not the slot text.
        ischeck=selectedlist.contains(position.toString())
        holder.binding.txtTimeSlot.backgroundTintList= ColorStateList.valueOf(ContextCompat.getColor(activity!!,if(ischeck)R.color.colorbtn else R.color.white))
        holder.binding.txtTimeSlot.setTextColor(ContextCompat.getColor(activity!!,if(!ischeck)R.color.apptextBlack else R.color.white))
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The ids are the positions themselves, so they stay stable only while the list order does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    inner class ViewHolder(var binding: RowTimeslotBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: String?)
    }
}
