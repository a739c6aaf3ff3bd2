/*
 * Keeps a report and each of its filter selections in conflated broadcast channels, and exposes
 * them as flows that give every new collector the latest value. Call setup first. It publishes the
 * report, seeds the social network selection from ReportFilterUseCase without marking the filters
 * modified, and then runs setupDefaults. Each setter publishes its selection and, when its flag is
 * true, sends true to filtersModifiedFlow. Choosing a social network also re-runs setupDefaults
 * before that flag is handled. No code in this class sends false to the modified channel after
 * construction.
 */
package com.nordetia.android.reports.detail.filters.repository

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class ReportFilterRepositoryImpl @Inject constructor(
    internal val reportFilterUseCase: ReportFilterUseCase,
    internal val networksRepository: NetworksRepository,
    internal val tagsRepository: TagsRepository,
    internal val teamRepository: TeamRepository,
    internal val dispatchers: CoroutineDispatchers
) : ReportFilterRepository {

    /**
     * Starts at false, so collectors read "unmodified" until setFiltersModified sends true.
     * Because the channel is conflated, a late collector gets only the newest value.
     */
    private val filtersModifiedChannel: BroadcastChannel<Boolean> = ConflatedBroadcastChannel(false)

    override val filtersModifiedFlow: Flow<Boolean> = filtersModifiedChannel.asFlow()


    /**
     * Has no initial value, unlike the other channels. Collectors of reportFlow suspend until
     * setup sends the first report.
     */
    private val reportChannel: BroadcastChannel<Report.Defined> = ConflatedBroadcastChannel<Report.Defined>()

    @Suppress("MemberVisibilityCanPrivate")
    internal val reportFlow: Flow<Report.Defined> = reportChannel.asFlow()


    /**
     * A null value means nothing has been chosen yet. All the selection channels below also start
     * at null.
     */
    private val selectedSocialNetworkChannel: BroadcastChannel<Social?> = ConflatedBroadcastChannel<Social?>(null)

    override val selectedSocialNetworkFlow: Flow<Social?> = selectedSocialNetworkChannel.asFlow()


    private val selectedContentTypesChannel: BroadcastChannel<SelectedContentTypes?> =
        ConflatedBroadcastChannel<SelectedContentTypes?>(null)

    override val selectedContentTypesFlow: Flow<SelectedContentTypes?> = selectedContentTypesChannel.asFlow()


    private val selectedProfilesChannel: BroadcastChannel<SelectedProfiles?> =
        ConflatedBroadcastChannel<SelectedProfiles?>(null)

    override val selectedProfilesFlow: Flow<SelectedProfiles?> = selectedProfilesChannel.asFlow()


    private val selectedMessageTypesChannel: BroadcastChannel<SelectedMessageTypes?> =
        ConflatedBroadcastChannel<SelectedMessageTypes?>(null)

    override val selectedMessageTypesFlow: Flow<SelectedMessageTypes?> = selectedMessageTypesChannel.asFlow()


    private val selectedPostTypesChannel: BroadcastChannel<SelectedPostTypes?> =
        ConflatedBroadcastChannel<SelectedPostTypes?>(null)

    override val selectedPostTypesFlow: Flow<SelectedPostTypes?> = selectedPostTypesChannel.asFlow()


    private val selectedTagsChannel: BroadcastChannel<SelectedTags?> =
        ConflatedBroadcastChannel<SelectedTags?>(null)

    override val selectedTagsFlow: Flow<SelectedTags?> = selectedTagsChannel.asFlow()


    private val selectedTeamMembersChannel: BroadcastChannel<SelectedTeamMembers?> =
        ConflatedBroadcastChannel<SelectedTeamMembers?>(null)

    override val selectedTeamMembersFlow: Flow<SelectedTeamMembers?> = selectedTeamMembersChannel.asFlow()


    override suspend fun setup(report: Report.Defined) {
        // The report is sent before the network lookup and the defaults step. Since the channel
        // keeps its latest value, reportFlow already holds this report while those steps run.
        reportChannel.send(report)
        // Passing setFiltersModified = false keeps the initial seeding from counting as a user
        // change. If the use case returns null, the network selection keeps its current value. For
        // example, on a first setup that value stays null, and setupDefaults still runs at the
        // next step.
        reportFilterUseCase.getSocialNetworksFilter(report, null)?.let { networks ->
            setSelectedSocialNetwork(
                networks.selectedSocialNetwork,
                setFiltersModified = false
            )
        }
        // When a network was found above, setupDefaults runs twice: once inside
        // setSelectedSocialNetwork and once here.
        setupDefaults()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedContentTypes(
        contentTypes: SelectedContentTypes,
        setFiltersModified: Boolean
    ) {
        // The selection is published before the modified flag. A collector of both flows therefore
        // sees the new value no later than the flag.
        selectedContentTypesChannel.send(contentTypes)
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedTags(
        tags: SelectedTags,
        setFiltersModified: Boolean
    ) {
        selectedTagsChannel.send(tags)
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedTeamMembers(
        teamMembers: SelectedTeamMembers,
        setFiltersModified: Boolean
    ) {
        selectedTeamMembersChannel.send(teamMembers)
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedSocialNetwork(
        socialNetwork: Social?,
        setFiltersModified: Boolean
    ) {
        // A null network is accepted and published as the cleared selection.
        selectedSocialNetworkChannel.send(socialNetwork)
        // Runs after the new network is in the channel and before the modified flag is sent.
        // Callers resume only after the defaults step has finished.
        setupDefaults()
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedMessageTypes(
        messageTypes: SelectedMessageTypes,
        setFiltersModified: Boolean
    ) {
        selectedMessageTypesChannel.send(messageTypes)
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedPostTypes(
        postTypes: SelectedPostTypes,
        setFiltersModified: Boolean
    ) {
        selectedPostTypesChannel.send(postTypes)
        if (setFiltersModified) this.setFiltersModified()
    }

    /**
     * Indicates to the [filtersModifiedFlow] when the filters have been modified
     */
    override suspend fun setSelectedProfiles(
        profiles: SelectedProfiles,
        setFiltersModified: Boolean
    ) {
        selectedProfilesChannel.send(profiles)
        if (setFiltersModified) this.setFiltersModified()
    }

    override suspend fun setFiltersModified() {
        // Always sends true. Repeated calls leave the conflated value at true, and the flow may
        // merge them into a single emission.
        filtersModifiedChannel.send(true)
    }

    /**
     * Sets up the filter defaults on the default dispatcher.
     * Called from [setup] and [setSelectedSocialNetwork].
     */
    internal suspend fun setupDefaults() {
        // Runs the closure object, built with this repository, on the default dispatcher.
        // withContext suspends the caller until that work completes, so setup and
        // setSelectedSocialNetwork return only after it is done.
        withContext(dispatchers.default, ReportFilterRepositoryImplSetupDefaultsClosure2(this))
    }
}
