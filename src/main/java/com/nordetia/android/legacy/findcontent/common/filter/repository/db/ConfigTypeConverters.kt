/*
 * Room type converters that store a configuration's non-primitive fields as text columns. Selected
 * categories are written as Gson JSON and read back into a HashSet. Time range and sort option are
 * stored by their key strings and rebuilt through the matching get lookup.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange

class ConfigTypeConverters {

  companion object {
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun fromSelectedCategories(categories: Set<ConfigEntity.SelectedCategory>): String {
      return gson.toJson(categories)
    }

    @TypeConverter
    @JvmStatic
    fun fromSelectedCategoriesJson(json: String): Set<ConfigEntity.SelectedCategory> {
      // The anonymous TypeToken subclass keeps the full generic type at runtime. Without it, Gson
      // would deserialize the elements as generic maps instead of SelectedCategory objects.
      val listType = object : TypeToken<HashSet<ConfigEntity.SelectedCategory>>() {}.type
      return gson.fromJson(json, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromTimeRange(timeRange: TimeRange): String {
      return timeRange.key
    }

    @TypeConverter
    @JvmStatic
    fun fromTimeRangeKey(key: String): TimeRange {
      return TimeRange.get(key)
    }

    @TypeConverter
    @JvmStatic
    fun fromSortOption(sortOption: SortOption): String {
      return sortOption.key
    }

    @TypeConverter
    @JvmStatic
    fun fromSortOptionKey(key: String): SortOption {
      return SortOption.get(key)
    }
  }
}
