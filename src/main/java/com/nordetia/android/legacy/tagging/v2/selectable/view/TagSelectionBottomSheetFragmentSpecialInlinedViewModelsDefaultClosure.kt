/*
 * Returns the same captured Fragment on every call, for use as a view model owner producer.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view

import androidx.fragment.app.Fragment

class TagSelectionBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
