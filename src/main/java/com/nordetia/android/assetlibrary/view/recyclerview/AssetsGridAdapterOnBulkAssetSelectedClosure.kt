/*
 * A no-op object of type (AssetEntityDTO, Boolean) -> Unit; both the asset and the selection flag
 * are ignored.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetsGridAdapterOnBulkAssetSelectedClosure : (AssetEntityDTO, Boolean) -> Unit {
    override fun invoke(asset: AssetEntityDTO, selected: Boolean) {
    }
}
