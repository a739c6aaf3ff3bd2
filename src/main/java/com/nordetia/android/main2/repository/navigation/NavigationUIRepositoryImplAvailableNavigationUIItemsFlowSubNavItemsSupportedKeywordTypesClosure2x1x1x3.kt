/*
 * Maps a brand keyword to a Social through its type's social field, exactly as the sibling x2
 * object does.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.socialnetworks.Social

internal object NavigationUIRepositoryImplAvailableNavigationUIItemsFlowSubNavItemsSupportedKeywordTypesClosure2x1x1x3 :
    (BrandKeywordDTO) -> Social {
    override fun invoke(it: BrandKeywordDTO): Social =
        it.type.social
}
