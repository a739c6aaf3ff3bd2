/*
 * Maps stored sent filter config to its DTO, with the exported JVM class name set to
 * SentRepositoryExtensions.
 */
@file:JvmName("SentRepositoryExtensions")

package com.nordetia.android.publishing.sent.filter.repository.extensions

import com.nordetia.android.publishing.sent.filter.repository.db.model.SentConfigEntity
import com.nordetia.android.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.socialnetworks.Social

/**
 * The DTO's network type comes from the argument, not from the receiver's own field, and
 * customerId and groupId are dropped.
 */
internal fun SentConfigEntity.toDTO(enabledNetworkType: Social): SentConfigDTO {
    return SentConfigDTO(
        enabledNetworkType = enabledNetworkType,
    )
}
