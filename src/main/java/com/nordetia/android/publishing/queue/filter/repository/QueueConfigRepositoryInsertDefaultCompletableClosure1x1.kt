package com.nordetia.android.publishing.queue.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity

import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicReference

/**
 * Gets the information about the current customer & group currently being viewed and maps into a configuration
 *  to persist into the database.
 */
internal class QueueConfigRepositoryInsertDefaultCompletableClosure1x1(private val enabledNetworkId: AtomicReference<Int?>) : Function<GlobalData, SingleSource<out QueueConfigEntity>> {

    /**
     * The network id is read when the function is applied, not when this object is built, so a
     * value set later on the reference is picked up; if it is still null here, the !! throws and
     * the Single errors.
     */
    override fun apply(globalData: GlobalData): SingleSource<out QueueConfigEntity> {
        return QueueConfigEntity(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                enabledNetworkId.get()!!)
                .toSingle()
    }
}
