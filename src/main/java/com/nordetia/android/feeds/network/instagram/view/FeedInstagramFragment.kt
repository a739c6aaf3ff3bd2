/*
 * Shows Instagram hashtag posts as a paged grid in a RecyclerView with pull-to-refresh, and swaps
 * in an empty-state list when the view model reports nothing to show. onViewCreated builds the
 * grid layout manager, spacing decoration and adapter callbacks, then onActivityCreated subscribes
 * to the view model's LiveData through viewLifecycleOwner. Paging status drives the refresh
 * spinner, error snackbar and adapter footer; submitted pages go to the hashtag adapter; UI events
 * scroll, refresh or open detail and filter screens. The RecyclerView's adapter, layout manager
 * and decorations are shared state that toggleEmptyState, setupGridLayout and cleanUpGridLayout
 * replace together, so setup must run before any observer fires.
 */
package com.nordetia.android.feeds.network.instagram.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.Status
import com.nordetia.android.feeds.detail.view.InstagramHashtagDetailActivity
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment
import com.nordetia.android.feeds.network.instagram.view.recyclerview.FeedInstagramHashtagAdapter
import com.nordetia.android.feeds.network.instagram.view.recyclerview.InstagramHashtagEmptyStateAdapter
import com.nordetia.android.feeds.network.instagram.viewmodel.FeedInstagramViewModel
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.calendar.content.preview.ui.GridItemDecoration
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import kotlinx.android.synthetic.main.feed_instagram_fragment.view.*
import javax.inject.Inject

class FeedInstagramFragment : InjectableFragment() {

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var lienarLayoutManager: LinearLayoutManager

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * simple way to add space to the end of the scroll view
     */
    @Inject
    lateinit var footerItemDecorator: MessageStreamFooterItemDecorator

    /**
     * Default adapter; it receives pages through submitList and the current paging status so it
     * can reflect loading or failure.
     */
    @Inject
    lateinit var hashtagsAdapter: FeedInstagramHashtagAdapter

    /**
     * Shown when showEmptyStateLiveData emits true; its call-to-action opens the same filter sheet
     * as the utility bar.
     */
    @Inject
    lateinit var emptyStateAdapter: InstagramHashtagEmptyStateAdapter


    /**
     * Recreated in setup each time the view is created, with the column count read from resources,
     * and reused when leaving the empty state.
     */
    lateinit var gridLayoutManager: GridLayoutManager


    lateinit var gridItemDecoration : GridItemDecoration

    override val layoutResourceId: Int = R.layout.feed_instagram_fragment

    /**
     * Resolves to the runtime class's simple name, so a subclass reports its own name.
     */
    override val screenTitle: String
        get() = javaClass.simpleName

    private val viewModel: FeedInstagramViewModel by bindViewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so the managers and
     * adapters that the fragment keeps are detached here before the view is discarded.
     */
    override fun onDestroyView() {
        view!!.recycler_view.apply {
            removeItemDecoration(gridItemDecoration)
            layoutManager = null
            adapter = null
        }
        super.onDestroyView()
    }

    private fun setup() {
        // The image loader is scoped to this fragment rather than to the activity.
        hashtagsAdapter.setImageLoader(imageLoaderFactory.from(this))
        gridItemDecoration = GridItemDecoration(
            resources,
            R.dimen.instagram_hashtags_feed_grid_spacing
        )
        gridLayoutManager = GridLayoutManager(
            activityContext,
            resources.getInteger(R.integer.instagram_hashtags_grid_columns)
        )
        view!!.recycler_view.apply {
            /**
             * all of this is set because we use a different adapter and layout manager when
             * one of the attributes is set to true/the empty state
             */
            adapter = hashtagsAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(gridItemDecoration)
            addItemDecoration(footerItemDecorator)
            // Item changes do not resize the RecyclerView itself, which lets it skip a full
            // relayout on adapter updates.
            setHasFixedSize(true)
        }
        setupSwipeRefreshLayout()
        setupAdapter()
    }

    private fun setupSwipeRefreshLayout() {
        view!!.swipe_refresh_container.apply {
            setColorSchemeColors(
                ResourceUtil.getColor(
                    activityContext,
                    R.color.loading_color
                )
            )
            setOnRefreshListener {
                viewModel.onRefresh()
            }
        }
    }

    private fun setupAdapter() {
        // Clicks are forwarded to the view model, which answers with an
        // OpenInstagramHashtagDetailView event instead of the fragment starting the activity
        // itself.
        hashtagsAdapter.setOnItemClicked(viewModel::onItemClicked)
        emptyStateAdapter.setOnClickCTA {
            showFilterBottomSheet()
        }
    }

    private fun setupObservers() {
        setupListObservers()
        setupUIEventObservers()
        setupUtilityBarUIObservers()
    }

    private fun setupListObservers() {
        viewModel.pagingStatusLiveData.observe(viewLifecycleOwner, Observer { pagingStatus ->
            when (pagingStatus.status) {
                // Only a first fetch shows the spinner; statuses not listed here leave it
                // untouched but still reach the adapter below.
                Status.RUNNING_FIRST_FETCH -> {
                    view!!.swipe_refresh_container.isRefreshing = true
                }
                Status.SUCCESS -> {
                    view!!.swipe_refresh_container.isRefreshing = false
                }
                Status.FAILED -> {
                    // messageId is nullable, so a failure without a message only stops the spinner
                    // and shows no snackbar.
                    pagingStatus.messageId?.apply {
                        SproutSnackbar.showWithFallback(
                            this@FeedInstagramFragment.activityContext,
                            this
                        )
                    }
                    view!!.swipe_refresh_container.isRefreshing = false
                }
            }
            // Set after the spinner update so the adapter sees every status, including ones this
            // when does not match.
            hashtagsAdapter.setPagingStatus(pagingStatus)
        })

        viewModel.hashtagsLiveData.observe(viewLifecycleOwner, Observer {
            hashtagsAdapter.submitList(it)
        })

        viewModel.showEmptyStateLiveData.observe(viewLifecycleOwner, Observer {
            toggleEmptyState(it)
        })
    }

    /**
     * All communication from the viewmodel to the view goes here.
     * Do not call view functions directly from the viewmodel.
     */
    private fun setupUIEventObservers() {
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is FeedInstagramUIEvent.NotifyDataSetChanged -> {
                    hashtagsAdapter.notifyDataSetChanged()
                }
                // Scroll to the top of the list
                is FeedInstagramUIEvent.ScrollToTop -> {
                    view!!.recycler_view.apply {
                        // Stopping the current fling first keeps the scroll momentum from carrying
                        // the list away again after the jump to position 0.
                        stopScroll()
                        gridLayoutManager.scrollToPosition(0)
                    }
                }
                is FeedInstagramUIEvent.OpenInstagramHashtagDetailView -> {
                    startActivity(
                        InstagramHashtagDetailActivity.getLaunchIntent(
                            activityContext,
                            event.message
                        )
                    )
                }
            }
        })
    }

    private fun setupUtilityBarUIObservers() {
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when(event) {
                is UtilityBarUIEvent.ShowFeedInstagramHashtagsFilterSheet -> {
                    showFilterBottomSheet()
                }
            }
        })
    }

    private fun showFilterBottomSheet() {
        // The tag check keeps a second sheet from stacking when the CTA and the utility bar both
        // ask for it, or one is tapped twice.
        if (requireFragmentManager().findFragmentByTag("feed_filter_instagram_hashtags_fragment") == null) {
            FeedFilterInstagramHashtagsFragment().show(
                requireFragmentManager(),
                "feed_filter_instagram_hashtags_fragment"
            )
        }
    }

    private fun toggleEmptyState(showEmpty: Boolean) {
        // The adapter checks make repeated emissions no-ops: true, true, false removes the
        // decorations once, does nothing, then re-adds each decoration exactly once, so spacing
        // never doubles.
        if (showEmpty) {
            view!!.recycler_view.apply {
                if (adapter != emptyStateAdapter) {
                    cleanUpGridLayout()
                    adapter = emptyStateAdapter
                }
            }
        } else {
            view!!.recycler_view.apply {
                if (adapter != hashtagsAdapter) {
                    setupGridLayout()
                    adapter = hashtagsAdapter
                }
            }
        }
    }

    /**
     * Restores the pieces cleanUpGridLayout removed; the order matches setup, so the grid spacing
     * decoration runs before the footer spacer.
     */
    private fun setupGridLayout() {
        view!!.recycler_view.apply {
            addItemDecoration(gridItemDecoration)
            addItemDecoration(footerItemDecorator)
            layoutManager = gridLayoutManager
        }
    }

    /**
     * Grid spacing and the footer spacer are grid-only, so they are removed before the linear
     * empty-state layout takes over.
     */
    private fun cleanUpGridLayout() {
        view!!.recycler_view.apply {
            removeItemDecoration(gridItemDecoration)
            removeItemDecoration(footerItemDecorator)
            layoutManager = lienarLayoutManager
        }
    }

    companion object {
        /**
         * Tag string for this fragment, distinct from the filter sheet's tag used above.
         */
        const val TAG = "feed_instagram_fragment"
    }
}
