/*
 * Given a notification count, maps the repository's Twitter networks LiveData into toolbar menu
 * data with a ToolbarMenuItemsMapper that receives that count and the shared GlobalData.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.repository.model.ToolbarMenuItemsData
import com.nordetia.android.socialnetworks.Social

class NotificationCountLiveDataSwitchMap(
    private val globalData: GlobalData,
    private val repository: MainRepository
) : Function<Int?, LiveData<ToolbarMenuItemsData>> {
      override fun apply(input: Int?): LiveData<ToolbarMenuItemsData> {
        // The count is fixed when the mapper is built, so a new mapper is made for each count.
        // Within one mapped LiveData, only the networks list changes.
        return Transformations.map(
            repository.networksRepository.getNetworksLiveData(Social.TWITTER),
            ToolbarMenuItemsMapper(
                input!!,
                globalData
            )
        )
    }
}
