/*
 * Extracts the tagsMatchAll flag from an API config entity for a LiveData map; the result stays
 * nullable, so null passes through.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

class AssetLibraryConfigRepositorySpecialInlinedMapClosure4 : Function<AssetsAPIConfigEntity, Boolean?> {
    override fun apply(entity: AssetsAPIConfigEntity): Boolean? {
        return entity.tagsMatchAll
    }
}
