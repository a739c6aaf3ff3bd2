/*
 * Holds one feature flag's name and whether it is activated.
 */
package com.nordetia.mobile.commons.featureflags

class FeatureFlagItem(
    val name: String,
    val activated: Boolean
)
