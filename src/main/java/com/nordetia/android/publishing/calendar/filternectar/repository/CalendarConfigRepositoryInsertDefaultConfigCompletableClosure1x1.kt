/*
 * Builds the default config entity once the profile list has loaded, emitting it as a Single so it
 * can be chained with flatMap. The entity holds the current customer and group ids, the captured
 * message types, and the ids of the loaded profiles.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CalendarConfigRepositoryInsertDefaultConfigCompletableClosure1x1(
    private val globalData: GlobalData,
    private val messageTypes: List<Int>
) : Function<List<NetworkDTO>, SingleSource<out CalendarConfigEntity>> {
    override fun apply(profiles: List<NetworkDTO>): SingleSource<out CalendarConfigEntity> {
        // The ids are read from globalData on each apply call rather than at construction, so they
        // match the selection when the profiles arrive.
        val customerId = globalData.currentCustomerId
        val groupId = globalData.currentGroupId
        // toSet merges repeated ids, so profiles with ids 4, 4 and 9 enable {4, 9}; an empty list
        // enables no profiles.
        return CalendarConfigEntity(
            customerId,
            groupId,
            messageTypes,
            profiles.map { it.id }.toSet()
        )
            .toSingle()
    }
}
