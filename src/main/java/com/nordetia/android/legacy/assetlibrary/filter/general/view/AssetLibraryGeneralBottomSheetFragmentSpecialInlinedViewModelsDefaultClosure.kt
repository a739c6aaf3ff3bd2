/*
 * Returns the same captured Fragment on every call, for use where a producer of an owner is
 * expected.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.fragment.app.Fragment

class AssetLibraryGeneralBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment): () -> Fragment {
            override fun invoke(): Fragment = thisViewModels
        }
