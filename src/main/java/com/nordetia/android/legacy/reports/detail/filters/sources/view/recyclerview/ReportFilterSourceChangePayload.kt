/*
 * Wraps the new view state of a row whose identity stayed the same but whose compared fields
 * changed, so a partial rebind can read it.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview

import com.nordetia.android.legacy.reports.detail.filters.sources.view.ReportFilterSourceViewState

/**
 * There is no Divider case because Divider contents never differ.
 */
@Deprecated(message = "Should be replaced with Jetpack Compose.")
sealed class ReportFilterSourceChangePayload {

    class SocialNetworkHeader(val viewState: ReportFilterSourceViewState.SocialNetworkHeaderViewState) : ReportFilterSourceChangePayload()

    class BrandKeywordHeader(val viewState: ReportFilterSourceViewState.BrandKeywordHeaderViewState) : ReportFilterSourceChangePayload()

    class Profile(val viewState: ReportFilterSourceViewState.ProfileViewState) : ReportFilterSourceChangePayload()

    class BrandKeyword(val viewState: ReportFilterSourceViewState.BrandKeywordViewState) : ReportFilterSourceChangePayload()
}
