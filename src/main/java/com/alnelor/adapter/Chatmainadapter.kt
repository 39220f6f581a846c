/*
 * Shows a searchable list of chat contacts in a RecyclerView, one data-bound row_chat row per
 * entry. The constructor copies the given list into arraylist. filter rebuilds the displayed
 * eventlist from that copy and redraws the list. onBindViewHolder reads eventlist to fill each
 * row, and taps reach the caller's OnItemClickListener through the binding's itemClick variable.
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
import com.alnelor.databinding.RowChatBinding
import com.alnelor.helper.LoadImage
import com.alnelor.model.ChatContactModelMain
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class Chatmainadapter(activity: Context, itemClickListener: OnItemClickListener, private val eventlist: ArrayList<ChatContactModelMain.Data>) :
    RecyclerView.Adapter<Chatmainadapter.ViewHolder>() {
    /**
     * The Context passed in must be an Activity, or this cast throws ClassCastException during
     * construction.
     */
    private val activity: Activity = activity as Activity
    private var ismanual: String = ""
    private var fragcount=0
    private var currentdate:String=""
    private var  loadImage: LoadImage
    private val arraylist:ArrayList<ChatContactModelMain.Data>
    private var itemClickListener=itemClickListener
    init {

        fragcount=fragcount
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
         currentdate = df.format(Date())
        // arraylist is the unfiltered copy, taken once here, so entries the caller adds to its
        // list later are never found by filter.
        arraylist=ArrayList()

        arraylist.addAll(eventlist)
        loadImage= LoadImage(activity)
    }

    override fun getItemCount(): Int {
        return eventlist.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowChatBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_chat,
            parent,
            false
        )
        return ViewHolder(binding)
    }



      /**
       * Matches the query against both name and position, ignoring case with the default locale,
       * so "Dev" keeps any contact whose name or position contains "dev". An empty query restores
       * every copied entry. The list passed to the constructor is cleared and refilled in place.
       * Every entry needs a non-null name and position.
       */
      fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        eventlist.clear()
        if (charText.length == 0) {
            eventlist.addAll(arraylist)
        } else {
            for (wp in arraylist) {
                if (wp.name!!.lowercase(Locale.getDefault()).contains(charText) || wp.position!!.lowercase(
                        Locale.getDefault()
                    ).contains(charText)
                ) {
                    eventlist.add(wp)
                }
            }
        }
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist.get(position)
        holder.binding.itemClick = itemClickListener


        val data = eventlist[position]
        holder.binding.txtName.setText(data.name)

        holder.binding.txtDesgination.setText(data.position)
        holder.binding.txtProfileTitle.setText(data.short_name)


        // A non-empty avatar replaces the initials with a circular image. Otherwise the image
        // becomes INVISIBLE and keeps its space, and the short_name initials are shown.
        if(!data.avatar.isNullOrEmpty()){
            holder.binding.txtProfileTitle.visibility = View.GONE
            holder.binding.ivProfile.visibility = View.VISIBLE
            loadImage.LoadImageCircleNoProgressbarPicasso(data.avatar!!,holder.binding.ivProfile)
        }else{
            holder.binding.ivProfile.visibility = View.INVISIBLE
            holder.binding.txtProfileTitle.visibility = View.VISIBLE
        }
        // online must be non-null: true tints iveditprofilephoto's background green, false tints
        // it red.
        holder.binding.iveditprofilephoto.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, if (data.online!!){
            R.color.green
        }else
            R.color.red)))
        // A count above zero becomes the badge text, so 3 shows "3". Zero or a negative count sets
        // "0" and hides the badge.
        holder.binding.txtCountchat.setText((""+if (data.count!!>0){data.count!!}else{0}))
        holder.binding.txtCountchat.visibility=if (data.count!!>0){View.VISIBLE}else{View.GONE}

    }

    inner class ViewHolder(binding: RowChatBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: RowChatBinding = binding

    }

    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: ChatContactModelMain.Data?)
    }
}
