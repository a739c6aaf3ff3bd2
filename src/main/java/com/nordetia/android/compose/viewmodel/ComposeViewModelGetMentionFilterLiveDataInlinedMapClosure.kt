/*
 * Picks the mention filter for the selected networks, testing cases in a fixed order so the first
 * match wins. A null or empty list gives null. Any Twitter network selects the Twitter filter,
 * even in a mixed set. Otherwise, a set made only of Facebook business pages, or only of LinkedIn
 * profiles and companies, gets that network's filter, and anything else gives null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.compose.mention.util.FacebookPageMentionableFilter
import com.nordetia.android.compose.mention.util.LinkedInMentionableFilter
import com.nordetia.android.compose.mention.util.MentionableFilter
import com.nordetia.android.compose.mention.util.TwitterMentionableFilter
import com.nordetia.android.models.Network

class ComposeViewModelGetMentionFilterLiveDataInlinedMapClosure : Function<Any, MentionableFilter?> {
    override fun apply(networks: Any?): MentionableFilter? {
        val validNetworks: List<Network> = (networks as List<Network>? ?: emptyList())
        if( validNetworks.isEmpty() ){
            return null
        }
        // For example, [Twitter, LinkedIn] returns the Twitter filter, because this check runs
        // before the all-LinkedIn one.
        return if( validNetworks.any { it.social.isTwitter } ){
            TwitterMentionableFilter()
        }else if( validNetworks.all { it.isFacebookBusinessPage } ){
            FacebookPageMentionableFilter()
        }else if( validNetworks.all { it.social.isLinkedIn || it.social.isLinkedInCompany } ){
            LinkedInMentionableFilter()
        }else{
            null
        }
    }

}
