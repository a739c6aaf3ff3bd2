/*
 * Turns a notification list into a set of (customerId, count) pairs through the androidx arch
 * Function interface.
 */
package com.nordetia.android.notificationcenter.repository

import androidx.arch.core.util.Function

import com.nordetia.android.notificationcenter.data.NotificationEntity

// Counts notifications per customer, limited to the given customer ids
class NotificationsRepositoryGetTotalNotificationCountLiveDataInlinedSwitchMapLambda1x1(
    private val customerIds: Set<Int>
) : Function<List<NotificationEntity>, Set<Pair<Int, Int>>> {
    /**
     * For example, ids {1,2} with entities for customers 1, 1 and 3 give {(1,2)}. Customer 2 has
     * no notifications and gets no pair, and an empty input gives an empty set.
     */
    override fun apply(input: List<NotificationEntity>): Set<Pair<Int, Int>> {
        return input
            .filter { customerIds.contains(it.customerId) }
            .groupBy { it.customerId }
            .map { Pair(it.key, it.value.size) }
            .toSet()
    }
}
