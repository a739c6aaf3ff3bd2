/*
 * Lists the profile picker's user actions as subtypes of one sealed class, so a when over them can
 * be exhaustive.
 */
package com.nordetia.android.profilepicker.ui

import com.nordetia.android.legacy.data.Group

sealed class ProfilePickerEvent {
    data class QueryChanged(val query: String) : ProfilePickerEvent()
    data class ProfileSelected(val group: Group) : ProfilePickerEvent()
    data object SaveSelectedProfiles : ProfilePickerEvent()
    data class GroupHeaderClicked(
        val groupKey: String,
        val expanded: Boolean
    ) : ProfilePickerEvent()
}
