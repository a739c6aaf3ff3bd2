package com.nordetia.android.inbox.filter.repository.db

import androidx.lifecycle.LiveData

import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

abstract class InboxConfigDao {

    /**
     * Returns null when no row exists for this customerId and groupId pair.
     */
    abstract fun getConfig(
        customerId: Int,
        groupId: Int,
    ): InboxConfigEntity?

    abstract fun getConfigLiveData(
        customerId: Int,
        groupId: Int,
    ): LiveData<InboxConfigEntity>?

    abstract fun getConfigSingle(
        customerId: Int,
        groupId: Int,
    ): Single<InboxConfigEntity?>?

    abstract fun insertConfig(config: InboxConfigEntity?)

    /**
     * Config parameters are nullable, so a null can reach the implementation; the return value can
     * also be null and must be checked before subscribing.
     */
    abstract fun insertConfigCompletable(config: InboxConfigEntity?): Completable?

    abstract fun deleteAllCompletable(): Completable?
}
