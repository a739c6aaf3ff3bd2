/*
 * Shows the reviews filter as a bottom sheet whose child container swaps between filter screens
 * chosen by the view model. Toolbar taps go to the view model. It answers in two ways: one-shot UI
 * events (dismiss, step back, show an error dialog, open a date picker) and a selected navigation
 * item that picks the child screen. Child screens are pushed on the child fragment manager's back
 * stack, so a back event pops one level before it closes the sheet. Tags open instead as their own
 * dialog on the injected fragment manager. Observers bind to the view lifecycle, so setup waits
 * for onViewCreated.
 */
package com.nordetia.android.reviews.filter.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.time.DatePickerFactory
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.extensions.addOnBackStackWithAnimations
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.reviews.filter.view.digest.ReviewsFilterDigestFragment
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksFragment
import com.nordetia.android.reviews.filter.view.ratings.ReviewsFilterRatingsFragment
import com.nordetia.android.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsFragment
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterNavItem
import com.nordetia.android.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.util.ProfileSupportDialog
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import javax.inject.Inject
import kotlinx.android.synthetic.main.filter_bottom_sheet_fragment.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Looked up on the host activity's fragment manager so that a repeated picker event does not open
 * a second picker on top of the first.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

class ReviewsFilterBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    /**
     * This layout supplies the filter_toolbar and container views reached through the synthetic
     * import.
     */
    override val layoutResourceId: Int = R.layout.filter_bottom_sheet_fragment

    @Inject
    lateinit var datePickerFactory: DatePickerFactory

    @Inject
    lateinit var hostContext: MainActivity

    @Inject
    lateinit var fragManager: FragmentManager

    /**
     * Every toolbar tap is routed here, and both streams this fragment observes come from it.
     */
    private val filterViewModel: ReviewsFilterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        setupObservers()
        filter_toolbar.setStartIconClickListener {
            filterViewModel.onClickBack()
        }
        filter_toolbar.setEndIconVisible(true)
        filter_toolbar.setEndIconClickListener {
            filterViewModel.onClickConfirm()
        }

        // The digest is added only when the container is empty. After recreation, the restored
        // child screen is kept rather than replaced.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction().replace(R.id.container, ReviewsFilterDigestFragment())
                    .commit()
        }
    }

    private fun setupObservers() {
        filterViewModel.getUiEventLiveData().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ReviewsFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
                is ReviewsFilterUIEvent.NavigateBackOnce -> {
                    // If the back stack has entries, one level is popped and the toolbar goes back
                    // to the top-level title with no back icon. With an empty stack the sheet is
                    // already at its root screen, so back closes it.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        filter_toolbar.setTitle(R.string.filters)
                        filter_toolbar.setStartIconVisible(false)
                    } else {
                        dismiss()
                    }
                }
                is ReviewsFilterUIEvent.DisplayInactiveProfileErrorDialog -> ProfileSupportDialog.showDialog(event.networkName, hostContext)
                is ReviewsFilterUIEvent.ShowDateRangePicker -> {
                    val fragmentManager = hostContext.supportFragmentManager
                    val currentDateRange: DateRange = event.currentRange
                    // With all-time on, the picker's allowed range runs from the AllTime lower
                    // bound to now. Otherwise it covers the last 90 days. For example, if now is T
                    // millis, the lower bound is T minus 7,776,000,000, which is 90 × 86,400,000
                    // ms in UTC.
                    val range: DateRange = if (event.isAllTimeOn) {
                        DateRange(TimeRangeFilter.AllTime().dateRange.getLowerBound(), DateTime.now(DateTimeZone.UTC).millis)
                    } else {
                        DateRange(DateTime.now(DateTimeZone.UTC).minusDays(90).millis, DateTime.now(DateTimeZone.UTC).millis)
                    }
                    // The picker opens preset to the event's current range. A chosen range is
                    // passed back through setCustomDateRange.
                    if (fragmentManager.findFragmentByTag(TAG_DATE_PICKER) == null) {
                        datePickerFactory.getEngagementDatePicker(currentDateRange, range) { dateRange ->
                            filterViewModel.setCustomDateRange(dateRange)
                        }.show(fragmentManager, TAG_DATE_PICKER)
                    }
                }
            }
        })

        // Tags go to fragManager, not childFragmentManager, so they are not on this sheet's back
        // stack and a back event does not pop them.
        filterViewModel.getSelectedNavItemLiveData().observe(viewLifecycleOwner, Observer { filterMenuItem ->
            if (filterMenuItem is ReviewsFilterNavItem.Tags) {
                // Tags are shown in their own dialog instead of inside this sheet's container
                if (fragManager.findFragmentByTag("reviews_tags_filter_fragment") == null) {
                    ReviewsFilterTagsFragment().show(fragManager, "reviews_tags_filter_fragment")
                }
            } else {
                // Any item not matched below, Digest included, falls back to the digest screen.
                val fragment: InjectableFragment = when (filterMenuItem) {
                    is ReviewsFilterNavItem.SavedView -> ReviewsFilterSavedViewsFragment()
                    is ReviewsFilterNavItem.TimeRange -> {
                        ReviewsFilterTimeRangeFragment()
                    }
                    is ReviewsFilterNavItem.Networks -> {
                        ReviewsFilterNetworksFragment()
                    }
                    is ReviewsFilterNavItem.Ratings -> {
                        ReviewsFilterRatingsFragment()
                    }
                    else -> {
                        ReviewsFilterDigestFragment()
                    }
                }
                // Every screen except the digest gets a back icon, because those screens sit on
                // the back stack.
                if (filterMenuItem !is ReviewsFilterNavItem.Digest) {
                    filter_toolbar.setStartIcon(R.drawable.fa_5_mobile_24_px_back)
                } else {
                    filter_toolbar.setStartIconVisible(false)
                }
                filter_toolbar.setTitle(filterMenuItem.titleResId)
                // Each non-tag selection not already on screen is pushed onto the child back stack
                // so NavigateBackOnce can pop it.
                if (childFragmentManager.findFragmentById(R.id.container)?.javaClass != fragment.javaClass) {
                    // Screens are compared by class, so tapping the screen already shown pushes
                    // nothing. The new instance made above is then simply dropped.
                    childFragmentManager.addOnBackStackWithAnimations({ beginTransaction ->
                        beginTransaction.replace(R.id.container, fragment)
                                .addToBackStack(null)
                    }, "")
                }
            }
        })
    }

    companion object {
        /**
         * A fixed tag string attached to this fragment's type.
         */
        const val TAG = "reviews_filter_fragment"
    }
}
