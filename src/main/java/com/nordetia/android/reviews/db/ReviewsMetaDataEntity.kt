/*
 * Room row of recent search strings for one customer and group, keyed on both ids.
 */
package com.nordetia.android.reviews.db

import androidx.room.Entity

@Entity(tableName = "reviewsmetadata", primaryKeys = arrayOf("customerId", "groupId"))
data class ReviewsMetaDataEntity(
    val customerId: Int,
    val groupId: Int,

    val recentSearches: List<String>
)
