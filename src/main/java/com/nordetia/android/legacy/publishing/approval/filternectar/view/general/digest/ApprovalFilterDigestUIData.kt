/*
 * Models the rows of the approval filter digest list as a closed set. AllGroups carries a title
 * and a selection flag, and each of the other four rows carries a title and subtitle for a simple
 * row.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest

sealed class ApprovalFilterDigestUIData {
    data class AllGroups(
        val title: String,
        val isSelected: Boolean
    ) : ApprovalFilterDigestUIData()

    data class MessageTypes(
        val title: String,
        val subTitle: String
    ) : ApprovalFilterDigestUIData()

    data class MessageActivities(
        val title: String,
        val subTitle: String
    ) : ApprovalFilterDigestUIData()

    data class Workflows(
        val title: String,
        val subTitle: String
    ) : ApprovalFilterDigestUIData()

    data class Authors(
        val title: String,
        val subTitle: String
    ) : ApprovalFilterDigestUIData()

}
