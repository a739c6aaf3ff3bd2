/*
 * Lets Room store a category's sub-category list as one JSON text column: Gson turns the list into
 * a string on write and parses it back into an ArrayList on read, both using the one Gson instance
 * held in the companion object.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity

/**
 * Type converters for saving categories in Room
 */
class CategoriesTypeConverters {
    companion object {
        private val gson = Gson()

        @JvmStatic
        @TypeConverter
        fun fromSubCategories(subCategories: List<CategoryEntity.SubCategory>): String {
            return gson.toJson(subCategories)
        }

        @JvmStatic
        @TypeConverter
        fun fromSubCategoriesJson(json: String): List<CategoryEntity.SubCategory> {
            // A TypeToken keeps the generic element type, which a plain class literal would lose
            // to erasure.
            val listType = object : TypeToken<ArrayList<CategoryEntity.SubCategory>>() {}.type
            return gson.fromJson<ArrayList<CategoryEntity.SubCategory>>(json, listType)
        }
    }
}
