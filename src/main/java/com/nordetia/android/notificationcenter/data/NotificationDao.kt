/*
 * Declares the Room queries on the notifications table, most of them scoped to a user and customer
 * and filtered by Type values. insertAndLimit is the capped write path: it inserts, counts the
 * rows for that user, customer and type, and trims them to the newest LIMIT_ROW. Reads come back
 * as Flow, LiveData, a paging DataSource factory or plain values. The non-suspend calls that
 * return plain values or nothing run synchronously on the calling thread.
 */
package com.nordetia.android.notificationcenter.data

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.data.model.NotificationEntity.Type

import kotlinx.coroutines.flow.Flow

/**
 * Applies per userId, customerId and type, not to the whole table.
 */
private const val LIMIT_ROW = 999 // Hard limit

@Dao
abstract class NotificationDao {

    /**
     * REPLACE means a row with the same primary key is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun insert(notification: NotificationEntity)

    /**
     * The count runs after the insert, so the new row is included. With 999 rows already stored,
     * the 1000th insert exceeds the limit and the oldest row by createdAt is deleted. A replaced
     * row leaves the count unchanged.
     */
    fun insertAndLimit(notification: NotificationEntity) {
        val userId = notification.userId
        val customerId = notification.customerId
        val type = notification.type
        insert(notification)
        if (getTotalNotificationsByType(userId, customerId, type) > LIMIT_ROW) {
            deleteRowsGreaterThanLimit(userId, customerId, LIMIT_ROW, type!!)
        }
    }

    @Delete
    abstract fun delete(notification: NotificationEntity)

    @Query(
        "DELETE FROM notifications" +
            " WHERE userId=:userId" +
            " AND customerId=:customerId" +
            " AND id=:id" +
            " AND type=:type"
    )
    /**
     * Removes only rows matching all four keys; the same id stored under another type or customer
     * is untouched.
     */
    abstract fun delete(userId: Int, customerId: Int, id: String, type: Type)

    @Update
    abstract fun updateNotifications(vararg notifications: NotificationEntity)

    @Query("SELECT * FROM notifications WHERE id=:id")
    abstract fun getNotification(id: String): NotificationEntity?

    @Query(
        "SELECT * FROM notifications" +
            " WHERE userId=:userId AND customerId=:customerId AND type IN (:types)" +
            " ORDER BY createdAt DESC"
    )
    @Deprecated(message = "Use function that returns Flow")
    abstract fun getNotificationsByCustomerDataSourceFactory(
        userId: Int,
        customerId: Int,
        vararg types: Type
    ): DataSource.Factory<Int, NotificationEntity>

    @Query(
        "SELECT * FROM notifications" +
            " WHERE userId=:userId AND customerId=:customerId AND type IN (:types)" +
            " ORDER BY createdAt DESC"
    )
    abstract fun getNotificationsByCustomerFlow(
        userId: Int,
        customerId: Int,
        vararg types: Type
    ): Flow<List<NotificationEntity>>

    /**
     * Counts rows whose is_new is any non-zero value, so the result drops after markAllAsNotNew or
     * markNotificationAsReadAndNotNew. The Flow re-emits whenever the table changes.
     */
    @Query(
        "SELECT COUNT(*) FROM notifications" +
            " WHERE userId=:userId AND " +
            " customerId=:customerId AND" +
            " type IN (:types) AND " +
            " is_new != 0"
    )
    abstract fun getTotalNewNotificationCountFlow(
        userId: Int,
        customerId: Int,
        vararg types: Type
    ): Flow<Int>

    @Query(
        "DELETE FROM notifications" +
            " WHERE userId=:userId" +
            " AND customerId=:customerId" +
            " AND type IN (:types)"
    )
    abstract fun deleteAll(userId: Int, customerId: Int, vararg types: Type)

    /**
     * Keeps the newest :limit rows by createdAt for one user, customer and type, and deletes the
     * rest. The subquery repeats the same filters, so rows of other types never count toward the
     * kept set.
     */
    @Query(
        "DELETE FROM notifications" +
            " WHERE userId=:userId" +
            " AND customerId=:customerId" +
            " AND type IN (:type)" +
            " AND id NOT IN" +
            " (SELECT id FROM notifications WHERE userId=:userId AND customerId=:customerId" +
            " AND type IN (:type)" +
            " ORDER BY createdAt DESC LIMIT :limit)"
    )
    internal abstract fun deleteRowsGreaterThanLimit(
        userId: Int,
        customerId: Int,
        limit: Int,
        type: Type
    )

    @Query(
        "UPDATE notifications" +
            " SET is_read=1" +
            " WHERE userId=:userId AND customerId=:customerId AND type IN (:types) AND is_read=0"
    )
    abstract fun markAllAsRead(userId: Int, customerId: Int, vararg types: Type)

    @Transaction
    @Query(
        "UPDATE notifications" +
            " SET is_new=0" +
            " WHERE userId=:userId AND customerId=:customerId AND type IN (:types) AND is_new=1"
    )
    abstract fun markAllAsNotNew(userId: Int, customerId: Int, vararg types: Type)

    /**
     * Matches on id and type only, without userId or customerId. It is the one suspend write here,
     * so Room runs it off the caller's thread.
     */
    @Query("UPDATE notifications SET is_read=1, is_new=0 WHERE id=:id AND type IN(:types)")
    abstract suspend fun markNotificationAsReadAndNotNew(id: String, types: Array<out Type>)

    @Query("SELECT COUNT(*) FROM notifications" + " WHERE userId=:userId")
    abstract fun getTotalNotificationCount(userId: Int): LiveData<Int>

    @Query("SELECT COUNT(*) FROM notifications" + " WHERE userId=:userId AND customerId=:customerId")
    abstract fun getTotalNotificationCount(userId: Int, customerId: Int): LiveData<Int>

    @Query(
        "SELECT COUNT(*) FROM notifications" + " WHERE userId=:userId AND" +
            " customerId=:customerId AND type IN (:types)"
    )
    /**
     * Nullable Type elements let insertAndLimit pass the entity's type as it is. In SQL a null
     * inside IN matches no row, so that count would be zero.
     */
    abstract fun getTotalNotificationsByType(userId: Int, customerId: Int, vararg types: Type?): Int

    @Query(
        "SELECT * FROM notifications WHERE userId = :userId AND is_new=1 ORDER BY createdAt DESC"
    )
    /**
     * Unlike the other count queries, this one is not filtered by customer or type and returns
     * full rows, which the repository groups by customer.
     */
    abstract fun getTotalNewNotificationsLiveData(userId: Int): LiveData<List<NotificationEntity>>

    /**
     * Rows with a non-zero before or since are never removed here, whatever their age.
     */
    @Query(
        "DELETE FROM notifications" + " WHERE type IN (:types) AND `before` = 0 AND `since` = 0" +
            " AND createdAt < :timestampInMillis"
    )
    /**
     * createdAt must be strictly below the cutoff, so a row created exactly at timestampInMillis
     * stays.
     */
    abstract fun deleteNotificationsOlderThan(timestampInMillis: Long, vararg types: Type)

}
