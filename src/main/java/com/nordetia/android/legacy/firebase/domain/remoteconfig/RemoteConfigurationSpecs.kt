/*
 * Read-only contract for the remote feature flags; RemoteConfigManager implements it, and every
 * getter declares a non-null result.
 */
package com.nordetia.android.legacy.firebase.domain.remoteconfig

interface RemoteConfigurationSpecs {
    fun getFullstoryMain() : Boolean
    fun getFullstoryThrottle() : Boolean
    fun getFullstoryForbiddenCustomerIds() : List<Int>
    fun getFullstoryEnabledCustomerIds() : List<Int>
    fun getFeedbackPromptEnabled() :Boolean
}
