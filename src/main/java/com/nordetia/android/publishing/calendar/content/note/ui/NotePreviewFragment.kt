/*
 * Shows one calendar note read-only, sharing NoteViewModel with its parent. All view binding is
 * handed to NoteObserver, which reads dialogFactory, viewModel and activityContext back from this
 * fragment.
 */
package com.nordetia.android.publishing.calendar.content.note.ui

import android.os.Bundle
import android.view.View
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.views.DialogFactory
import com.nordetia.android.publishing.calendar.content.note.viewmodel.NoteViewModel
import javax.inject.Inject

class NotePreviewFragment : InjectableFragment() {

    @Inject
    lateinit var hostActivity: NoteActivity

    @Inject
    lateinit var dialogFactory: DialogFactory

    /**
     * Internal rather than private so NoteObserver can call deleteNote and editNoteClickEvent.
     */
    internal val viewModel: NoteViewModel by bindViewModelFromParent()

    override val layoutResourceId: Int = R.layout.fragment_note_preview
    override val screenTitle: String
        get() = NotePreviewFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    private fun registerObservers() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. A
        // recreated view gets a fresh observer, which LiveData hands the current note.
        viewModel.note.observe(viewLifecycleOwner, NoteObserver(this))
    }

    companion object {
        @JvmField
        val TAG: String = NotePreviewFragment::class.java.simpleName
    }
}
