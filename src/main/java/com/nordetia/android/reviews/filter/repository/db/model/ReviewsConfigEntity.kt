/*
 * Describes one row of reviews_config_table, holding the filter choices saved for a customer and
 * group pair, which together form the primary key. The list fields and the SortOrder enum are not
 * column types Room stores natively, so Room needs type converters to persist them.
 */
package com.nordetia.android.reviews.filter.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.nordetia.android.models.ConfigOptions

/**
 * Because the key is the pair, inserting a config with REPLACE for the same customer and group
 * overwrites the earlier row instead of adding one.
 */
@Entity(tableName = "reviews_config_table", primaryKeys = ["customer_id", "group_id"])
data class ReviewsConfigEntity(
        @ColumnInfo(name = "customer_id")
        val customerId: Int,

        @ColumnInfo(name = "group_id")
        val groupId: Int,

        @ColumnInfo(name = "message_types_keys")
        val enabledMessageTypesKeys: List<String>,

        @ColumnInfo(name = "rating_types_keys")
        val enabledRatingTypesKeys: List<String>,

        @ColumnInfo(name = "network_ids")
        val enabledNetworkIds: List<Int>,

        @ColumnInfo(name = "tag_ids")
        val enabledTagIds: List<Int>,

        @ColumnInfo(name = "untagged")
        val untagged: Boolean = false,

        @ColumnInfo(name = "tag_intersect")
        val tagIntersection: Boolean = true,

        @ColumnInfo(name = "show_completed")
        val showCompleted: Boolean = true,

        @ColumnInfo(name = "time_range")
        val timeRange: String,

        @ColumnInfo(name = "sort_order")
        val sortOrder: ConfigOptions.SortOrder= ConfigOptions.SortOrder.CHRONO,

        @ColumnInfo(name = "enabled_saved_view_id")
        val enabledSavedViewId: Int? = null // if saved view filters were applied, this saves which view is currently being viewed
)
{

}
