/*
 * Defines the two kinds of row in the filter digest list, sort and time range, each holding a
 * title and a subtitle.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view

sealed class SubListFilterDigestUIData {
    data class Sort(
            val title: String,
            val subTitle: String
    ) : SubListFilterDigestUIData()

    data class TimeRange(
            val title: String,
            val subTitle: String
    ) : SubListFilterDigestUIData()
}
