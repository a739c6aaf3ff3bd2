package com.nordetia.android.assetlibrary.filter.repository.db.models

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.models.SproutUser
import com.nordetia.android.models.Tag

data class AssetsAPIConfigEntity(
    val groupId: Int,
    val authors: List<SproutUser> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val tagsMatchAll: Boolean = false,
    val assetTypes: List<AssetEntityDTO.Type> = emptyList(),
    val sortOption: SortOption = SortOption.NAME,
    val sortDirection: SortDirection = SortDirection.ASCENDING
) {
    /**
     * Sort option and direction are ignored, so a config that only changes sorting still counts as
     * empty; a true tagsMatchAll alone makes it non-empty.
     */
    fun isEmpty(): Boolean {
        return authors.isEmpty() && tags.isEmpty() && tagsMatchAll.not() && assetTypes.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return isEmpty().not()
    }

    enum class SortOption(val key: String) {
        UNKNOWN("unknown"),
        NAME("name"),
        CREATED("created"),
        CREATED_BY("created_by"),
        FILE_SIZE("file_size");

        companion object {
            @JvmStatic
            fun get(key: String): SortOption {
                return when (key) {
                    NAME.key -> NAME
                    CREATED.key -> CREATED
                    CREATED_BY.key -> CREATED_BY
                    FILE_SIZE.key -> FILE_SIZE
                    else -> UNKNOWN
                }
            }
        }
    }

    enum class SortDirection(val key: String) {
        ASCENDING("asc"),
        DESCENDING("desc");

        companion object {
            @JvmStatic
            fun get(key: String): SortDirection {
                return when (key) {
                    ASCENDING.key -> ASCENDING
                    else -> DESCENDING
                }
            }
        }
    }
}
