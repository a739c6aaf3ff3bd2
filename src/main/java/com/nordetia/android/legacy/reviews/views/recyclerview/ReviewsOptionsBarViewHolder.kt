/*
 * Binds a reviews header row with a title, a tappable title area for sorting and an optional
 * bulk-select action, each click forwarded to a caller-supplied lambda. Child views are found once
 * on first use and then cached.
 */
package com.nordetia.android.legacy.reviews.views.recyclerview

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import kotlin.LazyThreadSafetyMode

class ReviewsOptionsBarViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Lazy with no locking, so first access must happen on a single thread; later binds reuse the
     * found view.
     */
    val titleView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.title)
    }

    val titleContainerView: View by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<View>(R.id.title_container)
    }

    val bulkSelectView: TextView by lazy(LazyThreadSafetyMode.NONE) {
        containerView.findViewById<TextView>(R.id.options_call_to_action)
    }

    fun bindItem(
        title: String,
        showBulkSelect: Boolean,
        showSortOptions: Boolean,
        onClickSort: () -> Unit,
        onBulkSelectClicked: () -> Unit,
    ) {
        titleView.text = title

        // The listener is set even when the area is hidden, so each bind replaces the previous
        // callback.
        titleContainerView.setOnClickListener { onClickSort() }
        titleContainerView.isVisible = showSortOptions

        if (showBulkSelect) {
            bulkSelectView.setText(R.string.select)
            bulkSelectView.setOnClickListener { onBulkSelectClicked() }
            bulkSelectView.isVisible = true
        } else {
            // Clearing the listener stops a recycled holder from firing a callback left by an
            // earlier bind.
            bulkSelectView.setOnClickListener(null)
            bulkSelectView.isGone = true
        }
    }
}
