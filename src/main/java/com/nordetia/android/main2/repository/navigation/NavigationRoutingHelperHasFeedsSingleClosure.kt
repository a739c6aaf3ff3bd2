/*
 * Reduces four feed-presence flags to one, as an RxJava Function4.
 */
package com.nordetia.android.main2.repository.navigation

import io.reactivex.functions.Function4

internal object NavigationRoutingHelperHasFeedsSingleClosure : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
    override fun apply(
        hasTwitter: Boolean,
        hasLinkedIn: Boolean,
        hasInstagram: Boolean,
        hasRss: Boolean
    ): Boolean {
        // False only when all four flags are false; the order of the arguments doesn't matter.
        return hasTwitter || hasLinkedIn || hasInstagram || hasRss
    }

}
