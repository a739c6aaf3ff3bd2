/*
 * Builds the UI models for the inbox filter screen: the utility bar, the summary digest, and the
 * section lists for networks, message types, brand keywords, tags, saved views, sort order and
 * time range. The public create methods feed caller-supplied LiveData or Flow sources into
 * combine, map or switchMap pipelines, and several of those pipelines are handed this factory. The
 * internal add helpers each append one section's entries to a mutable list the caller owns, so the
 * order of calls sets the order on screen. Per-network sections share a shape: a header carrying a
 * bulk select or deselect action, then one row per item with its checked state.
 */
package com.nordetia.android.inbox.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.nordetia.android.R
import com.nordetia.android.application.RxModule.IOScheduler
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.featureflag.FeatureFlagRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity.Type
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity.Type.INSTAGRAM_HASHTAG
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.InboxType.IG_COMMENT_MENTION
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsUIData
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestUIData
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypeUIData
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByUIData
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsUIData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.ConfigOptions.SortOrder
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.DateTimeUtils
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Stateless apart from its injected dependencies, so one instance can serve many pipelines at
 * once. The dependencies are internal rather than private, which lets other code in the module
 * that is given this factory read them, as the closures below are given this.
 */
class InboxFilterUIDataFactory @Inject constructor(
    internal val resources: Resources,
    internal val featureFlagRepository: FeatureFlagRepository,
    @IOScheduler internal val ioScheduler: Scheduler,
    internal val dateTimeUtils: DateTimeUtils,
) {

    /**
     * Produces the utility bar items from the inbox config, the current search query and whether
     * the filter pill is enabled. combine emits only after all three flows have emitted at least
     * once, and then again on every later emission from any of them. transformLatest cancels the
     * block still running for an older combined value as soon as a newer one arrives, so only the
     * newest state produces output. The search query flow and the LiveData arguments go to the
     * transform step, which can therefore post events and query changes back to the caller.
     */
    fun createUtilityBarFlow(
        configFlow: Flow<InboxConfigDTO>,
        searchQueryFlow: MutableStateFlow<SearchQuery?>,
        enabledFilterPillFlow: Flow<Boolean>,
        changingQueryLiveData: MutableLiveData<String?>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
        mainUIEventLiveData: MutableLiveData<Event<MainUIEvent>>,
    ): Flow<List<UtilityBarData>> =
        combine(configFlow, searchQueryFlow, enabledFilterPillFlow, InboxFilterUIDataFactoryCreateUtilityBarFlowClosure())
            .transformLatest(
                InboxFilterUIDataFactoryCreateUtilityBarFlowInlinedFlatMapLatestClosure(
                    this,
                    changingQueryLiveData,
                    searchQueryFlow,
                    utilityBarUIEventLiveData,
                    mainUIEventLiveData
                )
            )

    /**
     * The feature flags flow is converted to LiveData and used as the switchMap trigger. Each flag
     * change drops the previous inner LiveData and builds a new one from networks, message types
     * and config, so the list is rebuilt whenever any flag changes. This is the only create method
     * whose trigger is the feature flags rather than config, tags or global data.
     */
    fun createMessageTypesUILiveData(
        configLiveData: LiveData<InboxConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        messageTypesLiveData: LiveData<List<InboxType>>,
        onBulkSelect: (Social) -> Unit,
    ): LiveData<List<InboxFilterMessageTypeUIData>> =
        Transformations.switchMap(
            featureFlagRepository.featureFlagsFlow.asLiveData(),
            InboxFilterUIDataFactoryCreateMessageTypesUILiveDataInlinedSwitchMapClosure(
                this,
                networksLiveData,
                messageTypesLiveData,
                configLiveData,
                onBulkSelect
            )
        )

    /**
     * Appends the saved-view digest row. With no view enabled (null) the subtitle falls back to
     * the localized all messages string, so this row is always added.
     */
    internal fun addInboxViewsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        enabledInboxView: SavedViewDTO?,
    ) {
        digest.add(
            InboxFilterDigestUIData.InboxViews(
                R.string.view,
                enabledInboxView?.name ?: resources.getString(R.string.all_messages)
            )
        )
    }

    /**
     * Only CHRONO maps to newest to oldest. Every other SortOrder value shows oldest to newest.
     */
    internal fun addSortByToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        sortOrder: SortOrder,
    ) {
        digest.add(
            InboxFilterDigestUIData.SortBy(
                R.string.sort_by_ellipses,
                if (sortOrder == SortOrder.CHRONO) R.string.sort_newest_to_oldest
                else R.string.sort_oldest_to_newest
            )
        )
    }

    /**
     * timeRangeSubTitle must be a string resource id supplied by the caller, because it is stored
     * as is with no lookup or check here.
     */
    internal fun addTimeRangeToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        timeRangeSubTitle: Int,
    ) {
        digest.add(
            InboxFilterDigestUIData.TimeRange(
                R.string.time_range,
                timeRangeSubTitle
            )
        )
    }

    /**
     * Appends one profiles row whose subtitle is none, all or a count, plus up to three icons and
     * an overflow number.
     */
    internal fun addProfilesToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        networks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
    ) {
        // Deduplicates the enabled networks by the key from the first closure, orders them with
        // the comparator and maps each one to an icon resource id. The icon list can therefore be
        // shorter than enabledNetworks when several networks share a key.
        val enabledNetworkIconResId =
            enabledNetworks
                .asSequence()
                .distinctBy(InboxFilterUIDataFactoryAddProfilesToDigestEnabledNetworkIconResIdsClosure)
                .sortedWith(InboxFilterUIDataFactoryAddProfilesToDigestInlinedSortedByClosure())
                .map(InboxFilterUIDataFactoryAddProfilesToDigestEnabledNetworkIconResIdsClosure3)
                .toList()
        // Only the first three icons are shown and the rest become a count. With five distinct
        // icons the row gets icons 0 to 2 and an overflow of 2; with two icons, slot 2 is null and
        // the overflow is 0.
        digest.add(
            InboxFilterDigestUIData.NetworkDigestData(
                R.string.profiles_title,
                when {
                    // An empty selection is checked first, so an empty networks list with nothing
                    // enabled reads as none selected rather than all selected.
                    enabledNetworks.isEmpty() -> resources.getString(R.string.none_selected)
                    // All selected is decided by size alone. With 4 networks and 4 enabled it
                    // reads all selected; with 4 and 2 it reads with the count 2. The count uses
                    // the raw enabled size, not the deduplicated icon count.
                    enabledNetworks.size == networks.size -> resources.getString(R.string.all_selected)
                    else -> resources.getString(R.string.x_selected, enabledNetworks.size)
                },
                enabledNetworkIconResId.getOrNull(0),
                enabledNetworkIconResId.getOrNull(1),
                enabledNetworkIconResId.getOrNull(2),
                if (enabledNetworkIconResId.size > 3) enabledNetworkIconResId.size - 3 else 0
            )
        )
    }

    /**
     * Same layout as the profiles digest row, applied to message types.
     */
    internal fun addMessageTypesToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        messageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
    ) {
        // Deduplicates and orders the enabled types through the closures before mapping them to
        // icon ids. Two types that share a key yield one icon, yet both still count in the
        // subtitle.
        val enabledMessageTypeIconResId =
            enabledMessageTypes
                .asSequence()
                .distinctBy(InboxFilterUIDataFactoryAddMessageTypesToDigestEnabledMessageTypeIconResIdsClosure)
                .sortedWith(InboxFilterUIDataFactoryAddMessageTypesToDigestInlinedSortedByClosure())
                .map(InboxFilterUIDataFactoryAddMessageTypesToDigestEnabledMessageTypeIconResIdsClosure3)
                .toList()
        // Three icons at most; with seven distinct icons the overflow is 4.
        digest.add(
            InboxFilterDigestUIData.MessageTypeDigestData(
                R.string.message_types,
                when {
                    // Empty wins over the size comparison, so no types and no enabled types reads
                    // as none selected.
                    enabledMessageTypes.isEmpty() -> resources.getString(R.string.none_selected)
                    enabledMessageTypes.size == messageTypes.size -> resources.getString(R.string.all_selected)
                    else -> resources.getString(R.string.x_selected, enabledMessageTypes.size)
                },
                enabledMessageTypeIconResId.getOrNull(0),
                enabledMessageTypeIconResId.getOrNull(1),
                enabledMessageTypeIconResId.getOrNull(2),
                if (enabledMessageTypeIconResId.size > 3) enabledMessageTypeIconResId.size - 3 else 0
            )
        )
    }

    /**
     * Tags have no icons, only the title and the selection summary.
     */
    internal fun addTagsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        tags: List<Tag>,
        enabledTags: List<Tag>,
    ) {
        // The tags row is left out entirely when there are no tags, so the digest can have fewer
        // entries than sections.
        if (tags.isNotEmpty()) {
            digest.add(
                InboxFilterDigestUIData.TagsDigestData(
                    R.string.message_tags,
                    when {
                        // Same three-way subtitle as the other sections. For example, 3 tags with
                        // 1 enabled reads with the count 1.
                        enabledTags.isEmpty() -> resources.getString(R.string.none_selected)
                        enabledTags.size == tags.size -> resources.getString(R.string.all_selected)
                        else -> resources.getString(R.string.x_selected, enabledTags.size)
                    }
                )
            )
        }
    }

    /**
     * The keyword row shows icons and an overflow count like the profiles row, but the total it
     * compares against excludes some keyword types.
     */
    internal fun addBrandKeywordsToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        brandKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
    ) {
        // Only keywords whose type is valid and is not the Instagram feeds hashtag count toward
        // the total. That filtered list decides both whether the row appears and what all selected
        // means.
        val filteredKeywords = brandKeywords.filter {
            it.type.isValid && it.type != INSTAGRAM_FEEDS_HASHTAG
        }

        // With nothing left after filtering, no keyword row is added.
        if (filteredKeywords.isNotEmpty()) {
            // Icons come from the enabled keywords list, not the filtered list, deduplicated and
            // ordered through the closures.
            val enabledKeywordIconResId =
                enabledKeywords
                    .asSequence()
                    .distinctBy(InboxFilterUIDataFactoryAddBrandKeywordsToDigestEnabledKeywordIconResIdsClosure)
                    .sortedWith(InboxFilterUIDataFactoryAddBrandKeywordsToDigestInlinedSortedByClosure())
                    .map(InboxFilterUIDataFactoryAddBrandKeywordsToDigestEnabledKeywordIconResIdsClosure3)
                    .toList()
            digest.add(
                InboxFilterDigestUIData.KeywordDigestData(
                    R.string.brand_keywords_capitalized,
                    when {
                        enabledKeywords.isEmpty() -> resources.getString(R.string.none_selected)
                        // Compares the enabled count against the filtered count. For example, 5
                        // keywords of which 1 is a feeds hashtag gives a total of 4, so 4 enabled
                        // reads all selected.
                        enabledKeywords.size == filteredKeywords.size -> resources.getString(R.string.all_selected)
                        else -> resources.getString(R.string.x_selected, enabledKeywords.size)
                    },
                    enabledKeywordIconResId.getOrNull(0),
                    enabledKeywordIconResId.getOrNull(1),
                    enabledKeywordIconResId.getOrNull(2),
                    if (enabledKeywordIconResId.size > 3) enabledKeywordIconResId.size - 3 else 0
                )
            )
        }
    }

    /**
     * The first flag is true only when both completed and sent are shown, so turning off completed
     * also clears sent in the digest row.
     */
    internal fun addSentToDigest(
        digest: MutableList<InboxFilterDigestUIData>,
        showCompleted: Boolean,
        showSent: Boolean,
    ) {
        digest.add(
            InboxFilterDigestUIData.Sent(
                showSent && showCompleted,
                showCompleted
            )
        )
    }

    /**
     * Builds the Twitter section of the networks list. It runs first and adds no divider, so it
     * should be called before the other network sections.
     */
    internal fun addTwitterNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (Social) -> Unit,
    ) {
        // No header or rows are added when the account has no Twitter network.
        if (allNetworks.any { it.social.isTwitter }) {
            // Select all is offered only when none of the Twitter networks is enabled. If even one
            // is enabled, the header offers deselect all instead.
            val shouldSelectAll = !enabledNetworks.any { it.social.isTwitter }

            networksDigest.add(
                InboxFilterNetworksUIData.HeaderData(
                    Social.TWITTER.displayNameResId,
                    R.drawable.network_official_icon_twitter,
                    getBulkNetworkActionData(Social.TWITTER, shouldSelectAll, onBulkSelect)
                )
            )
            // Each row's checked state comes from list membership, so it relies on NetworkDTO
            // equality matching between the two lists.
            allNetworks.filter { it.social.isTwitter }
                .forEach { network ->
                    networksDigest.add(
                        InboxFilterNetworksUIData.NetworkData(
                            network,
                            enabledNetworks.contains(network),
                            getNetworkUIState(!network.oauthIsValid)
                        )
                    )
                }
        }
    }

    /**
     * Builds the Facebook section, placed after any Twitter rows already in the list.
     */
    internal fun addFacebookNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (Social) -> Unit,
    ) {
        if (allNetworks.any { it.social.isFacebook }) {
            // A divider always goes ahead of the Facebook header whenever a Facebook network
            // exists.
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            // For example, with two Facebook networks of which one is enabled, this is false and
            // the header shows deselect all.
            val shouldSelectAll = !enabledNetworks.any { it.social.isFacebook }
            networksDigest.add(
                InboxFilterNetworksUIData.HeaderData(
                    Social.FACEBOOK.displayNameResId,
                    R.drawable.network_official_icon_facebook,
                    getBulkNetworkActionData(Social.FACEBOOK, shouldSelectAll, onBulkSelect)
                )
            )
            // A network whose OAuth is not valid gets the error-icon UI state; a valid one gets
            // null.
            allNetworks.filter { it.social.isFacebook }
                .forEach { network ->
                    networksDigest.add(
                        InboxFilterNetworksUIData.NetworkData(
                            network,
                            enabledNetworks.contains(network),
                            getNetworkUIState(!network.oauthIsValid)
                        )
                    )
                }
        }
    }

    /**
     * Builds the Instagram section of the networks list, gated on Instagram Business networks.
     */
    internal fun addInstagramNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (Social) -> Unit,
    ) {
        if (allNetworks.any { it.social.isInstagramBusiness }) {
            // The divider is added unconditionally once the section applies, just like the
            // Facebook and LinkedIn sections.
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            // Decides the header's bulk label from whether any enabled network is Instagram
            // Business.
            val shouldSelectAll = !enabledNetworks.any { it.social.isInstagramBusiness }
            // The header title uses a fixed Instagram string, not a Social display name as the
            // other headers do.
            networksDigest.add(
                InboxFilterNetworksUIData.HeaderData(
                    R.string.instagram_name, R.drawable.network_official_icon_instagram,
                    getBulkNetworkActionData(
                        Social.INSTAGRAM_BUSINESS,
                        shouldSelectAll,
                        onBulkSelect
                    )
                )
            )
            // The rows are chosen by DTO subtype rather than by the social flag used in the check
            // above.
            allNetworks.filterIsInstance<NetworkDTO.InstagramBusinessNetworkDTO>()
                .forEach { network ->
                    networksDigest.add(
                        InboxFilterNetworksUIData.NetworkData(
                            network,
                            enabledNetworks.contains(network),
                            getNetworkUIState(!network.oauthIsValid)
                        )
                    )
                }
        }
    }

    /**
     * Builds the LinkedIn company section, intended to come last among the network sections.
     */
    internal fun addLinkedInNetworksToDigest(
        networksDigest: MutableList<InboxFilterNetworksUIData>,
        allNetworks: List<NetworkDTO>,
        enabledNetworks: List<NetworkDTO>,
        onBulkSelect: (Social) -> Unit,
    ) {
        // Only LinkedIn company networks count here; other LinkedIn socials do not trigger the
        // section.
        if (allNetworks.any { it.social.isLinkedInCompany }) {
            networksDigest.add(InboxFilterNetworksUIData.Divider)
            // True only when no LinkedIn company network is enabled.
            val shouldSelectAll = !enabledNetworks.any { it.social.isLinkedInCompany }
            networksDigest.add(
                InboxFilterNetworksUIData.HeaderData(Social.LINKED_IN_COMPANY.displayNameResId,
                    R.drawable.network_official_icon_linkedin,
                    getBulkNetworkActionData(Social.LINKED_IN_COMPANY, shouldSelectAll, onBulkSelect))
            )
            // One row per LinkedIn company network, in input order, with an error state when its
            // OAuth is not valid.
            allNetworks.filter { it.social.isLinkedInCompany }
                .forEach { network ->
                    networksDigest.add(
                        InboxFilterNetworksUIData.NetworkData(
                            network,
                            enabledNetworks.contains(network),
                            getNetworkUIState(!network.oauthIsValid)
                        )
                    )
                }
        }
    }

    /**
     * Builds the Twitter part of the message-types list. It adds no divider, so it is meant to be
     * the first section appended.
     */
    internal fun addTwitterMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (Social) -> Unit,
    ) {
        // The section depends on having a Twitter network, not on whether any Twitter message
        // types exist. A Twitter network with no valid Twitter types still yields a header with no
        // rows.
        if (networks.any { it.social.isTwitter }) {
            val messageTypes = validMessageTypes.filter { it.isTwitterType }
            // Matches on social equality, so only types whose social is exactly TWITTER affect the
            // bulk label.
            val shouldSelectAll = !enabledMessageTypes.any { it.social == Social.TWITTER }

            messageTypesDigest.add(
                InboxFilterMessageTypeUIData.HeaderData(Social.TWITTER.displayNameResId,
                    R.drawable.network_official_icon_twitter,
                    getBulkMessageTypeActionData(Social.TWITTER, shouldSelectAll, onBulkSelect))
            )
            // Rows follow the order of validMessageTypes, each checked if its type is in the
            // enabled list.
            messageTypes.forEach { messageType ->
                messageTypesDigest.add(
                    InboxFilterMessageTypeUIData.MessageTypeData(
                        messageType,
                        enabledMessageTypes.contains(messageType)
                    )
                )
            }
        }
    }

    /**
     * Builds the Facebook part of the message-types list.
     */
    internal fun addFacebookMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (Social) -> Unit,
    ) {
        if (networks.any { it.social.isFacebook }) {
            // Only types that are both valid and Facebook types become rows.
            val messageTypes = validMessageTypes.filter { it.isFacebookType }
            // The divider is added only when something is already in the list, so the list never
            // begins with a divider if this is the first section to appear.
            if (messageTypesDigest.isNotEmpty()) {
                messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
            }
            // Select all appears when no enabled type has social FACEBOOK.
            val shouldSelectAll = !enabledMessageTypes.any { it.social == Social.FACEBOOK }

            messageTypesDigest.add(
                InboxFilterMessageTypeUIData.HeaderData(Social.FACEBOOK.displayNameResId,
                    R.drawable.network_official_icon_facebook,
                    getBulkMessageTypeActionData(Social.FACEBOOK, shouldSelectAll, onBulkSelect))
            )
            // Each valid Facebook type becomes one row, checked by membership in the enabled list.
            messageTypes.forEach { messageType ->
                messageTypesDigest.add(
                    InboxFilterMessageTypeUIData.MessageTypeData(
                        messageType,
                        enabledMessageTypes.contains(messageType)
                    )
                )
            }
        }
    }

    /**
     * Builds the Instagram part of the message-types list. isIgChatOnFF narrows which types are
     * listed.
     */
    internal fun addInstagramMessageTypesToDigest(
        isIgChatOnFF: Boolean,
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (Social) -> Unit,
    ) {
        // Gated on the isInstagram flag, not on isInstagramBusiness as the networks section is.
        if (networks.any { it.social.isInstagram }) {
            // Direct messages and story mentions are only listed while the chat feature flag is on
            val messageTypes = validMessageTypes.filter { it.isInstagramType }
                .run { if (!isIgChatOnFF) filterNot { it.isInstagramDm || it.isInstagramStoryMention } else this }
            // Same divider rule as the other sections: one only when a previous section left
            // entries.
            if (messageTypesDigest.isNotEmpty()) {
                messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
            }
            // Uses social INSTAGRAM for the bulk label regardless of the feature flag.
            val shouldSelectAll = !enabledMessageTypes.any { it.social == Social.INSTAGRAM }

            messageTypesDigest.add(
                InboxFilterMessageTypeUIData.HeaderData(Social.INSTAGRAM.displayNameResId, R.drawable.network_official_icon_instagram,
                    getBulkMessageTypeActionData(Social.INSTAGRAM, shouldSelectAll, onBulkSelect))
            )
            // Comment-mention types are dropped, so the caption-mention row stands for both
            // mention kinds. The remaining types are ordered with the comparator before rows are
            // made.
            messageTypes.filterNot { it.isIgCommentMention }
                .sortedWith(InboxFilterUIDataFactorySpecialInlinedSortedByClosure())
                .forEach { messageType ->
                    messageTypesDigest.add(
                        InboxFilterMessageTypeUIData.MessageTypeData(
                            messageType,
                            // Caption and comment mentions count as selected when either of them is enabled
                            if (messageType == InboxType.IG_CAPTION_MENTION || messageType == InboxType.IG_COMMENT_MENTION)
                                enabledMessageTypes.contains(IG_COMMENT_MENTION) || enabledMessageTypes.contains(
                                    InboxType.IG_CAPTION_MENTION
                                )
                            else
                                enabledMessageTypes.contains(messageType)
                        )
                    )
                }
        }
    }

    /**
     * Builds the LinkedIn company part of the message-types list.
     */
    internal fun addLinkedInMessageTypesToDigest(
        messageTypesDigest: MutableList<InboxFilterMessageTypeUIData>,
        networks: List<NetworkDTO>,
        validMessageTypes: List<InboxType>,
        enabledMessageTypes: List<InboxType>,
        onBulkSelect: (Social) -> Unit,
    ) {
        // Requires a LinkedIn company network; the type filter below uses the business-type check.
        if (networks.any { it.social.isLinkedInCompany }) {
            val messageTypes = validMessageTypes.filter { it.isLinkedInBusinessType }
            // A divider precedes the header only when earlier sections added entries.
            if (messageTypesDigest.isNotEmpty()) {
                messageTypesDigest.add(InboxFilterMessageTypeUIData.Divider)
            }
            // Select all appears only when no enabled type has social LINKED_IN_COMPANY.
            val shouldSelectAll = !enabledMessageTypes.any { it.social == Social.LINKED_IN_COMPANY }

            messageTypesDigest.add(
                InboxFilterMessageTypeUIData.HeaderData(Social.LINKED_IN_COMPANY.displayNameResId,
                    R.drawable.network_official_icon_linkedin,
                    getBulkMessageTypeActionData(Social.LINKED_IN_COMPANY, shouldSelectAll, onBulkSelect))
            )
            // One row per valid LinkedIn business type, checked by membership in the enabled list.
            messageTypes.forEach { messageType ->
                messageTypesDigest.add(
                    InboxFilterMessageTypeUIData.MessageTypeData(
                        messageType,
                        enabledMessageTypes.contains(
                            messageType
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds the Twitter part of the brand-keywords list. filteredKeywords is expected to have
     * invalid types already removed by the caller.
     */
    internal fun addTwitterBrandKeywordsToDigest(
        brandKeywordsDigest: MutableList<InboxFilterKeywordsUIData>,
        filteredKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
        onBulkSelect: (Type) -> Unit,
    ) {
        // Only keywords of type TWITTER_BRAND are listed in this section.
        val keywords = filteredKeywords.filter { it.type == Type.TWITTER_BRAND }

        // Unlike the network sections, the gate is the keyword list itself, so no header appears
        // without at least one row.
        if (keywords.isNotEmpty()) {
            // none is true for an empty enabled list, so with no keywords enabled the header
            // offers select all.
            val shouldSelectAll = enabledKeywords.none { it.type == Type.TWITTER_BRAND }

            // This section runs first and adds no divider ahead of its header.
            brandKeywordsDigest.add(
                InboxFilterKeywordsUIData.HeaderData(
                    Social.TWITTER.displayNameResId,
                    R.drawable.network_official_icon_twitter,
                    getBulkKeywordActionData(Type.TWITTER_BRAND, shouldSelectAll, onBulkSelect)
                )
            )
            // A keyword with a location gets the location icon; one without gets null and shows no
            // icon.
            keywords.forEach { keyword ->
                brandKeywordsDigest.add(
                    InboxFilterKeywordsUIData.KeywordData(
                        keyword,
                        enabledKeywords.contains(keyword),
                        if (keyword.hasLocation) R.drawable.fa_5_mobile_24_px_location else null
                    )
                )
            }
        }
    }

    /**
     * Builds the Instagram hashtag part of the brand-keywords list.
     */
    internal fun addInstagramHashtagBrandKeywordsToDigest(
        brandKeywordsDigest: MutableList<InboxFilterKeywordsUIData>,
        filteredKeywords: List<BrandKeywordDTO>,
        enabledKeywords: List<BrandKeywordDTO>,
        onBulkSelect: (Type) -> Unit,
    ) {
        // Only INSTAGRAM_HASHTAG keywords are listed here, so feeds hashtags never reach this
        // section.
        val keywords = filteredKeywords.filter { it.type == INSTAGRAM_HASHTAG }

        // The section is skipped when there are no hashtag keywords, so it then adds neither a
        // divider nor a header.
        if (keywords.isNotEmpty()) {
            // A divider separates this section from the Twitter keywords only when those produced
            // entries.
            if (brandKeywordsDigest.isNotEmpty()) {
                brandKeywordsDigest.add(InboxFilterKeywordsUIData.Divider)
            }
            // True when none of the enabled keywords is an Instagram hashtag.
            val shouldSelectAll = enabledKeywords.none { it.type == INSTAGRAM_HASHTAG }

            brandKeywordsDigest.add(
                InboxFilterKeywordsUIData.HeaderData(
                    Social.INSTAGRAM.displayNameResId,
                    R.drawable.network_official_icon_instagram,
                    getBulkKeywordActionData(INSTAGRAM_HASHTAG, shouldSelectAll, onBulkSelect)
                )
            )
            // Every hashtag row carries the error-icon UI state, unlike Twitter rows, whose icon
            // depends on location.
            keywords.forEach { keyword ->
                brandKeywordsDigest.add(
                    InboxFilterKeywordsUIData.KeywordData(
                        keyword,
                        enabledKeywords.contains(keyword),
                        uiState = InboxFilterKeywordsUIData.UIState(R.drawable.fa_5_mobile_24_px_error)
                    )
                )
            }
        }
    }

    /**
     * Returns the error-icon state for an inactive network and null otherwise. Callers pass the
     * negation of oauthIsValid.
     */
    private fun getNetworkUIState(isInactive: Boolean) =
        if (isInactive) InboxFilterNetworksUIData.UIState(R.drawable.fa_5_mobile_24_px_error)
        else null

    /**
     * The label is select all when nothing of that social is enabled and deselect all otherwise.
     * The closure captures the callback and the social type, so the header can report which
     * section was tapped.
     */
    private fun getBulkNetworkActionData(type: Social, shouldSelectAll: Boolean, onBulkSelect: (Social) -> Unit) =
        InboxFilterNetworksUIData.BulkModeData(
            if (shouldSelectAll) R.string.select_all else R.string.deselect_all,
            InboxFilterUIDataFactoryGetBulkNetworkActionDataClosure(onBulkSelect, type)
        )

    /**
     * Same label rule as the network bulk action, producing the message-type variant of
     * BulkModeData.
     */
    private fun getBulkMessageTypeActionData(
        type: Social,
        shouldSelectAll: Boolean,
        onBulkSelect: (Social) -> Unit,
    ) =
        InboxFilterMessageTypeUIData.BulkModeData(
            if (shouldSelectAll) R.string.select_all else R.string.deselect_all,
            InboxFilterUIDataFactoryGetBulkMessageTypeActionDataClosure(onBulkSelect, type)
        )

    /**
     * Keyword variant: the callback receives a keyword Type rather than a Social.
     */
    private fun getBulkKeywordActionData(
        type: Type,
        shouldSelectAll: Boolean,
        onBulkSelect: (Type) -> Unit,
    ) =
        InboxFilterKeywordsUIData.BulkModeData(
            if (shouldSelectAll) R.string.select_all else R.string.deselect_all,
            InboxFilterUIDataFactoryGetBulkKeywordActionDataClosure(onBulkSelect, type)
        )

    /**
     * switchMap on config swaps in a fresh inner LiveData on each config change; the inner result
     * also depends on the saved views LiveData given to the closure.
     */
    fun createInboxViewUILiveData(
        configLiveData: LiveData<InboxConfigDTO>,
        inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>>,
    ): LiveData<List<SavedViewFilterUIData>> =
        Transformations.switchMap(
            configLiveData,
            InboxFilterUIDataFactoryCreateInboxViewUILiveDataInlinedSwitchMapClosure(inboxViewsLiveData)
        )

    /**
     * Global data is the switchMap trigger, so each emission rebuilds the digest pipeline from the
     * six other sources. Nothing is produced until global data emits.
     */
    fun createDigestUILiveData(
        globalDataLiveData: LiveData<GlobalData>,
        configLiveData: LiveData<InboxConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        tagsLiveData: LiveData<List<Tag>>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        messageTypesLiveData: LiveData<List<InboxType>>,
        inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>>,
    ): LiveData<List<InboxFilterDigestUIData>> =
        Transformations.switchMap(
            globalDataLiveData,
            InboxFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapClosure(
                this,
                networksLiveData,
                tagsLiveData,
                keywordsLiveData,
                messageTypesLiveData,
                inboxViewsLiveData,
                configLiveData
            )
        )

    /**
     * Uses map, not switchMap, so the sort options are recomputed synchronously from each config
     * value with no inner source.
     */
    fun createSortByUILiveData(configLiveData: LiveData<InboxConfigDTO>): LiveData<List<InboxFilterSortByUIData>> =
        Transformations.map(configLiveData, InboxFilterUIDataFactoryCreateSortByUILiveDataInlinedMapClosure())

    /**
     * Rebuilt on every global data emission, reading config inside the switch. This factory is
     * passed along, so its dependencies are available to that step.
     */
    fun createTimeRangeUILiveData(
        globalDataLiveData: LiveData<GlobalData>,
        configLiveData: LiveData<InboxConfigDTO>,
    ): LiveData<List<InboxFilterTimeRangeUIData>> =
        Transformations.switchMap(
            globalDataLiveData,
            InboxFilterUIDataFactoryCreateTimeRangeUILiveDataInlinedSwitchMapClosure(this, configLiveData)
        )

    /**
     * Config triggers the switch. The networks source and the bulk callback are captured so each
     * rebuilt section list can wire its header actions.
     */
    fun createNetworksUILiveData(
        configLiveData: LiveData<InboxConfigDTO>,
        networksLiveData: LiveData<List<NetworkDTO>>,
        onBulkSelect: (Social) -> Unit,
    ): LiveData<List<InboxFilterNetworksUIData>> =
        Transformations.switchMap(
            configLiveData,
            InboxFilterUIDataFactoryCreateNetworksUILiveDataInlinedSwitchMapClosure(this, networksLiveData, onBulkSelect)
        )

    /**
     * This pipeline switches on the tags source, not on config, so a new tags list rebuilds it
     * while config is read inside.
     */
    fun createTagsUILiveData(
        configLiveData: LiveData<InboxConfigDTO>,
        tagsLiveData: LiveData<List<Tag>>,
    ): LiveData<List<InboxFilterTagsUIData>> =
        Transformations.switchMap(
            tagsLiveData,
            InboxFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure(this, configLiveData)
        )

    /**
     * Config triggers the switch, and the keyword-type callback is captured for the header bulk
     * actions.
     */
    fun createKeywordsUILiveData(
        configLiveData: LiveData<InboxConfigDTO>,
        keywordsLiveData: LiveData<List<BrandKeywordDTO>>,
        onBulkSelect: (Type) -> Unit,
    ): LiveData<List<InboxFilterKeywordsUIData>> =
        Transformations.switchMap(
            configLiveData,
            InboxFilterUIDataFactoryCreateKeywordsUILiveDataInlinedSwitchMapClosure(this, keywordsLiveData, onBulkSelect)
        )
}
