/*
 * Function object that maps each SproutUser to its integer id.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.nordetia.android.models.SproutUser

internal object AssetApiWrapperQueryClosure1x1x2 : (SproutUser) -> Int {
    override fun invoke(sproutUser: SproutUser) : Int { return sproutUser.id }
}
