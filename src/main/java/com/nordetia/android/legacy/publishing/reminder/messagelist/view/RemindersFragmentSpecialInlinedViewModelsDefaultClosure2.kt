/*
 * Turns an owner-producing lambda into a named Function0 by passing every invoke call straight to
 * it.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import androidx.lifecycle.ViewModelStoreOwner

class RemindersFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> by ownerProducer
