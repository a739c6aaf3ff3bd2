package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** A class that wraps a delegate for retrieving a ViewModelStoreOwner instance.
 *
 * @param ownerDelegate A lazy delegate that lazily retrieves a ViewModelStoreOwner instance.
 */
class CalendarMessageListFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /** Retrieves the view model store associated with the view model owner.
     *
     * @return The view model store instance.
     */
    override fun invoke(): ViewModelStore {
        // Reading the lazy value resolves the owner on first access, so this must not run before
        // the owner can be produced.
        return ownerDelegate.value.viewModelStore
    }
}
