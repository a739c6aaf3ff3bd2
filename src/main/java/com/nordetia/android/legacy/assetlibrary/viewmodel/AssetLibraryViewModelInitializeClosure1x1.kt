/*
 * Suspend callback that hands a config entity and string pair to the view model's repository to
 * reset its paged list.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel

import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

internal class AssetLibraryViewModelInitializeClosure1x1(
    private val viewModel: AssetLibraryViewModel
) : suspend (Pair<AssetsAPIConfigEntity, String>) -> Unit {
    override suspend fun invoke(apiConfig: Pair<AssetsAPIConfigEntity, String>) {
        // The pair is passed whole, without being split or checked here.
        viewModel.repository.resetPagedList(apiConfig)
    }
}
