/*
 * Holds the picker's search text, which starts empty by default.
 */
package com.nordetia.android.profilepicker.ui

data class ProfilePickerSearchUIState(
    val searchText: String = ""
)
