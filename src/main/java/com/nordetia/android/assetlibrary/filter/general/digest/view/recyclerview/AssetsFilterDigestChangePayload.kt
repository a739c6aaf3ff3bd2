/*
 * Carries the new item of a row whose kind and title matched but whose contents changed, so the
 * adapter can refresh only its subtitle and listener.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview

import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData

sealed class AssetsFilterDigestChangePayload {
    data class AuthorsData(val authorsData: AssetsFilterDigestUIData.Authors): AssetsFilterDigestChangePayload()
    data class TagsData(val tagsData: AssetsFilterDigestUIData.Tags): AssetsFilterDigestChangePayload()
    data class TypeData(val typesData: AssetsFilterDigestUIData.Types): AssetsFilterDigestChangePayload()
}
