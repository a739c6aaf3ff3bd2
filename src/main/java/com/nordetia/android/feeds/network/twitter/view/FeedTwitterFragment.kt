/*
 * Shows a paged Twitter feed of inbox messages in a RecyclerView with pull-to-refresh, and turns
 * view model events into screen actions. Once the view exists, setup wires the list, the refresh
 * gesture, the adapter callbacks and the cell scroll listener. onActivityCreated then registers
 * LiveData observers tied to viewLifecycleOwner. Adapter clicks go to FeedTwitterViewModel, which
 * answers through pagingStatus, inboxMessages, uiEventLiveData and utilityBarUIEventLiveData. The
 * fragment reacts by toggling the spinner, submitting lists, scrolling, launching activities or
 * showing filter sheets. The observers use the adapter, so setup must run before setupObservers.
 */
package com.nordetia.android.feeds.network.twitter.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.common.views.LayoutManagerExtensions
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment
import com.nordetia.android.feeds.network.twitter.viewmodel.FeedTwitterViewModel
import com.nordetia.android.feeds.view.inboxmessage.FeedInboxMessageAdapter
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.SimpleDividerItemDecoration
import javax.inject.Inject

class FeedTwitterFragment : InjectableFragment() {
    /**
     * Returned by getLayoutResourceId; recycler_view and swipe_refresh_container are looked up by
     * id on every use, so this layout must contain both.
     */
    private val layoutResourceId = R.layout.feed_twitter_fragment
    /**
     * The title is the runtime class's simple name, not a string resource.
     */
    override fun getScreenTitle(): String = javaClass.simpleName
    override fun getLayoutResourceId() = layoutResourceId

    @Inject
    lateinit var footerItemDecorator: MessageStreamFooterItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var inboxMessagesAdapter: FeedInboxMessageAdapter

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Assigned in setupScrollListener before the global layout listener is registered; that
     * listener reads viewFilter and the focus callbacks from it.
     */
    private lateinit var messageCellScrollListener: InboxMessageCellScrollListener

    private val viewModel: FeedTwitterViewModel by bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onActivityCreated because every step needs requireView().
        setup()
    }

    override

    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Inline actions are set up before the observers, so a HandleInlineActionEvent arriving
        // later already has them in place.
        viewModel.setupInlineActions(viewLifecycleOwner)

        setupObservers()
    }

    override fun onDestroyView() {
        // The adapter and divider are injected and can outlive this view, so they are detached
        // before the view goes away. Setting the adapter to null unregisters the RecyclerView from
        // it.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.removeItemDecoration(itemDividerDecoration)
        recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setup() {
        // The image loader is built for this fragment and handed to the adapter before the adapter
        // is attached.
        inboxMessagesAdapter.asyncImageLoader = imageLoaderFactory.from(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            adapter = inboxMessagesAdapter
            setLayoutManager(linearLayoutManager)
            // The divider is added before the footer decorator, so the divider's offsets are
            // applied first.
            addItemDecoration(itemDividerDecoration)
            addItemDecoration(footerItemDecorator)
        }
        setupSwipeRefreshLayout()
        setupAdapter()
        setupScrollListener()
    }

    private fun setupSwipeRefreshLayout() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_container)
        swipeRefreshLayout.setColorSchemeColors(
                ResourceUtil.getColor(activityContext, R.color.loading_color))
        // A pull only asks the view model to refresh; the spinner is cleared later by the
        // pagingStatus observer on SUCCESS or FAILED.
        swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
    }

    private fun setupAdapter() {
        // Clicks are forwarded to the view model rather than handled here; their results come back
        // as uiEventLiveData events.
        inboxMessagesAdapter.onItemClicked = viewModel::onItemClicked
        inboxMessagesAdapter.onMetaDataClicked = viewModel::onMetaDataClicked
        inboxMessagesAdapter.mediaItemClickListener = viewModel
        // A negative dy of -200 scrolls 200 pixels toward the top, revealing items just inserted
        // above the current position.
        inboxMessagesAdapter.onListAddedToTop = {
            requireView().findViewById<RecyclerView>(R.id.recycler_view)?.smoothScrollBy(0, -200)
        }
        // The subscription is handed to disposableManager, which owns its disposal.
        disposableManager.add(
                inboxMessagesAdapter.subscribeToGlobalData(viewModel.globalDataRepository.globalDataObservable())
        )
    }

    private fun setupObservers() {
        setupListObservers()
        setupUIEventObservers()
        setupUtilityBarUIObservers()
    }

    private fun setupListObservers() {
        // RUNNING_FIRST_FETCH shows the spinner. FAILED shows a snackbar only when messageId is
        // non-null, then hides the spinner. SUCCESS hides it. Other statuses leave it as it is.
        // Every status, whatever its value, is then passed to the adapter.
        viewModel.pagingStatus.observe(
                viewLifecycleOwner,
                Observer { pagingStatus: PagingStatus ->
                    when (pagingStatus.status) {
                        Status.RUNNING_FIRST_FETCH -> {
                            val swipeRefreshLayout =
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_container)
                            swipeRefreshLayout.isRefreshing = true
                        }
                        Status.FAILED -> {
                            val messageId = pagingStatus.messageId
                            if (messageId != null) {
                                SproutSnackbar.showWithFallback(activityContext, messageId)
                            }
                            val swipeRefreshLayout =
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_container)
                            swipeRefreshLayout.isRefreshing = false
                        }
                        Status.SUCCESS -> {
                            val swipeRefreshLayout =
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_container)
                            swipeRefreshLayout.isRefreshing = false
                        }
                        else -> {
                        }
                    }
                    inboxMessagesAdapter.setPagingStatus(pagingStatus)
                })

        // Each emitted PagedList replaces the adapter's current list through submitList.
        viewModel.inboxMessages.observe(
                viewLifecycleOwner,
                Observer { inboxMessagesPagedList: PagedList<InboxMessage> ->
                    inboxMessagesAdapter.submitList(inboxMessagesPagedList)
                })
    }

    private fun setupUIEventObservers() {
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is FeedTwitterUIEvent.NotifyDataSetChanged -> inboxMessagesAdapter.notifyDataSetChanged()
                is FeedTwitterUIEvent.ScrollToTop -> {
                    // Jumps at once, unlike the smooth 200-pixel scroll used when items are added
                    // to the top.
                    linearLayoutManager.scrollToPosition(0)
                }
                is FeedTwitterUIEvent.OpenInboxMessageDetailView -> {
                    val intent = EngagementDetailActivity.getLauncherIntent(
                        activityContext,
                        it.message
                    )
                    // The section extra is added after the launcher intent is built, so it goes
                    // with every detail view opened from this feed.
                    intent.putExtra("analytics_section", "Feeds")
                    startActivity(intent)
                }
                is FeedTwitterUIEvent.OpenMetaDataWebView -> {
                }
                is FeedTwitterUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        activityContext,
                        it.imageUrl,
                        it.clickedView
                    )
                }
                is FeedTwitterUIEvent.ShowImages -> {
                    // clickedViewIndex picks which of imageUrls the multi-image viewer opens on.
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        activityContext,
                        it.imageUrls,
                        FullScreenImageActivity.MediaType.IMAGE,
                        it.clickedView,
                        it.clickedViewIndex
                    )
                }
                is FeedTwitterUIEvent.ShowVideo -> {
                    // The inline player's progressPosition is passed along with the URL and media
                    // type.
                    FullScreenImageActivity.startFullScreenVideoActivity(
                        activityContext,
                        it.videoUrl,
                        it.mediaType,
                        it.progressPosition
                    )
                }
                is FeedTwitterUIEvent.HandleInlineActionEvent -> {
                    // The cast requires the host activity to be an AppCompatActivity; any other
                    // host throws ClassCastException here.
                    viewModel.handleInlineAction(
                        this@FeedTwitterFragment.activityContext as AppCompatActivity, it.inlineActionEvent
                    )
                }
            }
        })
    }

    private fun setupUtilityBarUIObservers() {
        viewModel.utilityBarUIEventLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is UtilityBarUIEvent.ShowFeedTwitterProfileFilterSheet -> {
                            // The tag lookup stops a repeated event, such as a double tap, from
                            // stacking a second profile filter sheet.
                            val isAlreadyShowingFilter =
                                requireFragmentManager().findFragmentByTag("feed_twitter_profile_filter_fragment") !=
                                        null
                            if (!isAlreadyShowingFilter) {
                                val feedFilterFragment = FeedFilterTwitterProfileFragment()
                                feedFilterFragment
                                    .show(
                                            requireFragmentManager(),
                                            "feed_twitter_profile_filter_fragment")
                            }
                        }
                        is UtilityBarUIEvent.ShowFeedTwitterListFilterSheet -> {
                            // Same guard as the profile sheet, using its own tag, so a list sheet
                            // and a profile sheet can both be open.
                            val isAlreadyShowingFilter =
                                requireFragmentManager().findFragmentByTag("feed_twitter_list_filter_fragment") !=
                                        null
                            if (!isAlreadyShowingFilter) {
                                val feedFilterFragment = FeedFilterTwitterListFragment()
                                feedFilterFragment
                                    .show(requireFragmentManager(), "feed_twitter_list_filter_fragment")
                            }
                        }
                        else -> {
                        }
                    }
                })
    }

    private fun setupScrollListener() {
        // The lookup returns null while the adapter is empty; otherwise it asks the adapter for
        // the message at the given index.
        messageCellScrollListener = InboxMessageCellScrollListener(
                linearLayoutManager,
                requireView().findViewById(R.id.recycler_view),
                exoPlayerFactory,
                viewModel.prefs,
                { index: Int ->
                    if (inboxMessagesAdapter.itemCount > 0) inboxMessagesAdapter.getMessage(index)
                    else null
                }
        )
        // Once the first children are laid out, focus the first matching cell and unfocus the rest,
        // since no scroll event has happened yet to do it
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener runs on every layout pass until children exist. A first pass with
                // no data (childCount 0) keeps it. After submitList lays out, say, five children,
                // the focus pass runs once and the listener removes itself.
                override fun onGlobalLayout() {
                    // Remove listener, it's unnecessary now
                    if ((requireView().findViewById<RecyclerView>(R.id.recycler_view) != null) &&
                        (linearLayoutManager.getChildCount() > 0)
                    ) {
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        // Reusing the scroll listener's own filter and callbacks makes the initial
                        // focus state match what scrolling would produce.
                        val viewFilter = messageCellScrollListener.viewFilter
                        val onFilteredViewFocused = messageCellScrollListener.onFilteredViewFocused
                        val onFilteredViewOutOfFocus =
                            messageCellScrollListener.onFilteredViewOutOfFocus
                        // Only attached children that pass viewFilter are candidates, kept in
                        // layout order.
                        val targetItems = (0 until linearLayoutManager.getChildCount())
                            .filter { position: Int ->
                                val child = linearLayoutManager.getChildAt(position)
                                (child != null) && viewFilter(child)
                            }
                            .map { position: Int ->
                                linearLayoutManager.getChildAt(position)
                            }
                        // Exactly one filtered child, or none, is chosen to receive focus.
                        val onScreen: View? = LayoutManagerExtensions.getChildFromDirection(
                            targetItems,
                            0
                        )
                        val totalItems = linearLayoutManager.childCount
                        // Every attached child gets exactly one callback. If no child is chosen,
                        // every child is put out of focus.
                        for (i in 0 until totalItems) {
                            val child: View? = linearLayoutManager.getChildAt(i)
                            if (child === onScreen) {
                                onFilteredViewFocused(child!!)
                            } else {
                                onFilteredViewOutOfFocus(child!!)
                            }
                        }
                    }
                }
            })

        // Added after the one-time layout pass, so later scrolls update focus through the same
        // listener.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(messageCellScrollListener)
    }

    companion object {
        /**
         * Tag string for this fragment, kept in the companion so other classes can use it without
         * an instance.
         */
        const val TAG = "feed_twitter_fragment"
    }
}
