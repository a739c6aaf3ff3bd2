/*
 * Models a reader account tied to a group and turns it into the mutable legacy GroupReaderAccount
 * model.
 */
package com.nordetia.android.legacy.data.repository.group.db.model

import com.nordetia.android.legacy.models.GroupReaderAccount

class GroupReaderAccountEntity(
    val id: Int,
    val type: String,
    val email: String,
    val groupId: Int,
) {

    /**
     * Builds a fresh legacy object and copies all four fields, with groupId going into group_id.
     * The qualified this is needed because the legacy properties share these names.
     */
    fun toLegacy(): GroupReaderAccount =
        GroupReaderAccount()
            .apply {
                this.id = this@GroupReaderAccountEntity.id
                this.group_id = this@GroupReaderAccountEntity.groupId
                this.email = this@GroupReaderAccountEntity.email
                this.type = this@GroupReaderAccountEntity.type
            }
}
