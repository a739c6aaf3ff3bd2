/*
 * Declares the six synchronous flag reads that RemoteConfigManager implements, each returning a
 * Boolean or a list of integer IDs.
 */
package com.nordetia.android.core.featureflags.data

interface RemoteConfigurationSpecs {

    fun getFullstoryMain(): Boolean

    fun getFullstoryThrottle(): Boolean

    fun getFullstoryForbiddenCustomerIds(): List<Int>

    fun getFullstoryEnabledCustomerIds(): List<Int>

    fun getFeedbackPromptEnabled(): Boolean

    fun getFunhouseUserIds(): List<Int>
}
