/*
 * Binds auditorium records into RecyclerView rows using the row_conference layout, showing each
 * auditorium's name and its icon loaded through LoadImage. A tap on a row's main layout goes to
 * the listener with that view, the row position and the auditorium.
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
import com.alnelor.databinding.RowConferenceBinding
import com.alnelor.helper.LoadImage
import com.alnelor.model.GetEventModel

import java.util.ArrayList

class AudotirioumAdapter(
    activity: Context,
    itemClickListener: OnItemClickListener,
    eventlist: ArrayList<GetEventModel.Auditorium>
) : RecyclerView.Adapter<AudotirioumAdapter.ViewHolder>() {
    private val activity: Activity
    private val eventlist: List<GetEventModel.Auditorium>
    private val arraylist: MutableList<GetEventModel.Auditorium>

    private var ismanual = ""
    private var itemClickListener: OnItemClickListener? = null
    private var fragcount:  Int = 0
    private var loadimage: LoadImage? = null

    init {
        // The cast throws ClassCastException if the context is not an Activity.
        this.activity = activity as Activity
        this.eventlist = eventlist
        this.fragcount = fragcount
        loadimage= LoadImage(activity)

        arraylist = java.util.ArrayList()
        this.itemClickListener = itemClickListener
        arraylist.addAll(eventlist)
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
            R.layout.row_conference, parent, false
        )
        return ViewHolder(binding as RowConferenceBinding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are reused only for the position that
     * created them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {

        holder.binding.index = position
        // The binding variables and the explicit title assignment below both read the item at this
        // position.
        holder.binding.item=eventlist[position]
        holder.binding.itemClick = itemClickListener

        val item=eventlist.get(position)

        holder.binding.txtTitle.text=item.name

        // The lambda captures this bind's position and item, and passes rlmain as the tapped view.
        holder.binding.rlmain.setOnClickListener { itemClickListener!!.onItemClickListen(
            holder.binding.rlmain,
            position,
            item
        ) }


        // icon must be non-null for every auditorium, since the !! throws otherwise.
        loadimage!!.LoadImageNoProgressPicasso(item.icon!!, holder.binding.ivLogo)


    }

    inner class ViewHolder(var binding: RowConferenceBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Implemented by the caller to receive row taps with the tapped view, the bound position and
     * the auditorium.
     */
    interface OnItemClickListener {

        fun onItemClickListen(view: View?, index: Int, item: GetEventModel.Auditorium?)

    }
}
