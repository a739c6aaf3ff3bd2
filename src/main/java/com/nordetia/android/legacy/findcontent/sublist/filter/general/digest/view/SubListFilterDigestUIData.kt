/*
 * Two kinds of digest row, time range and sort, each holding a title and a subtitle.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view

sealed class SubListFilterDigestUIData {
    data class TimeRange(
        val title: String,
        val subTitle: String,
    ) : SubListFilterDigestUIData()
    data class Sort(
        val title: String,
        val subTitle: String,
    ) : SubListFilterDigestUIData()
}
