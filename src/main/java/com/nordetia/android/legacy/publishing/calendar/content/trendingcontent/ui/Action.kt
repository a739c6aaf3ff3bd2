/*
 * Fixed set of content actions, each pairing an icon drawable resource ID with a label string
 * resource ID.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import com.nordetia.android.R

sealed class Action(val icon: Int, val name: Int) {

    object ViewMore : Action(R.drawable.fa_5_mobile_find_content_view_more_action, R.string.trending_content_view_more_action)
    object Hide : Action(R.drawable.fa_5_mobile_find_content_hide_action, R.string.trending_content_hide_action)
}
