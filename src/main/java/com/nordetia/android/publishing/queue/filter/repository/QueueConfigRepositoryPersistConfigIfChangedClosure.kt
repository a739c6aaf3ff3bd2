package com.nordetia.android.publishing.queue.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity
import com.nordetia.android.publishing.queue.filter.repository.model.QueueConfigDTO

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Gets the information about the current customer & group currently being viewed and maps into a configuration
 *  to persist into the database.
 */
internal class QueueConfigRepositoryPersistConfigIfChangedClosure(private val currentConfig: QueueConfigDTO) : Function<GlobalData, SingleSource<out QueueConfigEntity>> {

    /**
     * Customer and group come from the GlobalData passed in, while the network id comes from the
     * config captured at construction, so one instance always writes the same network.
     */
    override fun apply(globalData: GlobalData) = QueueConfigEntity(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                currentConfig.enabledNetwork.id)
                .toSingle()
}
