/*
 * Holds and binds the views of an asset list options bar: a title whose container acts as the sort
 * trigger, and one call-to-action text view. Views are found on first access and cached without
 * synchronization (LazyThreadSafetyMode.NONE), so they must be read from a single thread.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlin.LazyThreadSafetyMode

class AssetOptionsBarViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

    val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.title)
    }

    val titleContainerView: View by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<View>(R.id.title_container)
    }

    /**
     * One view serves both the attach action and the bulk-select action. bindItem picks its text
     * and its click target.
     */
    val bulkSelectView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.options_call_to_action)
    }


    fun bindItem(title: String,
                 numAssetsSelected: Int,
                 showBulkSelect: Boolean,
                 showSortOptions: Boolean,
                 showAttach: Boolean,
                 onClickSort: () -> Unit,
                 onAttachClicked: () -> Unit,
                 onBulkSelectClicked: () -> Unit) {
        titleView.text = title
        titleContainerView.setOnClickListener { onClickSort.invoke() }
        titleContainerView.visibility = if (showSortOptions) View.VISIBLE else View.GONE

        // Attach wins over bulk select when both flags are set.
        if (showAttach) {
            // For example, 3 selected formats attach_num with 3. With 0 selected the label is
            // empty, but the view still stays visible and clickable.
            val attachText = if (numAssetsSelected > 0) {
                containerView.context.getString(R.string.attach_num, numAssetsSelected)
            } else {
                ""
            }
            bulkSelectView.text = attachText
            bulkSelectView.setOnClickListener { onAttachClicked.invoke() }
            bulkSelectView.visibility = View.VISIBLE
        } else if (showBulkSelect) {
            bulkSelectView.setText(R.string.select)
            bulkSelectView.setOnClickListener { onBulkSelectClicked.invoke() }
            bulkSelectView.visibility = View.VISIBLE
        } else {
            // The listener is cleared as well as the view hidden, so a recycled holder cannot keep
            // a callback from an earlier bind.
            bulkSelectView.setOnClickListener(null)
            bulkSelectView.visibility = View.GONE
        }
    }
}
