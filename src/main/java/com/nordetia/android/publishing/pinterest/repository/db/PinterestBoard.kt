/*
 * Room entity for one Pinterest board stored per network. Boards from the API keep their server
 * id, while boards built locally get a random UUID and isSubmitted false.
 */
package com.nordetia.android.publishing.pinterest.repository.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(
    tableName = "PinterestBoard", indices = arrayOf(
        Index("id", unique = true),
        Index("networkId")
    )
)
data class PinterestBoard(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "privacy") val privacy: String = "public",
    @ColumnInfo(name = "isCollaborative") val isCollaborative: Boolean = false,
    @ColumnInfo(name = "isSubmitted") val isSubmitted: Boolean = false,
    @ColumnInfo(name = "networkId") val networkId: Int
) {
    // Room does not store this field, so it is false again on every loaded board.
    @Ignore
    var isChecked: Boolean = false
}
