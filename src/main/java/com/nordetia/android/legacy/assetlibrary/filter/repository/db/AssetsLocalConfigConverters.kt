/*
 * Maps DisplayType to and from its key string, so Room can store it as text. Reading goes through
 * DisplayType.get, so the two functions must stay inverse for a saved type to come back unchanged.
 */
package com.nordetia.android.legacy.assetlibrary.filter.repository.db

import androidx.room.TypeConverter
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity

class AssetsLocalConfigConverters {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromDisplayType(displayType: AssetsLocalConfigEntity.DisplayType): String {
            // Only the key is stored, so changing a key alters how existing rows read back.
            return displayType.key
        }

        @JvmStatic
        @TypeConverter
        fun fromDisplayTypeKey(key: String): AssetsLocalConfigEntity.DisplayType {
            return AssetsLocalConfigEntity.DisplayType.get(key)
        }
    }
}
