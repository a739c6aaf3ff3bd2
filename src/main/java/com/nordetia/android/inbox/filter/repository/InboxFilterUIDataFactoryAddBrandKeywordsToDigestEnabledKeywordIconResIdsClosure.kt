/*
 * Selector that returns a brand keyword's type, so brand keywords can be grouped or mapped by that
 * type.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

internal object InboxFilterUIDataFactoryAddBrandKeywordsToDigestEnabledKeywordIconResIdsClosure :
    Function1<BrandKeywordDTO, BrandKeywordEntity.Type> {

    override fun invoke(it: BrandKeywordDTO): BrandKeywordEntity.Type = it.type
}
