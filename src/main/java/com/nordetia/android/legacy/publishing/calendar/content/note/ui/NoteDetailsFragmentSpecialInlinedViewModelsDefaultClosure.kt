/*
 * Supplies the view model store owner by forwarding each call to the given producer function.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import androidx.lifecycle.ViewModelStoreOwner

class NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner by ownerProducer
