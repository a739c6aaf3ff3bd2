/*
 * Holds three publishing toggles for comments, duets and stitches, each false by default.
 */
package com.nordetia.android.legacy.publishing.tiktokoptions.model

data class TikTokOptionsDataModel(
    val disableComment: Boolean = false,
    val disableDuet: Boolean = false,
    val disableStitch: Boolean = false
)
