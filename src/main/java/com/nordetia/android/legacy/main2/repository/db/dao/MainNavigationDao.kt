package com.nordetia.android.legacy.main2.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MainNavigationDao {

    /**
     * A plain insert aborts on a duplicate groupId, so callers must clear or avoid the existing
     * row first.
     */
    @Insert
    abstract suspend fun insert(navItem: MainNavigationItemDTO)

    @Insert
    abstract fun insertCompletable(navItem: MainNavigationItemDTO): Completable

    /**
     * Null when the group has no stored row.
     */
    @Query("SELECT * FROM main_navigation WHERE groupId = :groupId")
    abstract suspend fun selectedNavigationItem(groupId: Int): MainNavigationItemDTO?

    /**
     * Emits again whenever the main_navigation table changes; null while the group has no row.
     */
    @Query("SELECT * FROM main_navigation WHERE groupId = :groupId")
    abstract fun selectedNavigationItemFlow(groupId: Int): Flow<MainNavigationItemDTO?>

    @Query("DELETE FROM main_navigation")
    abstract suspend fun deleteAll()

}
