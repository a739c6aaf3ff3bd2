/*
 * Screen for editing the options of a business post: it shows the chosen post type and button
 * type, a button link field, an event title field and an event date/time picker, and sends each
 * edit to GoogleMyBusinessOptionsViewModel. The view model's LiveData flows back through
 * registerObservers, which fills the fields, shows or hides the event and link sections, and marks
 * validation errors. Picker dialogs report back through the DateTimePickerDialogManager listener,
 * tagged with a position from 0 to 3 that the view model gets unchanged. The text watchers are
 * attached only while their section is visible.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.FragmentGoogleMyBusinessOptionsBinding
import com.nordetia.android.legacy.publishing.googlemybusiness.util.Error
import com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModel
import com.nordetia.android.legacy.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class GoogleMyBusinessOptionsFragment : Hilt_GoogleMyBusinessOptionsFragment(),
    DateTimePickerDialogManager.OnDateTimeChangedListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! below.
     */
    private var _binding: FragmentGoogleMyBusinessOptionsBinding? = null
    private val binding: FragmentGoogleMyBusinessOptionsBinding
        get() = _binding!!

    /**
     * Hilt fills this field when the fragment attaches, before the lazy manager below first reads
     * it in onViewCreated.
     */
    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /**
     * Lazy because requireActivity needs an attached fragment; the first access is in
     * onViewCreated, so the activity exists by then.
     */
    private val dateTimeDialogManager: DateTimePickerDialogManager by lazy {
        DateTimePickerDialogManager(requireActivity(), dateTimeUtils)
    }

    /**
     * Scoped to this fragment, so the view model outlives view recreation and replays its state to
     * the new observers.
     */
    private val viewModel: GoogleMyBusinessOptionsViewModel by viewModels()

    /**
     * The title is the class's simple name, not a string resource.
     */
    override fun getScreenTitle(): String = GoogleMyBusinessOptionsFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGoogleMyBusinessOptionsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager keeps this listener until onDestroyView removes it.
        dateTimeDialogManager.setOnDateTimeChangedListener(this)

        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        // Both type pickers below are shown with this manager, and only their tags differ.
        val manager = requireFragmentManager()

        binding.postType.setOnClickListener {
            GoogleMyBusinessOptionsTypeListFragment()
                .show(manager, "post_type")
        }

        binding.buttonType.setOnClickListener {
            GoogleMyBusinessOptionsTypeListFragment()
                .show(manager, "button_type")
        }

        // Positions: 0 = start date, 1 = start time, 2 = end date, 3 = end time
        binding.dateTimePicker.apply {
            // The last argument is the position the dialog hands back to onDateSet or onTimeSet,
            // so a picked value lands on the matching field in the view model.
            onStartDateButtonClicked = { dateTimeDialogManager.showDatePickerDialog(binding.startDate.text, "EEE',' MMM d',' yyyy", 0) }
            onStartTimeButtonClicked = { dateTimeDialogManager.showTimePickerDialog(binding.startTime.text, "h:mm a", 1) }
            onEndDateButtonClicked = { dateTimeDialogManager.showDatePickerDialog(binding.endDate.text, "EEE',' MMM d',' yyyy", 2) }
            onEndTimeButtonClicked = { dateTimeDialogManager.showTimePickerDialog(binding.endTime.text, "h:mm a", 3) }
            // The switch state goes to the view model, and the picker only changes through the
            // selectedIncludeTimes observer.
            onIncludeTimesSwitchChanged = { checked -> viewModel.selectIncludeTimes(checked) }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and never
     * touches a nulled binding.
     */
    private fun registerObservers() = with(viewModel) {
        selectedPostType.observe(viewLifecycleOwner) {
            binding.postType.setText(it.displayName)
        }

        showEventOptions.observe(viewLifecycleOwner) {
            if (it) {
                binding.eventOptionsContainer.visibility = View.VISIBLE
                // While the section is hidden its watcher is removed, so the title field sends
                // nothing to the view model.
                binding.eventTitle.addTextChangedListener(eventTitleTextChangedListener)
            } else {
                binding.eventOptionsContainer.visibility = View.GONE
                binding.eventTitle.removeTextChangedListener(eventTitleTextChangedListener)
            }
        }

        selectedButtonType.observe(viewLifecycleOwner) {
            binding.buttonType.setText(it.displayName)
        }

        showButtonLink.observe(viewLifecycleOwner) {
            if (it) {
                binding.buttonLinkContainer.visibility = View.VISIBLE
                binding.buttonLink.addTextChangedListener(buttonLinkTextChangedListener)
            } else {
                binding.buttonLinkContainer.visibility = View.GONE
                binding.buttonLink.removeTextChangedListener(buttonLinkTextChangedListener)
            }
        }

        selectedButtonLink.observe(viewLifecycleOwner) {
            binding.buttonLink.apply {
                // Typing calls selectButtonLink, which emits the same text back here; the equality
                // check stops a setText that would fire the watcher again and move the cursor.
                if (text.toString() != it) {
                    setText(it)
                    // Puts the cursor after the last character, e.g. at 5 for a five-character
                    // link.
                    setSelection(it.length)
                }
            }
        }

        selectedEventTitle.observe(viewLifecycleOwner) {
            binding.eventTitle.apply {
                if (text.toString() != it) {
                    setText(it)
                    setSelection(it.length)
                }
            }
        }

        // Only entries 0 and 2 are read; each holds a pair whose first value feeds the date setter
        // and whose second feeds the time setter.
        selectedEventDateTimes.observe(viewLifecycleOwner) { dateTimes ->
            dateTimes?.let {
                binding.dateTimePicker.apply {
                    dateTimes[0]?.apply {
                        setStartDate(first)
                        setStartTime(second)
                    }
                    dateTimes[2]?.apply {
                        setEndTime(second)
                        setEndDate(first)
                    }
                }
            }
        }

        selectedIncludeTimes.observe(viewLifecycleOwner) {
            it?.let {
                binding.dateTimePicker.showTimes(it)
            }
        }

        // Errors missing from the new set are cleared first, and then each present error is set,
        // so a field shows an error only while the view model reports it.
        errors.observe(viewLifecycleOwner) { errors ->
            // Clear errors that are no longer present
            if (!errors.contains(Error.ButtonLink)) {
                binding.buttonLinkContainer.error = null
            }

            if (!errors.contains(Error.EventTitle)) {
                binding.eventTitleContainer.error = null
            }

            if (!errors.contains(Error.DateTime.EndBeforeScheduled)) {
                binding.dateTimePicker.setEndDateError(null)
            }

            if (!errors.contains(Error.DateTime.MissingTimes)) {
                binding.dateTimePicker.setDateError(null)
            }

            if (
                !errors.contains(Error.DateTime.EndBeforeStartTime) ||
                !errors.contains(Error.DateTime.EndBeforeStartDate) ||
                !errors.contains(Error.DateTime.EndDatePast)
            ) {
                binding.dateTimePicker.setEndDateError(null)
            }

            // Set any new errors that are present
            errors.forEach { error ->
                when (error) {
                    is Error.ButtonLink -> {
                        // Link and title messages are resource ids resolved with getString, while
                        // the date/time messages go to the picker as they are.
                        binding.buttonLinkContainer.error = getString(error.message)
                    }

                    is Error.EventTitle -> {
                        binding.eventTitleContainer.error = getString(error.message)
                    }

                    is Error.DateTime.EndBeforeScheduled -> {
                        binding.dateTimePicker.setEndDateError(error.message)
                    }

                    is Error.DateTime.MissingTimes -> {
                        binding.dateTimePicker.setDateError(error.message)
                    }

                    is Error.DateTime.EndBeforeStartTime,
                    is Error.DateTime.EndBeforeStartDate,
                    is Error.DateTime.EndDatePast -> {
                        binding.dateTimePicker.setEndDateError(error.message)
                    }
                }
            }
        }
    }

    /**
     * The time and date callbacks both forward the full DateTime and position to the same view
     * model method.
     */
    override fun onTimeSet(dateTime: DateTime, position: Int) {
        viewModel.selectDateTime(dateTime, position)
    }

    override fun onDateSet(dateTime: DateTime, position: Int) {
        viewModel.selectDateTime(dateTime, position)
    }

    /**
     * The view model takes only the DateTime overloads above, so these split-field callbacks do
     * nothing.
     */
    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        //Not currently used
    }

    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        //Not currently used
    }

    override fun onDateTimeNotSet() {
        //Not currently used
    }

    /**
     * Only afterTextChanged acts, sending the whole current text to the view model on every edit.
     */
    private val buttonLinkTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            viewModel.selectButtonLink(s.toString())
        }
    }

    private val eventTitleTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            viewModel.selectEventTitle(s.toString())
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the binding is cleared, so a dialog result arriving after
        // this point does not reach the fragment.
        dateTimeDialogManager.removeOnDateTimeChangedListener()
        super.onDestroyView()
        _binding = null
    }
}
