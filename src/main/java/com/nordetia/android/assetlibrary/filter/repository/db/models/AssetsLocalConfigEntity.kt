package com.nordetia.android.assetlibrary.filter.repository.db.models

/**
 * Local data for an asset group.
 *
 * @param displayType Grid/List display.
 */
data class AssetsLocalConfigEntity(
    val groupId: Int,
    val displayType: DisplayType = DisplayType.GRID,
) {
    enum class DisplayType(val key: String) {
        GRID("grid"),
        LIST("list");

        companion object {
            @JvmStatic
            fun get(key: String): DisplayType {
                return when (key) {
                    GRID.key -> GRID
                    else -> LIST
                }
            }
        }
    }
}
