/*
 * Hands back the fragment it was built with on every call.
 */
package com.nordetia.android.legacy.fragments

import androidx.fragment.app.Fragment

class QueueFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
