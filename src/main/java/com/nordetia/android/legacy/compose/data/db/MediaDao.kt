/*
 * Gives coroutine and Flow access to the media table, keyed by upload key. Rows go in through
 * insertAll, and insertAndGet reads back the inserted rows that are still idle and not uploaded.
 * State is stored as JSON by MediaEntityConverters, so queries on the state column compare
 * serialized text.
 */
package com.nordetia.android.legacy.compose.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.data.Content

import kotlinx.coroutines.flow.Flow

@Dao
interface MediaDao  {

    @Query("SELECT * FROM media WHERE uploadKey =:mediaId")
    suspend fun get(mediaId: String): MediaEntity?

    @Query("SELECT * FROM media WHERE uploadKey =:mediaId")
    suspend fun getMedia(mediaId: String): Media?

    @Query("SELECT * FROM media")
    fun getAll(): Flow<List<Media>>

    /**
     * With REPLACE, a row with a clashing key is removed and the new one inserted, so the returned
     * row ids point at the fresh rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(mediaEntities: List<MediaEntity>): List<Long>

    /**
     * The state argument is serialized before binding, so a row matches only when its stored JSON
     * is identical to the argument's.
     */
    @Query("SELECT media.* FROM media WHERE state == :state AND rowId IN (:mediaRowIds)")
    suspend fun getAllMedia(mediaRowIds: List<Long>,
                            state: MediaState
    ): List<Media>

    @Query("DELETE FROM media")
    suspend fun deleteAll()

    @Query("DELETE FROM media WHERE uploadKey =:uploadKey")
    suspend fun deleteBy(uploadKey: String)

    /**
     * Deletes by the entities' primary keys, unlike the parameterless deleteAll, which clears the
     * whole table.
     */
    @Delete suspend fun deleteAll(mediaEntities: Array<MediaEntity>)

    suspend fun insertAndGet(entities: List<MediaEntity>): List<Media> {
        return insertAll(entities).let {
            // An empty id list skips the query. Otherwise, rows inserted with any other state are
            // dropped: inserting two entities, one in Progress, returns one Media.
            if (it.isNotEmpty())
                getAllMedia(it, MediaState.Idle(Content.Status.NOT_UPLOADED))
            else
                emptyList()
        }
    }

    @Query("DELETE FROM media WHERE uploadKey IN (:mediaIds)")
    suspend fun delete(mediaIds: List<String>)

    @Update
    suspend fun update(mediaEntity: MediaEntity)

    @Update
    suspend fun updateAll(entities: List<MediaEntity>)

    @Query("DELETE FROM media WHERE uploadKey=:mediaId")
    suspend fun delete(mediaId: String)

    @Query("UPDATE media SET state = :state where uploadKey = :mediaId")
    suspend fun update(mediaId: String, state: MediaState)
}
