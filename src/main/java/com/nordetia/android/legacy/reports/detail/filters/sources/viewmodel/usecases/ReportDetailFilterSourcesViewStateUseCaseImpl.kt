/*
 * Builds the rows of the report sources filter list from profile and brand keyword sets, keeping
 * no state between calls. createViewStates puts the social network sections first and the brand
 * keyword section after them. Each social type gets a header with a select-all or deselect-all
 * action, then its profiles sorted by name, then a divider. The keyword section gets one header
 * and then only the X_BRAND keywords, sorted by id. A row is marked selected when its item is in
 * the matching selected set.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.usecases

import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState
import com.nordetia.android.legacy.reports.detail.viewmodel.ReportFilter
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject

class ReportDetailFilterSourcesViewStateUseCaseImpl @Inject constructor(
) : ReportDetailFilterSourcesViewStateUseCase {

    override suspend fun createViewStates(
        filter: ReportFilter.Sources,
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>,
        allBrandKeywords: List<BrandKeywordDTO>,
        selectedBrandKeywords: Set<BrandKeywordDTO>
    ): List<ReportFilterSourceViewState> {
        // The screen relies on this order: all social sections come before the keyword section, so
        // keywords always end the list.
        val viewStates = mutableListOf<ReportFilterSourceViewState>()

        viewStates.addAll(createSocialNetworkProfilesViewState(
            availableProfiles = availableProfiles,
            selectedProfiles = selectedProfiles)
        )
        viewStates.addAll(createBrandKeywordViewState(
            allBrandKeywords = allBrandKeywords,
            selectedBrandKeywords = selectedBrandKeywords)
        )
        return viewStates
    }

    private fun createSocialNetworkProfilesViewState(
        availableProfiles: Set<NetworkDTO>,
        selectedProfiles: Set<NetworkDTO>
    ): List<ReportFilterSourceViewState> {
        val socialAccountViewState = mutableListOf<ReportFilterSourceViewState>()
        //sort by social type
        val profilesSorted = availableProfiles.groupBy { it.socialEnum }
            .toSortedMap { p1, p2 ->
                when {
                    // Sections follow the natural order of the social type, so the order in which
                    // groupBy meets types in the set does not decide it.
                    p1 != null && p2 != null -> p1.compareTo(p2)
                    else -> 0
                }
            }

        for ((social, availableProfilesForType) in profilesSorted) {
            // Only this type's selections decide the header action. For example, 3 profiles
            // available with 1 selected gives Deselect all, while a selection under another type
            // leaves this header at Select all.
            val selectedProfilesForType = selectedProfiles.intersect(availableProfilesForType)
            socialAccountViewState.add(
                createSocialNetworkViewState(
                    socialNetwork = social,
                    bulkActionTitle = if (selectedProfilesForType.isEmpty()) {
                        R.string.select_all
                    } else {
                        R.string.deselect_all
                    }
                )
            )

            // Profiles in a section are ordered by name. isSelected checks the whole selected set,
            // which gives the same answer as the per-type intersection, because the profile is
            // already in this section.
            availableProfilesForType.sortedBy {
                it.name
            }.map {
                val isSelected = selectedProfiles.contains(it)
                socialAccountViewState.add(createProfileViewState(
                        profile = it,
                        isSelected = isSelected)
                )
            }
            // A divider follows every section, the last one included, so the keyword header comes
            // after a divider whenever any profile exists.
            socialAccountViewState.add(ReportFilterSourceViewState.Divider)
        }
        return socialAccountViewState
    }

    /**
     * Maps one profile to a row that shows its display name and avatar image.
     */
    private fun createProfileViewState(profile: NetworkDTO, isSelected: Boolean): ReportFilterSourceViewState.ProfileViewState {
        return ReportFilterSourceViewState.ProfileViewState(
            profile = profile,
            title = profile.displayName,
            isSelected = isSelected,
            avatarUrl = profile.imageUrl
        )
    }

    /**
     * Builds a section header whose title and large icon come from the social type. ctaTitle holds
     * the bulk action label.
     */
    private fun createSocialNetworkViewState(
        socialNetwork: SocialEnum,
        @StringRes bulkActionTitle: Int?
    ): ReportFilterSourceViewState.SocialNetworkHeaderViewState {
        return ReportFilterSourceViewState.SocialNetworkHeaderViewState(
            socialNetwork = socialNetwork,
            title = socialNetwork.displayNameStringRes(),
            icon = socialNetwork.networkIconDrawableResLarge(),
            ctaTitle = bulkActionTitle
        )
    }

    private fun createBrandKeywordViewState(
        allBrandKeywords: List<BrandKeywordDTO>,
        selectedBrandKeywords: Set<BrandKeywordDTO>
    ): List<ReportFilterSourceViewState> {
        val brandkeywordViewState = mutableListOf<ReportFilterSourceViewState>()
        // Unlike the profile headers, this checks the entire selected set, so a selected keyword
        // of another type still gives Deselect all.
        val bulkActionTitle = if (selectedBrandKeywords.isEmpty()) {
            R.string.select_all
        } else {
            R.string.deselect_all
        }
        // The header is added even when no keyword passes the filter below, which leaves a header
        // with no rows.
        brandkeywordViewState.add(ReportFilterSourceViewState.BrandKeywordHeaderViewState(
            title = R.string.brand_keywords,
            icon = R.drawable.ic_search,
            ctaTitle = bulkActionTitle)
        )
        // Only X_BRAND keywords become rows, and they are sorted by id, not by name.
        val views = allBrandKeywords.filter {
            it.type == BrandKeywordEntity.Type.X_BRAND
        }.map {
            val isSelected = selectedBrandKeywords.contains(it)
            ReportFilterSourceViewState.BrandKeywordViewState(
                brandKeyword = it,
                isSelected = isSelected
            )
        }.sortedBy { it.brandKeyword.id }
        brandkeywordViewState.addAll(views)
        return brandkeywordViewState
    }
}
