package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.view.Menu
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's input errors and passes them on to the options menu. */
internal class NoteDetailsFragmentOnCreateOptionsMenuClosure1x1(
    private val fragment: NoteDetailsFragment,
    private val menu: Menu
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting suspends until the errors flow completes or the scope is cancelled, so this call
     * should run in a scope tied to the fragment's lifecycle.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errors.collect(NoteDetailsFragmentOnCreateOptionsMenuClosure1x1x1(menu, fragment))
    }
}
