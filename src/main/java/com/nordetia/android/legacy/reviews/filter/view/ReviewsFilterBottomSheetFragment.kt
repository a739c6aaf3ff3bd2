/*
 * Shows a filter sheet for reviews that displays one filter page at a time in a child container,
 * driven by ReviewsFilterViewModel. Toolbar back and confirm clicks go to the view model. The view
 * model answers through two LiveData streams. selectedNavItem chooses the page fragment and sets
 * the toolbar title and start icon. uiEvent handles going back, dismissing, the inactive-profile
 * dialog and the date range picker. Tags open as a separate dialog whose result comes back through
 * the "selectTags" fragment result.
 */
package com.nordetia.android.legacy.reviews.filter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FilterBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.time.DatePickerFactory
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.reviews.filter.view.digest.ReviewsFilterDigestFragment
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksFragment
import com.nordetia.android.legacy.reviews.filter.view.ratings.ReviewsFilterRatingsFragment
import com.nordetia.android.legacy.reviews.filter.view.reviewsview.ReviewsFilterSavedViewsFragment
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeFragment
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterNavItem
import com.nordetia.android.legacy.reviews.filter.view.uievent.ReviewsFilterUIEvent
import com.nordetia.android.legacy.reviews.filter.viewmodel.ReviewsFilterViewModel
import com.nordetia.android.legacy.util.ProfileSupportDialog
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Used both to show the date picker on the activity's fragment manager and to look it up, so a
 * second picker is not opened while one is already showing.
 */
private const val TAG_DATE_PICKER = "tag_date_picker"

@AndroidEntryPoint
class ReviewsFilterBottomSheetFragment : Hilt_ReviewsFilterBottomSheetFragment() {
    /**
     * Set only between onCreateView and onDestroyView. Reading binding outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private var _binding: FilterBottomSheetFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val filterViewModel: ReviewsFilterViewModel by viewModels()

    /**
     * Filled in by Hilt field injection, so it is usable once the fragment is attached.
     */
    @Inject lateinit var datePickerFactory: DatePickerFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FilterBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs on every view creation, so the listeners and observers are bound to the current binding
     * and viewLifecycleOwner rather than a destroyed one.
     */
    private fun setup() {
        setupObservers()

        binding.filterToolbar.setStartIconClickListener { filterViewModel.onClickBack() }
        binding.filterToolbar.setEndIconVisible(true)
        binding.filterToolbar.setEndIconClickListener { filterViewModel.onClickConfirm() }

        // The digest page is added without addToBackStack, so it is the root page that
        // NavigateBackOnce falls back to and never pops.
        // A page restored after view recreation stays in place.
        with(childFragmentManager) {
            if (findFragmentById(R.id.container) == null) {
                beginTransaction().replace(R.id.container, ReviewsFilterDigestFragment()).commit()
            }
        }
    }

    private fun setupObservers() {
        filterViewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ReviewsFilterUIEvent.DismissFilter -> {
                        dismiss()
                    }
                    is ReviewsFilterUIEvent.NavigateToPage -> {}
                    is ReviewsFilterUIEvent.NavigateBackOnce -> {
                        with(childFragmentManager) {
                            // A count above zero means a sub-page was pushed, and popping reveals
                            // the page beneath it. The toolbar is then set to the Filters title
                            // with the start icon hidden. At zero only the root digest page is on
                            // screen, so going back closes the whole sheet.
                            if (backStackEntryCount > 0) {
                                popBackStack()
                                binding.filterToolbar.setTitle(R.string.filters)
                                binding.filterToolbar.setStartIconVisible(false)
                            } else {
                                dismiss()
                            }
                        }
                    }
                    is ReviewsFilterUIEvent.DisplayInactiveProfileErrorDialog -> {
                        ProfileSupportDialog.showDialog(event.networkName, requireActivity())
                    }
                    is ReviewsFilterUIEvent.ShowDateRangePicker -> {
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        val currentRange = event.currentRange
                        // The picker is limited to dates from the all-time lower bound up to the
                        // current instant in UTC milliseconds. currentRange preselects the user's
                        // existing choice.
                        val range = DateRange(
                            TimeRangeFilter.AllTime().dateRange.lowerBound,
                            DateTime(DateTimeZone.UTC).millis
                        )


                        val filterFragment = supportFragmentManager.findFragmentByTag(
                            TAG_DATE_PICKER
                        )
                        // Ignoring the event while a picker tagged TAG_DATE_PICKER exists prevents
                        // stacked pickers, for example on a double tap. The chosen range goes back
                        // to the view model through the callback.
                        if (filterFragment == null) {
                            datePickerFactory.getEngagementDatePicker(currentRange, range) {
                                filterViewModel.setCustomDateRange(it)
                            }
                                .show(supportFragmentManager, TAG_DATE_PICKER)
                        }
                    }
                }
            }
        )

        filterViewModel.selectedNavItemLiveData.observe(
            viewLifecycleOwner,
            { selectedNavItem ->
                if (selectedNavItem is ReviewsFilterNavItem.Tags) {
                    // Registered on each Tags selection. The framework keeps one listener per key,
                    // so a repeat registration replaces the old one rather than adding a second.
                    setFragmentResultListener("selectTags") { _, bundle ->
                        val selectedTagIds = bundle.getIntArray("selectedIds")
                        // Absent boolean keys read as false. A bundle without "selectedIds" gives
                        // null, and the whole result is then ignored.
                        val matchAll = bundle.getBoolean("matchAll")
                        val showUntaggedMessages = bundle.getBoolean("showUntaggedMessages")
                        val dialogSaved = bundle.getBoolean("dialogSaved")
                        if (selectedTagIds != null) {
                            filterViewModel.updateTagFilterOptions(
                                selectedTagIds.toSet(),
                                matchAll,
                                showUntaggedMessages,
                                dialogSaved
                            )
                        }
                    }

                    // Tags open as a separate dialog on the parent fragment manager rather than
                    // replacing the child container, so the toolbar title and back stack stay as
                    // they were. A tagging sheet restored after recreation stays; the replayed
                    // item shows no second one.
                    if (parentFragmentManager.fragments.none { it is TaggingBottomSheetDialogFragment }) {
                        // Preselection comes from the nav item. For example, enabled tags with ids
                        // 3 and 7 open the sheet with {3, 7} checked, together with the item's
                        // matchAll and showUntagged flags.
                        TaggingBottomSheetDialogFragment.showFragment(
                            parentFragmentManager,
                            selectedTagIds = selectedNavItem.enabledTags.map { it.id }.toSet(),
                            option = TaggingOption.Filter,
                            matchAllTags = selectedNavItem.matchAll,
                            showUntaggedMessages = selectedNavItem.showUntagged
                        )
                    }
                } else {
                    // A fresh instance is built on every emission. It is only added if the class
                    // check below finds a different page showing.
                    val fragment = when (selectedNavItem) {
                        is ReviewsFilterNavItem.Digest -> ReviewsFilterDigestFragment()
                        is ReviewsFilterNavItem.SavedView -> ReviewsFilterSavedViewsFragment()
                        is ReviewsFilterNavItem.TimeRange -> ReviewsFilterTimeRangeFragment()
                        is ReviewsFilterNavItem.Networks -> ReviewsFilterNetworksFragment()
                        is ReviewsFilterNavItem.Ratings -> ReviewsFilterRatingsFragment()
                        is ReviewsFilterNavItem.SortOrder -> ReviewsFilterSortByBottomSheetFragment()
                        // ReviewsFilterNavItem.Tags will never be selected here, handled above.
                        else -> ReviewsFilterDigestFragment()
                    }

                    // Every page except the digest gets a back arrow as its start icon. On the
                    // digest the start icon is hidden, since it is the top level.
                    if (selectedNavItem !is ReviewsFilterNavItem.Digest) {
                        binding.filterToolbar.setStartIcon(R.drawable.ic_arrow_left)
                    } else {
                        binding.filterToolbar.setStartIconVisible(false)
                    }

                    // The title always follows the selected nav item, including when the page
                    // itself is not replaced because it is already showing.
                    binding.filterToolbar.setTitle(selectedNavItem.titleResId)

                    with(childFragmentManager) {
                        // Each sub-page not already on screen (e.g. restored and replayed after
                        // view recreation) is pushed onto the child back stack so NavigateBackOnce
                        // can pop it; the digest is pushed too when selected here, so back from it
                        // returns to the previous page.
                        if (findFragmentById(R.id.container)?.javaClass != fragment.javaClass) {
                            // The lambda supplies the replace and addToBackStack steps to the
                            // shared helper, which runs them as one transaction.
                            addOnBackStackWithAnimations({
                                replace(R.id.container, fragment)
                                    .addToBackStack(null)
                            }, tag = "")
                        }
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Declared on the companion so other classes can name this fragment's tag without holding
         * an instance.
         */
        const val TAG = "reviews_filter_fragment"
    }
}
