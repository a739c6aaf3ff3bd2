/*
 * Declares access to stored calendar filter settings keyed by customer and group id: a direct
 * lookup, an observable LiveData lookup, and RxJava Completables for clearing and inserting.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository.db

import androidx.lifecycle.LiveData
import com.nordetia.android.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import io.reactivex.Completable

interface CalendarConfigDao {
    fun getConfig(customerId: Int, groupId: Int): CalendarConfigEntity?

    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<CalendarConfigEntity?>

    fun deleteAllCompletable(): Completable

    fun insertConfigCompletable(config: CalendarConfigEntity): Completable
}
