/*
 * Declares the Room database at schema version 1 with the config and category tables, and exposes
 * one DAO per table. It registers the JSON converters so the category entity's sub-category list
 * can be stored.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity

/**
 * Changing either entity's columns means raising this version, because Room checks the stored
 * schema against it when opening.
 */
@Database(
    entities = [
        ConfigEntity::class,
        CategoryEntity::class
    ], version = 1
)

@TypeConverters(
    CategoriesTypeConverters::class
)

/**
 * Database for all the configurations
 */
abstract class FindContentDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    abstract fun categoriesDao(): CategoriesDao

    companion object {
        /**
         * Database file name; changing it points the app at a different file, so existing rows
         * would not be found.
         */
        const val DATABASE_NAME = "find_content.db"
    }
}
