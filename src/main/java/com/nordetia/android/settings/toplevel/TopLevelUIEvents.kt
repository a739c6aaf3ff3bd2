/*
 * Events the top-level settings screen emits; the data subclasses carry a phone number, email, URL
 * or enable flag.
 */
package com.nordetia.android.settings.toplevel

sealed class TopLevelUIEvents {
    object StartProfileConnection : TopLevelUIEvents()
    object StartAssetLibrary : TopLevelUIEvents()
    data class OpenPhone(val phoneNumber: String) : TopLevelUIEvents()
    data class OpenEmail(val email: String) : TopLevelUIEvents()
    data class OpenWebUrl(val webUrl: String) : TopLevelUIEvents()
    /**
     * Holds the target state instead of inverting the current one.
     */
    data class ToggleViewGroupEnabled(val shouldEnable: Boolean) : TopLevelUIEvents()
}
