/*
 * Converts the captured config DTO into an entity scoped to the customer and group taken from the
 * incoming global data, and wraps it as a single for a flatMap.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.publishing.notifications.filter.repository.extensions.toEntity
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ReminderConfigRepositoryPersistConfigIfChangedClosure(
        private val currentConfig: ReminderConfigDTO
) : Function<GlobalData, SingleSource<ReminderConfigEntity>> {

    /**
     * The DTO is fixed at construction; only the customer and group IDs change with each global
     * data value.
     */
    override fun apply(it: GlobalData) = currentConfig
            .toEntity(customerId = it.currentCustomerId, groupId = it.currentGroupId)
            .toSingle()
}
