/*
 * Lists the closed set of article report reasons. Each pairs a reason word, written into the
 * report's properties JSON, with an action value sent as "p_action".
 */
package com.nordetia.android.findcontent.common.repository.api.actions

sealed class ReportReason {

    abstract val reason: String
    abstract val action: String

    object Spam: ReportReason() {
        override val reason: String = "spam"
        override val action: String = "flagged_spam"
    }

    object Filters: ReportReason() {
        override val reason: String = "filters"
        override val action: String = "flagged_filters"
    }

    object Offensive: ReportReason() {
        override val reason: String = "offensive"
        override val action: String = "flagged_offensive"
    }
}
