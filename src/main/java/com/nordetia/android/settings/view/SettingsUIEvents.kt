/*
 * Defines the one-off events the settings screens emit. Each case carries only a nav target, flags
 * or string resource ids, so the receiver resolves the text itself.
 */
package com.nordetia.android.settings.view

import androidx.annotation.StringRes

sealed class SettingsUIEvents {
    data class Navigate(val navItem: NavItem): SettingsUIEvents()
    data class ShowErrorMessage(@StringRes val stringResId: Int, val useSnackbar: Boolean = true): SettingsUIEvents()
    data class LoadingStatus(val show: Boolean, @StringRes val messageResId: Int? = null): SettingsUIEvents()
    data class SetToolbarTitle(@StringRes val titleResId: Int) : SettingsUIEvents()
    object OnBackPressed: SettingsUIEvents()
    object ExitSettings: SettingsUIEvents()
    object Logout: SettingsUIEvents()
}
