/*
 * Maps a stored entity to a SentConfigDTO. The network type is taken from the argument, not the
 * entity's own field, and Java callers reach this as a static method on SentRepositoryExtensions.
 */
@file:JvmName("SentRepositoryExtensions")

package com.nordetia.android.legacy.publishing.sent.filter.repository.extensions

import com.nordetia.android.legacy.publishing.sent.filter.repository.db.model.SentConfigEntity
import com.nordetia.android.legacy.publishing.sent.filter.repository.model.SentConfigDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal fun SentConfigEntity.toDTO(
    enabledNetworkType: SocialEnum
) = SentConfigDTO(enabledNetworkType = enabledNetworkType)
