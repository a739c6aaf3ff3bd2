/*
 * Room access to filter configurations keyed by customer and group. Inserting replaces any row
 * with the same key, the lookup yields null when no row matches, and deleteAll clears every stored
 * configuration.
 */
package com.nordetia.android.legacy.findcontent.common.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.model.ConfigEntity
import io.reactivex.Completable

@Dao
interface ConfigDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertCompletable(config: ConfigEntity): Completable

	@Query("SELECT * FROM ConfigEntity WHERE customerId = :customerId AND groupId = :groupId")
	fun configLiveData(customerId: Int, groupId: Int): LiveData<ConfigEntity?>

	@Query("DELETE FROM ConfigEntity")
	suspend fun deleteAll()

}
