package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.GroupsMetaDataEntity
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import timber.log.Timber

/**
 * Emits true when the groups cache needs refreshing: no metadata, a negative lastSync, or a sync
 * older than ten minutes.
 */
class HasCacheExpiredCollector(
    private val collector: FlowCollector<Boolean>,
    private val outer: GroupRepositoryImplHasCacheExpiredFlowInlinedMapClosure
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // metadata entity emitted by the upstream flow
        val metaDataEntity = (value as GroupsMetaDataEntity?)

        // checks if cache/db is empty
        val cacheIsEmpty = (metaDataEntity == null || metaDataEntity.lastSync < 0)

        // otherwise checks if cache time has expired
        val groupsCacheIsReady = (cacheIsEmpty || hasCacheTimeExpired(metaDataEntity?.lastSync))
        // True means the cache is empty or stale, so a fresh sync is due.
        collector.emit(groupsCacheIsReady)
    }

    /**
     * Determines if the time elapsed since last api request has hit minutes limit
     *
     * @param lastSync last api request made in milliseconds
     */
    private fun hasCacheTimeExpired(lastSync: Long?): Boolean {
        // Starts as expired, so a negative timestamp counts as expired without further checks.
        var hasExpired = true
        // Extract time from metadata entity
        val lastApiRequestMilis = lastSync ?: 0

        // A null lastSync becomes zero, the epoch, which is decades old and so always reads as
        // expired.
        if (lastApiRequestMilis >= 0) {
            // Get date time objects for last api call and now in UTC
            val lastApiCall = DateTime(lastApiRequestMilis)
            // Interval throws if its start is after its end, so a lastSync in the future is
            // treated as expired before the interval is built.
            val now = DateTime.now(DateTimeZone.UTC)
            if (lastApiCall.isAfter(now)) return true

            // Get total minutes between now and last api call
            val interval = Interval(lastApiCall, now)
            // Whole minutes are truncated, so 10 minutes 59 seconds still counts as 10 and stays
            // fresh.
            val minutes = interval.toDuration().standardMinutes
            Timber.d("GroupRepository - cache time elapsed in minutes: $minutes")

            if (minutes <= 10) {
                hasExpired = false
            }
        }
        return hasExpired
    }
}
