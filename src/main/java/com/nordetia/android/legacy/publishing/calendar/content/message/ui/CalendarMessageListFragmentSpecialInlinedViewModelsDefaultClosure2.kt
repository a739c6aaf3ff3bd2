package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import androidx.lifecycle.ViewModelStoreOwner

/** A ViewModel owner producer used to facilitate ViewModel creation and management.
 * This class wraps a function that provides a {ViewModelStoreOwner} instance.
 *
 * @param ownerProducer: A production function that returns a {ViewModelStoreOwner} object when called.
 */
class CalendarMessageListFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * Returns the result of calling the {ownerProducer} function, ie. a {ViewModelStoreOwner} instance.
     *
     * @return ViewModelStoreOwner instance obtained from the {ownerProducer} function.
     */
    override fun invoke(): ViewModelStoreOwner {
        // The producer runs on every call, so its result is not cached here; callers needing one
        // owner should wrap this in a Lazy.
        return ownerProducer()
    }
}
