/*
 * Each call resolves the lazy owner, creating it on first access, and returns its viewModelStore.
 */
package com.nordetia.android.legacy.compose.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentSpecialInlinedViewModelsDefaultClosure2(
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
