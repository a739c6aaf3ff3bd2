/*
 * Holds a customer's and group's enabled network type as stored for the sent filter.
 */
package com.nordetia.android.publishing.sent.filter.repository.db.model

import com.nordetia.android.socialnetworks.Social

internal data class SentConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledNetworkType: Social,
)
