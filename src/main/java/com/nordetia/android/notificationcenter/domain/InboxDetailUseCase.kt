/*
 * Loads the detail of one inbox notification and publishes it through a single state flow as
 * loading, success or error events. Each fetch method first emits loading, gets an access token,
 * asks the notifications repository for the message, finds which non-personal groups hold the
 * matching keyword or profile, and emits the wrapped result. The two rule-alert variants also log
 * an analytics event between the fetch and the group lookup. Thrown exceptions and the API
 * callbacks this class receives, as the callback handed to the repository, all replace the flow
 * value with an error.
 */
package com.nordetia.android.notificationcenter.domain

import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.RuleAlertAnalyticEvent
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.NotificationsRepository.InboxMessageWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import javax.inject.Inject

class InboxDetailUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
    val analyticsProvider: Analytics.AnalyticsProvider
) : SproutApiCommand.ApiCallback {

    /**
     * Starts as an error with no payload, so a collector sees an error state before any fetch
     * runs; every later value is wrapped in a new Event.
     */
    private val _inboxDetailSource =
        MutableStateFlow<Event<Resource<NotificationsRepository.InboxMessageWrapper>>>(Event(Resource.error(null)))

    val inboxDetailSource = _inboxDetailSource


    suspend fun fetchInboxRuleBrandKeywordDetail(guId: String, keywordId: Int, inboxRuleId: String) {
        _inboxDetailSource.value = Event(Resource.loading(null))
        try {
            // When no token is stored, the string "-1" is passed to the repository in its place.
            val token = userRepository.getAccessToken() ?: "-1"
            val result =
                notificationsRepository.getInboxBrandKeyword(this, token, guId, keywordId)
            // Runs only after the message has arrived, so a failed fetch logs nothing; the
            // customer id falls back to -1 when no group customer is selected.
            analyticsProvider.log(
                RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                    "Notification Center",
                    inboxRuleId,
                    guId,
                    result.network,
                    result.getType().value,
                    groupRepository.getSelectedGroupCustomer()?.id ?: -1
                )
            )
            // Group lookup runs after the fetch and the analytics call, so an exception here turns
            // the whole result into an error even though the message was loaded.
            val groupIds = getGroupIdsForKwId(keywordId)
            _inboxDetailSource.value =
                Event(Resource.success(InboxMessageWrapper(result, keywordId, groupIds)))
        } catch (error: Exception) {
            Timber.e("Failed to fetch inbox rule brand keyword message detail. $error")
            // Whatever the exception type, it is converted to a SproutApiError so the flow always
            // carries that error type.
            val sproutApiError = SproutApiError.fromThrowable(error)
            _inboxDetailSource.value = Event(Resource.error(sproutApiError))
        }
    }

    suspend fun fetchInboxRuleMessageDetail(guId: String, networkId: Int, cpId: Int, inboxRuleId: String) {
        _inboxDetailSource.value = Event(Resource.loading(null))
        try {
            val token = userRepository.getAccessToken() ?: "-1"
            val result =
                notificationsRepository.getInboxMessage(this, token, guId, networkId)
            analyticsProvider.log(
                RuleAlertAnalyticEvent.SingleRuleAlertAnalyticEvent(
                    "Notification Center",
                    inboxRuleId,
                    guId,
                    result.network,
                    result.getType().value,
                    groupRepository.getSelectedGroupCustomer()?.id ?: -1
                )
            )
            // The same cpId is stored in the wrapper and used to find the owning groups.
            val groupIds = getGroupIdsForCpId(cpId)
            _inboxDetailSource.value =
                Event(Resource.success(InboxMessageWrapper(result, cpId, groupIds)))
        } catch (error: Exception) {
            Timber.e("Failed to fetch inbox rule message detail. $error")
            val sproutApiError = SproutApiError.fromThrowable(error)
            _inboxDetailSource.value = Event(Resource.error(sproutApiError))
        }
    }

    /**
     * Same path as the rule-message fetch, minus the analytics event, so no rule id is taken.
     */
    suspend fun fetchInboxMessageDetail(guId: String, networkId: Int, cpId: Int) {
        _inboxDetailSource.value = Event(Resource.loading(null))
        try {
            val token = userRepository.getAccessToken() ?: "-1"
            val result =
                notificationsRepository.getInboxMessage(this, token, guId, networkId)
            val groupIds = getGroupIdsForCpId(cpId)
            _inboxDetailSource.value =
                Event(Resource.success(InboxMessageWrapper(result, cpId, groupIds)))
        } catch (error: Exception) {
            Timber.e("Failed to fetch inbox message detail: $error")
            val sproutApiError = SproutApiError.fromThrowable(error)
            _inboxDetailSource.value = Event(Resource.error(sproutApiError))
        }
    }

    /**
     * Takes only the first emission of groupsFlow; if the flow completes without emitting, the set
     * is empty. Each non-personal group's keywords are fetched one group at a time. Example:
     * keyword 7 found in groups 3 and 5, in that order, gives {3, 5}; a group listing the keyword
     * twice still appears once.
     */
    private suspend fun getGroupIdsForKwId(kwId: Int): LinkedHashSet<Int> {
        val groupIds = LinkedHashSet<Int>()
        val groups = groupRepository.groupsFlow.firstOrNull() ?: return groupIds
        groups.filter { it !is GroupDTO.PersonalGroup }.forEach { group ->
            brandKeywordRepository.getKeywordsForGroupId(group.id).forEach { kw ->
                if (kw.id == kwId) {
                    groupIds.add(group.id)
                }
            }
        }
        return groupIds
    }

    /**
     * Same walk as the keyword lookup, but matches the cpId of each network already held on the
     * group, so no extra repository call is made per group.
     */
    private suspend fun getGroupIdsForCpId(cpId: Int): LinkedHashSet<Int> {
        val groupIds = LinkedHashSet<Int>()
        val groups = groupRepository.groupsFlow.firstOrNull() ?: return groupIds
        groups.filter { it !is GroupDTO.PersonalGroup }.forEach { group ->
            group.networks.forEach { network ->
                if (network.cpId == cpId) {
                    groupIds.add(group.id)
                }
            }
        }
        return groupIds
    }

    /**
     * Invoked by the repository with this instance as its callback; it overwrites whatever value
     * the flow holds at that moment.
     */
    override fun onApiError(error: SproutApiError) {
        _inboxDetailSource.value = Event(Resource.error(error))
    }

    /**
     * The message resource id is ignored; only the throwable is turned into the error value.
     */
    override fun onError(throwable: Throwable, errorMessageResId: Int) {
        val sproutApiError =
            SproutApiError.fromThrowable(throwable)
        _inboxDetailSource.value = Event(Resource.error(sproutApiError))
    }

    override fun logout() {
        TODO("Not yet implemented")
    }
}
