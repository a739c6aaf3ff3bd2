/*
 * Builds the database entity for a config snapshot: given the account data, it stamps the held DTO
 * with the current customer and group ids and wraps the result in a Single.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.publishing.draft.filter.repository.db.model.DraftConfigEntity
import com.nordetia.android.publishing.draft.filter.repository.extensions.toEntity
import com.nordetia.android.publishing.draft.filter.repository.model.DraftConfigDTO

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * [Function] to convert DTO to Entity.
 */
internal class DraftConfigRepositoryPersistConfigIfChangedClosure(private val currentConfig: DraftConfigDTO) : Function<GlobalData, SingleSource<out DraftConfigEntity>> {
    override fun apply(it: GlobalData): SingleSource<out DraftConfigEntity> {
        // The ids are read from the GlobalData passed in at apply time; only the DTO is stored in
        // this class.
        return currentConfig.toEntity(it.currentCustomerId, it.currentGroupId).toSingle()
    }
}
