/*
 * Carries a row's new state so that an already bound author row can update without a full rebind.
 */
package com.nordetia.android.publishing.draft.filter.view.authors.recyclerview

import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorUIData

sealed class DraftFilterAuthorChangePayload {
    data class AuthorChangePayLoad(val authorData: DraftFilterAuthorUIData.AuthorData) : DraftFilterAuthorChangePayload()
}
