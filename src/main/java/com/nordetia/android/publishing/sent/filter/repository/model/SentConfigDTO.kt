/*
 * Carries only the enabled network type for the sent filter.
 */
package com.nordetia.android.publishing.sent.filter.repository.model

import com.nordetia.android.socialnetworks.Social

internal data class SentConfigDTO(
    val enabledNetworkType: Social,
)
