/*
 * Carries a row's new data from the diff callback to the adapter, so a changed row can be rebound
 * partially.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview

import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorUIData

sealed class DraftFilterAuthorChangePayload {
    data class AuthorChangePayLoad(
        val authorData: DraftFilterAuthorUIData.AuthorData
    ) : DraftFilterAuthorChangePayload()
}
