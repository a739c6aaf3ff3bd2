/*
 * Returns the lazily resolved owner's view-model store. The first invoke forces the Lazy, so the
 * owner must be obtainable by then.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class RemindersFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    Function0<ViewModelStore> by { ownerDelegate.value.viewModelStore }
