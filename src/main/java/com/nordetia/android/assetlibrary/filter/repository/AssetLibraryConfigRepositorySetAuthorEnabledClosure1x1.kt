/*
 * Last step of setAuthorEnabled's background path. It copies the captured config with the given
 * list as its authors and wraps the copy in a Single, so the posted config differs from the
 * original only in authors.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.SproutUser
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Updates the authors with the given list and a config to a new Single<AssetsAPIConfigEntity>. */
internal class AssetLibraryConfigRepositorySetAuthorEnabledClosure1x1(
    private val config: AssetsAPIConfigEntity
) : Function<List<SproutUser>, SingleSource<out AssetsAPIConfigEntity>> {

    override fun apply(updatedList: List<SproutUser>): SingleSource<out AssetsAPIConfigEntity> {
        val copy = config.copy(authors = updatedList)
        return copy.toSingle()
    }
}
