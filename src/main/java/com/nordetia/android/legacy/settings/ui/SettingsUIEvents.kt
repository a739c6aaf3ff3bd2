/*
 * Defines a closed set of settings UI events: signals without data are singletons, others carry
 * string resource ids, a NavItem or a loading flag, so a when over them can be exhaustive.
 */
package com.nordetia.android.legacy.settings.ui

import androidx.annotation.StringRes

sealed class SettingsUIEvents() {
    object ExitSettings : SettingsUIEvents()

    object Logout : SettingsUIEvents()

    object InitComplete : SettingsUIEvents()

    data class Navigate(val navItem: NavItem) : SettingsUIEvents()

    data class ShowErrorMessage(@StringRes val stringResId: Int, val useSnackbar: Boolean = true) : SettingsUIEvents()

    data class SetToolbarTitle(@StringRes val titleResId: Int) : SettingsUIEvents()

    /**
     * messageResId defaults to null, so a loading state can be shown or hidden without any message
     * text.
     */
    data class LoadingStatus(
        val show: Boolean,
        @StringRes val messageResId: Int? = null
    ) : SettingsUIEvents()

    object OnBackPressed : SettingsUIEvents()
}
