/*
 * Room stores one row per groupId. The constructor defaults give a row with no narrowing: name
 * sort ascending, every sent state and a custom range with no start or end time. The nested enums
 * carry string keys, and their get functions turn any unmatched key into a fallback value rather
 * than throwing.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag

/**
 * The saved asset filter of a group, one row a group. The repository writes [matchAll] and [sortBy];
 * the query and the filter screens read them as [tagsMatchAll] and [sortOption].
 */
@Entity(tableName = "assets_api_config")
data class AssetsAPIConfigEntity(
    @PrimaryKey val groupId: Int,
    val authorIds: Set<Int> = emptySet(),
    val authors: List<SproutUser> = emptyList(),
    val tags: List<Tag> = emptyList(),
    val matchAll: Boolean = false,
    val assetTypes: Set<AssetEntityDTO.Type> = emptySet(),
    val sortBy: SortOption = SortOption.NAME,
    val sortDirection: SortDirection = SortDirection.ASCENDING,
    val query: String = "",
    val sent: Sent = Sent.ALL,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val bucketRange: BucketRange = BucketRange.CUSTOM
) {
    /**
     * These getters have no backing field, so they always mirror matchAll and sortBy.
     */
    val tagsMatchAll: Boolean get() = matchAll
    val sortOption: SortOption get() = sortBy

    /**
     * Only authors, tags, the match-all flag and asset types count. For example, a default row
     * with query set to "cat" or a start time is still empty, while a row with only matchAll set
     * to true is not.
     */
    fun isEmpty(): Boolean {
        return authors.isEmpty() && tags.isEmpty() && tagsMatchAll.not() && assetTypes.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return isEmpty().not()
    }

    enum class Sent { ALL, SENT, UNSENT }

    /** The length in days of a date range; null for a custom range. */
    enum class BucketRange(val days: Int?) { LAST_7_DAYS(7), LAST_30_DAYS(30), LAST_90_DAYS(90), CUSTOM(null) }

    enum class SortOption(val key: String) {
        UNKNOWN("unknown"),
        NAME("name"),
        CREATED("created"),
        CREATED_BY("created_by"),
        FILE_SIZE("file_size");

        fun toValue(): String = key

        companion object {
            @JvmStatic
            fun get(key: String): SortOption {
                // Matching is exact and case-sensitive, so "Name" gives UNKNOWN.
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
                // Only the exact key "asc" gives ASCENDING; "ASC" or any other string falls back
                // to DESCENDING.
                return when (key) {
                    ASCENDING.key -> ASCENDING
                    else -> DESCENDING
                }
            }
        }
    }
}
