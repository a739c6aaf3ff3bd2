/*
 * Maps a list of assets to their ids in the same order and wraps the result with toSingle, so it
 * fits where a SingleSource is required.
 */
package com.nordetia.android.assetlibrary.viewmodel

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.extensions.toSingle

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object AssetLibraryViewModelOnClickAttachDisposableClosure2 : Function<List<AssetEntityDTO>, SingleSource<out List<Int>>> {
    /**
     * An empty asset list yields an empty id list.
     */
    override fun apply(it: List<AssetEntityDTO>) = it.map { it.id }.toSingle()
}
