/*
 * Runs the note editing form, filling title, description, date range and colour from the
 * NoteViewModel note and sending edits back to that view model. Title and description watchers,
 * and date picks from DateTimePickerDialogManager, each call validateInput with the current text
 * of all four fields. The save menu item sends those fields plus the selected colour to saveNote.
 * Validation results are collected in onCreateOptionsMenu while the fragment is resumed. The
 * binding exists only between onCreateView and onDestroyView, so the watchers, click listeners and
 * picker callbacks must run inside that window.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentNoteDetailsBinding
import com.nordetia.android.legacy.publishing.calendar.content.note.util.InputField
import com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel.NoteViewModel
import com.nordetia.android.legacy.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@AndroidEntryPoint
class NoteDetailsFragment : Hilt_NoteDetailsFragment(), DateTimePickerDialogManager.OnDateTimeChangedListener {

    companion object {
        @JvmField
        val TAG: String = NoteDetailsFragment::class.java.simpleName
    }

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentNoteDetailsBinding? = null
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils
    /**
     * Lazy because requireActivity() throws before the fragment is attached; its first use is in
     * onCreate, which runs after attachment.
     */
    internal val dateTimePickerDialogManager: DateTimePickerDialogManager by lazy {
        DateTimePickerDialogManager(requireActivity(), dateTimeUtils)
    }

    // Shared with the hosting activity
    internal val viewModel: NoteViewModel by run {
        // The owner is found on first access rather than at construction, because no activity is
        // attached when the fragment is built.
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure { requireActivity() }
        )
        createViewModelLazy(
            NoteViewModel::class,
            NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(owner),
            NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(null, owner),
            NoteDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(this, owner)
        )
    }
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    internal val binding: FragmentNoteDetailsBinding get() = _binding!!

    private val titleTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the new title text with the other three fields as they stand, marking
            // InputField.TITLE as the edited field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInput(
                    s,
                    binding.description.text,
                    binding.startDate.text,
                    binding.endDate.text,
                    InputField.TITLE
                )
            }

            override fun afterTextChanged(s: Editable) {}
        }

    private val descriptionTextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same as the title watcher, but with the new description text and the DESCRIPTION
            // tag.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.validateInput(
                    binding.title.text,
                    s,
                    binding.startDate.text,
                    binding.endDate.text,
                    InputField.DESCRIPTION
                )
            }

            override fun afterTextChanged(s: Editable) {}
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNoteDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker bounds below are in milliseconds: 182 × 86,400,000 = 15,724,800,000 on each
        // side.
        setHasOptionsMenu(true)
        // 182 days before and after
        dateTimePickerDialogManager.setBounds(
                -15724800000L,
                15724800000L
        )
        // Picks come back through onDateSet(DateTime, Int), and position holds the view id passed
        // to showDatePickerDialog.
        dateTimePickerDialogManager.setOnDateTimeChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // LiveData delivers an already loaded note at start, before resume. So the setText calls
        // in observeEvents run before these watchers are attached and do not trigger validation.
        setupViews()
    }

    private fun setupViews() {
        binding.title.addTextChangedListener(titleTextWatcher)
        binding.description.addTextChangedListener(descriptionTextWatcher)
        // CheckedTextView does not toggle itself on click, so the checked state is flipped by
        // hand.
        binding.visibilityAllGroups.setOnClickListener { (it as CheckedTextView).apply { isChecked = !isChecked } }
        binding.visibilityCurrentGroup.setOnClickListener {
            (it as CheckedTextView).apply { isChecked = !isChecked }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_calendar_note, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The repeatOnLifecycle block starts each time the fragment reaches RESUMED and is
        // cancelled when it leaves that state. The menu is captured so the save item can be
        // enabled or disabled.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                NoteDetailsFragmentOnCreateOptionsMenuClosure1x1(this@NoteDetailsFragment, menu)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // All four fields and the colour are read when the item is tapped, and true is returned to
        // consume the event.
        return if (item.itemId == R.id.save_note) {
            viewModel.saveNote(
                    binding.title.text,
                    binding.description.text,
                    binding.startDate.text,
                    binding.endDate.text,
                    binding.colorsRadioGroup.getColor(),
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun observeEvents() {
        // A null note leaves the fields as they are. The same date pattern is used for display,
        // picker parsing and onDateSet, so the text round-trips.
        viewModel.note.observe(viewLifecycleOwner) { note ->
            note?.apply {
                binding.title.setText(title)
                binding.description.setText(text)
                binding.startDate.setText(range.lower.toString("MMM d',' yyyy"))
                binding.endDate.setText(range.upper.toString("MMM d',' yyyy"))
                binding.colorsRadioGroup.select(color)
                // The listeners are replaced on every note emission. The view id is passed as the
                // position so onDateSet can tell the start field from the end field.
                binding.startDate.setOnClickListener {
                    dateTimePickerDialogManager.showDatePickerDialog(
                            (it as TextView).text,
                            "MMM d',' yyyy",
                            it.id
                    )
                }
                binding.endDate.setOnClickListener {
                    dateTimePickerDialogManager.showDatePickerDialog(
                            (it as TextView).text,
                            "MMM d',' yyyy",
                            it.id
                    )
                }
            }
        }
        // The group name is placed into the visibility label's format string.
        viewModel.currentGroupName.observe(
            viewLifecycleOwner,
            NoteDetailsFragmentSamAndroidxLifecycleObserverClosure0 { groupName ->
                binding.visibilityCurrentGroup.text =
                    getString(R.string.note_visibility_current_group, groupName)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watchers are removed while the binding is still set, because _binding is cleared
        // right after.
        binding.apply {
            title.removeTextChangedListener(titleTextWatcher)
            description.removeTextChangedListener(descriptionTextWatcher)
        }
        _binding = null
    }

    /**
     * The screen title is the class's simple name.
     */
    override fun getScreenTitle() = TAG

    override fun onDateSet(
            year: Int,
            month: Int,
            day: Int,
            position: Int
    ) {
    }

    override fun onDateSet(
            dateTime: DateTime,
            position: Int
    ) {
        // The id that matches picks the field to update. Any other id leaves both fields unchanged
        // but still revalidates, with no field tag.
        if (position == binding.startDate.id) {
            binding.startDate.setText(dateTime.toString("MMM d',' yyyy"))
        } else if (position == binding.endDate.id) {
            binding.endDate.setText(dateTime.toString("MMM d',' yyyy"))
        }
        viewModel.validateInput(binding.title.text, binding.description.text, binding.startDate.text, binding.endDate.text)
    }

    override fun onTimeSet(
            hourOfDay: Int,
            minuteOfHour: Int,
            position: Int
    ) {
    }

    override fun onTimeSet(
            dateTime: DateTime,
            position: Int
    ) {
    }

    override fun onDateTimeNotSet() {
    }
}
