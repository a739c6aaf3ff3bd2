/*
 * Turns the captured draft config DTO into an entity keyed by the customer and group of the
 * GlobalData that is passed in, and wraps it in a Single. Its shape, from a value to a
 * SingleSource, fits an RxJava flatMap step before the entity is stored.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.extensions.toEntity
import com.nordetia.android.publishing.calendar.filternectar.repository.model.CalendarConfigDTO

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CalendarConfigRepositoryPersistConfigIfChangedClosure(
    private val currentConfig: CalendarConfigDTO
) : Function<GlobalData, SingleSource<out CalendarConfigEntity>> {
    override fun apply(
        t: GlobalData
    ): SingleSource<out CalendarConfigEntity> {
        // The ids come from the argument, not from stored state, so the entity is tied to whatever
        // GlobalData the stream emits.
        val customerId = t.currentCustomerId
        val groupId = t.currentGroupId
        val config = currentConfig.toEntity(
            customerId,
            groupId
        )
        // toSingle emits the one converted entity.
        return config.toSingle()
    }
}
