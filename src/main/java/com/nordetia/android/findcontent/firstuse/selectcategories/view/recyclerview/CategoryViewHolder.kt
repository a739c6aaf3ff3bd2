/*
 * Binds one category row: an icon, its container and a title, all found in the inflated layout
 * through containerView. Selection is shown by toggling the selected state on the icon and its
 * container and by restyling the title. The title is always made bold, and it is coloured
 * purple_700 when selected or neutral_1000 otherwise. The restyle reads the text already in
 * title_view, so setTitle must run before setSelected for a new title to get this styling.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.util.ResourceUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.find_content_first_use_category_view.view.*

class CategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

  fun setSelected(isSelected: Boolean) {
    containerView.icon_container_view.isSelected = isSelected
    containerView.icon_view.isSelected = isSelected
    // This restyles whatever text title_view holds now. A later setTitle replaces it with a plain
    // String and drops these spans.
    setTitleSelected(containerView.title_view.text, isSelected)
  }

  fun setIconResId(@DrawableRes iconResId: Int) {
    containerView.icon_view.setImageResource(iconResId)
  }

  fun setTitle(title: String) {
    containerView.title_view.text = title
  }

  fun setOnClickListener(onClickListener: View.OnClickListener?) {
    containerView.setOnClickListener(onClickListener)
  }

  private fun setTitleSelected(title: CharSequence?, selected: Boolean) {
    // A null or empty title has nothing to span, so the view is left as it is.
    if (title.isNullOrEmpty()) return
    val s = SpannableStringBuilder(title)

    s.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (selected) {
      s.setSpan(
        ForegroundColorSpan(
          ResourceUtil.getColor(
            containerView.context,
            R.color.purple_700
          )
        ), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    } else {
      s.setSpan(
        ForegroundColorSpan(
          ResourceUtil.getColor(
            containerView.context,
            R.color.neutral_1000
          )
        ), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    containerView.title_view.text = s
  }
}
