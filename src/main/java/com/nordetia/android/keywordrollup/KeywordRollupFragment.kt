/*
 * Shows a paged list of inbox messages supplied by KeywordRollupViewModel and turns the view
 * model's one-shot UI events into navigation, image or video viewers and snackbars. onViewCreated
 * builds the cell scroll listener first, then registers observers and attaches the list, and
 * finally installs a one-time layout hook that reads that listener. Paging status drives the
 * spinners on both swipe-refresh layouts, and list size decides which of the two layouts is
 * visible. The injected layout manager, adapter and disposables outlive the view, so onDestroyView
 * releases them.
 */
package com.nordetia.android.keywordrollup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.common.views.getChildFromDirection
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.inbox.views.InboxMessageAdapter
import com.nordetia.android.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.view.TagsListActivity
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.SimpleDividerItemDecoration
import kotlinx.android.synthetic.main.keyword_rollup_fragment.*
import javax.inject.Inject

class KeywordRollupFragment : InjectableFragment() {

    @Inject lateinit var disposableManager: SproutDisposableManager
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var itemDividerDecoration: SimpleDividerItemDecoration
    @Inject lateinit var inboxMessageAdapter: InboxMessageAdapter
    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject lateinit var hostActivity: Activity
    @Inject lateinit var exoPlayerFactory: ExoPlayerFactory

    /**
     * Assigned at the start of onViewCreated; setupMessageCellScrollListener reads it, so it must
     * run afterwards or the lateinit access throws.
     */
    private lateinit var messageCellScrollListener: InboxMessageCellScrollListener

    protected override fun getLayoutResourceId(): Int = R.layout.keyword_rollup_fragment

    /**
     * Resolved on first access, which happens while building the scroll listener; NONE skips
     * synchronization, so access stays on the thread that runs fragment callbacks.
     */
    private val keywordRollupViewModel: KeywordRollupViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModelProvider(viewModelFactory).get(KeywordRollupViewModel::class.java) }

    protected override fun getScreenTitle(): String {
        // Yields the class simple name, "KeywordRollupFragment", rather than a localized string.
        return this::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The position lambda returns null while the adapter is empty, so the listener never asks
        // an empty adapter for a message.
        messageCellScrollListener = InboxMessageCellScrollListener(
            layoutManager,
            keyword_rollup_recycler_view,
            exoPlayerFactory,
            keywordRollupViewModel.prefs,
            { position ->
                if (inboxMessageAdapter.itemCount > 0) {
                    inboxMessageAdapter.getMessage(position)
                } else {
                    null
                }
            }
        )

        inboxMessageAdapter.setImageLoader(imageLoaderFactory.from(this))

        // Starts visible, and nothing in this class changes its visibility later.
        messages_no_data.visibility = View.VISIBLE

        // Order matters: setupLists attaches the layout manager and adapter that the layout hook
        // in setupMessageCellScrollListener counts children on.
        setupEventListeners()
        setupInlineActionEventListeners()
        setupLists()
        setupMessageCellScrollListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this view's subscriptions so none reach views that are being destroyed.
        disposableManager.disposeAndDiscard()
        // RecyclerView rejects a layout manager that is still attached to another RecyclerView, so
        // the injected instance is detached here before a recreated view calls setupLists again.
        keyword_rollup_recycler_view.layoutManager = null
    }

    private fun setupEventListeners() {
        keywordRollupViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EngagementUIEvent.NotifyDataSetChanged -> {
                    inboxMessageAdapter.notifyDataSetChanged()
                }
                is EngagementUIEvent.ScrollToTop -> {
                    layoutManager.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    // Chat-type messages open ChatActivity and all others open the detail screen;
                    // both intents carry the same analytics_section extra.
                    if (it.message.isChatType()) {
                        val launcherIntent = ChatActivity.getLauncherIntent(hostActivity, it.message)
                        launcherIntent.putExtra("analytics_section", "Brand Keywords")
                        startActivity(launcherIntent)
                    } else {
                        val launcherIntent = EngagementDetailActivity.getLauncherIntent(hostActivity, it.message)
                        launcherIntent.putExtra("analytics_section", "Brand Keywords")
                        startActivity(launcherIntent)
                    }
                }
                is EngagementUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(hostActivity, it.imageUrl, it.clickedView)
                }
                is EngagementUIEvent.ShowImages -> {
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(hostActivity, it.imageUrls, FullScreenImageActivity.MediaType.IMAGE, it.clickedView, it.clickedViewIndex)
                }
                is EngagementUIEvent.ShowVideo -> {
                    FullScreenImageActivity.startFullScreenVideoActivity(hostActivity, it.videoUrl, it.mediaType, it.progressPosition)
                }
                is EngagementUIEvent.OpenTagsList -> {
                    // Opens the tag list in bulk mode, and its result comes back to this fragment
                    // with request code 2002.
                    val intent = Intent(hostActivity, TagsListActivity::class.java).also {
                        it.putExtra("extra_bulk_mode", true)
                    }
                    startActivityForResult(intent, 2002)
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    // With a count, it is passed as the format argument of the string resource;
                    // without one, the resource is used unformatted.
                    val resString = it.count?.let { count -> hostActivity.resources.getString(it.stringResId, count) }
                            ?: hostActivity.resources.getString(it.stringResId)
                    SproutSnackbar.showWithFallback(hostActivity, resString)
                }
            }
        })
    }

    private fun setupInlineActionEventListeners() {
        // Bound to the view lifecycle, so the observer is removed with the view and registered
        // again when the view is recreated; the handler only needs the host activity.
        keywordRollupViewModel.inboxIAEvents.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                keywordRollupViewModel.inlineActionEventUIHandler.handleEvent(event, hostActivity as AppCompatActivity)
            }
        })
    }

    private fun setupLists() {
        keyword_rollup_recycler_view.layoutManager = layoutManager
        keyword_rollup_recycler_view.addItemDecoration(itemDividerDecoration)
        val refreshColor = ResourceUtil.getColor(hostActivity, R.color.green_600)
        keyword_rollup_swipe_refresh.setColorSchemeColors(refreshColor)
        empty_keyword_swipe_refresh.setColorSchemeColors(refreshColor)
        keyword_rollup_recycler_view.setHasFixedSize(false)

        // Turns off the pull gesture on the list layout only; its spinner can still be shown
        // through isRefreshing below.
        keyword_rollup_swipe_refresh.isEnabled = false

        keywordRollupViewModel.inboxPagingStatus.observe(viewLifecycleOwner, Observer {
            val inboxPagingStatus: PagingStatus = it as PagingStatus
            // RUNNING_FIRST_FETCH starts both spinners, SUCCESS and FAILED stop them, and every
            // other status leaves them as they are.
            when (inboxPagingStatus.status) {
                Status.RUNNING_FIRST_FETCH -> {
                    keyword_rollup_swipe_refresh.isRefreshing = true
                    empty_keyword_swipe_refresh.isRefreshing = true
                }
                Status.SUCCESS -> {
                    keyword_rollup_swipe_refresh.isRefreshing = false
                    empty_keyword_swipe_refresh.isRefreshing = false
                }
                Status.FAILED -> {
                    // A failure shows a snackbar only when it carries a message; otherwise the
                    // spinners just stop.
                    inboxPagingStatus.messageId?.let {
                        SproutSnackbar.showWithFallback(hostActivity, it)
                    }
                    keyword_rollup_swipe_refresh.isRefreshing = false
                    empty_keyword_swipe_refresh.isRefreshing = false
                }
                else -> {}
            }

            // Each status, including the ones ignored above, still reaches the adapter.
            inboxMessageAdapter.setPagingStatus(inboxPagingStatus)
        })

        keywordRollupViewModel.inboxMessages.observe(viewLifecycleOwner, Observer { inboxList ->
            inboxList as PagedList<InboxMessage>
            inboxMessageAdapter.submitList(inboxList)
            // An empty list shows the empty layout and hides the list layout; a list of 5 messages
            // does the reverse.
            empty_keyword_swipe_refresh.visibility = if (inboxList.size == 0) View.VISIBLE else View.GONE
            keyword_rollup_swipe_refresh.visibility = if (inboxList.size == 0) View.GONE else View.VISIBLE
        })

        // Attached after the observers, so the first list that LiveData delivers is submitted to
        // an adapter that is already wired.
        keyword_rollup_recycler_view.adapter = inboxMessageAdapter
    }

    // Once the list has laid out its cells, focuses the first filtered cell and marks the rest out of focus,
    // then hands further updates to the scroll listener
    private fun setupMessageCellScrollListener() {
        keyword_rollup_recycler_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Wait until at least one cell is laid out, then run only once
                if (layoutManager.childCount > 0) {
                    keyword_rollup_recycler_view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val viewFilter: (View) -> Boolean = messageCellScrollListener.viewFilter
                    val onFilteredViewFocused: (View) -> Unit = messageCellScrollListener.onFilteredViewFocused
                    val onFilteredViewOutOfFocus: (View) -> Unit = messageCellScrollListener.onFilteredViewOutOfFocus

                    // A missing child counts as not matching the filter, so only laid-out cells
                    // that pass viewFilter are collected.
                    val filteredChildIndexes = (0 until layoutManager.childCount).filter { childIndex ->
                        layoutManager.getChildAt(childIndex)?.let(viewFilter) ?: false
                    }
                    // The filtered indexes are mapped back to views, and getChildFromDirection(0)
                    // picks the cell to focus among them.
                    val viewToFocus = layoutManager
                        .let { lm -> filteredChildIndexes.map(lm::getChildAt) }
                        .getChildFromDirection(0)
                    // Every laid-out child gets a callback: the chosen cell is marked focused, and
                    // all others, including unfiltered ones, are marked out of focus.
                    for (i in 0 until layoutManager.childCount) {
                        val cellView = layoutManager.getChildAt(i) ?: continue
                        if (cellView == viewToFocus) {
                            onFilteredViewFocused(cellView)
                        } else {
                            onFilteredViewOutOfFocus(cellView)
                        }
                    }
                }
            }
        })

        // After the first layout, focus changes come only from the scroll listener as the user
        // scrolls.
        keyword_rollup_recycler_view.addOnScrollListener(messageCellScrollListener)
    }

    companion object {
        /**
         * Constant string exposed for callers that refer to this fragment by tag.
         */
        const val TAG = "keyword_rollup_fragment"
    }
}
