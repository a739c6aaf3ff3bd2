/*
 * Holds one picker group: the profiles of a single social type, plus how they are selected,
 * related, expanded and enabled.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class SocialProfilesState(
    val social: SocialEnum,
    val profiles: List<ProfileState>,
    val selectionType: Group.Selection,
    val relationship: Group.Relationship,
    val isExpanded: Boolean,
    val isEnabled: Boolean
)
