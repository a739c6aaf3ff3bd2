/*
 * Builds the utility bar content for the find-content screen as LiveData derived from the current
 * search query. Whenever queryLiveData changes, the list is rebuilt with a search field showing
 * that query and a filter chip. Submitting a search writes back into queryLiveData, which triggers
 * another rebuild. Pressing the chip's left icon posts a one-shot event asking for the general
 * filter sheet.
 */
package com.nordetia.android.findcontent.common.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchDataItem
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

class FindContentFilterUIDataFactory @Inject constructor(private val resources: Resources) {
  fun createUtilityBarLiveData(uiEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
                               queryLiveData: MutableLiveData<String>): LiveData<List<UtilityBarData>> {
    // Nothing is emitted until queryLiveData holds a value, and each new value produces a fresh
    // list.
    return queryLiveData.map { query ->
      mutableListOf<UtilityBarData>().apply {
        add(
          UtilityBarSearchDataItem(
            searchContentHint = resources.getString(R.string.search_content),
            cancelText = resources.getString(R.string.cancel),
            onQuerySubmit = { queryLiveData.value = it },
            query = query
          )
        )
        add(
          UtilityBarChipItem(
            leftIconRes = R.drawable.custom_mobile_24_px_filter,
            onLeftIconPressed = { uiEventLiveData.value = Event(UtilityBarUIEvent.FindContent.ShowGeneralFilterSheet) })
        )
      }
    }
  }
}
