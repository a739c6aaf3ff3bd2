/*
 * Shows compose types as a RecyclerView list, using the injected diff callback to update rows.
 * Each bound row shows the type's icon and text, dims and disables rows that are not enabled, and
 * calls onItemClicked with the row's ComposeType when tapped.
 */
package com.nordetia.android.legacy.compose.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.domain.ComposeTypeViewItem
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.util.ComposeTypeDiffItemCallback
import javax.inject.Inject

class ComposeTypeAdapter @Inject constructor(itemCallback: ComposeTypeDiffItemCallback) :
        ListAdapter<ComposeTypeViewItem, ComposeTypeAdapter.ComposeTypeViewHolder>(itemCallback) {

    /**
     * Starts as a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onItemClicked: ((ComposeType) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeTypeViewHolder {
        return ComposeTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.simple_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ComposeTypeViewHolder, position: Int) {
        val item = getItem(position)
        // The listener captures the handler set at bind time, so a handler assigned later reaches
        // a row only after that row is bound again.
        val onItemClicked = onItemClicked
        holder.itemView.setOnClickListener {
            onItemClicked(item.composeType)
        }
        holder.itemView.isEnabled = item.isEnabled
        holder.title.isSelected = item.isSelected
        // Disabled rows stay visible at 40% opacity instead of being hidden.
        holder.title.alpha = if (item.isEnabled) 1f else .4f
        // Only the start-side drawable is set; passing 0 for the others clears any drawables left
        // on a reused view.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(
            item.composeType.icon,
            0,
            0,
            0
        )
        holder.title.text = holder.itemView.context.getString(item.composeType.text)
    }

    class ComposeTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_name)

        /**
         * Applies the same bindings as onBindViewHolder, taking the click handler as a parameter.
         */
        fun bindItem(item: ComposeTypeViewItem, onItemClicked: ((ComposeType) -> Unit)) {
            itemView.setOnClickListener {
                onItemClicked(item.composeType)
            }
            itemView.isEnabled = item.isEnabled
            title.isSelected = item.isSelected
            title.alpha = if (item.isEnabled) 1f else .4f
            title.setCompoundDrawablesWithIntrinsicBounds(item.composeType.icon, 0, 0, 0)
            title.text = itemView.context.getString(item.composeType.text)
        }
    }
}
