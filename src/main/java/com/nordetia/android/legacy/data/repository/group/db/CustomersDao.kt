/*
 * Room access to the customers table: a lookup by customer_id, a full read, a Flow that re-emits
 * the full list on each change, and replaceAll, which swaps every row at once.
 */
package com.nordetia.android.legacy.data.repository.group.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CustomersDao {
    @Query("SELECT * FROM customers WHERE customer_id = :customerId")
    abstract suspend fun getCustomer(customerId: Int): CustomerEntity?

    @Query("SELECT * FROM customers")
    abstract suspend fun getCustomers(): List<CustomerEntity>

    @Query("SELECT * FROM customers")
    abstract fun getCustomersFlow(): Flow<List<CustomerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(customers: List<CustomerEntity>)

    @Query("DELETE FROM customers")
    abstract suspend fun deleteAll()

    /**
     * Both steps run in one transaction, so a failed insert rolls back the delete and Flow
     * collectors never see the emptied table; an empty list leaves it empty.
     */
    @Transaction
    open suspend fun replaceAll(customers: List<CustomerEntity>) {
        deleteAll()
        insert(customers)
    }
}
