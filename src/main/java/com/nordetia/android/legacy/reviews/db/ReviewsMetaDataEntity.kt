/*
 * One row per customerId and groupId pair, holding that pair's recent search strings.
 */
package com.nordetia.android.legacy.reviews.db

import androidx.room.Entity

@Entity(tableName = "reviews_meta_data", primaryKeys = ["customerId", "groupId"])
data class ReviewsMetaDataEntity(
    val customerId: Int,
    val groupId: Int,
    val recentSearches: List<String>
)
