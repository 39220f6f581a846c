/*
 * Binds auditorium session items into RecyclerView rows that show the session name and either a
 * play icon or a view icon, depending on media_type. Taps on the view, play and brief icons all go
 * to the listener with the row position and item, so the caller tells actions apart by the view it
 * receives. Like the notification adapter, it uses positions as ids and view types.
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
import com.alnelor.databinding.RowSessionAudiBinding
import com.alnelor.model.AuditoriumKnowMore

import java.util.Locale

class SessionAdapter(activity: Context, private var itemClickListener: OnItemClickListener, eventlist: ArrayList<AuditoriumKnowMore.Body>) : RecyclerView.Adapter<SessionAdapter.ViewHolder>() {

    private val activity: Activity = activity as Activity
    private val eventlist: List<AuditoriumKnowMore.Body> = eventlist
    private var ismanual = ""
    private var fragcount = 0

    private val arraylist: MutableList<AuditoriumKnowMore.Body> = ArrayList()

    init {
        this.arraylist.addAll(eventlist)
    }

    override fun getItemCount(): Int {
        return eventlist.size
    }

    inner class ViewHolder(binding: RowSessionAudiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: RowSessionAudiBinding

        init {
            this.binding = binding
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionAdapter.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_session_audi,
            parent,
            false
        )
        return ViewHolder(binding as RowSessionAudiBinding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index : Int, item : AuditoriumKnowMore.Body?)
    }
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: SessionAdapter.ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist.get(position)
        holder.binding.itemClick = itemClickListener
        val data = eventlist[position]

        holder.binding.txtTitle.setText(data.name)

        // The match ignores case, so "Video" or "VIDEO" also shows the play icon. The two lines
        // below always make exactly one of the two icons visible. A null media_type throws here.
        holder.binding.ivViewPlay.visibility = if(data.media_type!!.lowercase(Locale.getDefault()) == "video") View.VISIBLE else View.GONE
        holder.binding.ivView.visibility = if(data.media_type!!.lowercase(Locale.getDefault()) == "video") View.GONE else View.VISIBLE

        // Listeners are set again on every bind, so the captured position and data always belong
        // to the row most recently bound to this holder.
        holder.binding.ivView.setOnClickListener {
            itemClickListener.onItemClickListen(holder.binding.ivView, position, data)
        }

        holder.binding.ivViewPlay.setOnClickListener {
            itemClickListener.onItemClickListen(holder.binding.ivViewPlay, position, data)
        }

        // The brief icon gets a listener whatever the media type is.
        holder.binding.ivBrief.setOnClickListener {
            itemClickListener.onItemClickListen(holder.binding.ivBrief, position, data)
        }

    }

}
