/*
 * Shows a paged list of RSS messages in a RecyclerView with pull-to-refresh, passing user actions
 * to a view model and reacting to its LiveData. onCreateView inflates the binding, onViewCreated
 * wires the adapter, decorations and refresh listener, and onActivityCreated attaches observers
 * tied to the view lifecycle. Paging status drives the refresh spinner and error snackbar, message
 * lists go to the adapter, and one-shot UI events open the detail, browser, share, compose or
 * filter screens. onDestroyView detaches the adapter and divider before dropping the binding.
 */
package com.nordetia.android.legacy.feeds.rss.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedRssFragmentBinding
import com.nordetia.android.legacy.activities.FeedlyMessageDetailActivity
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.feeds.filter.view.rss.FeedFilterRssFragment
import com.nordetia.android.legacy.feeds.rss.viewmodel.FeedRssViewModel
import com.nordetia.android.legacy.feeds.view.rss.FeedRssAdapter
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import javax.inject.Inject

class FeedRssFragment : InjectableFragment() {
    override fun getScreenTitle() = javaClass.simpleName
    override val layoutResourceId = R.layout.feed_rss_fragment

    @Inject
    lateinit var rssMessageAdapter: FeedRssAdapter
    private val viewModel: FeedRssViewModel by bindViewModelFromParent()
    private val footerItemDecorator = MessageStreamFooterItemDecorator()
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FeedRssFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so it may
     * only be used while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration

    @Inject lateinit var imageLoaderFactory: ImageLoaderFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FeedRssFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Observers are attached here rather than in setup, after onViewCreated has run, so the
     * adapter is already on the RecyclerView when the first LiveData values arrive; they use
     * viewLifecycleOwner so they stop with the view.
     */
    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    /**
     * Cleanup runs while the binding is still valid, before super and before the binding is
     * cleared. Setting the adapter to null unregisters the RecyclerView from the injected adapter,
     * which lives as long as the fragment rather than the view.
     */
    override fun onDestroyView() {
        binding.recyclerView.removeItemDecoration(itemDividerDecoration)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * The image loader is given to the adapter before the adapter is attached to the RecyclerView.
     */
    private fun setup() =
        with(binding) {
            rssMessageAdapter.setImageLoader(imageLoaderFactory.from(this@FeedRssFragment))
            recyclerView.adapter = rssMessageAdapter
            recyclerView.addItemDecoration(itemDividerDecoration)
            recyclerView.addItemDecoration(footerItemDecorator)
            setupSwipeRefreshLayout()
            setupAdapter()
        }

    private fun setupSwipeRefreshLayout() {
        with(binding.swipeRefreshContainer) {
            setColorSchemeColors(
                ResourceUtil.getColor(
                    requireActivity(), R.color.loading_color
                )
            )
            // A swipe only asks the view model to refresh; the spinner is then switched off by the
            // paging status observer, not here.
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    private fun setupAdapter() {
        with(rssMessageAdapter) {
            setOnItemClicked(viewModel::onClickMessage)
            setOnComposeClicked(viewModel::onClickCompose)
            setOnShareClicked(viewModel::onClickShare)
            setOnBrowserClicked(viewModel::onClickOpenInBrowser)
            // When items are inserted at the top, the list scrolls 200 pixels toward the start (a
            // negative dy) so the new items come into view.
            setOnListAddedToTop {
                binding.recyclerView.smoothScrollBy(0, -200)
            }
        }
    }

    private fun setupObservers() {
        setupListObservers()
        setupUIEventObservers()
        setupUtilityBarUIObservers()
    }

    private fun setupListObservers() {
        with(viewModel) {
            // RUNNING_FIRST_FETCH turns the spinner on, SUCCESS and FAILED turn it off, and any
            // other status leaves it as it is. Whatever the branch, the status is always passed to
            // the adapter afterwards.
            pagingStatusLiveData.observe(viewLifecycleOwner) { pagingStatus ->
                when (pagingStatus.status) {
                    Status.RUNNING_FIRST_FETCH -> {
                        binding.swipeRefreshContainer.isRefreshing = true
                    }

                    Status.SUCCESS -> {
                        binding.swipeRefreshContainer.isRefreshing = false
                    }

                    Status.FAILED -> {
                        // A failure with no messageId hides the spinner without showing a
                        // snackbar.
                        pagingStatus.messageId?.let {
                            SproutSnackbar.showWithFallback(requireActivity(), it)
                        }
                        binding.swipeRefreshContainer.isRefreshing = false
                    }

                    else -> Unit
                }
                rssMessageAdapter.setPagingStatus(pagingStatus)
            }

            messagesLiveData.observe(viewLifecycleOwner) { list ->
                rssMessageAdapter.submitList(list)
            }
        }
    }

    private fun setupUIEventObservers() {
        with(viewModel) {
            // Event types not listed here fall through to the else branch and are ignored.
            uiEventLiveData.observe(viewLifecycleOwner, EventObserver<FeedRssUIEvent> { event ->
                when (event) {
                    is FeedRssUIEvent.NotifyDataSetChanged -> rssMessageAdapter.notifyDataSetChanged()
                    is FeedRssUIEvent.ScrollToTop -> binding.recyclerView.scrollToPosition(0)
                    is FeedRssUIEvent.OpenRssDetailView -> {
                        // The selected item is passed to the detail activity as an extra under a
                        // literal key.
                        val intent = Intent(
                            requireActivity(), FeedlyMessageDetailActivity::class.java
                        ).putExtra(
                            "intent_extra_feedly_message", event.rssItem
                        )
                        startActivity(intent)
                    }

                    is FeedRssUIEvent.StartBrowser -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(event.url)
                            )
                        )
                    }

                    is FeedRssUIEvent.StartShareChooser -> {
                        // The MIME type and text come from the event. chooserTitle is a string
                        // resource id that getString resolves.
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = event.contentType
                        shareIntent.putExtra(Intent.EXTRA_TEXT, event.contentToShare)
                        this@FeedRssFragment.startActivity(
                            Intent.createChooser(
                                shareIntent, getString(event.chooserTitle)
                            )
                        )
                    }

                    is FeedRssUIEvent.StartCompose -> {
                        // An explicit intent for the compose screen carries ACTION_SEND and no
                        // extras.
                        val intent = Intent(requireActivity(), ComposeActivity::class.java)
                        intent.action = Intent.ACTION_SEND
                        this@FeedRssFragment.startActivity(intent)
                    }

                    else -> Unit
                }
            })
        }
    }

    private fun setupUtilityBarUIObservers() {
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver<UtilityBarUIEvent> {
            when (it) {
                is UtilityBarUIEvent.ShowFeedRssFilterSheet -> {
                    // The tag lookup stops a second filter sheet from being shown while one is
                    // already attached, for example after repeated taps.
                    if (requireFragmentManager().findFragmentByTag("feed_filter_rss_fragment") == null) {
                        FeedFilterRssFragment().show(
                            requireFragmentManager(), "feed_filter_rss_fragment"
                        )
                    }
                }

                else -> Unit
            }
        })
    }

    companion object {
        const val TAG = "feed_rss_fragment"
    }
}
