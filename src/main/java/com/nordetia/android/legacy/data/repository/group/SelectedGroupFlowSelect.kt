package com.nordetia.android.legacy.data.repository.group

import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO

// Picks the last used group, falling back to the first one.
internal fun selectGroup(
    groups: List<GroupDTO>,
    metaData: GroupsMetaDataEntity?
): GroupDTO? = groups.firstOrNull { it.id == metaData?.lastGroupUsedId } ?: groups.firstOrNull()
