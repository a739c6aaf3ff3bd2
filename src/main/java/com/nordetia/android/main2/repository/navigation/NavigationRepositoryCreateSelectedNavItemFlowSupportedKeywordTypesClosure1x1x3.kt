/*
 * Maps a brand keyword to the Social value held by its keyword type.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.socialnetworks.Social

/**
 * Stateless singleton that can be passed wherever a (BrandKeywordDTO) -> Social function is
 * expected.
 */
internal object NavigationRepositoryCreateSelectedNavItemFlowSupportedKeywordTypesClosure1x1x3 : (BrandKeywordDTO) -> Social {

   override fun invoke(brandKeyword: BrandKeywordDTO): Social {
        return brandKeyword.type.social
    }
}
