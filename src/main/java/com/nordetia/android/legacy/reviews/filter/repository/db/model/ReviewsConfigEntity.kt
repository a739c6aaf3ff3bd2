package com.nordetia.android.legacy.reviews.filter.repository.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordetia.android.legacy.models.ConfigOptions

@[Entity(tableName = "reviews")]
/**
 * customerId alone is the primary key, so only one row per customer exists; saving a config for
 * another groupId replaces the previous group's row, and lookups by the old groupId then find
 * nothing.
 */
data class ReviewsConfigEntity(
    @PrimaryKey
    val customerId: Int,
    val groupId: Int,
    val enabledMessageTypesKeys: List<String>,
    val enabledRatingTypesKeys: List<String>,
    val enabledNetworkIds: List<Int>,
    val enabledTagIds: List<Int>,
    val untagged: Boolean = false,
    val tagIntersection: Boolean = true,
    val showCompleted: Boolean = true,
    val timeRange: String,
    val sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO,
    val enabledSavedViewId: Int? = null,
)
