/*
 * Each variant is one row type of the digest list. The all-groups row has a selected flag, and
 * every other row has a title and a subtitle.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest

sealed class ApprovalFilterDigestUIData{
    data class AllGroups(val title: String, val isSelected: Boolean) : ApprovalFilterDigestUIData()
    data class MessageTypes(val title: String, val subTitle: String) : ApprovalFilterDigestUIData()
    data class Workflows(val title: String, val subTitle: String) : ApprovalFilterDigestUIData()
    data class Authors(val title: String, val subTitle: String) : ApprovalFilterDigestUIData()
    data class MessageActivities(val title: String, val subTitle: String) : ApprovalFilterDigestUIData()
}
