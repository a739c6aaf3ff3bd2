/*
 * Mirrors a resource's status onto the messages swipe-refresh spinner: LOADING turns it on, while
 * SUCCESS and ERROR turn it off. On success it then asks the view model to reload calendar
 * content. On error it shows a snackbar built from the resource's message resource id.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModel
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.publishing.util.Status
import com.nordetia.android.util.SproutSnackbar

/**
 * Handles [Resource] updates from the ViewModel while communicating
 * changes with the SwipeRefreshLayout.
 */
class CalendarMessageListFragmentRegisterObserversInlinedWithLambda7<T>(
    private val viewModel: CalendarMessageListViewModel,
    private val fragment: CalendarMessageListFragment
) : Observer<T> {

    override fun onChanged(t: T?) {
        // A null value is ignored and leaves the spinner as it was. A non-null value that is not a
        // Resource throws on the cast.
        t?.let {
            val resource = t as Resource<*>
            when (resource.status) {
                Status.LOADING -> {
                    // The view is looked up anew on each update through requireView, which throws
                    // if the fragment has no view at that moment.
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.messages_swipe_refresh)
                        .isRefreshing =
                        true
                }

                Status.SUCCESS -> {
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.messages_swipe_refresh)
                        .isRefreshing =
                        false
                    // The reload starts only after the spinner has been turned off.
                    viewModel.reloadCalendarContent()
                }

                Status.ERROR -> {
                    fragment.requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.messages_swipe_refresh)
                        .isRefreshing =
                        false
                    // The error text comes from the resource's own message resource id, not a
                    // fixed string.
                    SproutSnackbar.showWithFallback(
                        fragment.activityContext,
                        resource.messageResourceId
                    )
                }
            }
        }
    }
}
