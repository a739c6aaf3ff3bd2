package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.Tag
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Updates the tags with the given list and a config to a new Single<AssetsAPIConfigEntity>. */
internal class AssetLibraryConfigRepositorySetEnabledTagClosure1x1(
    private val config: AssetsAPIConfigEntity
) : Function<List<Tag>, SingleSource<out AssetsAPIConfigEntity>> {

    /**
     * The copy replaces the whole tags list and keeps every other field of the original config.
     */
    override fun apply(updatedList: List<Tag>): SingleSource<out AssetsAPIConfigEntity> {
        val copy = config.copy(tags = updatedList)
        return copy.toSingle()
    }
}
