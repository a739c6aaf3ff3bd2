/*
 * Loads the approval config row for the current customer and group ids held in GlobalData through
 * the repository's DAO, as a suspend function value. The !! throws a NullPointerException when no
 * row matches, so a row must already exist.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository

import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import kotlinx.coroutines.CoroutineScope

internal class ApprovalConfigRepositoryPersistConfigIfChangedSavedConfigEntityClosure1x1(
        private val repository: ApprovalConfigRepository,
        private val globalData: GlobalData
) : suspend (CoroutineScope) -> ApprovalConfigEntity {

    override suspend fun invoke(scope: CoroutineScope): ApprovalConfigEntity =
            repository.configDao.getConfig(globalData.currentCustomerId, globalData.currentGroupId)!!
}
