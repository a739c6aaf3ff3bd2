/*
 * Turns a tap on a brand keyword rollup into an inbox detail request published on one shared state
 * flow. handleBrandKeywordRollupClicked publishes loading, then loads the group and the keyword
 * list. finishKeywordRollupClick then builds an inbox filter config and publishes it as success,
 * together with the tap's type, name and time bounds. Each click overwrites the previous value.
 */
package com.nordetia.android.notificationcenter.domain

import com.nordetia.android.core.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.InboxConfigMessageTypes
import com.nordetia.android.notificationcenter.data.NotificationsRepository
import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class BrandKeywordDetailUseCase @Inject constructor(
    private val groupRepository: GroupRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
) {

    /**
     * Starts as Event(Resource.error(null)) before any click, and as a StateFlow it keeps only the
     * newest value.
     */
    private val _keywordRollupDetailSource =
        MutableStateFlow<Event<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>>(
            Event(
                Resource.error(null)
            )
        )
    /**
     * Declared without a type, so it exposes the MutableStateFlow itself, which is what lets
     * MessagesUseCase call asStateFlow on it.
     */
    val keywordRollupDetailSource = _keywordRollupDetailSource

    suspend fun handleBrandKeywordRollupClicked(
        notificationType: NotificationEntity.Type?,
        keywordName: String?,
        before: Long,
        since: Long,
        keywordId: Int,
        groupId: Int,
    ) {

        // Set before the suspending repository calls so observers can show progress while those
        // calls run.
        _keywordRollupDetailSource.value =
            Event(Resource.loading(null))
        // Falls back to the selected group when no group matches groupId, and either may be null.
        val group = groupRepository.getGroup(groupId) ?: groupRepository.getSelectedGroup()
        val keywords = brandKeywordRepository.getKeywords()
        finishKeywordRollupClick(
            group,
            notificationType,
            keywordName,
            before,
            since,
            keywordId,
            keywords
        )
    }

    /**
     * Does no I/O. Example: keyword ids 1, 2 and 3 with keywordId 2 give disabledKeywords {1, 3},
     * while a keywordId absent from the list disables all three and an empty keyword list disables
     * none.
     */
    private fun finishKeywordRollupClick(
        group: GroupDTO?,
        notificationType: NotificationEntity.Type?,
        keywordName: String?,
        before: Long,
        since: Long,
        keywordId: Int,
        listOfKeywords: List<BrandKeywordDTO>,
    ) {

        // A null group or a null network list yields an empty set.
        val listOfNetworks: Set<Int> =
            group?.networks?.map { it.id }?.toSet() ?: emptySet()

        // Every keyword except the tapped one is blocked, so only its messages remain
        val listOfAllKeywordIds = listOfKeywords.filter { it.id != keywordId }
            .map { it.id }.toSet()

        // Only a CustomerGroup supplies a customer id; any other group, or no group, gives -1.
        val customerPublisherId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1

        // The block list is switched on, so disabledKeywords takes effect; the range is
        // fixed to the previous 90 days and sorted chronologically regardless of before and since.
        val inboxConfig = InboxBlockListConfigDTO(
            customerId = customerPublisherId,
            groupId = group?.id ?: -1,
            sortOrder = ConfigOptions.SortOrder.CHRONO,
            timeRange = TimeRangeFilter.Previous90Days(),
            showCompleted = true,
            showSent = false,
            disabledMessageTypes = InboxConfigMessageTypes.getAllTypes(),
            tags = emptySet(),
            tagIntersection = false,
            untagged = false,
            disabledNetworks = listOfNetworks,
            disabledKeywords = listOfAllKeywordIds
        )

        // before and since reach the detail only through this wrapper, not through the config.
        val inboxKeywordRollupWrapper = NotificationsRepository.InboxKeywordRollupWrapper(
            groupId = group?.id ?: -1,
            notificationType!!,
            keywordName!!,
            inboxConfig,
            before,
            since
        )
        _keywordRollupDetailSource.value =
            Event(Resource.success(inboxKeywordRollupWrapper))

    }

}
