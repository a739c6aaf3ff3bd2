/*
 * Calls the producer again on each invocation and casts the result to ViewModelStoreOwner, so a
 * null or other type makes the cast throw.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.lifecycle.ViewModelStoreOwner

class AssetLibraryGeneralBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
            override fun invoke(): ViewModelStoreOwner {
                return (ownerProducer() as ViewModelStoreOwner)
            }
        }
