/*
 * Defines a Room table row that stores one review filter configuration for each customer and group
 * pair, covering message, rating, network and tag selections plus display and sort options.
 */
package com.nordetia.android.reviews.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.nordetia.android.legacy.models.ConfigOptions

/**
 * The composite primary key allows at most one row per customer_id and group_id pair. Room cannot
 * store the List fields natively, so they need type converters. untagged has no ColumnInfo, so its
 * column takes the property name.
 */
@Entity(tableName = "reviews_config", primaryKeys = ["customer_id", "group_id"])
data class ReviewsConfigEntity(@ColumnInfo(name = "customer_id") val customerId: Int, @ColumnInfo(name = "group_id") val groupId: Int,
                               @ColumnInfo(name = "enabled_message_types_keys") val enabledMessageTypesKeys: List<String>,
                               @ColumnInfo(name = "enabled_rating_types_keys") val enabledRatingTypesKeys: List<String>,
                               @ColumnInfo(name = "enabled_network_ids") val enabledNetworkIds: List<Int>,
                               @ColumnInfo(name = "enabled_tag_ids") val enabledTagIds: List<Int>, val untagged: Boolean = false,
                               @ColumnInfo(name = "tag_intersection") val tagIntersection: Boolean = true,
                               @ColumnInfo(name = "show_completed") val showCompleted: Boolean = true,
                               @ColumnInfo(name = "time_range") val timeRange: String, @ColumnInfo(name = "sort_order") val sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO, @ColumnInfo(name = "enabled_saved_view_id") val enabledSavedViewId: Int? = null)
