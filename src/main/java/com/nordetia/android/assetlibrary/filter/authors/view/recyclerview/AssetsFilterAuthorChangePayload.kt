/*
 * Wraps the new row data that the diff callback passes to the adapter for a selection-only rebind.
 */
package com.nordetia.android.assetlibrary.filter.authors.view.recyclerview

import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData

sealed class AssetsFilterAuthorChangePayload {

    data class AuthorData(val authorData: AssetsFilterAuthorUIData): AssetsFilterAuthorChangePayload()
}
