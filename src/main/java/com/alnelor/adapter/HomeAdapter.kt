/*
 * Renders dashboard tiles in a RecyclerView, one row_home_main row per HomeDashboardModel.Data.
 * onBindViewHolder picks each tile's icon and badge from the item's click code and sets its title.
 * Taps on rlEvent go to the caller's OnItemClickListener. When the list holds exactly two tiles,
 * each tile is also sized square from the display width.
 */
package com.alnelor.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.R
import com.alnelor.databinding.RowHomeMainBinding
import com.alnelor.helper.LoadImage
import com.alnelor.model.HomeDashboardModel
import java.util.ArrayList

class HomeAdapter(activity: Context, itemClickListener: OnItemClickListener,  private val eventlist: ArrayList<HomeDashboardModel.Data>,colun:Int) :
    RecyclerView.Adapter<HomeAdapter.ViewHolder>(){
    /**
     * The Context must be an Activity: this cast throws otherwise, and the two-tile sizing reads
     * its windowManager.
     */
    private val activity: Activity = activity as Activity
    private var ismanual: String = ""
    private var fragcount=0
    private var loadimage:LoadImage
    private var colun=colun
    private val arraylist:ArrayList<HomeDashboardModel.Data>
    private var itemClickListener=itemClickListener
    init {

        fragcount=fragcount
        loadimage= LoadImage(activity)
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
     * Each position is its own view type, so a holder only ever rebinds to the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowHomeMainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_home_main,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.index = position
        holder.binding.item = eventlist.get(position)
        holder.binding.itemClick = itemClickListener

        var data = eventlist[position]
        // With exactly two tiles, size them from the screen width
        if (eventlist.size==2){
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            var baseSize = 0
            // The divisor grows with screen width. Up to 500 px halves it, below 800 px takes a
            // third, below 1200 px a quarter, and a fifth beyond that. For example, 720 px gives a
            // base of 240.
            if (width <= 500) {
                baseSize = width / 2
            } else {
                if (width > 500 && width < 800) {
                    baseSize = width / 3
                } else {
                    if (width >= 800 && width < 1200) {
                        baseSize = width / 4
                    } else {
                        baseSize = width / 5
                    }
                }
            }

            // Both sides scale the base by 1.15 and truncate, so the tile stays square. For
            // example, 1080 px gives a base of 270 and a 310 by 310 tile.
            val finalwidth = (baseSize * 1.15).toInt()
            val finalheight = (baseSize * 1.15).toInt()

            // These new RelativeLayout params replace rlEvent's own, so any rules or margins it
            // had from the layout are dropped.
            val tileParams = RelativeLayout.LayoutParams(finalwidth, finalheight)
            holder.binding.rlEvent.setLayoutParams(tileParams)
        }




        // Click codes 1 to 8 choose the icon background. Codes 2 and 4 share the information icon,
        // 5 and 7 the conference icon, and 6 and 8 the workshop icon. Any other code leaves the
        // background unchanged.
        if (data.click==1){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_profile_dash_icon)
        }else if (data.click==2){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_information_icon_dash)
        }else if (data.click==3){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_settings_icon)
        }else if (data.click==4){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_information_icon_dash)
        }else if (data.click==5){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_conference_room_white)
        }else if (data.click==6){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_workshop_room_white)
        }else if (data.click==7){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_conference_room_white)
        }else if (data.click==8){
            holder.binding.ivIcon.background = ContextCompat.getDrawable(activity, R.drawable.ic_workshop_room_white)
        }
        // The listener captures the position and data from this bind, and those are the values a
        // tap reports.
        holder.binding.rlEvent.setOnClickListener(View.OnClickListener {
            itemClickListener.onItemClickListen(holder.binding.rlEvent, position, data)
        })
        holder.binding.txtTitle.setText(data.title)

        // Only click code 2 shows the badge, with count converted to text as given. Every other
        // tile hides it.
        if (data.click==2){
            holder.binding.txtBadgeChat.setText(data.count.toString())
            holder.binding.llbadgechat.visibility=View.VISIBLE
        }else{
            holder.binding.llbadgechat.visibility=View.GONE
        }

    }
    inner class ViewHolder(binding:RowHomeMainBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding:RowHomeMainBinding = binding
    }
    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: HomeDashboardModel.Data)
    }

}
