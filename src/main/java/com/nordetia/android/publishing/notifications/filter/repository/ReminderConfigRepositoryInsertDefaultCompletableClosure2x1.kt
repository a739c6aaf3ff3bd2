/*
 * Builds a default, enabled reminder config entity that holds the captured author IDs and
 * statuses, and wraps it as a single for use in a flatMap.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ReminderConfigRepositoryInsertDefaultCompletableClosure2x1(
        private val enabledAuthorIds: Set<Long>,
        private val enabledStatuses: Set<Int>
) : Function<GlobalData, SingleSource<ReminderConfigEntity>> {

    /**
     * The customer and group IDs come from the global data passed in on each call, so the entity
     * targets whichever customer and group are current at that moment.
     */
    override fun apply(global: GlobalData) = ReminderConfigEntity(
            customerId = global.currentCustomerId,
            groupId = global.currentGroupId,
            enabled = true,
            enabledAuthors = enabledAuthorIds,
            enabledStatuses = enabledStatuses
    ).toSingle()
}
