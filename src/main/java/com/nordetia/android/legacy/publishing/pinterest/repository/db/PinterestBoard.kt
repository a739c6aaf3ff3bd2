package com.nordetia.android.legacy.publishing.pinterest.repository.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Represents a pinterest board which we will save to the database.
 *
 * @param id To be used as local board id which will be a serialized UUID
 */
@Entity(tableName = "pinterest_board")
data class PinterestBoard(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "privacy")
    val privacy: String = "public",
    @ColumnInfo(name = "isCollaborative")
    val isCollaborative: Boolean = false,
    @ColumnInfo(name = "isSubmitted")
    val isSubmitted: Boolean = false,
    @ColumnInfo(name = "networkId")
    val networkId: Int,
) {
    /**
     * Selection state for the UI only; Room ignores it, so it resets to false on every read and is
     * not part of equals.
     */
    @Ignore
    var isChecked = false
}
