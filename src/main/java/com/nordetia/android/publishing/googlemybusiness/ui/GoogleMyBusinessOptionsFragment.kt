/*
 * Binds a post-options form to GoogleMyBusinessOptionsViewModel in both directions. User input
 * from click listeners, text watchers, the include-times switch and the date-time dialog callbacks
 * goes into the view model's select methods. The view model's LiveData comes back into the views
 * through observers tied to the view lifecycle. Date and time dialogs open through the injected
 * DateTimePickerDialogManager, which calls this fragment back as its listener with a position
 * index that tells the view model which field changed. The listener is set when the view is
 * created and removed when it is destroyed, and each text watcher is attached only while its field
 * is visible.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableFragmentClosure65
import com.nordetia.android.publishing.googlemybusiness.ui.view.DateTimePickerView
import com.nordetia.android.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModel
import com.nordetia.android.publishing.googlemybusiness.util.Error
import com.nordetia.android.publishing.util.DateTimePickerDialogManager
import com.nordetia.babylon.components.view.text.TextInputLayout
import javax.inject.Inject
import org.joda.time.DateTime

class GoogleMyBusinessOptionsFragment : InjectableFragment(),
        DateTimePickerDialogManager.OnDateTimeChangedListener {

    /**
     * Created lazily on first access through createViewModelLazy; its second and third arguments
     * supply the ViewModelStore producer and the factory producer.
     */
    private val viewModel: GoogleMyBusinessOptionsViewModel by createViewModelLazy(
            GoogleMyBusinessOptionsViewModel::class,
            InjectableFragmentClosure65(this),
            InjectableFragmentBindViewModelFromParentClosure(this)
    )

    /**
     * Injected field, so it must be set before onViewCreated registers the listener or opens any
     * dialog.
     */
    @Inject
    lateinit var dateTimeDialogManager: DateTimePickerDialogManager

    override val screenTitle: String
        get() = GoogleMyBusinessOptionsFragment::class.java.simpleName

    override val layoutResourceId: Int = R.layout.fragment_google_my_business_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before the views are set up, so date and time choices reach onDateSet and
        // onTimeSet from the first click on.
        dateTimeDialogManager.setOnDateTimeChangedListener(this)

        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        // A single fragment manager is fetched once and shared by both field click listeners
        // below.
        val fragmentManager = requireFragmentManager()
        requireView().findViewById<TextInputEditText>(R.id.post_type)
                .setOnClickListener(GoogleMyBusinessOptionsFragmentSetupViewsClosure(fragmentManager))
        requireView().findViewById<TextInputEditText>(R.id.button_type)
                .setOnClickListener(GoogleMyBusinessOptionsFragmentSetupViewsClosure2(fragmentManager))

        // Positions passed to the dialogs: 0 start date, 1 start time, 2 end date, 3 end time
        val dateTimeView = requireView().findViewById<DateTimePickerView>(R.id.date_time_picker)
        dateTimeView.setOnStartDateButtonClicked {
            val startDate = requireView().findViewById<TextInputEditText>(R.id.start_date)
            // Current field text, display pattern and position 0 go to the dialog manager, and the
            // chosen value comes back with the same position through onDateSet.
            dateTimeDialogManager.showDatePickerDialog(startDate.text, "EEE',' MMM d',' yyyy", 0)
        }

        dateTimeView.setOnStartTimeButtonClicked {
            val startTime = requireView().findViewById<TextInputEditText>(R.id.start_time)
            dateTimeDialogManager.showTimePickerDialog(startTime.text, "h:mm a", 1)
        }

        dateTimeView.setOnEndDateButtonClicked {
            val endDate = requireView().findViewById<TextInputEditText>(R.id.end_date)
            dateTimeDialogManager.showDatePickerDialog(endDate.text, "EEE',' MMM d',' yyyy", 2)
        }

        dateTimeView.setOnEndTimeButtonClicked {
            val endTime = requireView().findViewById<TextInputEditText>(R.id.end_time)
            dateTimeDialogManager.showTimePickerDialog(endTime.text, "h:mm a", 3)
        }

        // The switch only reports to the view model; the picker's times are shown or hidden later
        // by the selectedIncludeTimes observer.
        dateTimeView.setOnIncludeTimesSwitchChanged { areTimesIncluded -> viewModel.selectIncludeTimes(areTimesIncluded) }
    }

    private fun registerObservers() {
        viewModel.apply {

            selectedPostType.observe(viewLifecycleOwner, Observer { selectedPostType ->
                requireView().findViewById<TextInputEditText>(R.id.post_type)
                        .setText(selectedPostType.displayName)
            })

            // Showing the event section attaches the title watcher and hiding it detaches it, so
            // hidden fields stop feeding the view model.
            showEventOptions.observe(viewLifecycleOwner, Observer { showOptions ->
                if (showOptions) {
                    requireView().findViewById<LinearLayout>(R.id.event_options_container).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.event_title).addTextChangedListener(eventTitleTextChangedListener)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.event_options_container).visibility = View.GONE
                    requireView().findViewById<TextInputEditText>(R.id.event_title).removeTextChangedListener(eventTitleTextChangedListener)
                }
            })

            selectedButtonType.observe(viewLifecycleOwner, Observer { selectedButtonType ->
                requireView().findViewById<TextInputEditText>(R.id.button_type).setText(selectedButtonType.displayName)
            })

            // Follows the same rule as the event section: the link watcher is live only while the
            // link field is visible.
            showButtonLink.observe(viewLifecycleOwner, Observer { show ->
                if (show) {
                    requireView().findViewById<TextInputLayout>(R.id.button_link_container).visibility = View.VISIBLE
                    requireView().findViewById<TextInputEditText>(R.id.button_link).addTextChangedListener(buttonLinkTextChangedListener)
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.button_link_container).visibility = View.GONE
                    requireView().findViewById<TextInputEditText>(R.id.button_link).removeTextChangedListener(buttonLinkTextChangedListener)
                }
            })

            selectedButtonLink.observe(viewLifecycleOwner, Observer { buttonLink ->
                val linkEditText = requireView().findViewById<TextInputEditText>(R.id.button_link)
                // Calling setText would fire the attached watcher, which sends the same value back
                // to the view model, and would also move the caret. The comparison leaves the
                // field alone when the value came from typing. A change from elsewhere replaces
                // the text and puts the caret at the end: a 12-character link sets the selection
                // to 12.
                if (linkEditText.text.toString() != buttonLink) {
                    linkEditText.setText(buttonLink)
                    linkEditText.setSelection(buttonLink.length)
                }
            })

            selectedEventTitle.observe(viewLifecycleOwner, Observer { title ->
                val titleEditText = requireView().findViewById<TextInputEditText>(R.id.event_title)
                // Uses the same guard as the button link so the title watcher's own updates are
                // not written back into the field.
                if (titleEditText.text.toString() != title) {
                    titleEditText.setText(title)
                    titleEditText.setSelection(title.length)
                }
            })

            // The map is keyed by dialog position, and each pair holds the date first and the time
            // second. Only keys 0 (start) and 2 (end) are read here, and a null map leaves the
            // picker unchanged.
            selectedEventDateTimes.observe(viewLifecycleOwner, Observer { timeStampMap ->
                timeStampMap?.let { map ->
                    val dateTimeView = requireView().findViewById<DateTimePickerView>(R.id.date_time_picker)
                    // Fills both the start date and start time fields from the single pair stored
                    // under position 0.
                    map[0]?.let { startDateTimePair ->
                        dateTimeView.setStartDate(startDateTimePair.first)
                        dateTimeView.setStartTime(startDateTimePair.second)
                    }
                    map[2]?.let { endDateTimePair ->
                        dateTimeView.setEndTime(endDateTimePair.second)
                        dateTimeView.setEndDate(endDateTimePair.first)
                    }
                }
            })

            // A null value is skipped, so the picker keeps its current times visibility until the
            // view model emits a boolean.
            selectedIncludeTimes.observe(viewLifecycleOwner, Observer { includeTimes ->
                includeTimes?.let { areTimesIncluded ->
                    requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).showTimes(areTimesIncluded)
                }
            })

            // Runs in two passes. First it clears the error on each field whose error type is
            // absent from the list, then it sets a message for each error present. For errors =
            // [EventTitle], the button link error is cleared and the event title shows its
            // message.
            errors.observe(viewLifecycleOwner, Observer { errors ->
                if (!errors.contains(Error.ButtonLink)) {
                    requireView().findViewById<TextInputLayout>(R.id.button_link_container).error = null
                }

                if (!errors.contains(Error.EventTitle)) {
                    requireView().findViewById<TextInputLayout>(R.id.event_title_container).error = null
                }

                if (!errors.contains(Error.DateTime.EndBeforeScheduled)) {
                    requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setEndDateError(null)
                }

                if (!errors.contains(Error.DateTime.MissingTimes)) {
                    requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setDateError(null)
                }

                // The end-date error is cleared when this condition holds, and the loop below sets
                // it again if any end-date error is in the list.
                if (!errors.contains(Error.DateTime.EndBeforeStartTime) ||
                        !errors.contains(Error.DateTime.EndBeforeStartDate) ||
                        !errors.contains(Error.DateTime.EndDatePast))
                {
                    requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setEndDateError(null)
                }

                // Button link and event title messages are resolved with getString before being
                // shown, while date-time messages are passed to the picker view as they are.
                // Several error types share setEndDateError, so the last one in the list is the
                // message shown.
                errors.forEach { error ->
                    when (error) {
                        is Error.ButtonLink -> {
                            requireView().findViewById<TextInputLayout>(R.id.button_link_container).error = getString(error.message)
                        }
                        is Error.EventTitle -> {
                            requireView().findViewById<TextInputLayout>(R.id.event_title_container).error = getString(error.message)
                        }
                        is Error.DateTime.EndBeforeScheduled -> {
                            requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setEndDateError(error.message)
                        }
                        is Error.DateTime.MissingTimes -> {
                            requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setDateError(error.message)
                        }
                        is Error.DateTime.EndBeforeStartTime,
                        is Error.DateTime.EndBeforeStartDate,
                        is Error.DateTime.EndDatePast -> {
                            requireView().findViewById<DateTimePickerView>(R.id.date_time_picker).setEndDateError(error.message)
                        }
                    }
                }
            })
        }
    }

    /**
     * Kept in a field so the same instance can be removed again when the link field is hidden;
     * only afterTextChanged acts, passing the whole text on each edit.
     */
    private val buttonLinkTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        override fun afterTextChanged(s: Editable) = viewModel.selectButtonLink(s.toString())
    }

    /**
     * Kept as one instance for the same reason, so the showEventOptions observer can add and
     * remove exactly this watcher.
     */
    private val eventTitleTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        override fun afterTextChanged(s: Editable) = viewModel.selectEventTitle(s.toString())
    }

    override fun onDestroyView() {
        // Clears the dialog manager's reference to this fragment before the view goes away, so
        // late callbacks do not reach a destroyed view.
        dateTimeDialogManager.removeOnDateTimeChangedListener()
        super.onDestroyView()
    }

    /**
     * Only the DateTime overloads of the callbacks forward values, and the year-month-day and
     * hour-minute forms are ignored.
     */
    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        /* Intentionally left blank */
    }

    /**
     * Forwards the dialog's position so that selectDateTime can tell start from end and date from
     * time; position 2, for example, is the end date.
     */
    override fun onDateSet(dateTime: DateTime, position: Int) = viewModel.selectDateTime(dateTime, position)

    override fun onTimeSet(dateTime: DateTime, position: Int) = viewModel.selectDateTime(dateTime, position)

    override fun onDateTimeNotSet() {
        /* Intentionally left blank */
    }

    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        /* Intentionally left blank */
    }
}
