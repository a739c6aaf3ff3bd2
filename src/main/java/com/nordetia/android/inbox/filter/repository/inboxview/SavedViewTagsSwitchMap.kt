/*
 * Fourth stage: for each tags list, maps the live keywords for the entity's enabled keyword ids
 * through SavedViewKeywordsMap.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class SavedViewTagsSwitchMap(val networks: List<Any?>, val parent: SavedViewNetworksSwitchMap): Function<Any?, LiveData<Any?>> {
    override fun apply(tags: Any?): LiveData<Any?> {
        // map is used, not switchMap, because the keyword stage returns a plain DTO rather than
        // another LiveData.
        return Transformations.map(
            parent.parent.parent.repository.brandKeywordRepository.getKeywordsLiveData(parent.entity.enabledKeywordIds),
            SavedViewKeywordsMap(tags as List<Any?>, this)
        )
    }
}
