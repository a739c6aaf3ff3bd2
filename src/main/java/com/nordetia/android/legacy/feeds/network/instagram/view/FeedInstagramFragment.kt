/*
 * Shows a paged grid of Instagram hashtag posts, using a view model it shares with the parent
 * activity, and swaps to an empty-state list when the view model reports nothing to show.
 * onViewCreated attaches the grid adapter, layout manager, decorations, pull-to-refresh and click
 * callbacks. Observers registered later in onActivityCreated then feed paging status, list pages,
 * empty-state flags and one-shot UI events from the view model into the views. The binding exists
 * only between onCreateView and onDestroyView. The filter sheet can open from the empty-state
 * call-to-action or from a utility-bar event, and a fragment tag keeps it to a single instance.
 */
package com.nordetia.android.legacy.feeds.network.instagram.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedInstagramFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.feeds.detail.view.InstagramHashtagDetailActivity
import com.nordetia.android.legacy.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment
import com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview.FeedInstagramHashtagAdapter
import com.nordetia.android.legacy.feeds.network.instagram.view.recyclerview.InstagramHashtagEmptyStateAdapter
import com.nordetia.android.legacy.feeds.network.instagram.viewmodel.FeedInstagramViewModel
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.calendar.content.preview.ui.GridItemDecoration
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import javax.inject.Inject

class FeedInstagramFragment : InjectableFragment() {
    override val screenTitle: String
        get() = this.javaClass.simpleName

    override val layoutResourceId: Int = R.layout.feed_instagram_fragment

    private var _binding: FeedInstagramFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: FeedInstagramFragmentBinding
        get() = _binding!!

    /**
     * A single instance is reused across grid and empty-state switches, so removeItemDecoration in
     * cleanUpGridLayout removes the same object that was added.
     */
    private val footerItemDecorator = MessageStreamFooterItemDecorator()

    // Shared with the hosting activity
    private val viewModel: FeedInstagramViewModel by bindViewModelFromParent()

    /**
     * Created in setup, which runs in onViewCreated, so it is initialised before onDestroyView and
     * the layout toggles read it.
     */
    lateinit var gridItemDecoration: GridItemDecoration
    /**
     * Kept as a field so ScrollToTop can scroll it and setupGridLayout can restore it after the
     * empty state has replaced it with a LinearLayoutManager.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var hashtagsAdapter: FeedInstagramHashtagAdapter

    @Inject
    lateinit var emptyStateAdapter: InstagramHashtagEmptyStateAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeedInstagramFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaches the decoration and adapter before the binding is dropped, so the adapters held
        // by the fragment no longer point at the destroyed RecyclerView.
        binding.recyclerView.removeItemDecoration(gridItemDecoration)
        binding.recyclerView.adapter = null

        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        // The image loader is built from this fragment before the adapter is attached to the list.
        hashtagsAdapter.setImageLoader(imageLoaderFactory.from(this))

        gridItemDecoration = GridItemDecoration(
            resources,
            R.dimen.instagram_hashtags_feed_grid_spacing
        )
        // The span count comes from resources. For example, an integer value of 3 lays out three
        // posts per row.
        gridLayoutManager = GridLayoutManager(
            requireActivity(),
            resources.getInteger(R.integer.instagram_hashtags_grid_columns)
        )

        binding.recyclerView.apply {
            adapter = hashtagsAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(gridItemDecoration)
            addItemDecoration(footerItemDecorator)
            setHasFixedSize(true)
        }

        setupSwipeRefreshLayout()
        setupAdapter()
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshContainer.apply {
            setColorSchemeColors(ResourceUtil.getColor(requireActivity(), R.color.loading_color))
            setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    private fun setupAdapter() {
        hashtagsAdapter.setOnItemClicked(
            viewModel::onClickMessage
        )

        emptyStateAdapter.setOnClickCTA { showFilterBottomSheet() }
    }

    private fun setupObservers() {
        setupListObservers()
        setupUIEventObservers()
        setupUtilityBarUIObservers()
    }

    private fun setupListObservers() {
        // Only the first fetch shows the refresh spinner, and success or failure hides it. Other
        // statuses leave the spinner as it is. A failure shows a snackbar only when it carries a
        // message id.
        viewModel.pagingStatusLiveData.observe(
            viewLifecycleOwner
        ) { pagingStatus ->
            with(binding) {
                when (pagingStatus.status) {
                    Status.RUNNING_FIRST_FETCH -> {
                        swipeRefreshContainer.isRefreshing = true
                    }
                    Status.SUCCESS -> {
                        swipeRefreshContainer.isRefreshing = false
                    }
                    Status.FAILED -> {
                        pagingStatus.messageId?.let {
                            SproutSnackbar.showWithFallback(requireActivity(), it)
                        }
                        swipeRefreshContainer.isRefreshing = false
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }

            // Every status is forwarded to the adapter, including statuses the when above ignores.
            hashtagsAdapter.setPagingStatus(pagingStatus)
        }

        viewModel.hashtagsLiveData.observe(
            viewLifecycleOwner
        ) {
            hashtagsAdapter.submitList(it)
        }

        viewModel.showEmptyStateLiveData.observe(
            viewLifecycleOwner
        ) {
            toggleEmptyState(it)
        }
    }

    private fun setupUIEventObservers() {
        viewModel.uiEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is FeedInstagramUIEvent.NotifyDataSetChanged -> {
                        hashtagsAdapter.notifyDataSetChanged()
                    }

                    is FeedInstagramUIEvent.ScrollToTop -> {
                        // Stops any running fling first, so the ongoing scroll does not carry the
                        // list away from position 0 after the jump.
                        binding.recyclerView.stopScroll()
                        gridLayoutManager.scrollToPosition(0)
                    }

                    is FeedInstagramUIEvent.OpenInstagramHashtagDetailView -> {
                        startActivity(
                            InstagramHashtagDetailActivity.getLaunchIntent(requireActivity(), it.message)
                        )
                    }
                }
            }
        )
    }

    private fun setupUtilityBarUIObservers() {
        viewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                if (event is UtilityBarUIEvent.ShowFeedInstagramHashtagsFilterSheet) {
                    showFilterBottomSheet()
                }
            }
        )
    }

    private fun showFilterBottomSheet() {
        // The tag lookup prevents a second sheet from stacking when both the empty-state button
        // and the utility-bar event fire.
        if (requireFragmentManager().findFragmentByTag("feed_filter_instagram_hashtags_fragment") == null) {
            FeedFilterInstagramHashtagsFragment().show(
                requireFragmentManager(),
                "feed_filter_instagram_hashtags_fragment"
            )
        }
    }

    /**
     * The adapter identity checks make repeated identical flags no-ops. For example, setup already
     * attaches hashtagsAdapter, so a first false skips setupGridLayout. Without that check, the
     * grid and footer decorations would be added a second time.
     */
    private fun toggleEmptyState(showEmptyState: Boolean) {
        binding.recyclerView.apply {
            if (showEmptyState) {
                if (adapter != emptyStateAdapter) {
                    cleanUpGridLayout()
                    adapter = emptyStateAdapter
                }
            } else {
                if (adapter != hashtagsAdapter) {
                    setupGridLayout()
                    adapter = hashtagsAdapter
                }
            }
        }
    }

    /**
     * Counterpart of cleanUpGridLayout. It must run only while both decorations are absent, which
     * toggleEmptyState guarantees through its adapter check.
     */
    private fun setupGridLayout() {
        binding.recyclerView.apply {
            addItemDecoration(gridItemDecoration)
            addItemDecoration(footerItemDecorator)

            layoutManager = gridLayoutManager
        }
    }

    /**
     * Removes the grid spacing and footer decorations so they do not apply to the empty state. A
     * new single-column LinearLayoutManager is created on each switch, while the saved
     * gridLayoutManager waits to be restored.
     */
    private fun cleanUpGridLayout() {
        binding.recyclerView.apply {
            removeItemDecoration(gridItemDecoration)
            removeItemDecoration(footerItemDecorator)

            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    companion object {
        const val TAG = "feed_instagram_fragment"
    }
}
