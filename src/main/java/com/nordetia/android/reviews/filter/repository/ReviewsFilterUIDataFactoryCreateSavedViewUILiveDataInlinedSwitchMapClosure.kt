/*
 * For each config emission, maps savedViewsLiveData through a SavedViewUIListFunction bound to
 * that config, so the saved view rows show which view is currently selected.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData

class ReviewsFilterUIDataFactoryCreateSavedViewUILiveDataInlinedSwitchMapClosure(private val savedViewsLiveData: LiveData<List<SavedViewDigestDTO>>) : Function<ReviewsConfigDTO?, LiveData<List<SavedViewFilterUIData>?>?> {

    override fun apply(config: ReviewsConfigDTO?): LiveData<List<SavedViewFilterUIData>?>? {
        // A null config is passed on as is, and SavedViewUIListFunction then yields an empty list.
        return Transformations.map(
                savedViewsLiveData,
                SavedViewUIListFunction(config)
        )
    }
}
