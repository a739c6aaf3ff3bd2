/*
 * Shows the reviews list in a RecyclerView whose ConcatAdapter chains an empty-state adapter, a
 * results digest adapter and a message adapter, all driven by ReviewsViewModel. onViewCreated sets
 * up LiveData observers that react to view-model events by opening bottom sheets, launching the
 * detail screen, showing snackbars or starting bulk mode. It then wires adapter callbacks, the tag
 * result listener, list decorations and a cell scroll listener. Bulk selection runs through an
 * ActionMode whose callback keeps the live mode in actionMode, and a non-null actionMode is what
 * marks bulk mode when tag results arrive. The view binding only exists between onCreateView and
 * onDestroyView.
 */
package com.nordetia.android.legacy.reviews.views

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.ReviewsFragmentBinding
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.itemdecorator.OptionalDividerItemDecoration
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.reviews.filter.view.ReviewsFilterBottomSheetFragment
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.ReviewsRecentSearchFragment
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeBottomSheetFragment
import com.nordetia.android.legacy.reviews.viewmodel.ReviewsViewModel
import com.nordetia.android.legacy.reviews.views.emptystate.recyclerview.ReviewsEmptyStateAdapter
import com.nordetia.android.legacy.reviews.views.header.recyclerview.ResultViewHolder
import com.nordetia.android.legacy.reviews.views.header.recyclerview.ResultsDigestAdapter
import com.nordetia.android.legacy.reviews.views.recyclerview.ReviewsMessageAdapter
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.emptystate.EmptyStateViewHolder
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment() {

    /**
     * Returns the simple name of the runtime class, so a subclass would report its own name.
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val reviewsViewModel: ReviewsViewModel by viewModels()

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode; isBulkModeEnabled and the
     * snackbar handler read it to tell whether bulk mode is open.
     */
    var actionMode: ActionMode? = null
    @Inject lateinit var emptyStateAdapter: ReviewsEmptyStateAdapter
    @Inject lateinit var exoPlayerFactory: ExoPlayerFactory
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var itemDividerDecoration: OptionalDividerItemDecoration
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var optionsBarAdapter: ResultsDigestAdapter
    @Inject lateinit var reviewsMessageAdapter: ReviewsMessageAdapter
    private val footerItemDecorator = MessageStreamFooterItemDecorator()
    /**
     * Nullable so onDestroyView can release the view; the binding getter throws if it is read
     * before onCreateView or after onDestroyView.
     */
    private var _binding: ReviewsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEventListeners()
        // setupLists attaches the adapters whose callbacks setupAdapter configures here.
        setupAdapter()
        setupInlineActionEventListeners()
        setUpFragmentResultListener()
        setupLists()
        setupMessageCellScrollListener()

        // Runs on every view creation, so it fires again when the fragment returns from the back
        // stack.
        reviewsViewModel.emitScreenViewEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected LinearLayoutManager is reused when the view is recreated, and RecyclerView
        // rejects a layout manager still attached to another RecyclerView, so it is detached here
        // first.
        binding.recyclerView.layoutManager = null
        _binding = null
    }

    private fun setupAdapter() {
        val imageLoader = imageLoaderFactory.from(this)
        reviewsMessageAdapter.apply {
            setImageLoader(imageLoader)
            setOnItemClicked { message, position ->
                reviewsViewModel.onInboxMessageClicked(message)
                // Rebinds the clicked row so it shows any state the view model changed for that
                // message.
                notifyItemChanged(position)
            }
            setOnItemLongClicked(ReviewsFragmentSetupAdapterClosure1x2(reviewsViewModel))
            setOnListAddedToTop {
                // Jumps to the top when items are inserted at the start, so the new items are
                // visible.
                layoutManager.scrollToPosition(0)
            }
            setMessageBulkSelected(ReviewsFragmentSetupAdapterClosure1x4(reviewsViewModel))
            setOnBulkModeStarted(ReviewsFragmentSetupAdapterClosure1x5(reviewsViewModel))
            reviewsViewModel.globalData.observe(viewLifecycleOwner) { data ->
                setGlobalData(data)
            }
        }
        optionsBarAdapter.setOnClickSearchCTA(ReviewsFragmentSetupAdapterClosure2x1(reviewsViewModel))
        emptyStateAdapter.setOnClickCTA(ReviewsFragmentSetupAdapterClosure3(reviewsViewModel))
    }

    private fun setupEventListeners() {
        val activity = requireActivity() as AppCompatActivity
        val fm = activity.supportFragmentManager

        reviewsViewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is UtilityBarUIEvent.ShowReviewsFilterSheet -> {
                    // The tag lookup keeps a repeated event from stacking a second copy of the
                    // sheet.
                    val fragment = fm.findFragmentByTag("reviews_filter_fragment")
                    if (fragment == null) {
                        ReviewsFilterBottomSheetFragment().show(fm, "reviews_filter_fragment")
                    }
                }
                is UtilityBarUIEvent.DismissReviewsFilterSheet -> {
                    val fragment = fm.findFragmentByTag("reviews_filter_fragment")
                    if (fragment != null) {
                        // Removes the sheet only if it is currently added under its tag; a missing
                        // sheet is ignored.
                        fm.beginTransaction().remove(fragment).commit()
                    }
                }
                is UtilityBarUIEvent.ShowTimeRangeFilterSheet -> {
                    val fragment = fm.findFragmentByTag("reviews_filter_time_range_fragment")
                    if (fragment == null) {
                        ReviewsFilterTimeRangeBottomSheetFragment().show(fm, "reviews_filter_time_range_fragment")
                    }
                }
                is UtilityBarUIEvent.ShowRecentSearchFragment -> {
                    // The instance is created on every event but only added when no fragment with
                    // the tag exists.
                    val fragment = ReviewsRecentSearchFragment()
                    val hasFragment = fm.findFragmentByTag("reviews_recent_search_fragment")
                    if (hasFragment == null) {
                        // replace swaps out whatever the activity holds in fragment_container,
                        // using the activity's fragment manager rather than this fragment's.
                        fm.beginTransaction()
                            .replace(
                                R.id.fragment_container,
                                fragment,
                                "reviews_recent_search_fragment"
                            )
                            .commit()
                    }
                }
                is UtilityBarUIEvent.BulkSelectReviews -> {
                    // Starts the action mode with this fragment's callback, then enables bulk mode
                    // with no message argument; the message-specific event below passes its
                    // message instead.
                    reviewsViewModel.toggleActionMode(true, actionModeCallback)
                    reviewsViewModel.enableBulkMode()
                }
            }
        })

        reviewsViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EngagementUIEvent.NotifyDataSetChanged -> {
                    reviewsMessageAdapter.notifyDataSetChanged()
                }
                is EngagementUIEvent.ScrollToTop -> {
                    // Stopping any running fling first keeps it from carrying the list away from
                    // position 0 after the jump.
                    binding.recyclerView.stopScroll()
                    layoutManager.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    startActivity(
                        EngagementDetailActivity.getLauncherIntent(
                            requireActivity(),
                            it.message,
                            false,
                            "Reviews"
                        )
                    )
                }
                is EngagementUIEvent.ActivateEngagementBulkModeForMessage -> {
                    reviewsViewModel.toggleActionMode(true, actionModeCallback)
                    reviewsViewModel.enableBulkMode(it.message)
                }
                is EngagementUIEvent.ActivateEngagementBulkMode -> {
                    reviewsViewModel.toggleActionMode(true, actionModeCallback)
                    reviewsViewModel.enableBulkMode()
                }
                is EngagementUIEvent.OpenTagsList -> {
                    TaggingBottomSheetDialogFragment.showFragment(parentFragmentManager,  optionType = TaggingOption.Apply)
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    // With a count the string is formatted with it as the argument, for example
                    // getString(id, 3); with a null count the plain string is used.
                    val message = it.count?.let { count ->
                        requireActivity().resources.getString(
                            it.stringResId,
                            count
                        )
                    } ?: requireActivity().resources.getString(it.stringResId)
                    SproutSnackbar.showWithFallback(requireActivity(), message)
                    // Finishing the mode runs onDestroyActionMode, which turns bulk mode off after
                    // the result is shown.
                    actionMode?.finish()
                }
                else -> {
                    // No Op
                }
            }
        })

        reviewsViewModel.numSelectedMessagesLiveData.observe(viewLifecycleOwner, {
            // invalidate makes the action mode call onPrepareActionMode, which rewrites the
            // selected count in the title and the icon alphas.
            actionMode?.invalidate()
        })

        reviewsViewModel.isBulkModeEnabled().observe(viewLifecycleOwner, { isEnabled ->
            reviewsMessageAdapter.setBulkModeEnabled(isEnabled)
            // Every bulk toggle rebinds the whole list so each row picks up the new mode.
            reviewsMessageAdapter.notifyDataSetChanged()
        })
        
        reviewsViewModel.searchQueryLiveData.observe(viewLifecycleOwner, { searchQuery ->
            reviewsMessageAdapter.setSearchQuery(searchQuery?.query ?: "")
            reviewsMessageAdapter.notifyDataSetChanged()
        } )
    }

    private fun setUpFragmentResultListener() {
        // In bulk mode only selectedIds are used, and a missing array skips the update. Otherwise
        // the result applies to one message and needs a guid: a null guid drops the result, while
        // missing id arrays become empty sets.
        setFragmentResultListener("selectTags") { _, bundle ->
            val result = bundle.getIntArray("selectedIds")
            val prevSelectedTags = bundle.getIntArray("initialSelectedIds")
            val guid = bundle.getString("guid")
            if(isBulkModeEnabled()) {
                result?.toSet()?.let { result -> reviewsViewModel.onBulkUpdate(result) }
            } else {
                guid?.let {
                    reviewsViewModel.onTagIdsSet(result?.toSet() ?: setOf(), prevSelectedTags?.toSet() ?: setOf(), it)
                }
            }
        }
    }

    private fun setupInlineActionEventListeners() {
        reviewsViewModel.reviewsIAEvents.observe(viewLifecycleOwner, {
            it?.let { event ->
                if (event is InlineActionEvent.OpenMessageTags) {
                    // setFragmentResultListener replaces any earlier listener for the same key, so
                    // registering again here still leaves only one listener.
                    setUpFragmentResultListener()
                }
                reviewsViewModel.inlineActionEventUIHandler.handleEvent(
                    event,
                    requireActivity() as AppCompatActivity
                )
            }
        })
    }

    private fun setupLists() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.apply {
            // The footer offset is skipped for ResultViewHolder rows, and dividers are not drawn
            // under empty-state rows.
            footerItemDecorator.setShouldAddOffset { it !is ResultViewHolder }
            itemDividerDecoration.setShouldDraw { it !is EmptyStateViewHolder }
            addItemDecoration(itemDividerDecoration)
            addItemDecoration(footerItemDecorator)
        }

        reviewsMessageAdapter.apply {
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY // restore scroll state only once the adapter has items
        }

        // A one-color array spread into the vararg, so the refresh spinner uses a single color.
        val resId = intArrayOf(ResourceUtil.getColor(requireActivity(), R.color.loading_color))
        binding.reviewsSwipeRefresh.setColorSchemeColors(*resId)

        binding.recyclerView.setHasFixedSize(false)

        // repeatOnLifecycle runs the closure each time the view reaches STARTED and cancels it
        // when the view drops below STARTED; the enclosing launch is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ReviewsFragmentSetupListsClosure3x1(this@ReviewsFragment)
            )
        }
        // Positions run through the empty-state items first, then the digest, then the messages.
        binding.recyclerView.adapter = ConcatAdapter(emptyStateAdapter, optionsBarAdapter, reviewsMessageAdapter)
        binding.reviewsSwipeRefresh.setOnRefreshListener {
            // A pull gesture only asks the message adapter to refresh.
            reviewsMessageAdapter.refresh()
        }
    }

    private fun setupMessageCellScrollListener() {
        binding.recyclerView.addOnScrollListener(
            InboxMessageCellScrollListener(
                binding.recyclerView,
                exoPlayerFactory,
                reviewsViewModel.prefs
            ) { position ->
                if (reviewsMessageAdapter.itemCount > 0) {
                    reviewsMessageAdapter.getMessage(position)
                } else {
                    null
                }
            }
        )
    }

    // BULK MODE ACTIONS
    private fun isBulkModeEnabled(): Boolean {
        // Bulk mode here means an open action mode, not the view model's bulk flag.
        return actionMode != null
    }

    /**
     * Shared by every event that starts bulk mode through toggleActionMode.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionMode = mode
            mode?.menuInflater?.inflate(R.menu.bulk_mode_menu, menu)
            // Menu item visibility follows the permissions: complete is shown when canDismiss is
            // true and tag when canTag is true.
            reviewsViewModel.bulkPermissionsLiveData.observe(viewLifecycleOwner) { permissions ->
                menu?.findItem(R.id.bulk_complete)?.setVisible(permissions.canDismiss)
                menu?.findItem(R.id.bulk_tag)?.setVisible(permissions.canTag)
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The title shows the selected count, or "0" before the LiveData has a value.
            val numItemsSelected = reviewsViewModel.numSelectedMessagesLiveData.value ?: 0
            mode?.title = "$numItemsSelected"

            if(reviewsViewModel.canBulkComplete()) {
                // Alpha 255 draws the icon fully opaque, and 102 out of 255 draws it at 40
                // percent, so actions that are not allowed look dimmed but stay visible.
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 255
            } else {
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 102
            }

            if(reviewsViewModel.canBulkTag()) {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 255
            } else {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 102
            }

            return true
        }

        override fun onActionItemClicked(
            mode: ActionMode?,
            item: MenuItem?
        ): Boolean {
            when (item?.itemId) {
                R.id.bulk_tag -> {
                    // Dimmed items still reach this method, so each action checks its permission
                    // again and otherwise does nothing, while still returning true.
                    if (reviewsViewModel.canBulkTag()) {
                        reviewsViewModel.openTags()
                    }
                }
                R.id.bulk_complete -> {
                    if(reviewsViewModel.canBulkComplete()) {
                        reviewsViewModel.bulkComplete()
                        // Completing ends bulk mode, but tagging leaves the mode open while the
                        // tag sheet is shown.
                        mode?.finish()
                    }
                }
                else -> {
                    // Returning false leaves unknown items for other handlers.
                    return false
                }
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // The view model leaves bulk mode first, and actionMode is then cleared so
            // isBulkModeEnabled reports false for later tag results.
            reviewsViewModel.disableBulkMode()
            actionMode?.finish()
            actionMode = null
        }
    }

    companion object {
        /**
         * Tag string for this fragment, exposed on the companion object so other code can refer to
         * it without an instance.
         */
        const val TAG = "reviews_fragment"
    }
}
