package com.nordetia.android.legacy.reviews.filter.repository.db.model

import androidx.room.Entity
import com.nordetia.android.legacy.models.ConfigOptions

@[Entity(tableName = "reviews", primaryKeys = ["customerId", "groupId"])]
/**
 * customerId and groupId together are the primary key, so each group of a customer keeps its own
 * row; saving a config again for the same group replaces it.
 */
data class ReviewsConfigEntity(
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
