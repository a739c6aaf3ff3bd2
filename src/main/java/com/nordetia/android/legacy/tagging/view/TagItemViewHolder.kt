/*
 * Shows a legacy Tag as a list row and wires its clicks. The label carries an archived prefix for
 * inactive tags. The row runs in one of two modes: with the checkbox shown, row clicks go through
 * the checkbox; with it hidden, row clicks call onTagClicked directly. setChecked and setEnabled
 * look up the same checkbox by id and change it after binding.
 */
package com.nordetia.android.legacy.tagging.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.models.Tag

import kotlinx.android.extensions.LayoutContainer

class TagItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindTag(tag: Tag, onTagClicked: ((tag: Tag) -> Unit), enableCheckbox: Boolean = false, showInsetDivider: Boolean = false) {
        val tagLabelView = containerView.findViewById<TextView>(R.id.tag_list_item_name)
        // When tag.isActive is false, the label is the archived string resource, a space, then the
        // tag text.
        tagLabelView.text = if (tag.isActive) tag.text else "${containerView.resources.getString(R.string.archived)} ${tag.text}"

        // Both branches set the row click listener again, so a recycled holder never keeps the
        // previous tag's handler.
        if (enableCheckbox) {
            val checkboxView = containerView.findViewById<CheckBox>(R.id.tag_list_item_selection)
            checkboxView.visibility = View.VISIBLE
            val checkboxView2 = containerView.findViewById<CheckBox>(R.id.tag_list_item_selection)
            // The checkbox starts from the row's selected state at bind time; setChecked can
            // change it later.
            checkboxView2.isChecked = containerView.isSelected
            containerView.findViewById<CheckBox>(R.id.tag_list_item_selection).setOnClickListener { onTagClicked(tag) }
            // A row click calls performClick on the checkbox, which toggles it and reaches
            // onTagClicked once through the checkbox listener.
            containerView.setOnClickListener { containerView.findViewById<CheckBox>(R.id.tag_list_item_selection).performClick() }
        } else {
            val checkboxView = containerView.findViewById<CheckBox>(R.id.tag_list_item_selection)
            checkboxView.visibility = View.GONE
            // The listener is cleared so a hidden checkbox on a recycled row keeps no callback for
            // an older tag.
            containerView.findViewById<CheckBox>(R.id.tag_list_item_selection).setOnClickListener(null)
            containerView.setOnClickListener { onTagClicked(tag) }
        }
        containerView.findViewById<View>(R.id.divider).visibility = if (showInsetDivider) View.VISIBLE else View.GONE
    }

    fun setChecked(checked: Boolean) {
        val checkboxView = containerView.findViewById<CheckBox>(R.id.tag_list_item_selection)
        checkboxView.isChecked = checked
    }

    fun setEnabled(enabled: Boolean) {
        containerView.isEnabled = enabled
        // Turning off isClickable stops clicks on the checkbox itself.
        containerView.findViewById<CheckBox>(R.id.tag_list_item_selection).isClickable = enabled
    }
}
