/*
 * Room access for the user table; both reads take only the first row, and delete clears the whole
 * table.
 */
package com.nordetia.android.data.repository.user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.data.repository.user.db.model.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * Room re-runs this query when the table changes, so it emits null after delete.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUserFlow(): Flow<UserEntity?>

    @Query("SELECT * FROM user LIMIT 1")
    suspend fun getUser(): UserEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserEntity)

    @Query("DELETE FROM user")
    suspend fun delete()
}
