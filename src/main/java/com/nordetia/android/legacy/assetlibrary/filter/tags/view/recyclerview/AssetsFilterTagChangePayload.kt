/*
 * Carries a row's new tag data from a diff so only its selection is rebound.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview

import com.nordetia.android.legacy.assetlibrary.filter.tags.view.AssetsFilterTagUIData

sealed class AssetsFilterTagChangePayload {
    data class TagData(val tagData: AssetsFilterTagUIData) : AssetsFilterTagChangePayload()
}
