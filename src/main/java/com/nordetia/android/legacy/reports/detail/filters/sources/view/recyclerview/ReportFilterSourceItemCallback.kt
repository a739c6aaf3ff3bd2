/*
 * Lets DiffUtil match and compare sources rows between two lists according to their view state
 * type. Items of different types never match. Within a type, identity comes from a key and content
 * from the selection or ctaTitle field, and a changed pair yields a payload that carries the new
 * state.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState

import javax.inject.Inject

@Deprecated(message = "Should be replaced with Jetpack Compose.")
class ReportFilterSourceItemCallback @Inject constructor() : DiffUtil.ItemCallback<ReportFilterSourceViewState>() {

    /**
     * Decides whether two rows are the same entry. Dividers and brand keyword headers always match
     * their own kind, social headers match on socialNetwork, and profiles and keywords match on
     * their DTO id.
     */
    override fun areItemsTheSame(oldItem: ReportFilterSourceViewState, newItem: ReportFilterSourceViewState): Boolean {
        return when {
            oldItem is ReportFilterSourceViewState.Divider && newItem is ReportFilterSourceViewState.Divider -> true
            oldItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState && newItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState ->
                oldItem.socialNetwork == newItem.socialNetwork
            oldItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState && newItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState -> true
            oldItem is ReportFilterSourceViewState.ProfileViewState && newItem is ReportFilterSourceViewState.ProfileViewState ->
                oldItem.profile.id == newItem.profile.id
            oldItem is ReportFilterSourceViewState.BrandKeywordViewState && newItem is ReportFilterSourceViewState.BrandKeywordViewState ->
                oldItem.brandKeyword.id == newItem.brandKeyword.id
            else -> false
        }
    }

    /**
     * DiffUtil calls this only for pairs that passed areItemsTheSame. Only ctaTitle or isSelected
     * is compared, so a row whose title, icon or avatarUrl alone changed counts as unchanged and
     * is not rebound.
     */
    override fun areContentsTheSame(oldItem: ReportFilterSourceViewState, newItem: ReportFilterSourceViewState): Boolean {
        return when {
            oldItem is ReportFilterSourceViewState.Divider && newItem is ReportFilterSourceViewState.Divider -> true
            oldItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState && newItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState ->
                oldItem.ctaTitle == newItem.ctaTitle
            oldItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState && newItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState ->
                oldItem.ctaTitle == newItem.ctaTitle
            oldItem is ReportFilterSourceViewState.ProfileViewState && newItem is ReportFilterSourceViewState.ProfileViewState ->
                oldItem.isSelected == newItem.isSelected
            oldItem is ReportFilterSourceViewState.BrandKeywordViewState && newItem is ReportFilterSourceViewState.BrandKeywordViewState ->
                oldItem.isSelected == newItem.isSelected
            else -> false
        }
    }

    /**
     * DiffUtil asks for a payload when contents differ. For example, profile id 7 going from
     * isSelected false to true matches by id, fails the contents check, and yields a Profile
     * payload with the new state. The null branch covers Dividers and mixed types, which never
     * reach this point.
     */
    override fun getChangePayload(oldItem: ReportFilterSourceViewState, newItem: ReportFilterSourceViewState): Any? {
        return when {
            oldItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState && newItem is ReportFilterSourceViewState.SocialNetworkHeaderViewState ->
                ReportFilterSourceChangePayload.SocialNetworkHeader(newItem)
            oldItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState && newItem is ReportFilterSourceViewState.BrandKeywordHeaderViewState ->
                ReportFilterSourceChangePayload.BrandKeywordHeader(newItem)
            oldItem is ReportFilterSourceViewState.ProfileViewState && newItem is ReportFilterSourceViewState.ProfileViewState ->
                ReportFilterSourceChangePayload.Profile(newItem)
            oldItem is ReportFilterSourceViewState.BrandKeywordViewState && newItem is ReportFilterSourceViewState.BrandKeywordViewState ->
                ReportFilterSourceChangePayload.BrandKeyword(newItem)
            else -> null
        }
    }
}
