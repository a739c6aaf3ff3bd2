/*
 * Carries a tag row's new state from the diff callback to the adapter's partial rebind.
 */
package com.nordetia.android.assetlibrary.filter.tags.view.recyclerview

import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData

sealed class AssetsFilterTagChangePayload {

    data class TagData(val tagData: AssetsFilterTagUIData) : AssetsFilterTagChangePayload()
}
