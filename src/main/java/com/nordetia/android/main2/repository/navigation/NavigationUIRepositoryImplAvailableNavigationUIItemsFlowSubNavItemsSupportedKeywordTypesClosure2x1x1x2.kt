/*
 * Maps a brand keyword to a Social by reading social from the keyword's type, not from the keyword
 * itself.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.socialnetworks.Social

internal object NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x2 :
    (BrandKeywordDTO) -> Social {
    override fun invoke(it: BrandKeywordDTO): Social =
        it.type.social
}
