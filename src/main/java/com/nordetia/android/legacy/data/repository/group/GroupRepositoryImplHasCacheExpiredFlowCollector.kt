/*
 * Adapts a Boolean collector so that each cache metadata value reaching it becomes an expired
 * flag. Missing metadata, a negative lastSync or a lastSync later than now count as expired, and
 * otherwise the minutes elapsed since lastSync decide.
 */
package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import timber.log.Timber

class GroupRepositoryImplHasCacheExpiredFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T?> {

    override suspend fun emit(value: T?) {
        // Every value is cast to GroupsMetaDataEntity, so a non-null value of another type fails
        // here.
        val hasExpired = when (val entity = (value as GroupsMetaDataEntity?)) {
            null -> true
            else -> when {
                // A negative lastSync counts as expired without any elapsed time being measured.
                entity.lastSync < 0L -> true
                // A lastSync after now (the clock was set back) counts as expired, since Interval
                // rejects a start after its end.
                entity.lastSync > DateTime.now(DateTimeZone.UTC).millis -> true
                else -> {
                    val lastUpdated = DateTime(entity.lastSync)
                    val nowDate = DateTime.now(DateTimeZone.UTC)
                    val timeElapsed = Interval(lastUpdated, nowDate).toDuration().standardMinutes

                    Timber.d("GroupRepository - cache time elapsed in minutes: $timeElapsed")

                    // standardMinutes truncates, so 10 min 59 s gives 10 and is still fresh, while
                    // 11 minutes is the first elapsed value counted as expired.
                    timeElapsed > 10
                }
            }
        }

        collector.emit(hasExpired)
    }
}
