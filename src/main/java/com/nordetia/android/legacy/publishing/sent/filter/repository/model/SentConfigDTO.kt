/*
 * Value object carrying one selected network type; equality compares only that field.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository.model

import com.nordetia.android.legacy.socialnetworks.SocialEnum

data class SentConfigDTO(
    val enabledNetworkType: SocialEnum
)
