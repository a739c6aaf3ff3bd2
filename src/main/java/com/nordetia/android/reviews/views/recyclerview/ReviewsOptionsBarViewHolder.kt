/*
 * Binds one reviews options row: a title, a sort trigger container and a bulk-select action, with
 * each click passed to a caller-supplied lambda. Child views are looked up on first access through
 * unsynchronized lazy delegates, so the holder is meant for main-thread use. Every bindItem call
 * sets text, visibility and listeners afresh, so a recycled holder keeps nothing from its previous
 * item.
 */
package com.nordetia.android.reviews.views.recyclerview

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

import kotlin.LazyThreadSafetyMode

class ReviewsOptionsBarViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.title)
    }
    val titleContainerView: View by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<View>(R.id.reviews_spinner_container)
    }
    val bulkSelectView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.options_call_to_action)
    }

    fun bindItem(
        title: String,
        showBulkSelect: Boolean,
        showSortOptions: Boolean,
        onClickSort: (() -> Unit),
        onBulkSelectClicked: () -> Unit
    ) {
        titleView.text = title

        titleContainerView.setOnClickListener { onClickSort.invoke() }
        titleContainerView.visibility = if (showSortOptions) View.VISIBLE else View.GONE

        if (showBulkSelect) {
            bulkSelectView.setText(R.string.select)
            bulkSelectView.setOnClickListener { onBulkSelectClicked.invoke() }
            bulkSelectView.visibility = View.VISIBLE
        } else {
            // Drops the previous click lambda so a hidden, recycled row holds no stale callback.
            bulkSelectView.setOnClickListener(null)
            bulkSelectView.visibility = View.GONE
        }
    }
}
