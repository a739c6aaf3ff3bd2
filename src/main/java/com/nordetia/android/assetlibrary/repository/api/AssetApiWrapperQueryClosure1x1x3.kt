/*
 * Function object that turns an asset type into its key string, the type's key property.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal object AssetApiWrapperQueryClosure1x1x3 : (AssetEntityDTO.Type) -> String {
    override fun invoke(type: AssetEntityDTO.Type) : String { return type.key }
}
