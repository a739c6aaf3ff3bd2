/*
 * Reduces a list of brand keywords to a SingleSource of Boolean that is true when the list holds
 * at least one entry, and false when it is empty.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.extensions.toSingle
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object NavigationRoutingHelperHasFeedsInstagramSingleClosure : Function<List<BrandKeywordDTO>, SingleSource<out Boolean>> {
    override fun apply(instagramHashtags: List<BrandKeywordDTO>) = (!instagramHashtags.isEmpty()).toSingle()
}
