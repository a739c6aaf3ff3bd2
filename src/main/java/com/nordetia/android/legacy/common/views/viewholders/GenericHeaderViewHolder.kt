/*
 * Sets a header row's text through view binding, from either a literal string or a string resource
 * id.
 */
package com.nordetia.android.legacy.common.views.viewholders

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.GenericHeaderRowItemBinding

class GenericHeaderViewHolder(val itemBinding: GenericHeaderRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindHeader(text: String) {
        itemBinding.headerText.text = text
    }

    /**
     * The id must name a string resource.
     */
    fun bindHeader(@StringRes textResId: Int) {
        itemBinding.headerText.setText(textResId)
    }
}
