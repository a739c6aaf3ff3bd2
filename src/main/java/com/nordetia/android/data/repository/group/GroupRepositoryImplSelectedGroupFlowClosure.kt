package com.nordetia.android.data.repository.group

import com.nordetia.android.data.repository.group.db.model.GroupsMetaDataEntity
import com.nordetia.android.data.repository.group.domain.GroupDTO

/**
 * Set selected group from groups list.
 * Note: it will be set if it matches last group used id,
 * otherwise it will take the first group from the list
 *
 * groupsDTO: groups list from the upstream
 * metadata: Groups metadata entity
 */
internal class GroupRepositoryImplSelectedGroupFlowClosure :
    suspend (List<GroupDTO>, GroupsMetaDataEntity?) -> GroupDTO? {

    override suspend fun invoke(
        groupsDTO: List<GroupDTO>,
        metadata: GroupsMetaDataEntity?
    ): GroupDTO? {
        val lastGroupUsedId = metadata?.lastGroupUsedId
        // Tries to set selectedGroup as last group used
        return groupsDTO.find { lastGroupUsedId?.let { id -> it.id == id } == true }
            ?: groupsDTO.firstOrNull()
    }
}
