/*
 * Room row for one category keyed by uid. The sub-category list has no column type of its own and
 * is stored as JSON text through the database's type converters.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories_table")
/**
 * Categories entity
 */
data class CategoryEntity(
    @PrimaryKey @ColumnInfo(name = "uid")
    var id: Int = 0,
    val name: String,
    val subCategories: List<SubCategory>
) {
    data class SubCategory(
        val displayName: String,
        val realName: String
    )
}
