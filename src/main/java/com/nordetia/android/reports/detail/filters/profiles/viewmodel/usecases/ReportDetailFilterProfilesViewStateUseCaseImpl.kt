/*
 * Builds the rows of the profile filter list, choosing the layout by filter kind. A single-network
 * filter gives one network header followed by every available profile, sorted by name. A
 * multi-network filter groups profiles by social network in enum order and gives each group a
 * header, its sorted profiles and a divider; the last divider is removed. Headers get a
 * select/deselect-all label only for multi-choice filters. A row is marked selected when the
 * selected set contains its profile.
 */
package com.nordetia.android.reports.detail.filters.profiles.viewmodel.usecases

import com.nordetia.android.R
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfileViewState
import com.nordetia.android.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

internal class ReportDetailFilterProfilesViewStateUseCaseImpl @Inject constructor() : ReportDetailFilterProfilesViewStateUseCase {

    override suspend fun createViewStates(profileFilter: ReportFilter.Profiles, availableProfiles: Set<NetworkDTO>, selectedProfiles: Set<NetworkDTO>): List<ReportFilterProfileViewState> {
        // A single-choice filter passes false here, so every header gets a null bulk action title.
        val allowBulkSelection: Boolean = !profileFilter.singleChoice
        // Because this when is an expression, the compiler rejects it unless every Profiles
        // subtype has a branch.
        return when (profileFilter) {
            is ReportFilter.Profiles.MultiSocialNetwork -> createMultiSocialNetworkProfilesViewState(availableProfiles, selectedProfiles, allowBulkSelection)
            is ReportFilter.Profiles.SingleSocialNetwork -> createSingleSocialNetworkProfilesViewState(profileFilter.socialNetwork, availableProfiles, selectedProfiles, allowBulkSelection)
        }
    }

    private fun createSingleSocialNetworkProfilesViewState(
        network: Social,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allowBulkSelection: Boolean
    ): List<ReportFilterProfileViewState> {
        val profileViewStates = mutableListOf<ReportFilterProfileViewState>()
        // The label looks at the whole selected set, not only the available profiles: with 0
        // selected it is select_all, and with 1 or more it is deselect_all.
        profileViewStates.add(
            createSocialNetworkViewState(
                network,
                if (!allowBulkSelection) null else if (selectedProfiles.isEmpty()) R.string.select_all else R.string.deselect_all
            )
        )
        // Profiles with equal names keep the set's iteration order.
        profileViewStates.addAll(
            availableProfiles.sortedBy { it.name }.map { profile ->
                createProfileViewState(profile, selectedProfiles.contains(profile))
            }
        )
        return profileViewStates
    }

    private fun createMultiSocialNetworkProfilesViewState(
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allowBulkSelection: Boolean
    ): List<ReportFilterProfileViewState> {
        // If availableProfiles is empty, there are no groups and the result is an empty list.
        return availableProfiles
            .groupBy { profile -> profile.social }
            // Orders networks by enum order; a missing network compares as equal
            .toSortedMap(Comparator { network1, network2 -> if (network1 != null && network2 != null) network1.compareTo(network2) else 0 })
            .run {
                flatMap { (accountType, accounts) ->
                    val selectedProfilesSubset = selectedProfiles.filter { account -> accounts.contains(account) }.toSet()
                    mutableListOf<ReportFilterProfileViewState>().also { list ->
                        list.add(
                            createSocialNetworkViewState(
                                accountType,
                                if (!allowBulkSelection) null else if (selectedProfilesSubset.isEmpty()) R.string.select_all else R.string.deselect_all
                            )
                        )
                        list.addAll(
                            accounts.sortedBy { it.name }.map { account ->
                                createProfileViewState(account, selectedProfiles.contains(account))
                            }
                        )
                        // A divider follows every group. dropLast(1) then removes the trailing
                        // one, so two groups give header, profiles, divider, header, profiles.
                        list.add(ReportFilterProfileViewState.Divider)
                    }
                }.dropLast(1)
            }
    }

    /**
     * Rows are sorted by name but titled with displayName, so the visible order follows name.
     */
    private fun createProfileViewState(profile: NetworkDTO, isSelected: Boolean) =
        ReportFilterProfileViewState.ProfileViewState(
            profile = profile,
            title = profile.displayName,
            isSelected = isSelected,
            profileImageUrl = profile.imageUrl
        )

    /**
     * The header's title and icon are resource ids taken from the Social value. A null
     * bulkActionTitle means the header offers no bulk action.
     */
    private fun createSocialNetworkViewState(
        socialNetwork: Social,
        bulkActionTitle: Int?
    ) = ReportFilterProfileViewState.SocialNetworkViewState(
        socialNetwork = socialNetwork,
        title = socialNetwork.displayNameResId,
        icon = socialNetwork.smallIconResourceId,
        bulkActionTitle = bulkActionTitle
    )

}
