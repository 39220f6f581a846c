/*
 * Forwards a click on a checkbox row to EditProfileFragment.onRowClick, passing along the row
 * position, shared Ref holders, total and row binding captured at construction.
 */
package com.alnelor.ui.fragments

import android.view.View

import com.alnelor.databinding.RowCheckboxMainBinding

import kotlin.jvm.internal.Ref

class EditProfileClickListener(
    val fragment: EditProfileFragment,
    val position: Int,
    val selected: Ref.ObjectRef<*>,
    val count: Ref.IntRef,
    val label: Ref.ObjectRef<*>,
    val total: Int,
    val binding: RowCheckboxMainBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onRowClick(position, selected, count, label, total, binding, v)
    }
}
