/*
 * Feeds a ListView with one text row per GenricModel, showing only the name. getView inflates
 * R.layout.row only when no recycled view is given. It keeps the TextView and the hidden ImageView
 * in a Cell stored in the view's tag and reuses them afterwards. The list passed in is read live,
 * so a caller that changes it and calls notifyDataSetChanged sees the new rows.
 */
package com.alnelor.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.alnelor.R

class GenricFromListAdapter(private val context: Context, var countries: List<GenricModel>) : BaseAdapter() {
    var inflater: LayoutInflater
    /**
     * Looks up a drawable id by field name through reflection on R.drawable. A name with no such
     * field yields -1.
     */
    private fun getResId(drawableName: String): Int {
        try {
            val res = R.drawable::class.java
            val field = res.getField(drawableName)
            return field.getInt(null)
        } catch (e: Exception) {
            return -1
        }
    }

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(pos: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val cell: Cell
        val country = countries[position]
        if (convertView == null) {
            cell = Cell()
            convertView = inflater.inflate(R.layout.row, null)
            cell.textView = convertView.findViewById<View>(R.id.row_title) as TextView
            cell.imageView = convertView.findViewById<View>(R.id.row_icon) as ImageView
            cell.imageView!!.setVisibility(View.GONE)
            convertView.tag = cell
        } else {
            cell = convertView.tag as Cell
        }
        cell.textView!!.setText(country.getName())
        return convertView!!
    }

    class Cell {
        var textView: TextView? = null
        var imageView: ImageView? = null
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
