/*
 * Function object that maps a tag to its integer id.
 */
package com.nordetia.android.assetlibrary.repository.api

import com.nordetia.android.models.Tag

internal object AssetApiWrapperQueryClosure1x1x1 : (Tag) -> Int {
    override fun invoke(tag: Tag): Int { return tag.id }
}
