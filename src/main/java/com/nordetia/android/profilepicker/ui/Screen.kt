/*
 * Navigation destinations, each carrying its route string; only the profile picker is defined.
 */
package com.nordetia.android.profilepicker.ui

enum class Screen(val route: String) {
	ProfilePickerScreen("profile_picker_screen")
}
