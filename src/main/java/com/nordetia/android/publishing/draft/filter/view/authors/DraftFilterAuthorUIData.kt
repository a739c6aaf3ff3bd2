/*
 * Holds one row of the draft author filter list: a user and whether that row is selected.
 */
package com.nordetia.android.publishing.draft.filter.view.authors

import com.nordetia.android.data.repository.team.model.SproutUserDTO

sealed class DraftFilterAuthorUIData {
    data class AuthorData(val author: SproutUserDTO, val isSelected: Boolean) : DraftFilterAuthorUIData()
}
