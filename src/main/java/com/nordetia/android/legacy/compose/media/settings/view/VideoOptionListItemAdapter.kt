/*
 * Binds Option values into rows of a single-choice list. The base adapter draws each row first,
 * then this class fills in text according to the option's subtype. Audience rows can also show a
 * description and a call-to-action link. Those two views are shown or hidden explicitly on every
 * bind because the views are recycled. Callers push data in through setOptions and setSelection,
 * and CTA taps go out through onCTALinkClicked.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.view.View
import com.nordetia.android.legacy.compose.media.settings.domain.Option
import com.nordetia.android.legacy.publishing.view.SingleChoiceAdapter
import javax.inject.Inject

class VideoOptionListItemAdapter @Inject constructor(allowNoSelection: Boolean, defaultSelectedPosition: Int) :
    SingleChoiceAdapter<Option>(allowNoSelection, defaultSelectedPosition) {

    /**
     * Receives the link of the tapped call-to-action; by default it does nothing.
     */
    var onCTALinkClicked: (String) -> Unit = {}

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        // The base binding runs before the option-specific text is set.
        super.onBindViewHolder(holder, position)
        bindOption(holder, items[position])
    }

    private fun bindOption(holder: SingleChoiceViewHolder, option: Option) = with(holder) {
        when (option) {
            is Option.Audience -> {
                itemText.setText(option.titleResId)
                if (option.descriptionResId != null) {
                    itemDescription.visibility = View.VISIBLE
                    itemDescription.setText(option.descriptionResId)
                } else { // Recycled view logic handling
                    itemDescription.visibility = View.GONE
                }
                if (option.ctaData != null) {
                    itemCTA.visibility = View.VISIBLE
                    itemCTA.setText(option.ctaData.text)
                    // The lambda captures this option's link, so a recycled row never opens a
                    // previous option's link.
                    itemCTA.setOnClickListener { onCTALinkClicked(option.ctaData.link) }
                } else { // Recycled view logic handling
                    itemCTA.visibility = View.GONE
                    itemCTA.setOnClickListener(null)
                }
            }
            is Option.Ownership -> itemText.text = itemView.context.getString(option.type.titleResId)
            is Option.Privacy -> itemText.text = itemView.context.getString(option.type.titleResId)
            is Option.Prompt -> itemText.text = itemView.context.getString(option.promptResId)
            is Option.AgeRestriction -> itemText.setText(option.titleResId)
            is Option.Category -> itemText.text = option.name
            is Option.Playlist -> itemText.text = option.title
        }
    }

    fun setOptions(options: List<Option>) = updateItems(options)

    fun setSelection(option: Option?) {
        option?.let {
            // indexOf relies on equals. For items [A, B, C], selecting B gives position 1. An
            // option not in the list gives -1.
            selectedPosition = items.indexOf(it)
            // A full refresh rebinds both the previously selected row and the newly selected one.
            notifyDataSetChanged()
        }
    }
}
