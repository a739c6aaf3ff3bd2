/*
 * Binds one category cell: icon, title text, click listener and a selected or unselected look.
 * setSelected sets the selected state on the icon container and icon, tints the icon, and then
 * restyles whatever text the title already shows, so setTitle has to run before setSelected or the
 * new title stays plain. No adapter state is kept here; each call writes straight to the views.
 */
package com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.recyclerview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.FindContentFirstUseCategoryViewBinding
import com.nordetia.android.legacy.util.ResourceUtil

class CategoryViewHolder(
    val itemBinding: FindContentFirstUseCategoryViewBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun setSelected(isSelected: Boolean) {
        itemBinding.iconContainerView.isSelected = isSelected
        itemBinding.iconView.isSelected = isSelected
        // Both tints are set on every call because the holder is reused for rows in either state.
        if (isSelected) {
            itemBinding.iconView.setColorFilter(
                ResourceUtil.getColor(itemBinding.root.context, R.color.white)
            )
        } else {
            itemBinding.iconView.setColorFilter(
                ResourceUtil.getColor(itemBinding.root.context, R.color.gray_800)
            )
        }
        // Reads back the title on screen, so a later setTitle alone would drop the bold and color
        // until setSelected runs again.
        setTitleSelected(itemBinding.titleView.text, isSelected)
    }

    fun setIconResId(iconResId: Int) {
        itemBinding.iconView.setImageResource(iconResId)
    }

    fun setTitle(title: String) {
        itemBinding.titleView.text = title
    }

    fun setOnClickListener(listener: View.OnClickListener?) {
        itemBinding.root.setOnClickListener(listener)
    }

    private fun setTitleSelected(title: CharSequence?, isSelected: Boolean) {
        // A null or empty title is left as is, and no spans are added.
        if (!title.isNullOrEmpty()) {
            val titleBuilder = SpannableStringBuilder(title)
            // Bold covers the whole title in both states; only the color span below differs.
            titleBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isSelected) {
                titleBuilder.setSpan(
                    ForegroundColorSpan(ResourceUtil.getColor(itemBinding.root.context, R.color.purple_700)),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } else {
                titleBuilder.setSpan(
                    ForegroundColorSpan(ResourceUtil.getColor(itemBinding.root.context, R.color.neutral_1000)),
                    0,
                    title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            itemBinding.titleView.text = titleBuilder
        }
    }
}
