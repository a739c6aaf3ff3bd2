package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

// The cache is valid when the last used group is still present and has stored networks.
internal suspend fun GroupRepositoryImpl.isCacheValid(
    cache: GroupsMetaDataEntity?,
    data: List<GroupDTO>
): Boolean {
    // No metadata or no recorded last group means the cache is invalid.
    val lastUsedId = cache?.lastGroupUsedId ?: return false
    val group = data.find { it.id == lastUsedId } ?: return false

    if (data.isEmpty()) {
        return false
    }

    // Groups that are not customer groups look up networks with customer id -1.
    val customerId = when (group) {
        is GroupDTO.CustomerGroup -> group.customer.id
        else -> -1
    }

    val networks = networksDao.getNetworks(customerId, group.id)

    return networks.isNotEmpty()
}
