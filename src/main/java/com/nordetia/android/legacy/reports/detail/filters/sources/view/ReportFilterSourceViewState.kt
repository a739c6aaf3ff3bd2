/*
 * Describes each row of the sources filter list, and the diff callback matches rows on these
 * subclasses.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

@Deprecated(message = "Should be replaced with Jetpack Compose.")
sealed class ReportFilterSourceViewState {

    /**
     * Rows are identified across updates by socialNetwork, and only ctaTitle, which may be null,
     * is compared for content.
     */
    class SocialNetworkHeaderViewState(
        val socialNetwork: SocialEnum,
        val title: Int,
        val icon: Int,
        val ctaTitle: Int?
    ) : ReportFilterSourceViewState()

    class BrandKeywordHeaderViewState(
        val title: Int,
        val icon: Int,
        val ctaTitle: Int
    ) : ReportFilterSourceViewState()

    /**
     * Rows are identified across updates by profile.id, and only isSelected counts as a content
     * change.
     */
    class ProfileViewState(
        val profile: NetworkDTO,
        val title: String,
        val isSelected: Boolean,
        val avatarUrl: String
    ) : ReportFilterSourceViewState()

    class BrandKeywordViewState(
        val brandKeyword: BrandKeywordDTO,
        val isSelected: Boolean
    ) : ReportFilterSourceViewState()

    /**
     * Divider is a single object, so every Divider row is the same item with the same content.
     */
    object Divider : ReportFilterSourceViewState()
}
