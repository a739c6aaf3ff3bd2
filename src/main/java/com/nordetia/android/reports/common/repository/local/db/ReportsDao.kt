/*
 * Room access to the report category and report tables, where every query is scoped by customer
 * and group. Reads are one-off suspend queries or, for categories, a Flow. Writes go through
 * transactional helpers. deleteAndInsert replaces one customer and group's whole cached set of
 * categories and reports within a single transaction.
 */
package com.nordetia.android.reports.common.repository.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.nordetia.android.reports.common.repository.local.db.model.ReportCategoryEntity
import com.nordetia.android.reports.common.repository.local.db.model.ReportEntity

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ReportsDao {

    /**
     * ABORT makes a key clash throw instead of overwriting, so old rows must be cleared first, as
     * deleteAndInsert does.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCategories(categories: List<ReportCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertReports(reports: List<ReportEntity>)

    @Update
    abstract suspend fun updateReport(report: ReportEntity)

    @Query("SELECT * FROM ReportCategoryEntity WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun getCategoriesFlow(customerId: Int, groupId: Int): Flow<List<ReportCategoryEntity>>

    @Query("SELECT * FROM ReportCategoryEntity WHERE customerId = :customerId AND groupId = :groupId")
    abstract suspend fun getCategories(customerId: Int, groupId: Int): List<ReportCategoryEntity>

    @Query("SELECT * FROM ReportEntity WHERE customerId = :customerId AND groupId = :groupId AND reportId =:id")
    abstract suspend fun getReport(customerId: Int, groupId: Int, id: String): ReportEntity

    /**
     * Highest sortOrder comes first, and the category overload below keeps that order; the id list
     * overload has no ORDER BY, so its row order is unspecified.
     */
    @Query("SELECT * FROM ReportEntity WHERE customerId = :customerId AND groupId = :groupId ORDER BY sortOrder DESC")
    abstract suspend fun getReports(customerId: Int, groupId: Int): List<ReportEntity>

    @Query("SELECT * FROM ReportEntity WHERE customerId = :customerId AND groupId = :groupId AND categoryId =:categoryId ORDER BY sortOrder DESC")
    abstract suspend fun getReports(
        customerId: Int,
        groupId: Int,
        categoryId: String
    ): List<ReportEntity>

    /**
     * An empty id list matches no rows and returns an empty list.
     */
    @Query("SELECT * FROM ReportEntity WHERE customerId = :customerId AND groupId = :groupId AND reportId IN (:reportIds)")
    abstract suspend fun getReports(
        customerId: Int,
        groupId: Int,
        reportIds: List<String>
    ): List<ReportEntity>

    @Query("DELETE FROM ReportCategoryEntity WHERE customerId = :customerId AND groupId = :groupId")
    abstract suspend fun deleteAllCategories(customerId: Int, groupId: Int)

    @Query("DELETE FROM ReportEntity WHERE customerId = :customerId AND groupId = :groupId")
    abstract suspend fun deleteAllReports(customerId: Int, groupId: Int)

    /**
     * These two unscoped deletes clear every customer and group, not just one.
     */
    @Query("DELETE FROM ReportCategoryEntity")
    abstract suspend fun deleteAllCategories()

    @Query("DELETE FROM ReportEntity")
    abstract suspend fun deleteAllReports()

    /**
     * Removes the categories and reports of the given customer and group from the database.
     */
    @Transaction
    open suspend fun deleteAll(customerId: Int, groupId: Int) {
        deleteAllCategories(customerId, groupId)
        deleteAllReports(customerId, groupId)
    }

    /**
     * Both tables are cleared in one transaction, so a failure in the second delete rolls back the
     * first.
     */
    @Transaction
    open suspend fun deleteAll() {
        deleteAllCategories()
        deleteAllReports()
    }

    /**
     * This deletes and inserts categories and reports.
     */
    @Transaction
    open suspend fun deleteAndInsert(
            customerId: Int,
            groupId: Int,
            categories: List<ReportCategoryEntity>,
            reports: List<ReportEntity>
    ) {
        // If either insert then throws, for example on a duplicate key under ABORT, the whole
        // transaction rolls back. The old rows come back instead of leaving an empty cache.
        deleteAll(customerId, groupId) //Clean cache before adding new data
        insertCategories(categories)
        insertReports(reports)
    }
}
