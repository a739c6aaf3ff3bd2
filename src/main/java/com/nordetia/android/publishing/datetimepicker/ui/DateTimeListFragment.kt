/*
 * Shows the scheduled send dates and times in a list and lets the user add, edit or delete them
 * through picker dialogs. The shared DateTimeViewModel holds the list, and its LiveData feeds the
 * ScheduledDateTimeAdapter. The adapter's item clicks open DateTimePickerDialogManager dialogs,
 * whose callbacks write the chosen values back to the view model by position. Adding goes through
 * the date picker with position -1, then either moves on to the time list screen or opens the time
 * picker. An empty list opens the picker at once.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.adapters.ScheduledDateTimeAdapter
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.datetimepicker.viewmodel.DateTimeViewModel
import com.nordetia.android.publishing.util.DateTimePickerDialogManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class DateTimeListFragment : InjectableFragment(),
    DateTimePickerDialogManager.OnDateTimeChangedListener,
    ScheduledDateTimeAdapter.OnListItemClickListener {

	private var optionsMenu: Menu? = null
	private val dateTimeViewModel: DateTimeViewModel by bindViewModelFromParent()

	@Inject
	lateinit var dateTimeAdapter: ScheduledDateTimeAdapter

	@Inject
	lateinit var dateTimePickerDialogManager: DateTimePickerDialogManager

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
		// Registered before any view exists, so callbacks from a dialog opened by the first list
		// emission reach this fragment.
		dateTimePickerDialogManager.setOnDateTimeChangedListener(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setContent()
	}

	private fun setContent() {
		val title = getString(R.string.send_times)
		dateTimeViewModel.setTitle(title)
		// requireView is valid here because setContent runs only from onViewCreated.
		val timeList: ListView = requireView().findViewById(R.id.date_time_list)
		timeList.adapter = dateTimeAdapter
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		registerObservers()
	}

	/**
	 * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and a
	 * recreated view registers fresh ones.
	 */
	private fun registerObservers() {
		dateTimeViewModel.dateTimeListLiveData.observe(viewLifecycleOwner, Observer { dates ->
			dateTimeAdapter.setDates(dates)
			// With no dates yet, the user is sent straight to adding one.
			if (dates.isEmpty()) {
				showDatePicker(position = -1)
			}
		})
		// optionsMenu stays null until onCreateOptionsMenu runs, so the safe calls drop any values
		// that arrive before then.
		dateTimeViewModel.allowMultipleDates.observe(viewLifecycleOwner, Observer { enabled ->
			optionsMenu?.findItem(R.id.add_date)?.isEnabled = enabled
		})
	}

	/**
	 * The class's simple name, not the localized title given to the view model.
	 */
	override val screenTitle: String
		get() = DateTimeListFragment::class.java.simpleName

	override val layoutResourceId: Int = R.layout.fragment_date_time_list

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_date_time_list, menu)
		optionsMenu = menu
		// Tells the view model the menu exists, after optionsMenu has been stored.
		dateTimeViewModel.setOptionsMenuInitialized()
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return if (item.itemId == R.id.add_date) {
			showDatePicker(position = -1)
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}

	override fun onDateItemClick(date: DateTime, position: Int) {
		dateTimePickerDialogManager.showDatePickerDialog(date, position)
	}

	override fun onTimeItemClick(hourOfDay: Int, minuteOfHour: Int, position: Int) {
		dateTimePickerDialogManager.showTimePickerDialog(hourOfDay, minuteOfHour, position)
	}

	private fun showDatePicker(position: Int) {
		val dateTime = dateTimeViewModel.defaultDateTime
		dateTimePickerDialogManager.showDatePickerDialog(dateTime, position)
	}

	private fun showTimePicker() {
		val dateTime = dateTimeViewModel.defaultDateTime
		// Uses the default time as the picker's starting hour and minute, and passes position 0
		// rather than -1.
		dateTimePickerDialogManager.showTimePickerDialog(dateTime.hourOfDay, dateTime.minuteOfHour, 0)
	}

	override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
		// A position of -1 means a new date is being added rather than an existing one edited
		if (position == -1) {
			// Runs in lifecycleScope, so this branch is cancelled if the fragment is destroyed
			// first.
			lifecycleScope.launch {
				if (dateTimeViewModel.shouldDisplayIdealSendTimes()) {
					dateTimeViewModel.navigateTo(TimeListFragment.TAG)
					dateTimeViewModel.loadOptimalTimes(year, month, day)
				} else {
					dateTimeViewModel.createDateTimeFrom(year, month, day)
					showTimePicker()
				}
			}
		} else {
			dateTimeViewModel.setDateAtPosition(year, month, day, position)
		}
	}

	override fun onTimeSet(hourOfDay: Int, minuteOfHour: Int, position: Int) {
		dateTimeViewModel.setTimeAtPosition(hourOfDay, minuteOfHour, position)
	}

	override fun onDateTimeNotSet() {
		val dates = dateTimeViewModel.dates
		if (dates.isEmpty()) {
			// Cancelling a picker while the list is still empty leaves the screen. When dates are
			// present, cancelling only dismisses the dialog.
			activityContext.finish()
		}
	}

	/**
	 * Only the field-based onDateSet and onTimeSet overloads act in this fragment, so these
	 * DateTime overloads are empty.
	 */
	override fun onDateSet(dateTime: DateTime, position: Int) {}

	override fun onTimeSet(dateTime: DateTime, position: Int) {}

	override fun onDeleteItemClick(dateTimeMillis: Long) {
		promptDiscardMessage(dateTimeMillis)
	}

	private fun promptDiscardMessage(dateTimeMillis: Long) {
		AlertDialog.Builder(activityContext)
				.setMessage(getString(R.string.discard_date_question))
				.setPositiveButton(android.R.string.yes) { _, _ -> dateTimeViewModel.removeDateTime(dateTimeMillis) }
				.setNegativeButton(android.R.string.no, null)
				.show()
	}

	companion object {
		@JvmField
		val TAG: String = DateTimeListFragment::class.java.simpleName
	}
}
