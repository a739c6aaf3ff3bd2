/*
 * Seeds every report filter of a ReportFilterRepositoryImpl with a default selection, run as a
 * suspend function object on a coroutine scope. It reads the current report and selected social
 * network once from their flows, asks reportFilterUseCase for each filter kind with no prior
 * selection, and turns each non-null result into a state that selects every valid value. Profiles
 * and tags are loaded through dispatchers.io, and team members come from teamRepository. Each
 * setter gets triggerUpdate = false.
 */
package com.nordetia.android.reports.detail.filters.repository

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedMessageTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.reports.detail.viewmodel.SelectedTags
import com.nordetia.android.reports.detail.viewmodel.SelectedTeamMembers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class ReportFilterRepositoryImplSetupDefaultsClosure2(
    private val impl: ReportFilterRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(impl) {
            // first() suspends until each flow emits; the cast throws ClassCastException if the
            // report is not Report.Defined.
            val assumedReport = reportFlow.first() as Report.Defined
            val assumedSocial = selectedSocialNetworkFlow.first()

            // A null filter from the use case is passed on as null, so that kind gets no filter;
            // otherwise every valid type starts selected and the filter is shown.
            setSelectedContentTypes(
                reportFilterUseCase.getContentTypesFilter(assumedReport, assumedSocial, emptyMap())
                    ?.let {
                        SelectedContentTypes(
                            selection = it.validTypes,
                            validTypes = it.validTypes,
                            showFilter = true
                        )
                    },
                triggerUpdate = false
            )

            setSelectedProfiles(
                reportFilterUseCase.getProfilesFilter(assumedReport, assumedSocial, emptySet())
                    ?.let { profilesFilter ->
                        val allProfiles = withContext(
                            dispatchers.io,
                            ReportFilterRepositoryImplSetupDefaultsInvokeSuspendInlinedLetLambda2x1(this@ReportFilterRepositoryImplSetupDefaultsClosure2)
                        )
                        // Keeps only loaded profiles on a network the filter allows:
                        // MultiSocialNetwork with networks {A, B} keeps profiles of A or B, while
                        // SingleSocialNetwork keeps one network's profiles.
                        val validProfiles = when (profilesFilter) {
                            is ReportFilter.Profiles.MultiSocialNetwork -> allProfiles.filter { it.social in profilesFilter.validSocialNetworks }.toSet()
                            is ReportFilter.Profiles.SingleSocialNetwork -> allProfiles.filter { it.social == profilesFilter.socialNetwork }.toSet()
                        }
                        // For single choice, the profile whose network has the lowest enum ordinal
                        // is selected and the filter is hidden; if no profile is valid, the whole
                        // let yields null and no profile filter is set.
                        if (profilesFilter.singleChoice) {
                            SelectedProfiles(
                                // no valid profile means no profile selection at all
                                selection = validProfiles.minByOrNull { it.social.ordinal }?.let { setOf(it) } ?: return@let null,
                                validProfiles = validProfiles,
                                showFilter = false
                            )
                        } else {
                            SelectedProfiles(
                                selection = validProfiles,
                                validProfiles = validProfiles,
                                showFilter = true
                            )
                        }
                    },
                triggerUpdate = false
            )

            // Unlike content and post types, the message-type filter is computed without the
            // selected social network.
            setSelectedMessageTypes(
                reportFilterUseCase.getMessageTypesFilter(assumedReport, emptySet())
                    ?.let {
                        SelectedMessageTypes(
                            selection = it.validTypes,
                            validTypes = it.validTypes,
                            showFilter = true
                        )
                    },
                triggerUpdate = false
            )

            setSelectedPostTypes(
                reportFilterUseCase.getPostTypesFilter(assumedReport, assumedSocial, emptySet())
                    ?.let {
                        SelectedPostTypes(
                            selection = it.validTypes,
                            validTypes = it.validTypes,
                            showFilter = true
                        )
                    },
                triggerUpdate = false
            )

            // All loaded tags start selected, and allowEmptySelection = false marks that the
            // selection may not be left empty.
            setSelectedTags(
                reportFilterUseCase.getTagsFilter(assumedReport, emptySet(), false)?.let {
                    val allTags = withContext(
                        dispatchers.io,
                        ReportFilterRepositoryImplSetupDefaultsInvokeSuspendInlinedLetLambda2x2(this@ReportFilterRepositoryImplSetupDefaultsClosure2)
                    )
                    SelectedTags(
                        selection = allTags,
                        allowEmptySelection = false,
                        validTags = allTags,
                        showFilter = true
                    )
                },
                triggerUpdate = false
            )

            setSelectedTeamMembers(
                reportFilterUseCase.getTeamMembersFilter(assumedReport, emptySet())?.let { teamMembersFilter ->
                    val allMembers = if (teamMembersFilter.groupScoped) {
                        teamRepository.getTeamMembersForGroup()
                    } else {
                        teamRepository.getTeamMembersForCustomer()
                    }
                    SelectedTeamMembers(
                        selection = allMembers.toSet(),
                        validAccounts = allMembers.toSet(),
                        showFilter = true
                    )
                },
                triggerUpdate = false
            )
        }
    }
}
