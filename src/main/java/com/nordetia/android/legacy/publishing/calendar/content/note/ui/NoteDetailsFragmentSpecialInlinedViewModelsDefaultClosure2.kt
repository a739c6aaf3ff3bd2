/*
 * Supplies the owner's ViewModelStore; the lazy owner is only resolved when this is first invoked,
 * not at construction.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
