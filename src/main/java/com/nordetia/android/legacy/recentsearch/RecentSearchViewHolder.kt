/*
 * Binds one recent-search row: a click listener on the whole row, an icon drawable set via
 * InstrumentInjector, and a title from a string resource or from formatted text.
 */
package com.nordetia.android.legacy.recentsearch

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.databinding.RecentSearchRowItemBinding

class RecentSearchViewHolder(
    val itemBinding: RecentSearchRowItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindClickListener(listener: View.OnClickListener) = itemBinding.root.setOnClickListener(listener)

    fun bindIcon(@DrawableRes icon: Int) =
        InstrumentInjector.Resources_setImageResource(itemBinding.iconView, icon)

    fun bindTitle(@StringRes title: Int) = itemBinding.titleView.setText(title)

    /**
     * Takes the text directly, so a styled CharSequence such as the User title keeps its spans.
     */
    fun bindTitle(formattedText: CharSequence) {
        itemBinding.titleView.text = formattedText
    }
}
