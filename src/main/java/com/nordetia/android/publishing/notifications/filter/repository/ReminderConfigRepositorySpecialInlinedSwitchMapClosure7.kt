/*
 * Links the loaded author list to the config. For each new list, it switches to a LiveData derived
 * from repository.configLiveData through a new SelectedAuthorsTransform that holds that list's
 * IDs.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.babylon.components.view.chip.ChipDataItem

class ReminderConfigRepositorySpecialInlinedSwitchMapClosure7(val repository: ReminderConfigRepository) : Function<List<SproutUserDTO>, LiveData<List<ChipDataItem>>> {

    /**
     * The chips are recomputed whenever the config changes, and each new author list replaces the
     * previous transform.
     */
    override fun apply(authors: List<SproutUserDTO>): LiveData<List<ChipDataItem>> {
        return Transformations.switchMap(
                repository.configLiveData,
                SelectedAuthorsTransform(authors.map(SproutUserDTO::id), this)
        )
    }
}
