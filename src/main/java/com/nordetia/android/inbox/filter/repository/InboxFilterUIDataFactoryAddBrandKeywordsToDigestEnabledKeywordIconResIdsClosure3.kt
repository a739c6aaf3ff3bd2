/*
 * Maps a brand keyword to a network icon drawable by testing only its type's social network: the
 * Twitter icon when it is flagged as Twitter, the Instagram icon in every other case.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.R
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO

internal object InboxFilterUIDataFactoryAddBrandKeywordsToDigestEnabledKeywordIconResIdsClosure3 :
    Function1<BrandKeywordDTO, Int> {

    override fun invoke(it: BrandKeywordDTO): Int =
        if (it.type.social.isTwitter) R.drawable.network_official_icon_twitter
        else R.drawable.network_official_icon_instagram
}
