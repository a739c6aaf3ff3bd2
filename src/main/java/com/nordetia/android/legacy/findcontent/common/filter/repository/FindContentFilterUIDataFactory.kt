/*
 * Turns the search query into the utility bar contents. Each query value maps to a two-item list:
 * a search field showing that query, then a filter chip. Submitting a query writes into the same
 * LiveData, so the map runs again and produces a new list. Tapping the chip sets an event asking
 * for the general filter sheet.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

class FindContentFilterUIDataFactory @Inject constructor(private val resources: Resources) {

    fun createUtilityBarLiveData(
        uiEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
        queryLiveData: MutableLiveData<String>
    ): LiveData<List<UtilityBarData>> {
        return queryLiveData
            .map { query ->
                mutableListOf<UtilityBarData>().apply {
                    // Both strings are resolved again on every query emission.
                    val leftIconContentDescription = resources.getString(R.string.search_content)
                    val rightIconContentDescription = resources.getString(R.string.cancel)
                    val data = UtilityBarSearchDataItem(
                        leftIconContentDescription,
                        rightIconContentDescription,
                        onQuerySubmitted = { query -> queryLiveData.value = query },
                        query = query
                    )

                    add(data)

                    add(
                        UtilityBarChipItem(
                            iconResId = R.drawable.ic_filter,
                            onClick = {
                                uiEventLiveData.value =
                                    Event(UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet)
                            }
                        )
                    )
                }
            }
    }
}
