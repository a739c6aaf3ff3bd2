/*
 * Lets Room store BrandKeywordEntity.Type as its key string and rebuild it with Type.get; the
 * ranked queries compare against these stored keys.
 */
package com.nordetia.android.legacy.data.repository.group.keyword.db

import androidx.room.TypeConverter
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity

class BrandKeywordsTypeConverters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromType(type: BrandKeywordEntity.Type): String = type.key

        @TypeConverter
        @JvmStatic
        fun fromTypeKey(key: String): BrandKeywordEntity.Type = BrandKeywordEntity.Type.get(key)
    }
}
