package com.nordetia.android.data.repository.group.db.model

import com.nordetia.android.models.GroupReaderAccount

/**
 * Database entity for reader accounts
 */
class GroupReaderAccountEntity(
    val id: Int,
    val type: String,
    val email: String,
    val groupId: Int
) {

    /**
     * Transform the entity to the legacy GroupReaderAccount model
     *
     * @return the equivalent GroupReaderAccount model
     */
    fun toLegacy(): GroupReaderAccount = GroupReaderAccount().also {
        // Field names differ between the two models: groupId is written to group_id. Every field
        // is copied into a new GroupReaderAccount instance.
        it.id = id
        it.group_id = groupId
        it.email = email
        it.type = type
    }
}
