/*
 * Shows the inbox as one scrolling list made of three stacked adapters: the empty state, the
 * results bar and the paged messages. onViewCreated sets things up in a fixed order. It builds the
 * cell scroll listener, subscribes to the view model's event, paging and list LiveData, then
 * attaches the scroll listener. Bulk selection runs through a contextual ActionMode, and the
 * fragment treats a non-null actionMode as bulk mode. Tag picks come back through the TaggableView
 * callbacks. All observers are bound to viewLifecycleOwner, and user actions go back to the view
 * model as plain calls.
 */
package com.nordetia.android.inbox.views

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionEvent
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.itemdecorator.OptionalDividerItemDecoration
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.common.views.LayoutManagerExtensions
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.viewmodel.InboxViewModel
import com.nordetia.android.inbox.views.emptystate.EmptyState
import com.nordetia.android.inbox.views.emptystate.recyclerview.InboxEmptyStateAdapter
import com.nordetia.android.inbox.views.header.ResultViewState
import com.nordetia.android.inbox.views.header.recyclerview.ResultsDigestAdapter
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Tag
import com.nordetia.android.recentsearch.repository.model.SearchQuery
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class InboxFragment : InjectableFragment(), TaggableView {

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var inboxMessageAdapter: InboxMessageAdapter

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode. isBulkModeEnabled reads only
     * this field, so the tag callbacks switch behaviour on whether it is null.
     */
    var actionMode: ActionMode? = null

    override val layoutResourceId: Int = R.layout.inbox_fragment

    /**
     * Passed to the view model through toggleActionMode when bulk mode starts. Each callback reads
     * the view model lazily, so it only works once the fragment is attached.
     */
    private val actionModeCallback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionMode = mode
            mode?.menuInflater?.inflate(R.menu.bulk_mode_menu, menu)
            // A new observer is registered each time an action mode is created. Its lifetime is
            // tied to the fragment's view, not to the mode.
            inboxViewModel.bulkPermissionsLiveData.observe(viewLifecycleOwner, ActionModeCreateObserver(menu))

            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Falls back to 0 before the LiveData has a value, so the title shows "0" rather than
            // failing.
            val numSelectedMessages = inboxViewModel.numSelectedMessagesLiveData.value ?: 0
            mode?.title = numSelectedMessages.toString()
            if (inboxViewModel.canBulkComplete()) {
                // Drawable alpha runs from 0 to 255. 255 draws the icon fully opaque, and 102
                // (about 40% of 255) shows it dimmed. A dimmed item can still be clicked, which is
                // why onActionItemClicked checks the same condition again.
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 255
            } else {
                menu?.findItem(R.id.bulk_complete)?.icon?.alpha = 102
            }
            if (inboxViewModel.canBulkTag()) {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 255
            } else {
                menu?.findItem(R.id.bulk_tag)?.icon?.alpha = 102
            }
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.bulk_complete -> {
                    // The permission check is repeated because a dimmed item still delivers
                    // clicks. Finishing the mode after completing ends up in onDestroyActionMode,
                    // which turns bulk mode off.
                    if (inboxViewModel.canBulkComplete()) {
                        inboxViewModel.bulkComplete()
                        mode?.finish()
                    }
                    true
                }
                R.id.bulk_tag -> {
                    if (inboxViewModel.canBulkTag()) {
                        // The mode stays open here. handleBulkTags finishes it when the tag sheet
                        // reports its result.
                        inboxViewModel.openTags()
                    }
                    true
                }
                else -> false
            }
        }

        // Runs on every way the mode ends, whether through finish() in this class or a system
        // dismiss. Bulk mode is therefore always disabled and the field cleared together.
        override fun onDestroyActionMode(mode: ActionMode?) {
            inboxViewModel.disableBulkMode()
            actionMode?.finish()
            actionMode = null
        }
    }

    @Inject
    lateinit var footerItemDecorator: MessageStreamFooterItemDecorator

    @Inject
    lateinit var dividerItemDecoration: OptionalDividerItemDecoration

    @Inject
    lateinit var emptyStateAdapter: InboxEmptyStateAdapter

    @Inject
    lateinit var resultsBarAdapter: ResultsDigestAdapter

    @Inject
    lateinit var hostActivity: Activity

    /**
     * LazyThreadSafetyMode.NONE skips locking. The view model is only read from fragment callbacks
     * and observers.
     */
    private val inboxViewModel: InboxViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModel() }

    /**
     * Assigned in onViewCreated before setupMessageCellScrollListener reads it. Touching it any
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var messageCellScrollListener: InboxMessageCellScrollListener

    override val screenTitle: String
        get() = javaClass.simpleName

    override fun useButterKnife(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image loader is given to the adapter before the lists are wired, so rows bound
        // afterwards already have it.
        inboxMessageAdapter.imageLoader = imageLoaderFactory.from(this)

        // The position lookup returns null while the adapter is empty instead of asking it for a
        // message that does not exist.
        messageCellScrollListener = InboxMessageCellScrollListener(
            layoutManager,
            requireView().findViewById(R.id.inbox_recycler_view),
            exoPlayerFactory,
            inboxViewModel.prefs,
            {  position ->
                if (inboxMessageAdapter.itemCount > 0) inboxMessageAdapter.getMessage(position) else null
            }
        )

        // setupMessageCellScrollListener must run last because it uses messageCellScrollListener
        // and the layout manager attached in setupLists.
        setupEventListeners()
        setupInlineActionEventListeners()
        setupLists()
        setupMessageCellScrollListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the Rx subscriptions. Then it detaches the injected layout manager, because a
        // LayoutManager can belong to only one RecyclerView. Without this, reusing the same
        // instance on a recreated view would fail.
        disposableManager.disposeAndDiscard()
        requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view).layoutManager = null
    }

    private fun setupEventListeners() {
        // The cast requires the host to be an AppCompatActivity, and throws ClassCastException
        // otherwise.
        inboxViewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver(UtilityBarEventHandler((hostActivity as AppCompatActivity).supportFragmentManager))
        )

        inboxViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EngagementUIEvent.NotifyDataSetChanged -> inboxMessageAdapter.notifyDataSetChanged()
                is EngagementUIEvent.ScrollToTop -> {
                    // Stopping an active fling first keeps momentum from carrying the list away
                    // from position 0 after the jump.
                    requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view).stopScroll()
                    layoutManager.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    // Chat-type messages open ChatActivity and all others open
                    // EngagementDetailActivity. Both intents carry analytics_section "Inbox".
                    if (it.message.isChatType()) {
                        startActivity(ChatActivity.getLauncherIntent(hostActivity, it.message).also {
                            it.putExtra("analytics_section", "Inbox")
                        })
                    } else {
                        startActivity(
                            EngagementDetailActivity.getLauncherIntent(hostActivity, it.message, false).also {
                                it.putExtra("analytics_section", "Inbox")
                            }
                        )
                    }
                }
                is EngagementUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        hostActivity,
                        it.imageUrl,
                        it.clickedView
                    )
                }
                is EngagementUIEvent.ShowImages -> {
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        hostActivity,
                        it.imageUrls,
                        FullScreenImageActivity.MediaType.IMAGE,
                        it.clickedView,
                        it.clickedViewIndex
                    )
                }
                is EngagementUIEvent.ShowVideo -> {
                    FullScreenImageActivity.startFullScreenVideoActivity(
                        hostActivity,
                        it.videoUrl,
                        it.mediaType,
                        it.progressPosition
                    )
                }
                is EngagementUIEvent.ActivateEngagementBulkModeForMessage -> {
                    // The action mode is opened first with this fragment's callback. Then the
                    // long-pressed message becomes the first selection.
                    inboxViewModel.toggleActionMode(true, actionModeCallback)
                    inboxViewModel.enableBulkMode(it.message)
                }
                is EngagementUIEvent.OpenTagsList2 -> {
                    // Checks for the tag so a repeated event does not stack a second tag sheet on
                    // top of one already showing.
                    if (fragmentManager?.findFragmentByTag("tag_selection_fragment") == null) {
                        val tagSelectionFragment =
                            TagSelectionBottomSheetFragment.getInstance(it.messageIds, 20)
                        tagSelectionFragment
                            .show(requireFragmentManager(), "tag_selection_fragment")
                    }
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    // With a count, the string resource is formatted with it, for example a count
                    // of 3 fills the placeholder with 3. Without one, the plain string is used.
                    val message = it.count?.let { count ->
                        hostActivity.resources.getString(it.stringResId, count) ?: hostActivity.resources.getString(it.stringResId)
                    } ?: hostActivity.resources.getString(it.stringResId)
                    SproutSnackbar.showWithFallback(hostActivity, message)
                }
            }
        })

        // invalidate() makes the mode call onPrepareActionMode again, which refreshes the title
        // count and the icon dimming.
        inboxViewModel.numSelectedMessagesLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                actionMode?.invalidate()
            }
        })

        // Every row's look depends on bulk mode, so the whole adapter is rebound rather than
        // single items.
        inboxViewModel.isBulkModeEnabled().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                inboxMessageAdapter.setBulkModeEnabled(t)
                inboxMessageAdapter.notifyDataSetChanged()
            }
        })

        // A null query becomes an empty string before it reaches the adapter.
        inboxViewModel.searchQueryLiveData.observe(viewLifecycleOwner, object : Observer<SearchQuery> {
            override fun onChanged(t: SearchQuery?) {
                inboxMessageAdapter.setSearchQuery(t?.query ?: "")
                inboxMessageAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun setupInlineActionEventListeners() {
        // Null events are ignored. Non-null ones need the host to be an AppCompatActivity for the
        // cast below.
        inboxViewModel.inboxIAEvents.observe(viewLifecycleOwner, object : Observer<InlineActionEvent> {
            override fun onChanged(t: InlineActionEvent?) {
                t?.let {
                    inboxViewModel.inlineActionEventUIHandler.handleEvent(it, hostActivity as AppCompatActivity)
                    // whenever an inline action event is handled in the list, notify that the data has changed
                    inboxViewModel.notifyDataChanged()
                }
            }
        })
    }

    private fun setupLists() {
        requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view).let {
            it.layoutManager = layoutManager

            // These predicate objects decide per row whether a footer offset or a divider is
            // applied.
            footerItemDecorator.setShouldAddOffset(ShouldAddFooterOffset())
            dividerItemDecoration.setShouldDraw(ShouldDrawDivider())

            // The divider decoration is added before the footer decoration, so RecyclerView
            // applies them in that order.
            it.addItemDecoration(dividerItemDecoration)
            it.addItemDecoration(footerItemDecorator)

            // don't restore the scroll position while the message list is still empty
            inboxMessageAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            // The refresh spinner uses the loading colour from resources.
            val progressColor = ResourceUtil.getColor(hostActivity, R.color.loading_color)
            requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh).setColorSchemeColors(progressColor)

            // Tells RecyclerView that adapter changes do not change its own size, so item updates
            // skip a full re-measure.
            requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view).setHasFixedSize(true)

            // The first fetch shows the spinner, and SUCCESS or FAILED hides it. Any other status
            // leaves the spinner as it is. Every status, whatever it is, is also passed on to the
            // message adapter.
            inboxViewModel.inboxPagingStatus.observe(viewLifecycleOwner, object: Observer<PagingStatus> {
                override fun onChanged(pagingStatus: PagingStatus) {
                    Timber.d("InboxFragment - Paging Status - $pagingStatus")
                    when (pagingStatus.status) {
                        Status.RUNNING_FIRST_FETCH -> requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh).isRefreshing = true
                        Status.SUCCESS -> requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh).isRefreshing = false
                        Status.FAILED -> {
                            // A failure without a messageId hides the spinner without showing a
                            // snackbar.
                            pagingStatus.messageId?.let {
                                SproutSnackbar.showWithFallback(hostActivity, it)
                            }
                            requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh).isRefreshing = false
                        }
                        else -> {}
                    }
                    inboxMessageAdapter.setPagingStatus(pagingStatus)
                }
            })

            // setup empty state view
            emptyStateAdapter.setOnClickCTA(EmptyStateCtaClickHandler(inboxViewModel))
            // setup results bar view
            resultsBarAdapter.setOnClickCTA(ResultsBarCtaClickHandler(inboxViewModel))

            // The observers that follow push each new list into its adapter. The adapters are
            // attached to the RecyclerView only after all three observers are registered.
            inboxViewModel.emptyStateLiveData.observe(viewLifecycleOwner, object : Observer<List<EmptyState>> {
                override fun onChanged(emptyStateList: List<EmptyState>) {
                    emptyStateAdapter.submitList(emptyStateList)
                }
            })

            inboxViewModel.resultBarViewStateLiveData.observe(viewLifecycleOwner, object : Observer<List<ResultViewState>> {
                override fun onChanged(resultsBarViewStateList: List<ResultViewState>) {
                    resultsBarAdapter.submitList(resultsBarViewStateList)
                }
            })

            inboxViewModel.messagesLiveData
                    .observe(viewLifecycleOwner, object : Observer<PagedList<InboxMessage>> {
                        override fun onChanged(pageList: PagedList<InboxMessage>) {
                            inboxMessageAdapter.submitList(pageList)
                        }
                    })

            // Array order is display order: empty state on top, then the results bar, then the
            // messages.
            val adapters = arrayOf(emptyStateAdapter, resultsBarAdapter, inboxMessageAdapter)
            it.adapter = ConcatAdapter(*adapters)

            // Pull-to-refresh only asks the view model to refresh. The paging status observer
            // above later clears the spinner.
            requireView().findViewById<SwipeRefreshLayout>(R.id.inbox_swipe_refresh)
                    .setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
                        override fun onRefresh() {
                            inboxViewModel.refresh()
                        }
                    })
        }
    }

    /**
     * A one-time layout listener handles focus for the first cells on screen. The scroll listener
     * then takes over for later scrolling.
     */
    private fun setupMessageCellScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view)
            .viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself only once children exist. Layout passes with an
                    // empty list keep it waiting.
                    if (layoutManager.childCount > 0) {
                        requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view)
                            .viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // once the first children are laid out, focus the matching cell and unfocus the rest
                        val manager: RecyclerView.LayoutManager = layoutManager
                        val viewFilter = messageCellScrollListener.viewFilter
                        val onFilteredViewFocused = messageCellScrollListener.onFilteredViewFocused
                        val onFilteredViewOutOfFocus = messageCellScrollListener.onFilteredViewOutOfFocus
                        // Null children count as not matching the filter. Only laid-out children
                        // that pass viewFilter can become the focused cell.
                        val filteredViews = (0 until manager.childCount)
                            .filter { index -> manager.getChildAt(index)?.let { child -> viewFilter(child) } ?: false }
                            .map { index -> manager.getChildAt(index) }
                        val focusedView = LayoutManagerExtensions.getChildFromDirection(filteredViews.toList(), 0)
                        // Every child, matching or not, gets exactly one of the two callbacks.
                        for (index in 0 until manager.childCount) {
                            val child = manager.getChildAt(index)
                            if (child == focusedView) {
                                onFilteredViewFocused(child)
                            } else {
                                onFilteredViewOutOfFocus(child)
                            }
                        }
                    }
                }
            })

        // Added after the layout listener, so scrolling uses the same focus callbacks read above.
        requireView().findViewById<RecyclerView>(R.id.inbox_recycler_view).addOnScrollListener(messageCellScrollListener)
    }

    /**
     * In bulk mode, only the added tags are applied to the current selection, and removed tags are
     * ignored. Otherwise both sets go to the API for this one message.
     */
    override fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        if (this.isBulkModeEnabled()) {
            this.handleBulkTags(addedTags)
        } else {
            inboxViewModel.updateMessageTagsWithApi(messageId, addedTags, removedTags)
        }
    }

    /**
     * The multi-message variant does nothing outside bulk mode.
     */
    override fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        if (this.isBulkModeEnabled()) {
            this.handleBulkTags(addedTags)
        }
    }

    /**
     * An empty added set sends no request. The mode still finishes either way, and
     * onDestroyActionMode then turns bulk mode off.
     */
    private fun handleBulkTags(addedTags: Collection<Tag>) {
        if (addedTags.isNotEmpty()) {
            inboxViewModel.bulkTag(addedTags)
        }
        actionMode?.finish()
    }

    /**
     * A public entry point for outside callers. It runs the same refresh as pull-to-refresh.
     */
    fun refreshList() {
        inboxViewModel.refresh()
    }

    private fun isBulkModeEnabled(): Boolean {
        return actionMode != null
    }

    companion object {
        /**
         * A string tag available to code that registers or finds this fragment by tag.
         */
        const val TAG = "inbox_fragment"
    }

}
