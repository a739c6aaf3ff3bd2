/*
 * Groups the chosen post type and button type with an optional button link and optional event
 * details.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

data class GoogleMyBusinessOptions(
        val postType: OptionsType.PostOptionsType,
        val buttonType: OptionsType.ButtonOptionsType,
        val buttonLink: CharSequence? = null,
        val eventOptions: EventOptions? = null
)
