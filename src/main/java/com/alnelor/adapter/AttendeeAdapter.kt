/*
 * Shows a RecyclerView of attendees from a list the caller owns. A null entry in that list becomes
 * a loading row, and a non-null entry becomes a row with the name, the position and either an
 * avatar image or a short-name badge. The constructor copies the list into a private backup.
 * filter clears the caller's list and refills it from that backup, so it always works from the
 * list as it was at construction. A tap on a row is passed to the supplied OnItemClickListener
 * with the row's index and item.
 */
package com.alnelor.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnelor.R
import com.alnelor.helper.LoadImage
import com.alnelor.model.AttendeeListModel
import java.util.Locale

/**
 * requstlist must be non-null because init dereferences it with !!, and the adapter changes this
 * same list object in place.
 */
class AttendeeAdapter(activity: Context, private val onItemClickListener: OnItemClickListener, private val requstlist: MutableList<AttendeeListModel.Attendees?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity = activity as Activity
    /**
     * This is a snapshot of requstlist taken once in init; filter reads from it and never changes
     * it.
     */
    private val arraylist: MutableList<AttendeeListModel.Attendees?>
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    var loading: LoadImage?
    var mbooleanFilter: Boolean = false

    init {
        loading = LoadImage(this.activity)

        arraylist = ArrayList()
        arraylist.addAll(requstlist!!)
        mbooleanFilter = false
    }

    /**
     * Matching is a case-insensitive substring test on name, and both sides are lowercased with
     * the default locale. For example, "an" keeps "Anna" and "Brian". An empty string restores
     * every backup entry, including null loading entries. A non-empty string drops null entries
     * and entries without a name.
     */
    fun filter(charText: String) {
        var charText = charText
        charText = charText.lowercase(Locale.getDefault())
        requstlist!!.clear()
        if (charText.length == 0) {
            mbooleanFilter = false
            requstlist.addAll(arraylist)
        } else {
            mbooleanFilter = true
            for (wp in arraylist) {
                if (wp != null && wp.name != null && wp.name!!.lowercase(Locale.getDefault()).contains(charText)) requstlist.add(wp)
            }
        }
        // The whole list is refreshed because filtering can change which rows are present in any
        // way.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return if (requstlist == null) 0 else requstlist.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(viewGroup.context)
        if (viewType == VIEW_TYPE_ITEM) {
            val viewItem = inflater.inflate(R.layout.row_attendee, viewGroup, false)
            viewHolder = ItemViewHolder(viewItem)
        } else {
            val viewLoading = inflater.inflate(R.layout.progress_load_more_bar, viewGroup, false)
            viewLoading.setBackgroundColor(ContextCompat.getColor(activity,R.color.transparent))
            viewHolder = LoadingViewHolder(viewLoading)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null element marks a loading-row slot, and position must be a valid index in
        // requstlist.
        return if (requstlist!![position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar
        var llProgress: RelativeLayout

        init {
            progressBar = itemView.findViewById(R.id.progressBar1) as ProgressBar
            llProgress = itemView.findViewById(R.id.llProgress) as RelativeLayout
        }
    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtProfileTitle: TextView
        var ivProfile: ImageView
        var txtName: TextView
        var txtDesgination: TextView
        var rlmain: RelativeLayout

        init {
            txtProfileTitle = itemView.findViewById(R.id.txtProfileTitle) as TextView
            ivProfile = itemView.findViewById(R.id.ivProfile) as ImageView
            txtName = itemView.findViewById(R.id.txtName) as TextView
            txtDesgination = itemView.findViewById(R.id.txtDesgination) as TextView
            rlmain = itemView.findViewById(R.id.rlmain) as RelativeLayout

        }
    }

    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
        // The loading row is bound with its spinner and container hidden, so the slot shows no
        // progress indicator.
        viewHolder.progressBar.visibility = View.GONE
        viewHolder.llProgress.visibility =View.GONE
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        // Only non-null entries reach this method, because getItemViewType sends null entries to
        // the loading holder.
        val item = requstlist!![position]

        viewHolder.txtName.text = item!!.name
        viewHolder.txtDesgination.text = item.position
        // When the avatar is missing or empty, short_name is shown as text and must then be
        // non-null. INVISIBLE keeps the image's space in the layout so the row's size does not
        // change.
        if(item.avatar == null || item.avatar?.length==0){
            viewHolder.txtProfileTitle.visibility=View.VISIBLE
            viewHolder.ivProfile.visibility=View.INVISIBLE
            viewHolder.txtProfileTitle.text=item.short_name!!
        }else{
            viewHolder.txtProfileTitle.visibility=View.GONE
            viewHolder.ivProfile.visibility=View.VISIBLE
            loading!!.LoadImageNoProgressPicasso(item.avatar!!,viewHolder.ivProfile)
        }
        // position is captured when the row is bound, so it is the row's index in requstlist as
        // filtered at that moment.
        viewHolder.rlmain.setOnClickListener({ view -> onItemClickListener.onItemClickListen(viewHolder.rlmain, position, item) })

    }


    /**
     * Each id equals the row's index, so ids change whenever filter reorders or removes rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onItemClickListen(view: View?, index: Int, item: AttendeeListModel.Attendees?)
    }

}
