/*
 * Builds the rows for the report profile filter: social network header rows, profile rows and
 * dividers. createViewStates picks the layout from the filter's subtype. A single-network filter
 * gets one header above all available profiles. A multi-network filter gets one header per network
 * group, with dividers between groups. The class keeps no state, so separate calls do not affect
 * each other.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.usecases

import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

class ReportDetailFilterProfilesViewStateUseCaseImpl @Inject constructor() :
    ReportDetailFilterProfilesViewStateUseCase {

    override suspend fun createViewStates(
        profileFilter: ReportFilter.Profiles,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
    ): List<ReportFilterProfileViewState> {
        // Single-choice filters get no bulk action, which ends up as a null ctaTitle on every
        // header row.
        val allowBulkSelection = !profileFilter.singleChoice

        return when (profileFilter) {
            is ReportFilter.Profiles.MultiSocialNetwork -> createMultiSocialNetworkProfilesViewState(
                availableProfiles = availableProfiles,
                selectedProfiles = selectedProfiles,
                allowBulkSelection = allowBulkSelection,
            )
            is ReportFilter.Profiles.SingleSocialNetwork -> createSingleSocialNetworkProfilesViewState(
                network = profileFilter.socialNetwork,
                availableProfiles = availableProfiles,
                selectedProfiles = selectedProfiles,
                allowBulkSelection = allowBulkSelection,
            )
        }

    }

    private fun createSingleSocialNetworkProfilesViewState(
        network: SocialEnum,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allowBulkSelection: Boolean,
    ): List<ReportFilterProfileViewState> =
        mutableListOf<ReportFilterProfileViewState>().apply {
            add(
                createSocialNetworkViewState(
                    socialNetwork = network,
                    bulkActionTitle = when {
                        !allowBulkSelection -> null
                        // This checks the whole selected set, not only the available profiles, so
                        // one selected profile outside availableProfiles still gives Deselect all.
                        selectedProfiles.isEmpty() -> R.string.select_all
                        else -> R.string.deselect_all
                    }
                )
            )
            addAll(
                availableProfiles.sortedBy {
                    // Rows are sorted by name but show displayName as their title, so the order
                    // may not follow the visible titles.
                    it.name
                }.map { profile ->
                    createProfileViewState(profile, selectedProfiles.contains(profile))
                }
            )
        }

    private fun createMultiSocialNetworkProfilesViewState(
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allowBulkSelection: Boolean,
    ): List<ReportFilterProfileViewState> =
        mutableListOf<ReportFilterProfileViewState>().apply {

            // Groups follow SocialEnum's compareTo order, and each group's profiles are sorted by
            // name below its header.
            val sortedGroupedProfiles = availableProfiles.groupBy { it.socialEnum }
                .toSortedMap { first, second -> if (first != null && second != null) first.compareTo(second) else 0 }
            sortedGroupedProfiles.forEach { (network, socialNetworkProfiles) ->

                add(
                    createSocialNetworkViewState(
                        socialNetwork = network,
                        bulkActionTitle = when {
                            !allowBulkSelection -> null
                            // Only selected profiles inside this group count here: if none is
                            // selected the header offers Select all, and if even one is selected
                            // it offers Deselect all.
                            selectedProfiles.filter { socialNetworkProfiles.contains(it) }.toSet().isEmpty() -> R.string.select_all
                            else -> R.string.deselect_all
                        }
                    )
                )

                addAll(socialNetworkProfiles.sortedBy {
                    it.name
                }.map { profile ->
                    createProfileViewState(profile, selectedProfiles.contains(profile))
                })

                // Every group ends with a Divider, and dropLast(1) removes the last one; groups of
                // 2 and 1 profiles give 7 rows, trimmed to 6, and no profiles give an empty list.
                add(ReportFilterProfileViewState.Divider)
            }
        }.dropLast(1)


    private fun createProfileViewState(
        profile: NetworkDTO,
        isSelected: Boolean,
    ): ReportFilterProfileViewState.ProfileViewState =
        ReportFilterProfileViewState.ProfileViewState(
            profile = profile,
            title = profile.displayName,
            isSelected = isSelected,
            avatarUrl = profile.imageUrl
        )

    /**
     * A null bulkActionTitle leaves the header with no call to action.
     */
    private fun createSocialNetworkViewState(
        socialNetwork: SocialEnum,
        @StringRes bulkActionTitle: Int?,
    ): ReportFilterProfileViewState.SocialNetworkViewState =
        ReportFilterProfileViewState.SocialNetworkViewState(
            socialNetwork = socialNetwork,
            title = socialNetwork.displayNameStringRes(),
            icon = socialNetwork.networkIconDrawableResLarge(),
            ctaTitle = bulkActionTitle,
        )
}
