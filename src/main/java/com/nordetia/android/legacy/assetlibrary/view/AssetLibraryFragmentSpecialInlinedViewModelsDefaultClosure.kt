/*
 * Returns the fragment it was built with each time it is called.
 */
package com.nordetia.android.legacy.assetlibrary.view

import androidx.fragment.app.Fragment

class AssetLibraryFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
