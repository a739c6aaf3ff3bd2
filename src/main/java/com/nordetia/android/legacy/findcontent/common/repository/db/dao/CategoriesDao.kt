/*
 * Writes, watches and clears the categories table. insert replaces rows whose uid already exists,
 * the LiveData query re-emits the full list whenever the table changes, and deleteAll empties the
 * table.
 */
package com.nordetia.android.legacy.findcontent.common.repository.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.findcontent.common.repository.db.model.CategoryEntity

@Dao
/**
 * Categories dao
 */
interface CategoriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categories: List<CategoryEntity>)

    @Query("SELECT * FROM categories_table")
    fun getCategoriesLiveData(): LiveData<List<CategoryEntity>>

    @Query("DELETE FROM categories_table")
    suspend fun deleteAll()
}
