/*
 * Builds the subject part of a report request from the current selection state: profile ids
 * grouped under a per-network key and, only for the "message_performance" report, an active
 * network plus content-type and post-type flags. Each helper treats an empty selection as
 * everything selected. All network keys come from getSocialNetworkKey, which depends on both
 * network and report id, and networks it maps to null are left out. No state is kept between
 * calls.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects

import com.nordetia.android.reports.common.repository.domain.model.Report
import com.nordetia.android.reports.common.repository.domain.model.ReportData
import com.nordetia.android.reports.detail.viewmodel.CurrentState
import com.nordetia.android.reports.detail.viewmodel.SelectedContentTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedPostTypes
import com.nordetia.android.reports.detail.viewmodel.SelectedProfiles
import com.nordetia.android.socialnetworks.Social
import javax.inject.Inject

class ReportDataSubjectUseCaseImpl @Inject constructor() : ReportDataSubjectUseCase {
    override fun createReportDataSubjects(
        report: Report,
        state: CurrentState
    ): ReportData.Subjects {
        // A null profile selection gives an empty map; profiles are filled in for every report,
        // unlike the other parts.
        val profiles = state.selectedProfiles?.let { profiles ->
            createProfilesMap(report, profiles)
        }.orEmpty()
        // For any other report the content-type, post-type and active-profile selections in the
        // state are ignored.
        return if (report.id == "message_performance") {
            val contentTypes = state.selectedContentTypes?.let { contentTypes ->
                createPostPerformanceContentTypesMap(report, contentTypes)
            }.orEmpty()
            val activeProfile = state.selectedProfiles?.let { selectedProfiles ->
                createPostPerformanceActiveSubject(report, selectedProfiles)
            }.orEmpty()
            val postTypes = state.selectedPostTypes?.let { postTypes ->
                createPostTypesSubject(report, postTypes)
            }.orEmpty()
            ReportData.Subjects(
                profiles = profiles,
                activeProfile = activeProfile,
                contentTypes = contentTypes,
                postTypes = postTypes
            )
        } else {
            ReportData.Subjects(
                profiles = profiles,
                activeProfile = emptyList(),
                contentTypes = emptyMap(),
                postTypes = emptyMap()
            )
        }
    }

    /**
     * Example: for "message_performance", Twitter profiles with cpId 1 and 2 and a Facebook
     * profile with cpId 3 give {"profile_twitter": ["1", "2"], "profile_facebook": ["3"]};
     * profiles whose network has no key are dropped.
     */
    private fun createProfilesMap(
        report: Report,
        selectedProfiles: SelectedProfiles
    ): Map<String, List<String>> {
        val result = mutableMapOf<String, List<String>>()
        val profiles =
            selectedProfiles.selectedProfiles.ifEmpty { selectedProfiles.allProfiles.toList() }
        profiles.forEach { profile ->
            val networkKey = getSocialNetworkKey(report, profile.social)
            if (networkKey != null) {
                // Appending to a copy keeps ids in profile-list order, and a repeated cpId is
                // added again.
                val profileKeys = (result[networkKey] ?: emptyList()).toMutableList().apply {
                    add(profile.cpId.toString())
                }
                result[networkKey] = profileKeys
            }
        }
        return result
    }

    /**
     * For each network in allTypes, maps every known content type, keyed by its uppercased
     * apiValue, to whether it is selected for that network.
     */
    private fun createPostPerformanceContentTypesMap(
        report: Report,
        selectedContentTypes: SelectedContentTypes
    ): Map<String, Map<String, Boolean>> {
        val resultMap = mutableMapOf<String, Map<String, Boolean>>()
        // With nothing selected, selections become allTypes, so every flag comes out true.
        val selectedTypes =
            selectedContentTypes.selectedTypes.ifEmpty { selectedContentTypes.allTypes }
        // A network missing from a non-empty selection gets an empty selection list, so all its
        // flags are false.
        selectedContentTypes.allTypes.forEach { (socialNetwork, allTypes) ->
            val selections = selectedTypes[socialNetwork].orEmpty()
            val typeMap = mutableMapOf<String, Boolean>()
            allTypes.forEach { type ->
                typeMap[type.apiValue.uppercase()] = (type in selections)
            }
            val networkKey = getSocialNetworkKey(report, socialNetwork)
            if (networkKey != null) {
                resultMap[networkKey] = typeMap
            }
        }
        return resultMap
    }

    /**
     * Returns a one-item list with the network key of a single profile, or an empty list when
     * there are no profiles or that profile's network has no key.
     */
    private fun createPostPerformanceActiveSubject(
        report: Report,
        selectedProfiles: SelectedProfiles
    ): List<String> {
        return when (report.id) {
            "message_performance" -> {
                // The active subject is the network of the profile with the lowest Social value
                (selectedProfiles.selectedProfiles.ifEmpty { selectedProfiles.allProfiles }).minByOrNull { profile ->
                    profile.social
                }?.let { profile ->
                    getSocialNetworkKey(report, profile.social)?.let { networkKey ->
                        listOf(networkKey)
                    }
                }.orEmpty()
            }
            else -> emptyList()
        }
    }

    private fun createPostTypesSubject(
        report: Report,
        selectedPostTypes: SelectedPostTypes
    ): Map<String, Map<String, Boolean>> {
        val allPostTypes = selectedPostTypes.allPostTypes
        val selectedTypes =
            selectedPostTypes.selectedPostTypes.ifEmpty { selectedPostTypes.allPostTypes }
        // The network comes from the first type only, so the selection or allPostTypes must hold
        // at least one type, since first() throws on an empty list.
        val socialNetwork = selectedTypes.first().socialNetwork
        val resultMap = mutableMapOf<String, Map<String, Boolean>>()
        val networkKey = getSocialNetworkKey(report, socialNetwork)
        if (networkKey != null) {
            val typeMap = mutableMapOf<String, Boolean>()
            allPostTypes.forEach { type ->
                typeMap[type.apiValue] = (type in selectedTypes)
            }
            resultMap[networkKey] = typeMap
        }
        return resultMap
    }

    private fun getSocialNetworkKey(
        report: Report,
        socialNetwork: Social
    ): String? = when (socialNetwork) {
        // Twitter's key depends on the report: "twitter_bots" gives "bot_twitter", "trends" gives
        // "trends_report", any other id "profile_twitter".
        Social.TWITTER -> {
            when (report.id) {
                "twitter_bots" -> "bot_twitter"
                "trends" -> "trends_report"
                else -> "profile_twitter"
            }
        }
        Social.FACEBOOK -> {
            if (report.id == "facebook_bots") {
                "bot_facebook"
            } else {
                "profile_facebook"
            }
        }
        Social.INSTAGRAM_BUSINESS -> "profile_instagram_business"
        Social.LINKED_IN_COMPANY -> "profile_linkedin"
        Social.PINTEREST -> "profile_pinterest"
        Social.GOOGLE_ANALYTICS -> "google_analytics_website"
        else -> null
    }
}
