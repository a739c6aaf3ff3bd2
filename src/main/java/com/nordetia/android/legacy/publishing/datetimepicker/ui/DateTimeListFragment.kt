package com.nordetia.android.legacy.publishing.datetimepicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentDateTimeListBinding
import com.nordetia.android.legacy.adapters.ScheduledDateTimeAdapter
import com.nordetia.android.legacy.publishing.datetimepicker.viewmodel.DateTimeViewModel
import com.nordetia.android.legacy.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.legacy.util.DateTimeUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Lists the scheduled send dates. Position -1 throughout means a new entry rather than an edit of
 * an existing row.
 */
@AndroidEntryPoint
class DateTimeListFragment : Hilt_DateTimeListFragment(),
    DateTimePickerDialogManager.OnDateTimeChangedListener,
    ScheduledDateTimeAdapter.OnListItemClickListener {

    private var _binding: FragmentDateTimeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws outside that window.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val dateTimeViewModel: DateTimeViewModel by viewModels({ requireActivity() })
    /**
     * Lazy, so the injected dateTimeUtils is read only on first use, after Hilt has filled it
     * during attach.
     */
    private val dateTimeAdapter by lazy {
        ScheduledDateTimeAdapter(
            this,
            dateTimeUtils
        )
    }
    /**
     * Lazy because requireActivity() throws until the fragment is attached.
     */
    private val dateTimePickerDialogManager by lazy {
        DateTimePickerDialogManager(
            requireActivity(),
            dateTimeUtils
        )
    }

    private var optionsMenu: Menu? = null
    @Inject lateinit var dateTimeUtils: DateTimeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // This touches the lazy manager, so it needs an attached activity and injected
        // dateTimeUtils by the time onCreate runs.
        dateTimePickerDialogManager.setOnDateTimeChangedListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDateTimeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment lives on
        // in the back stack.
        _binding = null
    }

    private fun setContent() {
        dateTimeViewModel.setTitle(getString(R.string.send_times))
        binding.dateTimeList.adapter = dateTimeAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerObservers()
    }

    private fun registerObservers() {
        // An empty list opens the picker for a new date, so the screen never sits empty. Emptying
        // the list again by deleting the last entry reopens it.
        dateTimeViewModel.dateTimeListLiveData.observe(
            viewLifecycleOwner,
            Observer { dates ->
                dateTimeAdapter.setDates(dates.orEmpty())
                if (dates.isNullOrEmpty()) showDatePicker(-1)
            })
        // The menu may not exist yet when this fires, so the safe call skips it.
        // setOptionsMenuInitialized() is called once the menu is built so the value can be applied
        // then.
        dateTimeViewModel.allowMultipleDates.observe(
            viewLifecycleOwner,
            Observer { allowMultipleDates ->
                optionsMenu?.findItem(R.id.add_date)?.apply { isEnabled = allowMultipleDates }
            }
        )
    }

    override fun getScreenTitle() = TAG

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_date_time_list, menu)
        // This is kept so the allowMultipleDates observer can toggle the add item later.
        optionsMenu = menu
        // configure the options menu items before we show them.
        dateTimeViewModel.setOptionsMenuInitialized()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.add_date) {
            showDatePicker(-1)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    /**
     * Display DatePicker for editing
     */
    override fun onDateItemClick(date: DateTime, position: Int) {
        dateTimePickerDialogManager.showDatePickerDialog(date, position)
    }
    /**
     * Display TimePicker for editing
     */
    override fun onTimeItemClick(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        dateTimePickerDialogManager.showTimePickerDialog(hourOfDay, minuteOfHour, position)
    }
    /**
     *
     * Display DatePicker for creating new send date
     */
    private fun showDatePicker(position: Int) {
        val initialDate = dateTimeViewModel.defaultDateTime
        dateTimePickerDialogManager.showDatePickerDialog(initialDate, position)
    }
    /**
     * Display TimePicker for creating new send time
     */
    private fun showTimePicker() {
        val initialDate = dateTimeViewModel.defaultDateTime
        // Position 0 is passed here, not -1, so onTimeSet writes the time into position 0 rather
        // than adding a new entry.
        dateTimePickerDialogManager.showTimePickerDialog(initialDate.hourOfDay, initialDate.minuteOfHour, 0)
    }
    /**
     * Called after a date has been successfully selected.
     *
     * If this is an existing date in the list (position not -1), then update
     * the date.
     *
     * If this is a new date we either show optimal times, or create a DateTime
     * from the selected date and show the time picker for manual entry.
     *
     * @from [DateTimePickerDialogManager.OnDateTimeChangedListener]
     */
    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        if (position == -1) {
            // This runs in a coroutine because shouldDisplayIdealSendTimes may suspend. It is tied
            // to the fragment lifecycle, so it is cancelled on destroy.
            lifecycleScope.launch {
                if (dateTimeViewModel.shouldDisplayIdealSendTimes()) {
                    // Navigation happens before the load, so the time list is already shown while
                    // optimal times arrive.
                    dateTimeViewModel.navigateTo(TimeListFragment.TAG)
                    dateTimeViewModel.loadOptimalTimes(year, month, day)
                } else {
                    // createDateTimeFrom is expected to stage the date, so that the following time
                    // pick completes it.
                    dateTimeViewModel.createDateTimeFrom(year, month, day)
                    showTimePicker()
                }
            }
        } else {
            dateTimeViewModel.setDateAtPosition(year, month, day, position)
        }
    }
    /**
     * Called after a time has been successfully selected.
     *
     * If the position is not -1, then it is modified in our list of send times. If
     * the position is -1 then it is added to our list of send times.
     */
    override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
        dateTimeViewModel.setTimeAtPosition(hourOfDay, minuteOfHour, position)
    }

    override fun onDateSet(dateTime: DateTime, position: Int) {
        // N/A
    }

    override fun onTimeSet(dateTime: DateTime, position: Int) {
        // N/A
    }
    /**
     * When a date/time/both are not set, we may want to close this Activity
     * depending. If there are no send dates then we finish the [android.app.Activity].
     */
    override fun onDateTimeNotSet() {
        // A dismissed picker with no dates saved leaves nothing to show, so the host activity is
        // closed.
        if (dateTimeViewModel.getDates().isEmpty()) requireActivity().finish()
    }
    /**
     * Called from [ScheduledDateTimeAdapter] when delete icon is clicked.
     * Pass selected time to delete to [promptDiscardMessage]
     */
    override fun onDeleteItemClick(dateTimeMillis: Long) {
        promptDiscardMessage(dateTimeMillis)
    }

    /**
     * When we remove a time point, we ask the user if is okay to remove.
     * If they agree, then we remove the time selected.
     *
     * @param dateTimeMillis Milliseconds corresponding to the time we want to remove
     */
    private fun promptDiscardMessage(dateTimeMillis: Long) {
        val builder = AlertDialog.Builder(requireActivity())
        // Removal happens only on confirmation. "No" and dismissal leave the list unchanged.
        builder.setMessage(getString(R.string.discard_date_question))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    dateTimeViewModel.removeDateTime(dateTimeMillis)
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
    }

    companion object {
        const val TAG = "DateTimeListFragment"
    }
}
