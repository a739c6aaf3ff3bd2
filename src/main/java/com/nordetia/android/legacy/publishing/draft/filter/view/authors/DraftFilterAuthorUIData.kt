/*
 * One row of the draft author filter list: an author paired with whether it is checked.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors

import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

sealed class DraftFilterAuthorUIData  {
    data class AuthorData(
        val author: SproutUserDTO,
        val isSelected: Boolean
    ) : DraftFilterAuthorUIData()
}
