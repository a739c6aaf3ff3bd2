/*
 * Stores the recent search strings for each customer and group pair.
 */
package com.nordetia.android.reviews.data.source.local

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key limits the table to one row per customer and group.
 */
@Entity(tableName = "reviews_metadata", primaryKeys = ["cid", "group_id"])
data class ReviewsMetaDataEntity(
    @ColumnInfo(name = "cid")
    val customerId: Int,
    @ColumnInfo(name = "group_id")
    val groupId: Int,
    @ColumnInfo(name = "recent_searches")
    val recentSearches: List<String>,
)
