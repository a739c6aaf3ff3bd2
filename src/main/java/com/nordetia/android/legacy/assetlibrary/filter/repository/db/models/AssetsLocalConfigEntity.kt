/*
 * Stores one Room row per group recording whether that group's assets show as a grid or a list,
 * with grid as the default.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Local data for an asset group.
 *
 * @param displayType Grid/List display.
 */
@Entity(tableName = "assets_local_config")
data class AssetsLocalConfigEntity(
    @PrimaryKey val groupId: Int,
    val displayType: DisplayType = DisplayType.GRID,
) {
    enum class DisplayType(val key: String) {
        GRID("grid"),
        LIST("list");

        companion object {
            @JvmStatic
            fun get(key: String): DisplayType {
                // Matching is exact and case-sensitive, so only "grid" yields GRID, while "list",
                // "GRID", an empty key or any other string falls through to LIST.
                return when (key) {
                    GRID.key -> GRID
                    else -> LIST
                }
            }
        }
    }
}
