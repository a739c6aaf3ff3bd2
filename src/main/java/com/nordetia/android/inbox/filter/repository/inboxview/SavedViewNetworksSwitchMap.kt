/*
 * Third stage: for each networks list, switches to a live query of the entity's enabled tags, then
 * hands those tags to SavedViewTagsSwitchMap.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity

class SavedViewNetworksSwitchMap(val entity: SavedViewEntity, val parent: SavedViewEntitySwitchMap): Function<Any?, LiveData<Any?>> {
    override fun apply(networkDTO: Any?): LiveData<Any?> {
        // switchMap drops the previous tag query whenever new networks arrive, so tags are only
        // ever paired with the latest networks list.
        return Transformations.switchMap(
            parent.parent.repository.tagsRepository.getTagsLiveData(entity.enabledTagIds),
            SavedViewTagsSwitchMap(
                (networkDTO as List<Any?>),
                this
            )
        )
    }
}
