/*
 * Shows the reviews message stream in a RecyclerView with swipe-to-refresh, connecting injected
 * adapters, decorations and a scroll listener to ReviewsViewModel LiveData. onViewCreated builds
 * the cell scroll listener first, then registers event observers, adapter callbacks, list setup
 * and the one-time focus pass, in that order. Three adapters share one RecyclerView through a
 * ConcatAdapter: empty state, options bar, then messages. Bulk selection runs through an
 * ActionMode whose instance is kept in actionMode, and a non-null value is what the tag callbacks
 * treat as bulk mode being on.
 */
package com.nordetia.android.reviews.views

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.itemdecorator.OptionalDividerItemDecoration
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.Status
import com.nordetia.android.common.views.LayoutManagerExtensions
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment
import com.nordetia.android.reviews.viewmodel.ReviewsViewModel
import com.nordetia.android.reviews.views.emptystate.recyclerview.ReviewsEmptyStateAdapter
import com.nordetia.android.reviews.views.header.recyclerview.ResultsDigestAdapter
import com.nordetia.android.reviews.views.recyclerview.ReviewsMessageAdapter
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import javax.inject.Inject

/**
 * As a TaggableView it receives tag changes through two onTagsUpdated overloads, and both branch
 * on whether an action mode is currently open.
 */
class ReviewsFragment : InjectableFragment(), TaggableView{

    @Inject
    lateinit var reviewsMessageAdapter: ReviewsMessageAdapter

    @Inject
    lateinit var optionsBarAdapter: ResultsDigestAdapter

    @Inject
    lateinit var emptyStateAdapter: ReviewsEmptyStateAdapter

    @Inject
    lateinit var footerItemDecorator: MessageStreamFooterItemDecorator

    /**
     * One instance is shared by the RecyclerView, the cell scroll listener, the focus pass and
     * scroll-to-top handling, so scroll positions read or set anywhere refer to the same list.
     */
    @Inject
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Cast to AppCompatActivity in setupEventListeners and setupInlineActionEventListeners, so any
     * other host would throw ClassCastException there.
     */
    @Inject
    lateinit var hostActivity: Activity

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Holds the global-data subscription added in setupAdapter; onDestroyView disposes it together
     * with the view.
     */
    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var itemDividerDecoration: OptionalDividerItemDecoration

    /**
     * Assigned in onViewCreated before setupMessageCellScrollListener reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var messageCellScrollListener: InboxMessageCellScrollListener

    private val reviewsViewModel: ReviewsViewModel by bindViewModel()

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode, so it is non-null only while
     * the bulk action bar is showing.
     */
    var actionMode : ActionMode? = null

    override val layoutResourceId: Int = R.layout.reviews_fragment

    override val screenTitle: String
        get() = this::class.java.simpleName

    override fun useButterKnife(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trailing lambda maps its argument to a message and returns null while the adapter is
        // empty, so the listener gets no message before data arrives.
        messageCellScrollListener = InboxMessageCellScrollListener(
            layoutManager = layoutManager,
            recyclerView = requireView().findViewById(
                R.id.recycler_view
            ),
            exoPlayerFactory = exoPlayerFactory,
            prefs = reviewsViewModel.prefs,
        ) {
            if (reviewsMessageAdapter.itemCount > 0) {
                reviewsMessageAdapter.getMessage(it)
            } else null
        }

        // Runs after messageCellScrollListener is assigned, because setupMessageCellScrollListener
        // reads it and setupLists hands the configured adapters to the RecyclerView.
        setupEventListeners()
        setupAdapter()
        setupInlineActionEventListeners()
        setupLists()
        setupMessageCellScrollListener()

        reviewsViewModel.emitScreenViewEvent()
    }

    private fun setupAdapter() {
        val imageLoader = imageLoaderFactory.from(this)
        reviewsMessageAdapter.apply {
            setImageLoader(imageLoader)

            setOnItemClicked { message ->
                reviewsViewModel.onMessageClicked(message)
            }

            setOnItemLongClicked(reviewsViewModel::onMessageLongClicked)

            // Jumps to position 0 when items are added at the top, so new reviews show up instead
            // of loading above the visible area.
            setOnListAddedToTop {
                layoutManager.scrollToPosition(0)
            }

            setMessageBulkSelected(reviewsViewModel::onMessageBulkSelected)

            setOnBulkModeStarted(reviewsViewModel::onBulkModeStarted)
        }.also { messageAdapter ->
            disposableManager.add(
                messageAdapter.subscribeToGlobalData(
                    reviewsViewModel.globalDataRepository.globalDataObservable())
            )
        }

        optionsBarAdapter.setOnClickSortOrder { showSortByModalSheet() }
        optionsBarAdapter.setOnClickBulkModeToggle(reviewsViewModel::onClickBulkModeToggle)
        optionsBarAdapter.setOnClickSearchCTA(reviewsViewModel::onClickSearchCTA)

        emptyStateAdapter.setOnClickCTA(reviewsViewModel::onClickEmptyStateCTA)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops subscriptions tied to this view before the next onViewCreated adds new ones.
        disposableManager.disposeAndDiscard()
        // The injected LinearLayoutManager can outlive the view, and RecyclerView refuses a
        // LayoutManager already attached elsewhere, so it is detached here for a recreated view to
        // reuse it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = null
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionMode = mode
            mode?.menuInflater?.inflate(R.menu.bulk_mode_menu, menu)

            // Shows or hides the complete and tag items as bulk permissions change, for as long as
            // the view lifecycle is active.
            reviewsViewModel.bulkPermissionsLiveData.observe(viewLifecycleOwner, Observer { permissions ->
                menu?.findItem(R.id.bulk_complete)?.isVisible = permissions.canComplete
                menu?.findItem(R.id.bulk_tag)?.isVisible = permissions.canTag
            })

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // The title is the selected-message count, with 0 shown when the LiveData has no value
            // yet.
            val numCheckedItems = reviewsViewModel.numSelectedMessagesLiveData.value ?: 0
            mode?.title = "$numCheckedItems"

            if (reviewsViewModel.canBulkComplete()) {
                // Drawable alpha runs 0 to 255: 0xFF draws the icon fully opaque, 0x66 (102) draws
                // it dimmed to about 40% when the action is not allowed.
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 0xFF
            } else {
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 0x66
            }

            if (reviewsViewModel.canBulkTag()) {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 0xFF
            } else {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 0x66
            }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                R.id.bulk_complete -> {
                    // Completes only when allowed; finishing the mode then runs
                    // onDestroyActionMode, which turns bulk mode off.
                    if (reviewsViewModel.canBulkComplete()) {
                        reviewsViewModel.bulkComplete()

                        mode?.finish()
                    }
                }
                R.id.bulk_tag -> {
                    if (reviewsViewModel.canBulkTag()) {
                        // The mode stays open here; the chosen tags come back through
                        // onTagsUpdated, and handleBulkTags finishes the mode.
                        reviewsViewModel.openTags()
                    }
                }
                else -> return false
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Keeps the view model's bulk state in step when the bar is closed by the user or by
            // finish() calls elsewhere.
            reviewsViewModel.disableBulkMode()
            actionMode?.finish()
            // Clearing the field makes isBulkModeEnabled return false for any later tag callbacks.
            actionMode = null
        }
    }

    private fun setupEventListeners() {
        val supportFragmentManager = (hostActivity as AppCompatActivity).supportFragmentManager

        reviewsViewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each utility-bar event opens its own UI through the host activity's support
                // fragment manager.
                it.handle(supportFragmentManager)
            }
        )

        reviewsViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EngagementUIEvent.NotifyDataSetChanged -> {
                    reviewsMessageAdapter.notifyDataSetChanged()
                }
                is EngagementUIEvent.ScrollToTop -> {
                    // Stops any fling first so the ongoing scroll cannot carry the list away from
                    // position 0 after the jump.
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).stopScroll()
                    layoutManager.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    val intent = EngagementDetailActivity.getLauncherIntent(
                        hostActivity,
                        it.message,
                        false
                    )
                    // Tells the detail screen which section launched it.
                    intent.putExtra("analytics_section", "Reviews")
                    startActivity(intent)
                }
                is EngagementUIEvent.ActivateEngagementBulkModeForMessage -> {
                    // The view model starts the action mode with this callback, and that sets
                    // actionMode in onCreateActionMode before bulk mode is enabled.
                    reviewsViewModel.toggleActionMode(true, actionModeCallback)
                    reviewsViewModel.enableBulkMode(it.message)
                }
                is EngagementUIEvent.ActivateEngagementBulkMode -> {
                    reviewsViewModel.toggleActionMode(true, actionModeCallback)
                    reviewsViewModel.enableBulkMode()
                }
                is EngagementUIEvent.OpenTagsList2 -> {
                    // The tag lookup keeps a second sheet from opening while one is already shown.
                    if (fragmentManager?.findFragmentByTag("tag_selection_fragment") == null) {
                        TagSelectionBottomSheetFragment.getInstance(
                            it.messageIds,
                            20
                        ).show(
                            requireFragmentManager(), "tag_selection_fragment"
                        )
                    }
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    with (it) {
                        val message =
                            if (count != null) {
                                hostActivity.resources.getString(stringResId, count)
                            } else {
                                hostActivity.resources.getString(stringResId)
                            }
                        SproutSnackbar.showWithFallback(
                            hostActivity,
                            message
                        )
                    }
                }
            }
        })

        reviewsViewModel.numSelectedMessagesLiveData.observe(viewLifecycleOwner, Observer {
            // invalidate() re-runs onPrepareActionMode, which refreshes the count title and icon
            // alpha.
            actionMode?.invalidate()
        })

        reviewsViewModel.isBulkModeEnabled.observe(viewLifecycleOwner, Observer {
            reviewsMessageAdapter.apply {
                // Every visible cell must redraw in or out of bulk layout, so the whole adapter is
                // rebound.
                setBulkModeEnabled(it)
            }.also { adapter ->
                adapter.notifyDataSetChanged()
            }
        })

        reviewsViewModel.searchQueryLiveData.observe(viewLifecycleOwner, Observer<SearchQuery?> {
            reviewsMessageAdapter.apply {
                // A null query becomes an empty string before it reaches the adapter.
                setSearchQuery(it?.query ?: "")
            }.also { adapter ->
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupInlineActionEventListeners() {
        reviewsViewModel.reviewsIAEvents.observe(viewLifecycleOwner, Observer {
            // Null events are skipped; other events go to the view model's handler with the host
            // activity.
            it?.let {
                val handler = reviewsViewModel.inlineActionEventUIHandler
                handler.handleEvent(it, hostActivity as AppCompatActivity)
            }
        })
    }

    private fun setupLists() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = this@ReviewsFragment.layoutManager

            // Both predicates always return true, so every item gets the footer offset and the
            // divider.
            footerItemDecorator.setShouldAddOffset { true }
            itemDividerDecoration.setShouldDraw { true }
            addItemDecoration(itemDividerDecoration)
            addItemDecoration(footerItemDecorator)
        }

        reviewsMessageAdapter.apply {
            // With PREVENT_WHEN_EMPTY, saved scroll position is restored only once the adapter has
            // items, not on an empty first pass.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        val colorFilter = ResourceUtil.getColor(hostActivity, R.color.loading_color)
        requireView().findViewById<SwipeRefreshLayout>(R.id.reviews_swipe_refresh).setColorSchemeColors(
            colorFilter
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(false)

        // RUNNING_FIRST_FETCH shows the refresh spinner, SUCCESS and FAILED hide it, and any other
        // status leaves it as it is; the adapter gets every status.
        reviewsViewModel.pagingStatusLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.RUNNING_FIRST_FETCH -> requireView().findViewById<SwipeRefreshLayout>(R.id.reviews_swipe_refresh).isRefreshing =
                    true
                Status.SUCCESS -> requireView().findViewById<SwipeRefreshLayout>(R.id.reviews_swipe_refresh).isRefreshing =
                    false
                Status.FAILED -> {
                    // A failure shows a snackbar only when it carries a message id.
                    it.messageId?.let { messageId ->
                        SproutSnackbar.showWithFallback(
                            hostActivity,
                            messageId
                        )
                    }
                    requireView().findViewById<SwipeRefreshLayout>(R.id.reviews_swipe_refresh).isRefreshing = false
                }
            }
            reviewsMessageAdapter.apply {
                setPagingStatus(it)
            }
        })

        reviewsViewModel.emptyStateLiveData.observe(viewLifecycleOwner, Observer {
            emptyStateAdapter.submitList(it)
        })

        reviewsViewModel.optionsBarViewStateLiveData.observe(viewLifecycleOwner, Observer {
            optionsBarAdapter.submitList(it)
        })

        reviewsViewModel.messagesLiveData.observe(viewLifecycleOwner, Observer {
            reviewsMessageAdapter.submitList(it)
        })

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // ConcatAdapter order sets positions: with one empty-state row and one options row,
            // the first message sits at RecyclerView position 2.
            adapter = ConcatAdapter(emptyStateAdapter, optionsBarAdapter, reviewsMessageAdapter)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.reviews_swipe_refresh).setOnRefreshListener {
            // Pull-to-refresh goes to the view model, and the spinner is then driven by
            // pagingStatusLiveData.
            reviewsViewModel.refresh()
        }
    }

    private fun setupMessageCellScrollListener() {
        // Waits for the first layout that has children, then removes itself, so focus is set once
        // when messages first appear.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (layoutManager.childCount > 0) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver.removeOnGlobalLayoutListener(
                                this
                            )

                        val viewFilter = messageCellScrollListener.viewFilter
                        val onFilteredViewFocused =
                            messageCellScrollListener.onFilteredViewFocused
                        val onFilteredViewOutOfFocus =
                            messageCellScrollListener.onFilteredViewOutOfFocus

                        // Focus the topmost visible message cell and unfocus all others
                        layoutManager.run {
                            // Keeps indices of children that pass the listener's filter; a null
                            // child counts as not passing.
                            val itemsInFocus =
                                (0 until childCount)
                                    .filter { viewFilter(getChildAt(it) ?: return@filter false) }

                            LayoutManagerExtensions.getChildFromDirection(
                                itemsInFocus.map { getChildAt(it) }.toList(),
                                0
                            )
                        }.also { childInFocus ->
                            for (i in 0 until layoutManager.childCount) {
                                layoutManager.getChildAt(i).also {
                                    if (it == childInFocus) onFilteredViewFocused(it) else onFilteredViewOutOfFocus(
                                        it
                                    )
                                }
                            }
                        }

                    }
                }
            })

        // After the first pass, scroll events drive focus through the same listener.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(messageCellScrollListener)
    }

    override fun onTagsUpdated(
        messageId: String,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // In bulk mode only added tags are applied and removedTags is ignored; otherwise the
        // single message is updated with both sets.
        if (isBulkModeEnabled()) {
            handleBulkTags(addedTags)
        } else {
            reviewsViewModel.updateMessageTagsWithApi(messageId, addedTags, removedTags)
        }
    }

    override fun onTagsUpdated(
        messageIds: Collection<String>,
        addedTags: Collection<Tag>,
        removedTags: Collection<Tag>
    ) {
        // Outside bulk mode, updates for several messages are ignored here.
        if (isBulkModeEnabled()) {
            handleBulkTags(addedTags)
        }
    }

    private fun handleBulkTags(addedTags: Collection<Tag>) {
        // An empty selection skips bulkTag, yet the action mode still finishes.
        if (addedTags.isNotEmpty()) {
            reviewsViewModel.bulkTag(addedTags)
        }
        actionMode?.finish()
    }

    private fun isBulkModeEnabled(): Boolean {
        return actionMode != null
    }

    private fun showSortByModalSheet() {
        // Checks by tag so repeated sort clicks do not stack sheets.
        if (parentFragmentManager.findFragmentByTag("reviews_sort_by_fragment") == null) {
            val sortByFilter = ReviewsFilterSortByBottomSheetFragment()
            sortByFilter.show(parentFragmentManager, "reviews_sort_by_fragment")
        }
    }

    companion object {
        const val TAG = "reviews_fragment"
    }
}
