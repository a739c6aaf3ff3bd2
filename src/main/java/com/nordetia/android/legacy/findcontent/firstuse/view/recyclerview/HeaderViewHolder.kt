/*
 * Holds one RecyclerView item with a header text view and a description text view, and sets each
 * one from a string resource ID.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view.recyclerview

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.FindContentFirstUseHeaderTextViewBinding

class HeaderViewHolder(val itemBinding: FindContentFirstUseHeaderTextViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun setHeaderText(@StringRes titleResId: Int) {
        itemBinding.headerView.setText(titleResId)
    }

    fun setDescriptionText(@StringRes titleResId: Int) {
        itemBinding.descriptionView.setText(titleResId)
    }
}
