/*
 * Room access to the group_reader_account table, read as a single nullable row either once or as a
 * Flow, and replaced wholesale.
 */
package com.nordetia.android.legacy.data.repository.group.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupReaderAccountDao {
    /**
     * Emits null while the table is empty and emits again after each write.
     */
    @Query("SELECT * FROM group_reader_account")
    abstract fun getAccountFlow(): Flow<GroupReaderAccountEntity?>

    @Query("SELECT * FROM group_reader_account")
    abstract suspend fun getAccount(): GroupReaderAccountEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(account: GroupReaderAccountEntity)

    @Query("DELETE FROM group_reader_account")
    abstract suspend fun deleteAll()

    /**
     * Clearing before inserting, in one transaction, leaves exactly this one row.
     */
    @Transaction
    open suspend fun replaceAll(account: GroupReaderAccountEntity) {
        deleteAll()
        insert(account)
    }
}
