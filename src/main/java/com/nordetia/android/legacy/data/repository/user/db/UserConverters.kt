/*
 * Room type converters that store a HostingRegion as its enum constant name; reading a name with
 * no matching constant makes valueOf throw.
 */
package com.nordetia.android.legacy.data.repository.user.db

import androidx.room.TypeConverter
import com.nordetia.android.core.enums.HostingRegion

class UserConverters {

    @TypeConverter
    fun fromHostingRegion(value: HostingRegion): String {
        return value.name
    }

    @TypeConverter
    fun toHostingRegion(value: String): HostingRegion {
        return HostingRegion.valueOf(value)
    }

}
