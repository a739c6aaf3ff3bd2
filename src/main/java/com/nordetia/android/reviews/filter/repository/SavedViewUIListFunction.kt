/*
 * Builds the saved view rows for one config: an All reviews row, a divider, a header, then either
 * a placeholder or one row per saved view. All reviews is selected only when no saved view is
 * enabled, and a saved view row only when its id matches the enabled one.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.R
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData

class SavedViewUIListFunction(private val config: ReviewsConfigDTO?) :
    Function<List<SavedViewDigestDTO>, List<SavedViewFilterUIData>?> {

    override fun apply(savedViews: List<SavedViewDigestDTO>): List<SavedViewFilterUIData>? {
        // A null config yields an empty list, not null.
        config ?: return emptyList()

        val viewData: MutableList<SavedViewFilterUIData> = mutableListOf()

        //display ALL REVIEWS
        viewData.add(
            SavedViewFilterUIData.AllReviewsDataItem(
                R.string.all_reviews,
                config.enabledSavedView == null
            )
        )

        viewData.add(SavedViewFilterUIData.Divider)
        viewData.add(SavedViewFilterUIData.HeaderItem(R.string.saved_views))

        //display SAVED VIEWS
        if (savedViews.isEmpty()) {
            // With no saved views, a single placeholder row follows the header.
            viewData.add(SavedViewFilterUIData.SimpleDataItem(R.string.no_saved_views))
        } else {
            // fold uses viewData itself as the accumulator, so rows are appended in place and the
            // fold result can be ignored.
            savedViews
                .fold(viewData) { data, savedView ->
                    val enabled = config.enabledSavedView.let { it != null && savedView.id == it.id }
                    data.add(SavedViewFilterUIData.SavedViewDataItem(savedView, enabled))
                    data
                }

        }

        // A read-only copy is returned, so observers cannot change the builder list.
        return viewData.toList()
    }

}
