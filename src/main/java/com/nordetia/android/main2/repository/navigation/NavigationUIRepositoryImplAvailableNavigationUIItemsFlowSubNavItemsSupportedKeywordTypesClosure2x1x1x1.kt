/*
 * Predicate over brand keywords that returns true only when the keyword's type is
 * INSTAGRAM_FEEDS_HASHTAG; every other keyword type gives false here.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity

internal object NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x1 :
    (BrandKeywordDTO) -> Boolean {
    override fun invoke(it: BrandKeywordDTO): Boolean =
        it.type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG
}
