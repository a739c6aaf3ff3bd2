package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData

/**
 * Maps the latest config to the time range UI data for the given global data.
 * See also [ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure]
 */
class ReviewsFilterUIDataFactoryCreateTimeRangeUILiveDataInlinedSwitchMapClosure(val factory: ReviewsFilterUIDataFactory, val configLiveData: LiveData<ReviewsConfigDTO>) :
    Function<Any?, LiveData<List<ReviewsFilterTimeRangeUIData>>> {

    /**
     * The config LiveData is widened to Any? only to match the mapper's Function signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): LiveData<List<ReviewsFilterTimeRangeUIData>> {
        val menu: GlobalData = o as GlobalData
        // Unlike the tags closure this is a plain map: the options are rebuilt synchronously for
        // each config.
        return Transformations.map(configLiveData as LiveData<Any?>, TimeRangeMapper(menu, this))
    }
}
