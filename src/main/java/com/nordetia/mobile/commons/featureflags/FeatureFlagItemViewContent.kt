/*
 * Holds the name and activated state that the view shows for one flag.
 */
package com.nordetia.mobile.commons.featureflags

class FeatureFlagItemViewContent(
    val name: String,
    val activated: Boolean
)
