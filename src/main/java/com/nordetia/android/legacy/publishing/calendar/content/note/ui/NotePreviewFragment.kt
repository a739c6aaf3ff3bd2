/*
 * Shows a read-only preview of a calendar note kept in an activity-scoped NoteViewModel, and
 * refills the views each time that model's note changes. The binding is inflated in onCreateView,
 * observers attach in onViewCreated once the view lifecycle exists, and the binding is dropped in
 * onDestroyView. Delete asks for confirmation before the view model removes the note, while edit
 * is passed to the view model as an event.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentNotePreviewBinding
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel.NoteViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class NotePreviewFragment : Hilt_NotePreviewFragment() {

    @Inject
    lateinit var dialogFactory: DialogFactory

    // Shared with the hosting activity
    internal val viewModel by viewModels<NoteViewModel>(ownerProducer = { requireActivity() })
    private var _binding: FragmentNotePreviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding: FragmentNotePreviewBinding
        get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it holding on
        // to destroyed views.
        _binding = null
    }

    private fun registerObservers() {
        // The view lifecycle owner stops delivery once the view is destroyed, so the binding is
        // never read after it is cleared; a null note leaves the previous contents on screen.
        viewModel.note.observe(viewLifecycleOwner, { note: CalendarItem.Note? ->
            if (note != null) {
                binding.noteContainer.setBackgroundColor(
                        ContextCompat.getColor(
                                requireActivity(),
                                note.color.solid
                        )
                )
                // The pattern gives full weekday, comma, full month and day, for example MONDAY,
                // MARCH 4 after uppercasing.
                binding.date.text =
                        note.date.toString("EEEE',' MMMM d").uppercase(Locale.getDefault())
                binding.title.text = note.title

                // A blank text hides the description view entirely instead of showing an empty
                // block.
                if (note.text.isBlank()) {
                    binding.description.isVisible = false
                } else {
                    binding.description.isVisible = true
                    binding.description.text = note.text
                }

                binding.author.text = requireActivity().resources.getString(
                        R.string.by_name,
                        note.author?.getDisplayNameAsLastNameInitials(requireActivity())
                )

                // Listeners are set again on every emission so that they act on the latest note.
                binding.actionDelete.setOnClickListener {
                    // The note is deleted only if it has an id; without one, confirming does
                    // nothing.
                    dialogFactory.showDialog(
                            R.string.note_delete_confirmation_dialog_title,
                            R.string.note_delete_confirmation_dialog_message,
                            R.string.delete,
                            { _, _ ->
                                note.id?.let {
                                    viewModel.deleteNote(it)
                                }
                            }
                    )
                }

                binding.actionEdit.setOnClickListener {
                    viewModel.editNoteClickEvent()
                }
            }
        })
    }

    override fun getScreenTitle(): String = TAG

    companion object {
        const val TAG = "NotePreviewFragment"
    }
}
