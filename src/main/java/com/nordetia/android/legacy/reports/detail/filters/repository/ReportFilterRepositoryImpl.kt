/*
 * Holds the report shown on a detail screen and the user's filter choices for it as hot flows, and
 * fills those choices with defaults when a report is set. setup publishes the report into a
 * replaying shared flow, and setupDefaults reads it back. For each filter kind, setupDefaults asks
 * ReportFilterUseCase which options the report supports and turns them into a selection with
 * everything chosen. Each of the ten setters pushes its value into its own state flow and can
 * raise one shared modified flag, which the defaults never raise. Network and tag data load on the
 * io dispatcher, and team members come from TeamRepository.
 */
package com.nordetia.android.legacy.reports.detail.filters.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.reports.common.repository.domain.Reports
import com.nordetia.android.legacy.reports.common.repository.domain.model.Report
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportOrder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportSort
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedBrandKeywords
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedInboxActions
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedPublishedStatus
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedSorting
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.legacy.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

/**
 * As a singleton, the report, the selections and the modified flag are shared by every consumer
 * that injects it; setup replaces all ten selections but leaves the flag as it is.
 */
@Singleton
class ReportFilterRepositoryImpl @Inject constructor(
    private val reportFilterUseCase: ReportFilterUseCase,
    private val networksRepository: NetworksRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
    internal val tagsRepository: TagsRepository,
    private val teamRepository: TeamRepository,
    private val dispatchers: CoroutineDispatchers,
) : ReportFilterRepository {
    /**
     * Starts false, and nothing in this class sets it back to false, so after the first user
     * change it stays true for the life of the instance.
     */
    private val filtersModifiedChannel = MutableStateFlow(false)
    override val filtersModifiedFlow: StateFlow<Boolean> = filtersModifiedChannel
    /**
     * With replay 1 and DROP_OLDEST, only the latest report is kept and emit never suspends; a
     * collector that arrives later, such as setupDefaults, still receives that report.
     */
    private val reportChannel = MutableSharedFlow<Report.Defined?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Consecutive equal reports reach collectors only once; first() still returns the replayed
     * report.
     */
    private val reportFlow: Flow<Report.Defined?> = reportChannel.distinctUntilChanged()

    /**
     * Each selection is null until setupDefaults runs, and it stays null when the use case offers
     * no such filter for the report.
     */
    private val selectedContentTypesChannel = MutableStateFlow<SelectedContentTypes?>(null)
    override val selectedContentTypesFlow: Flow<SelectedContentTypes?> =
        selectedContentTypesChannel
    private val selectedSortingChannel = MutableStateFlow<SelectedSorting?>(null)
    override val selectedSortingFlow: Flow<SelectedSorting?> = selectedSortingChannel
    private val selectedProfilesChannel = MutableStateFlow<SelectedProfiles?>(null)
    override val selectedProfilesFlow: Flow<SelectedProfiles?> = selectedProfilesChannel
    private val selectedBrandKeywordsChannel = MutableStateFlow<SelectedBrandKeywords?>(null)
    override val selectedBrandKeywordsFlow: Flow<SelectedBrandKeywords?> =
        selectedBrandKeywordsChannel
    private val selectedMessageTypesChannel = MutableStateFlow<SelectedMessageTypes?>(null)
    override val selectedMessageTypesFlow: Flow<SelectedMessageTypes?> =
        selectedMessageTypesChannel
    private val selectedPostTypesChannel = MutableStateFlow<SelectedPostTypes?>(null)
    override val selectedPostTypesFlow: Flow<SelectedPostTypes?> = selectedPostTypesChannel
    private val selectedInboxActionsChannel = MutableStateFlow<SelectedInboxActions?>(null)
    override val selectedInboxActionsFlow: Flow<SelectedInboxActions?> =
        selectedInboxActionsChannel
    private val selectedPublishedStatusChannel = MutableStateFlow<SelectedPublishedStatus?>(null)
    override val selectedPublishedStatusFlow: Flow<SelectedPublishedStatus?> =
        selectedPublishedStatusChannel
    private val selectedTagsChannel = MutableStateFlow<SelectedTags?>(null)
    override val selectedTagsFlow: Flow<SelectedTags?> = selectedTagsChannel
    private val selectedTeamMembersChannel = MutableStateFlow<SelectedTeamMembers?>(null)
    override val selectedTeamMembersFlow: Flow<SelectedTeamMembers?> =
        selectedTeamMembersChannel

    /**
     * The report must be emitted before setupDefaults runs, because setupDefaults reads it with
     * first() and would otherwise suspend waiting for one.
     */
    override suspend fun setup(report: Report.Defined) {
        reportChannel.emit(report)
        setupDefaults()
    }

    override suspend fun setSelectedContentTypes(
        contentTypes: SelectedContentTypes?, setFiltersModified: Boolean
    ) {
        // MutableStateFlow ignores a value equal to the current one, so re-setting the same
        // selection notifies nobody, though the flag can still be raised.
        selectedContentTypesChannel.emit(contentTypes)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedTags(tags: SelectedTags?, setFiltersModified: Boolean) {
        selectedTagsChannel.emit(tags)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedTeamMembers(
        teamMembers: SelectedTeamMembers?, setFiltersModified: Boolean
    ) {
        selectedTeamMembersChannel.emit(teamMembers)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedMessageTypes(
        messageTypes: SelectedMessageTypes?, setFiltersModified: Boolean
    ) {
        selectedMessageTypesChannel.emit(messageTypes)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedPostTypes(
        postTypes: SelectedPostTypes?, setFiltersModified: Boolean
    ) {
        selectedPostTypesChannel.emit(postTypes)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedInboxActions(
        inboxActions: SelectedInboxActions?, setFiltersModified: Boolean
    ) {
        selectedInboxActionsChannel.emit(inboxActions)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedPublishedStatuses(
        publishedStatus: SelectedPublishedStatus?, setFiltersModified: Boolean
    ) {
        selectedPublishedStatusChannel.emit(publishedStatus)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedSorting(sorting: SelectedSorting?, setFiltersModified: Boolean) {
        selectedSortingChannel.emit(sorting)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedProfiles(
        profiles: SelectedProfiles?, setFiltersModified: Boolean
    ) {
        selectedProfilesChannel.emit(profiles)
        if (setFiltersModified) setFiltersModified()
    }

    override suspend fun setSelectedBrandKeywords(
        brandKeywords: SelectedBrandKeywords?, setFiltersModified: Boolean
    ) {
        selectedBrandKeywordsChannel.emit(brandKeywords)
        if (setFiltersModified) setFiltersModified()
    }

    /**
     * Only the first call changes anything for collectors; later emissions of true equal the
     * current value and are conflated away.
     */
    override suspend fun setFiltersModified() {
        filtersModifiedChannel.emit(true)
    }

    /**
     * Runs on the default dispatcher. If no report has been set yet, first() suspends until setup
     * emits one; a null report returns without touching any selection.
     */
    internal suspend fun setupDefaults() = withContext(dispatchers.default) {
        val report = reportFlow.first() ?: return@withContext

        // An empty map means no earlier choices, so every valid type is taken; for valid {A, B},
        // the result gets {A, B} for both set arguments and true for the flag.
        val contentTypes = reportFilterUseCase
            .getContentTypesFilter(report, emptyMap())
            ?.validTypes
            ?.let { oContentTypes ->
                SelectedContentTypes(oContentTypes, oContentTypes, true)
            }
        // Passing false keeps the defaults from counting as user modifications; every default
        // setter below does the same.
        setSelectedContentTypes(contentTypes, false)

        // Proposes newest-first by published date; the stored value is whatever selectedSorting
        // the use case returns, or null when the report has no sort filter.
        val sorting = reportFilterUseCase
            .getSortFilter(
                report,
                SelectedSorting(
                    ReportOrder.DESCENDING,
                    ReportSort.PUBLISHED_DATE
                )
            )
            ?.selectedSorting
        setSelectedSorting(sorting, false)

        // The inbox activity report builds its profiles from the sources filter; every other
        // report uses the profiles filter.
        val profiles = if (report.id != Reports.INBOX_ACTIVITY.id) {
            getSelectedProfilesFromProfilesFilter(report)
        } else {
            getSelectedProfilesFromSourcesFilter(report)
        }
        setSelectedProfiles(profiles, false)

        var selectedBrandKeywords: SelectedBrandKeywords? = null
        // Brand keywords are offered only when the report has a sources filter; without one, the
        // selection stays null.
        val reportBrandKeywordFilter = reportFilterUseCase.getSourcesFilter(report, emptySet(), emptySet())
        if (reportBrandKeywordFilter != null) {
            val selectedKeywords = reportBrandKeywordFilter.selectedBrandKeywords
            // Suspends until the keyword repository emits its first list.
            val brandKeywordGroups = brandKeywordRepository.keywordsFlow.first()
            // All keyword groups from the repository become the valid set, and that full set is
            // also the selection.
            val valid = brandKeywordGroups.toSet()
            val keywords = SelectedBrandKeywords(
                valid,
                valid,
                true
            )
            selectedBrandKeywords = keywords
        }
        setSelectedBrandKeywords(selectedBrandKeywords, false)

        val messageTypes = reportFilterUseCase
            .getMessageTypesFilter(report = report, selectedMessageTypes = emptySet())
            ?.validTypes
            ?.let { messageTypes ->
                SelectedMessageTypes(messageTypes, messageTypes, true)
            }
        setSelectedMessageTypes(messageTypes, false)

        val postTypes = reportFilterUseCase
            .getPostTypesFilter(report, emptySet())
            ?.validTypes
            ?.let { postTypes ->
                SelectedPostTypes(postTypes, postTypes, true)
            }
        setSelectedPostTypes(postTypes, false)

        val inboxActions = reportFilterUseCase
            .getInboxActionsFilter(report, emptySet())
            ?.validTypes
            ?.let { inboxActions ->
                SelectedInboxActions(inboxActions, inboxActions, true)
            }
        setSelectedInboxActions(inboxActions, false)

        // The deleted-posts setting comes from the filter rather than a fixed default, while every
        // valid status starts selected.
        val publishedStatus = reportFilterUseCase
            .getPublishedStatusFilter(report, emptySet(), false)
            ?.let {
                SelectedPublishedStatus(
                    selectedPublishedStatus = it.validTypes,
                    allPublishedStatus = it.validTypes,
                    allSelected = true,
                    hideDeletedPosts = it.hideDeletedPosts
                )
            }
        setSelectedPublishedStatuses(publishedStatus, false)

        val tags = reportFilterUseCase
            .getTagsFilter(
                report = report,
                selectedTags = emptySet(),
                selectedShowUntaggedState = false,
                selectedMatchAllState = false
            )
            ?.run {
                // The closure object is the block run on the io dispatcher, and its result becomes
                // both the chosen and the full tag set, with untagged and match-all turned off.
                withContext(
                    dispatchers.io,
                    ReportFilterRepositoryImplSetupDefaultsSelectedTagsAllTagsClosure2x1x1x1(this@ReportFilterRepositoryImpl)
                )
                    .let { validTags ->
                        SelectedTags(
                            selectedTags = validTags,
                            showUntagged = false,
                            matchAll = false,
                            allTags = validTags,
                            allSelected = true
                        )
                    }
            }
        setSelectedTags(tags, false)

        // When the filter is not group-scoped, the whole customer's team is listed; otherwise only
        // the group's. The same list fills both sets, and noAuthor is copied from the filter.
        val teamMembers = reportFilterUseCase
            .getTeamMembersFilter(report, emptySet(), true)
            ?.let { teamMembers ->
                val teamMembersList = if (!teamMembers.groupScoped)
                    // These repository calls run on the default dispatcher, because setupDefaults
                    // does not switch context for them.
                    teamRepository.getTeamMembersForCustomer()
                else
                    teamRepository.getTeamMembersForGroup()

                SelectedTeamMembers(
                    selectedTeamMembers = teamMembersList.toSet(),
                    allTeamMembers = teamMembersList.toSet(),
                    allSelected = true,
                    noAuthor = teamMembers.noAuthor
                )
            }
        setSelectedTeamMembers(teamMembers, false)
    }

    /**
     * Returns null when the report has no sources filter; otherwise every known profile whose
     * network is in validSocialNetworks is chosen, and allSelected is true.
     */
    private suspend fun getSelectedProfilesFromSourcesFilter(
        report: Report,
    ): SelectedProfiles? =
        reportFilterUseCase
            .getSourcesFilter(report, emptySet(), emptySet())
            ?.run {
                // The Rx Single is awaited on the io dispatcher before filtering, so the filtering
                // runs back on the caller's dispatcher.
                withContext(dispatchers.io) { networksRepository.getNetworksSingle().await() }!!
                    .filter { validSocialNetworks.contains(it.socialEnum) }
                    .toSet()
                    .let { valid ->
                        SelectedProfiles(
                            selectedProfiles = valid,
                            allProfiles = valid,
                            allSelected = true
                        )
                    }
            }

    /**
     * Returns null when the report has no profiles filter. A multi-network filter keeps profiles
     * on any valid network, and a single-network filter keeps only profiles on its socialNetwork.
     */
    private suspend fun getSelectedProfilesFromProfilesFilter(
        report: Report,
    ): SelectedProfiles? = reportFilterUseCase
        .getProfilesFilter(report, emptySet())
        ?.run {
            // The network list is fetched once on io, and the branch for the filter type then
            // decides which profiles count as valid.
            withContext(dispatchers.io) { networksRepository.getNetworksSingle().await() }
                .let { networks ->
                    when (this) {
                        is ReportFilter.Profiles.MultiSocialNetwork ->
                            networks!!.filter { validSocialNetworks.contains(it.socialEnum) }
                        is ReportFilter.Profiles.SingleSocialNetwork ->
                            networks!!.filter { it.socialEnum == socialNetwork }
                    }
                }
                .toSet()
                .let { valid ->
                    // Single choice preselects the profile whose network sorts first
                    if (singleChoice)
                        // For valid profiles on networks with ordinals 3 and 1, only the ordinal-1
                        // profile is chosen, with the full set kept and the flag false. An empty
                        // set gives null; on a tie, the profile that comes first in iteration
                        // wins.
                        valid
                            .minByOrNull { it.socialEnum.ordinal }
                            ?.let { selected ->
                                SelectedProfiles(setOf(selected), valid, false)
                            }
                    else
                        SelectedProfiles(valid, valid, true)
                }
        }
}
