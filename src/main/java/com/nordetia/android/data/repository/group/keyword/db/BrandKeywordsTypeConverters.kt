/*
 * Lets Room store BrandKeywordEntity.Type as its key string and read it back through Type.get, so
 * unrecognised strings load as UNKNOWN.
 */
package com.nordetia.android.data.repository.group.keyword.db

import androidx.room.TypeConverter
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity.Type

class BrandKeywordsTypeConverters {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromType(type: Type): String = type.key

        @JvmStatic
        @TypeConverter
        fun fromTypeKey(key: String): Type = Type.get(key)
    }
}
