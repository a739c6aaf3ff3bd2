/*
 * Shows the rated send times for the chosen day and turns a pick into a new send time held by the
 * shared DateTimeViewModel. Rows from TimeListRecyclerViewAdapter call onListItemClick. The
 * custom-time row opens a time picker, and its reply arrives in onTimeSet(hour, minute, position).
 * Both paths then ask the view model to navigate to DateTimeListFragment. Pull-to-refresh asks the
 * view model to reload, and the times LiveData drives the spinner, the rows and the error
 * snackbar.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeItem
import com.nordetia.android.legacy.publishing.datetimepicker.viewmodel.DateTimeViewModel
import com.nordetia.android.legacy.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The ideal send times of the day picked in the date list, best rated first; picking one, or a
 * custom time, adds that date and time to the send times and goes back to the date list.
 */
@AndroidEntryPoint
class TimeListFragment : Hilt_TimeListFragment(),
    OnListItemClickListener,
    DateTimePickerDialogManager.OnDateTimeChangedListener {

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /**
     * Scoped to the activity, not this fragment, so the date list and this list read and write the
     * same view model state across the navigation between them.
     */
    private val dateTimeViewModel: DateTimeViewModel by viewModels({ requireActivity() })

    private lateinit var dateTimePickerDialogManager: DateTimePickerDialogManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_time_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is made for each view. onDestroyView removes this listener, so a picker
        // result cannot reach a fragment whose view is gone.
        dateTimePickerDialogManager = DateTimePickerDialogManager(requireActivity(), dateTimeUtils).apply {
            setOnDateTimeChangedListener(this@TimeListFragment)
        }
        val timeListAdapter = TimeListRecyclerViewAdapter(this, dateTimeUtils)
        view.findViewById<RecyclerView>(R.id.time_list_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeListAdapter
        }
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.time_picker_list_swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener { dateTimeViewModel.reloadTimes() }
        view.findViewById<View>(R.id.custom_time_selector).setOnClickListener {
            val now = DateTime.now()
            // The picker opens at the current hour and minute. The position -1 is passed along,
            // and onTimeSet here ignores it.
            dateTimePickerDialogManager.showTimePickerDialog(now.hourOfDay, now.minuteOfHour, -1)
        }

        // The spinner shows only while the status is LOADING. On success a null list shows as
        // empty. On error a snackbar appears and the rows from the last success stay.
        dateTimeViewModel.times.observe(viewLifecycleOwner) { resource ->
            swipeRefreshLayout.isRefreshing = resource.status == Status.LOADING
            when (resource.status) {
                Status.SUCCESS -> timeListAdapter.setTimes(resource.data.orEmpty())
                Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        dateTimePickerDialogManager.removeOnDateTimeChangedListener()
        super.onDestroyView()
    }

    override fun onListItemClick(timeItem: TimeItem) {
        // The list pick and the custom pick end with the same two calls in this order, so the new
        // send time exists before the date list is shown again.
        dateTimeViewModel.createDateTimeFrom(timeItem.time)
        dateTimeViewModel.navigateTo(DateTimeListFragment.TAG)
    }

    override fun onTimeSet(hour: Int, minute: Int, position: Int) {
        dateTimeViewModel.createDateTimeFrom(hour, minute)
        dateTimeViewModel.navigateTo(DateTimeListFragment.TAG)
    }

    override fun onDateSet(year: Int, month: Int, day: Int, position: Int) {
        // Only times are picked here.
    }

    override fun onTimeSet(dateTime: DateTime, position: Int) {
        // Only hours and minutes are picked here.
    }

    override fun onDateSet(dateTime: DateTime, position: Int) {
        // Only times are picked here.
    }

    override fun onDateTimeNotSet() {
        // A dismissed picker leaves the list of times as it is.
    }

    companion object {
        const val TAG = "TimeListFragment"
    }
}
