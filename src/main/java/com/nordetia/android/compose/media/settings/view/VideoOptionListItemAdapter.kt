/*
 * Binds a single-choice list of Option values, where the base adapter handles selection state and
 * bindOption fills in each row according to the Option subtype. Some subtypes carry raw strings
 * and others carry string resource ids, while Audience can also show an optional description and a
 * call-to-action link. setOptions replaces the items, and setSelection finds an Option's index by
 * equality and then rebinds every row.
 */
package com.nordetia.android.compose.media.settings.view

import android.net.Uri
import androidx.core.view.isVisible
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.publishing.view.SingleChoiceAdapter
import javax.inject.Inject

class VideoOptionListItemAdapter @Inject constructor(
    allowNoSelection: Boolean,
    defaultSelectedPosition: Int
) : SingleChoiceAdapter<Option>(
    allowNoSelection = allowNoSelection,
    defaultSelectedPosition = defaultSelectedPosition
) {

    /**
     * Receives the link of an Audience option's call-to-action and does nothing until a caller
     * assigns it.
     */
    var onCTALinkClicked: (Uri) -> Unit = {}

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        // The base class binds first, so the text set below is applied on top of its row state.
        super.onBindViewHolder(holder, position)

        bindOption(holder, items[position])
    }

    private fun bindOption(holder: SingleChoiceViewHolder, option: Option) {
        when (option) {
            is Option.AgeRestriction -> {
                holder.itemText.setText(option.titleResId)
            }
            is Option.Audience -> {
                holder.itemText.setText(option.titleResId)
                // Rows are recycled, so both branches set visibility, and a row reused from an
                // Audience with a description would otherwise keep showing stale text.
                holder.itemDescription.run {
                    if (option.descriptionResId != null) {
                        isVisible = true
                        setText(option.descriptionResId)
                    } else {
                        isVisible = false
                    }
                }
                // Clearing the listener in the else branch stops a recycled row from opening the
                // link of the option it showed before.
                holder.itemCTA.run {
                    if (option.ctaData != null) {
                        isVisible = true
                        setText(option.ctaData.text)
                        setOnClickListener { onCTALinkClicked(option.ctaData.link) }
                    } else {
                        isVisible = false
                        setOnClickListener(null)
                    }
                }
            }
            is Option.Category -> {
                holder.itemText.text = option.name
            }
            is Option.Playlist -> {
                holder.itemText.text = option.title
            }
            is Option.Ownership -> {
                // Ownership and Privacy hold a type carrying a resource id, so the string is
                // resolved through the row's context.
                holder.itemText.text = holder.itemView.context.getString(option.type.titleResId)
            }
            is Option.Privacy -> {
                holder.itemText.text = holder.itemView.context.getString(option.type.titleResId)
            }
            is Option.Prompt -> {
                holder.itemText.text = holder.itemView.context.getString(option.promptResId)
            }
        }
    }

    fun setOptions(options: List<Option>) {
        updateItems(options)
    }

    fun setSelection(selection: Option?) {
        if (selection != null) {
            // indexOf relies on Option equality, so with items [A, B, C] and selection B the
            // position is 1, and an option that is not in the list yields -1, which is passed on
            // unchanged.
            setSelectedPosition(items.indexOf(selection))
            // A full refresh is used so that both the previously highlighted row and the new one
            // rebind.
            notifyDataSetChanged()
        }
    }
}
