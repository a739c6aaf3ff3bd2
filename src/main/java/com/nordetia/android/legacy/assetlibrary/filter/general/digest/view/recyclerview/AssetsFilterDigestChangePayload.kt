/*
 * Wraps the new item of a changed digest row, with one case per row subtype, so the adapter's
 * partial bind can tell by class which subtitle and click action to refresh.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.recyclerview

import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData

sealed class AssetsFilterDigestChangePayload {
    data class AuthorsData(val authorsData: AssetsFilterDigestUIData.Authors) :
        AssetsFilterDigestChangePayload()

    data class TagsData(val tagsData: AssetsFilterDigestUIData.Tags) : AssetsFilterDigestChangePayload()
    data class TypeData(val typesData: AssetsFilterDigestUIData.Types) :
        AssetsFilterDigestChangePayload()
}
