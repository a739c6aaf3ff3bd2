/*
 * Supplies the captured fragment as the owner, returning the same instance on every call.
 */
package com.nordetia.android.legacy.reviews.views

import androidx.fragment.app.Fragment

class ReviewsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
