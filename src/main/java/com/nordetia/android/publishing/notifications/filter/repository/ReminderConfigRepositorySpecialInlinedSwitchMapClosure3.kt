/*
 * Maps a config entity to a LiveData built from the global data. Transformations.switchMap re-runs
 * ReminderConfigRepositorySpecialInlinedSwitchMapLambda3x1 on each change to the global data and
 * drops the source it returned before.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity

class ReminderConfigRepositorySpecialInlinedSwitchMapClosure3(val repository: ReminderConfigRepository) : Function<ReminderConfigEntity, LiveData<ReminderConfigEntity>> {

    /**
     * A null entity gives a MutableLiveData that holds null instead of a switchMap, so observers
     * still receive a value.
     */
    override fun apply(entity: ReminderConfigEntity?): LiveData<ReminderConfigEntity> {
        return entity?.let {
            Transformations.switchMap(
                    repository.globalDataRepository.getGlobalDataLiveData(),
                    ReminderConfigRepositorySpecialInlinedSwitchMapLambda3x1(it, this)
            ) ?: MutableLiveData(null)
        } ?: MutableLiveData(null)
    }
}
