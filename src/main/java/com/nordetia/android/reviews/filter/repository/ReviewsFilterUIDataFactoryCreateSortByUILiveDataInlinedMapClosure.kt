/*
 * Turns the config into two sort rows, newest to oldest (CHRONO) then oldest to newest
 * (CHRONO_REVERSE), each marked selected when it equals config.sortOrder.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.R
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByUIData

class ReviewsFilterUIDataFactoryCreateSortByUILiveDataInlinedMapClosure : Function<ReviewsConfigDTO?, List<ReviewsFilterSortByUIData>?> {

    override fun apply(config: ReviewsConfigDTO?): List<ReviewsFilterSortByUIData>? {
        val viewData: MutableList<ReviewsFilterSortByUIData> = mutableListOf()

        // A null config gives an empty list; e.g. sortOrder CHRONO_REVERSE marks the first row
        // false and the second true, while any other sort order leaves both unselected.
        config?.let {
            viewData.add(ReviewsFilterSortByUIData.SortByData(
                ConfigOptions.SortOrder.CHRONO,
                R.string.newest_to_oldest,
                config.sortOrder == ConfigOptions.SortOrder.CHRONO
            ))
            viewData.add(ReviewsFilterSortByUIData.SortByData(
                ConfigOptions.SortOrder.CHRONO_REVERSE,
                R.string.oldest_to_newest,
                config.sortOrder == ConfigOptions.SortOrder.CHRONO_REVERSE
            ))

        }

        // The mutable builder list is returned directly, never null.
        return viewData
    }

}
