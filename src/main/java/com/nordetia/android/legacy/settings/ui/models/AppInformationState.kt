/*
 * Immutable value grouping the app version, device identifiers and an optional hosting region.
 */
package com.nordetia.android.legacy.settings.ui.models

import com.nordetia.android.core.enums.HostingRegion

/**
 * Consumers must handle a null hostingRegion.
 */
data class AppInformationState(
    val appVersion: String,
    val intercomId: String,
    val deviceId: String,
    val deviceToken: String,
    val hostingRegion: HostingRegion?,
)
