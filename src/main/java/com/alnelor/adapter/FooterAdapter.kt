/*
 * Shows a list of strings as logo images in a RecyclerView, one row_footer row per entry. The
 * constructor keeps the given list and also copies it into arraylist. onBindViewHolder hands each
 * string to LoadImage to fill ivLogo and exposes index, item and itemClick to the layout's data
 * binding.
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
import com.alnelor.databinding.RowFooterBinding
import com.alnelor.helper.LoadImage
import java.util.ArrayList

class FooterAdapter(activity: Context, private val eventlist: ArrayList<String>) :
    RecyclerView.Adapter<FooterAdapter.ViewHolder>() {
    /**
     * The Context must be an Activity, or this cast throws ClassCastException.
     */
    private val activity: Activity = activity as Activity
    private var ismanual: String = ""
    private var loadimage:LoadImage
    private var  itemClickListener: OnItemClickListener? = null
    private var fragcount=0
    private val arraylist:ArrayList<String>
    init {
        fragcount=fragcount
        loadimage=LoadImage(activity)
        arraylist=ArrayList()
        arraylist.addAll(eventlist)
    }

    override fun getItemCount(): Int {
        return eventlist.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so holders are only recycled for
     * the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowFooterBinding= DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_footer,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist.get(position)
        holder.binding.itemClick = itemClickListener

        // The string at this position goes unchanged to LoadImageNoProgressPicasso as the image
        // source for ivLogo.
        loadimage.LoadImageNoProgressPicasso(eventlist[position],holder.binding.ivLogo)



    }

    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: String)
    }
    inner class ViewHolder(binding: RowFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RowFooterBinding = binding

    }


}
