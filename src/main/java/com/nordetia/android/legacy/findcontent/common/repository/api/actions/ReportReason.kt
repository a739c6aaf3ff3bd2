/*
 * Closed set of three report reasons, each pairing an event action name with a short reason word.
 * ReportArticleActionCommand sends the action as p_action and the reason inside p_properties.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.actions

sealed class ReportReason {
    abstract val action: String
    abstract val reason: String

    object Filters : ReportReason() {
        override val action: String
            get() = "flagged_filters"

        override val reason: String
            get() = "filters"
    }

    object Offensive : ReportReason() {
        override val action: String
            get() = "flagged_offensive"

        override val reason: String
            get() = "offensive"
    }

    object Spam : ReportReason() {
        override val action: String
            get() = "flagged_spam"

        override val reason: String
            get() = "spam"
    }
}
