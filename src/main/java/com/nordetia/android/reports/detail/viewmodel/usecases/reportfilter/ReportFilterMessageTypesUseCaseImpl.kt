/*
 * Builds the message-type filter for a report from the networks the user has. It first loads the
 * available network types off the main thread, and then, only for the report with id
 * "inbox_team_report", joins the inbox types each supported network offers. Networks not matched
 * below add nothing. If no types remain, no filter is returned; otherwise the filter lists the
 * offered types next to the current selection.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class ReportFilterMessageTypesUseCaseImpl @Inject constructor(
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers
) : ReportFilterMessageTypesUseCase {

    override suspend fun getFilterType(
        report: Report,
        selectedMessageTypes: Set<InboxType>
    ): ReportFilter.MessageTypes? {
        // The Rx Single is awaited on the IO dispatcher; toSet removes any repeated network, so
        // each network adds its types once.
        val availableNetworks = withContext(dispatchers.io) {
            networksRepository.getNetworkTypesSingle().await().toSet()
        }
        val messageTypes = when (report.id) {
            "inbox_team_report" -> {
                // The result is the union of the fixed sets for each network; for example,
                // FACEBOOK and TWITTER together give 4 + 4 = 8 types.
                availableNetworks.flatMap { socialNetwork ->
                    when (socialNetwork) {
                        Social.FACEBOOK -> getFacebookTypes()
                        Social.INSTAGRAM_BUSINESS -> getInstagramTypes()
                        Social.LINKED_IN_COMPANY -> getLinkedInTypes()
                        Social.TWITTER -> getTwitterTypes()
                        else -> emptySet()
                    }
                }.toSet()
            }
            else -> null
        }?.takeIf {
            // Turns an empty union, such as when only unmatched networks are present, into null,
            // so no filter is built.
            it.isNotEmpty()
        }

        // The selected types are passed through as given and are not narrowed to the offered ones.
        return messageTypes?.let { ReportFilter.MessageTypes(it, selectedMessageTypes) }
    }

    private fun getTwitterTypes(): Set<InboxType> =
        setOf(InboxType.MENTION, InboxType.DM, InboxType.RETWEET, InboxType.RWC)

    private fun getFacebookTypes(): Set<InboxType> =
        setOf(InboxType.FB_POST, InboxType.FB_COMMENT, InboxType.FB_AD_COMMENT, InboxType.FB_PM)

    private fun getInstagramTypes(): Set<InboxType> =
        setOf(InboxType.IG_POST, InboxType.IG_COMMENT, InboxType.IG_AD_COMMENT, InboxType.IG_COMMENT_MENTION)

    private fun getLinkedInTypes(): Set<InboxType> =
        setOf(InboxType.LI_COMMENT, InboxType.LI_POST)
}
