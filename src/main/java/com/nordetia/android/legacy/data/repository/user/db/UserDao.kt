/*
 * Room access to the user table, whose queries apply to all rows at once: both reads select every
 * row, delete empties the table, and the region update has no WHERE clause, so it changes every
 * row.
 */
package com.nordetia.android.legacy.data.repository.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.data.repository.user.db.model.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * REPLACE overwrites a row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserEntity)

    /**
     * Null while the table is empty.
     */
    @Query("SELECT * FROM user")
    suspend fun getUser(): UserEntity?

    @Query("SELECT * FROM user")
    fun getUserFlow(): Flow<UserEntity?>

    @Query("DELETE FROM user")
    suspend fun delete()

    @Query("UPDATE user SET hosting_region = :hostingRegion ")
    suspend fun updateHostingRegion(hostingRegion: HostingRegion)

}
