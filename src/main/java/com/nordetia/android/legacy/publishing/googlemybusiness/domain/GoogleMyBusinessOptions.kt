/*
 * Pairs a post type and button type with an optional link and event options.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.domain

data class GoogleMyBusinessOptions(
    val postType: OptionsType.PostOptionsType,
    val buttonType: OptionsType.ButtonOptionsType,
    val buttonLink: CharSequence? = null,
    val eventOptions: EventOptions? = null
)
