/*
 * Hosts the reviews list as Compose content drawn from the view model's flows, and turns the view
 * model's UI events into sheets, activities, snackbars and bulk-selection changes. onCreateView
 * collects five view-model flows into state and passes it to ReviewsListContent. onViewCreated
 * wires two LiveData event streams through EventObserver and two coroutine listeners that run
 * while the fragment is STARTED. Bulk mode is tracked by actionMode being non-null, and the
 * tag-result listener uses that to choose between tagging every selected review and updating the
 * tags of a single review.
 */
package com.nordetia.android.reviews.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.extensions.requireContentView
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.reviews.filter.view.ReviewsFilterBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.ReviewsRecentSearchFragment
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment
import com.nordetia.android.legacy.reviews.views.header.SearchResultState
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.reviews.ReviewDetailsNavHostActivity
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReviewsListFragment : Hilt_ReviewsListFragment() {
    /**
     * isBulkModeEnabled treats any non-null value as bulk mode; the snackbar handler finishes it
     * after showing a message.
     */
    var actionMode: ActionMode? = null
    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    internal val reviewsListViewModel: ReviewsListViewModel by viewModels()

    /**
     * This one callback instance, built with this fragment, is passed to toggleActionMode each
     * time bulk mode is switched on.
     */
    internal val actionModeCallback = ReviewsListActionModeCallback(this)

    /**
     * The title is the runtime class's simple name.
     */
    override fun getScreenTitle(): String = this.javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        // Each flow below gets an initial value so the first composition has data before any
        // emission: null query, SearchResultState.None, an empty selection and bulk mode off.
        val pagedReviews = reviewsListViewModel.pagedReviewsUiState.collectAsLazyPagingItems()
        val searchQueryState = reviewsListViewModel.searchQueryFlow.collectAsStateWithLifecycle(initialValue = null)
        val searchResultState =
            reviewsListViewModel.searchResultStateFlow.collectAsStateWithLifecycle(initialValue = SearchResultState.None)
        val selectedReviewMessageIds =
            reviewsListViewModel.bulkSelectedMessageIds.collectAsStateWithLifecycle(initialValue = emptySet())
        val isBulkMode = reviewsListViewModel.isBulkModeEnabled.collectAsStateWithLifecycle(initialValue = false)

        SproutTheme {
            // State holders are passed rather than their values, so ReviewsListContent reads them
            // and recomposes on change.
            ReviewsListContent(
                pagedReviews,
                searchQueryState,
                searchResultState,
                selectedReviewMessageIds,
                isBulkMode
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners bind to viewLifecycleOwner, which exists only once the view has been created,
        // so they are registered here rather than in onCreate.
        setupEventListeners()
        reviewsListViewModel.emitScreenViewEvent()
    }

    private fun setupEventListeners() {
        // The host activity's fragment manager is used, not this fragment's child manager; a host
        // that is not an AppCompatActivity makes this cast throw.
        val supportFragmentManager = (requireActivity() as AppCompatActivity).supportFragmentManager

        reviewsListViewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { uiEvent ->
                when (uiEvent) {
                    is UtilityBarUIEvent.ShowReviewsFilterSheet -> {
                        // The tag lookup keeps a repeated event from stacking a second filter
                        // sheet over the first.
                        if (supportFragmentManager.findFragmentByTag("reviews_filter_fragment") == null) {
                            val filterSheet = ReviewsFilterBottomSheetFragment()
                            filterSheet.show(supportFragmentManager, "reviews_filter_fragment")
                        }
                    }

                    is UtilityBarUIEvent.DismissReviewsFilterSheet -> {
                        val reviewsFilterFragment =
                            supportFragmentManager.findFragmentByTag("reviews_filter_fragment")
                        reviewsFilterFragment?.let {
                            // commit() schedules the removal rather than running it at once; if no
                            // sheet carries the tag, nothing happens.
                            supportFragmentManager.beginTransaction().remove(it).commit()
                        }
                    }

                    is UtilityBarUIEvent.ShowTimeRangeFilterSheet -> {
                        if (supportFragmentManager.findFragmentByTag("reviews_filter_time_range_fragment") == null) {
                            val filterTimeSheet = ReviewsFilterTimeRangeBottomSheetFragment()
                            filterTimeSheet.show(
                                supportFragmentManager,
                                "reviews_filter_time_range_fragment"
                            )
                        }
                    }

                    is UtilityBarUIEvent.ShowRecentSearchFragment -> {
                        // The instance is built before the check and dropped if a fragment with
                        // this tag already exists.
                        val fragment = ReviewsRecentSearchFragment()
                        if (supportFragmentManager.findFragmentByTag("reviews_recent_search_fragment") == null) {
                            // Replaces whatever is in the activity's fragment_container; no
                            // back-stack entry is added.
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, fragment, "reviews_recent_search_fragment")
                                .commit()
                        }
                    }

                    is UtilityBarUIEvent.BulkSelectReviews -> {
                        // Action mode is switched on first, then the long-click handler runs with
                        // no guid, unlike the per-message event below.
                        reviewsListViewModel.toggleActionMode(true, actionModeCallback)
                        reviewsListViewModel.onReviewLongClicked()
                    }
                    else -> Unit
                }

            }
        )

        // Second event stream: engagement events for opening, selecting, tagging and reporting on
        // reviews.
        reviewsListViewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is EngagementUIEvent.NotifyDataSetChanged, is EngagementUIEvent.ScrollToTop -> {
                        // Do nothing
                    }

                    is EngagementUIEvent.OpenEngagementDetailView -> {
                        val context = requireActivity()
                        val launchIntent =
                            EngagementDetailActivity.getLauncherIntent(
                                context,
                                event.message,
                                false,
                                "Reviews"
                            )
                        // The detail screen gets the message with the flag false and the source
                        // label "Reviews".
                        startActivity(launchIntent)
                    }

                    is EngagementUIEvent.ActivateEngagementBulkModeForMessage -> {
                        reviewsListViewModel.toggleActionMode(true, actionModeCallback)
                        // Passing the message guid lets the view model start bulk selection from
                        // that specific review.
                        reviewsListViewModel.onReviewLongClicked(
                            event.message.guid
                        )
                    }

                    is EngagementUIEvent.ActivateEngagementBulkMode -> {
                        reviewsListViewModel.toggleActionMode(true, actionModeCallback)
                        reviewsListViewModel.onReviewLongClicked()
                    }

                    is EngagementUIEvent.OpenTagsBulkSelect -> {
                        // Shown on parentFragmentManager, the same manager that
                        // setFragmentResultListener registers on, where the "selectTags" result is
                        // awaited.
                        TaggingBottomSheetDialogFragment.showFragment(
                            parentFragmentManager,
                            option = TaggingOption.Apply
                        )
                    }

                    is EngagementUIEvent.ShowSnackbarMessage -> {
                        val count = event.count
                        // With a count the resource is formatted with it, for example a format
                        // string taking one integer and count 3 gives a message containing 3;
                        // without a count the plain string is used.
                        val inflatedMessage = if (count != null) {
                            requireActivity().resources.getString(
                                event.stringResId,
                                count
                            ) ?: requireActivity().resources.getString(
                                event.stringResId
                            )
                        } else {
                            requireActivity().resources.getString(
                                event.stringResId
                            )
                        }

                        SproutSnackbar.showWithFallback(requireActivity(), inflatedMessage)
                        // Ending the action mode leaves bulk mode after the message; the safe call
                        // makes this a no-op when no action mode is active.
                        actionMode?.finish()
                    }
                    else -> Unit
                }
            }
        )

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block when the fragment drops below STARTED and runs
            // it again on each return to STARTED, so these listeners start fresh every time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchEventListeners(this@ReviewsListFragment)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The tagging listeners get the activity's fragment manager rather than this
                // fragment's parent manager.
                launchEventListenersForTaggingOptions(
                    this@ReviewsListFragment,
                    supportFragmentManager
                )
            }
        }
    }

    internal fun setUpFragmentResultListener() {
        // Handles the tagging result: in bulk mode only the selected ids are sent, as a list;
        // otherwise selected and initial ids become sets and need a guid.
        setFragmentResultListener("selectTags") { _, result ->
            val selectedIds = result.getIntArray("selectedIds")
            val initialTagIds = result.getIntArray("initialSelectedIds")
            val guid = result.getString("guid")

            if (isBulkModeEnabled()) {
                selectedIds?.toList()?.let {
                    reviewsListViewModel.bulkTag(it)
                }
            } else {
                // Missing arrays become empty sets, e.g. selected [1, 2] and initial [2, 5] give
                // {1, 2} and {2, 5}, so the view model can compare old and new tags.
                val newTagIds = selectedIds?.toSet() ?: emptySet()
                val initialTagIdSet = initialTagIds?.toSet() ?: emptySet()
                // Without a guid there is no single review to update, so the result is ignored.
                if (guid != null) {
                    reviewsListViewModel.onTagIdsSet(newTagIds, initialTagIdSet, guid)
                }
            }
        }
    }

    /**
     * Reads the fragment's own action mode, not the view model's isBulkModeEnabled flow.
     */
    private fun isBulkModeEnabled(): Boolean = actionMode != null

    internal fun launchReviewDetailsActivity(
        reviewDetailsMessageGuid: String,
        reviewDetailsActionURL: String,
        reviewDetailsNetworkNameRes: Int,
        isReplying: Boolean = false
    ) {
        // requireContext throws if the fragment is not attached when this is called.
        val context = requireContext()
        startActivity(
            ReviewDetailsNavHostActivity.getNavigationIntent(
                context,
                reviewDetailsMessageGuid,
                reviewDetailsActionURL,
                reviewDetailsNetworkNameRes,
                isReplying
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the detail activities started above, so
        // the list is reloaded each time.
        reviewsListViewModel.refreshReviewList()
    }

    companion object {
        const val TAG = "reviews_fragment"
    }
}
