/*
 * Builds the message-type filter for the two inbox reports, and returns null for any other report.
 * getFilterType loads the account's social networks on the IO dispatcher. It maps each network to
 * a fixed set of message types through the private getters. It then wraps the merged set, together
 * with the caller's current selection, in ReportFilter.MessageTypes. Nothing is kept between
 * calls, so every call fetches the networks again.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

internal class ReportFilterMessageTypesUseCaseImpl @Inject constructor(
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers,
) : ReportFilterMessageTypesUseCase {

    override suspend fun getFilterType(
        report: Report,
        selectedMessageTypes: Set<MessageType>,
    ): ReportFilter.MessageTypes? {

        // The Rx Single is awaited inside withContext, so the repository call runs on the IO
        // dispatcher; toSet drops repeated networks before they are mapped.
        val availableNetworks = withContext(dispatchers.io) {
            networksRepository.getSocialNetworksSingle().await().toSet()
        }

        // Only INBOX_TEAM and INBOX_ACTIVITY get this filter, and every other id yields null. The
        // selectedMessageTypes passed in are wrapped as given, without being narrowed to the
        // available types.
        return when (report.id) {
            Reports.INBOX_TEAM.id,
            Reports.INBOX_ACTIVITY.id,
            -> {
                // Each listed network adds its types to the list, and any other network adds
                // nothing. toSet then removes repeats, and takeIf turns an empty result into null
                // so that no filter is built. For example, networks {X, THREADS} give 4 + 1 = 5
                // types.
                availableNetworks.fold(mutableListOf<MessageType>()) { acc, socialNetwork ->
                    acc += when (socialNetwork) {
                        SocialEnum.X -> getTwitterTypes()
                        SocialEnum.FACEBOOK -> getFacebookTypes()
                        SocialEnum.INSTAGRAM_BUSINESS -> getInstagramTypes()
                        SocialEnum.LINKEDIN_COMPANY -> getLinkedInTypes()
                        SocialEnum.THREADS -> getThreadsTypes()
                        SocialEnum.TIKTOK -> getTiktokTypes()

                        else -> emptySet()
                    }
                    acc
                }.toSet().takeIf { it.isNotEmpty() }
            }
            else -> null
        }?.let { ReportFilter.MessageTypes(it, selectedMessageTypes) }
    }

    private fun getTwitterTypes(): Set<MessageType> = setOf(
        MessageType.X_MENTION,
        MessageType.X_DIRECT_MESSAGE,
        MessageType.X_REPOST,
        MessageType.X_QUOTE,
    )

    private fun getFacebookTypes(): Set<MessageType> = setOf(
        MessageType.FACEBOOK_POST,
        MessageType.FACEBOOK_COMMENT,
        MessageType.FACEBOOK_AD_COMMENT,
        MessageType.FACEBOOK_PRIVATE_MESSAGE,
    )

    private fun getInstagramTypes(): Set<MessageType> = setOf(
        MessageType.INSTAGRAM_MEDIA,
        MessageType.INSTAGRAM_COMMENT,
        MessageType.INSTAGRAM_AD_COMMENT,
        MessageType.INSTAGRAM_COMMENT_MENTION,
        MessageType.INSTAGRAM_DIRECT_MESSAGE,
        MessageType.INSTAGRAM_STORY_MENTION,
    )

    private fun getLinkedInTypes(): Set<MessageType> = setOf(
        MessageType.LINKEDIN_POST,
        MessageType.LINKEDIN_COMMENT,
    )

    private fun getThreadsTypes(): Set<MessageType> = setOf(MessageType.THREADS_REPLY)

    private fun getTiktokTypes(): Set<MessageType> = setOf(MessageType.TIKTOK_COMMENT)
}
