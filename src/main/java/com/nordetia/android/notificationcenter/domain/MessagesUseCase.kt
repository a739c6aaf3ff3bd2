/*
 * Gives the messages screen one entry point over three narrower use cases. It re-exposes their
 * flows and wraps the two detail sources as StateFlow views. It forwards each tap or fetch request
 * unchanged, except that nullable string ids become empty strings through orEmpty. None of the
 * methods returns a value; the keyword rollup result, for one, is read from
 * keywordRollupDetailSource after handleBrandKeywordRollupClicked runs.
 */
package com.nordetia.android.notificationcenter.domain

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class MessagesUseCase @Inject constructor(
    messageNotificationsUseCase: MessageNotificationsUseCase,
    private val brandKeywordDetailUseCase: BrandKeywordDetailUseCase,
    private val inboxDetailUseCase: InboxDetailUseCase,
) {

    val messagesTabFlow: Flow<List<NotificationEntity>> = messageNotificationsUseCase.messagesTabFlow
    /**
     * asStateFlow gives callers a read-only view over the same underlying flow, so they cannot set
     * its value.
     */
    val keywordRollupDetailSource: StateFlow<Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> =
        brandKeywordDetailUseCase.keywordRollupDetailSource.asStateFlow()
    val inboxDetailSource: StateFlow<Event<Resource<NotificationsRepository.InboxMessageWrapper>>> =
        inboxDetailUseCase.inboxDetailSource.asStateFlow()

    /**
     * Passes every argument through unchanged, nulls included, unlike the fetch methods below.
     */
    suspend fun handleBrandKeywordRollupClicked(
        notificationType: NotificationEntity.Type?,
        keywordName: String?,
        before: Long,
        since: Long,
        keywordId: Int,
        groupId: Int,
    ) {
        brandKeywordDetailUseCase.handleBrandKeywordRollupClicked(
            notificationType,
            keywordName,
            before,
            since,
            keywordId,
            groupId
        )
    }

    /**
     * A null guId or inboxRuleId becomes an empty string before delegation.
     */
    suspend fun fetchInboxRuleBrandKeywordDetail(
        guId: String?,
        keywordId: Int,
        inboxRuleId: String?,
    ) {
        inboxDetailUseCase.fetchInboxRuleBrandKeywordDetail(
            guId.orEmpty(),
            keywordId,
            inboxRuleId.orEmpty()
        )
    }

    /**
     * Uses the same null-to-empty conversion, while networkId and cpId pass through as given.
     */
    suspend fun fetchInboxRuleMessageDetail(
        guId: String?,
        networkId: Int,
        cpId: Int,
        inboxRuleId: String?,
    ) {
        inboxDetailUseCase.fetchInboxRuleMessageDetail(
            guId.orEmpty(),
            networkId,
            cpId,
            inboxRuleId.orEmpty()
        )
    }

    suspend fun fetchInboxMessageDetail(
        guId: String?,
        networkId: Int,
        cpId: Int,
    ) {
        inboxDetailUseCase.fetchInboxMessageDetail(
            guId.orEmpty(),
            networkId,
            cpId
        )
    }
}
