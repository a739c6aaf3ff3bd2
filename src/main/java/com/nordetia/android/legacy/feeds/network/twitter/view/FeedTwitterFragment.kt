/*
 * Shows a paged list of Twitter feed messages in a RecyclerView with pull-to-refresh, and hands
 * user actions to a view model shared with the parent activity. onCreateView inflates the binding.
 * onViewCreated attaches the adapter, decorations, the refresh listener and the scroll listener.
 * onActivityCreated then registers inline actions and LiveData observers against the view
 * lifecycle. Paging status drives the refresh spinner, the error snackbar and the adapter, while
 * one-shot UI events open detail, media or filter screens. onDestroyView detaches the adapter and
 * divider and clears the binding, so binding may only be read between onCreateView and
 * onDestroyView.
 */
package com.nordetia.android.legacy.feeds.network.twitter.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.databinding.FeedTwitterFragmentBinding
import com.nordetia.android.legacy.common.di.InjectableFragment
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment
import com.nordetia.android.legacy.feeds.network.twitter.viewmodel.FeedTwitterViewModel
import com.nordetia.android.legacy.feeds.view.inboxmessage.FeedInboxMessageAdapter
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import javax.inject.Inject

class FeedTwitterFragment : InjectableFragment() {
    companion object {
        const val TAG = "feed_twitter_fragment"
    }

    override val screenTitle = javaClass.simpleName
    override val layoutResourceId = R.layout.feed_twitter_fragment
    private var _binding: FeedTwitterFragmentBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView has set _binding back to null.
     */
    private val binding: FeedTwitterFragmentBinding get() = _binding!!

    //footer item decorator we will use to show different UI footer cases, ex lazy-loading
    private val footerItemDecorator = MessageStreamFooterItemDecorator()

    //ViewModel shared with the parent activity
    private val viewModel: FeedTwitterViewModel by bindViewModelFromParent()

    //dagger
    @Inject
    lateinit var inboxMessagesAdapter: FeedInboxMessageAdapter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration

    @Inject
    lateinit var disposableManager: SproutDisposableManager //Rx observables disposable manager

    //inflate the view binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FeedTwitterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    //set up inline actions and the livedata observers
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so viewLifecycleOwner already exists here and the observers
        // registered below stop with the view rather than with the fragment.
        viewModel.setupInlineActions(viewLifecycleOwner)
        setupObservers()
    }

    override fun onDestroyView() {
        //removing the injected divider decoration added in setup()
        binding.recyclerView.removeItemDecoration(itemDividerDecoration)
        // Clearing the adapter drops the RecyclerView's reference to the injected adapter, which
        // is a fragment field and so lives longer than this view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        // Nulled only after super.onDestroyView, so any later read through binding fails at once
        // in the non-null getter.
        _binding = null
    }

    private fun setup() {
        // The loader is set before the adapter is attached on the next line, so rows bound in the
        // first layout already have one.
        inboxMessagesAdapter.setAsyncImageLoader(imageLoaderFactory.from(this)) //set the image loader used by the adapter
        with(binding.recyclerView) {
            adapter = inboxMessagesAdapter
            // Decorations apply in the order they are added: the divider first, then the footer.
            // Only the divider is removed again in onDestroyView.
            addItemDecoration(itemDividerDecoration)
            addItemDecoration(footerItemDecorator)
        }
        setupSwipeRefreshLayout()
        setupAdapter()
        setupScrollListener()
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshContainer.apply {
            setColorSchemeColors(ResourceUtil.getColor(requireActivity(), R.color.loading_color))
            // The spinner started by the swipe is switched off by the paging status observer when
            // the status reaches SUCCESS or FAILED.
            setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    private fun setupAdapter() {
        inboxMessagesAdapter.apply {
            //Click Listeners
            setOnItemClicked(viewModel::onItemClicked)
            setOnMetaDataClicked(viewModel::onMetaDataClicked)
            setMediaItemClickListener(viewModel)
            setOnListAddedToTop {
                // When the adapter reports items inserted at the top, a negative dy of 200 pixels
                // scrolls back toward the start, so the new rows come partly into view.
                binding.recyclerView.smoothScrollBy(0, -200)
            }
            // The disposable returned by the subscription is added to disposableManager instead of
            // being kept in this fragment.
            subscribeToGlobalData(viewModel.globalDataRepository.globalDataObservable())
                .also { disposable ->
                    disposableManager.add(disposable)
                }
        }
    }

    private fun setupObservers() {
        setupListObservers()
        setupUIEventObservers()
        setupUtilityBarUIObservers()
    }

    private fun setupListObservers() {
        // Only the first fetch turns the spinner on. For example, RUNNING_FIRST_FETCH shows it,
        // and a following SUCCESS hides it. Any other status falls through to else and leaves the
        // spinner as it is.
        viewModel.pagingStatus.observe(viewLifecycleOwner, Observer { pagingStatus ->
            when (pagingStatus.status) {
                Status.RUNNING_FIRST_FETCH -> {
                    binding.swipeRefreshContainer.isRefreshing = true
                }
                Status.SUCCESS -> {
                    binding.swipeRefreshContainer.isRefreshing = false
                }
                Status.FAILED -> {
                    // With a null messageId the failure shows no snackbar, and only the spinner
                    // stops.
                    pagingStatus.messageId?.let {
                        SproutSnackbar.showWithFallback(requireActivity(), it)
                    }
                    binding.swipeRefreshContainer.isRefreshing = false
                }
                else -> Unit
            }
            // Every status, including those matched by else, is passed on to the adapter after the
            // spinner is handled.
            inboxMessagesAdapter.setPagingStatus(pagingStatus!!)
        })

        viewModel.inboxMessages.observe(viewLifecycleOwner, Observer { list ->
            inboxMessagesAdapter.submitList(list)
        })
    }

    private fun setupUIEventObservers() {
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is FeedTwitterUIEvent.NotifyDataSetChanged -> {
                    // Rebinds every visible row rather than diffing, unlike submitList above.
                    inboxMessagesAdapter.notifyDataSetChanged()
                }
                is FeedTwitterUIEvent.ScrollToTop -> {
                    // Jumps to the first row without animation, unlike the smooth scroll used when
                    // items are added to the top.
                    binding.recyclerView.scrollToPosition(0)
                }
                is FeedTwitterUIEvent.OpenInboxMessageDetailView -> {
                    // The source string "Feeds" is passed along so the detail screen receives
                    // where it was opened from.
                    val intent = EngagementDetailActivity.getLauncherIntent(requireActivity(), uiEvent.message, source = "Feeds")
                    startActivity(intent)
                }
                is FeedTwitterUIEvent.OpenMetaDataWebView -> {
                    //ignored
                }
                is FeedTwitterUIEvent.ShowImage -> FullScreenImageActivity.startFullScreenSingleImageActivity(
                    requireActivity(),
                    uiEvent.imageUrl,
                    uiEvent.clickedView
                )
                is FeedTwitterUIEvent.ShowImages -> FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                    requireActivity(),
                    uiEvent.imageUrls,
                    FullScreenImageActivity.MediaType.IMAGE,
                    uiEvent.clickedView,
                    uiEvent.clickedViewIndex
                )
                is FeedTwitterUIEvent.ShowVideo -> FullScreenImageActivity.startFullScreenVideoActivity(
                    requireActivity(),
                    uiEvent.videoUrl,
                    uiEvent.mediaType,
                    uiEvent.progressPosition
                )
                is FeedTwitterUIEvent.HandleInlineActionEvent -> {
                    // The cast assumes the host is an AppCompatActivity and throws
                    // ClassCastException if it is not.
                    viewModel.handleInlineAction(requireActivity() as AppCompatActivity, uiEvent.inlineActionEvent)
                }
            }
        })
    }

    private fun setupUtilityBarUIObservers() {
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is UtilityBarUIEvent.ShowFeedTwitterProfileFilterSheet -> {
                    //check if we've loaded a twitter profile filter fragment , so we don't stack multiple of them.
                    if (requireFragmentManager().findFragmentByTag("feed_twitter_profile_filter_fragment") === null) {
                        val newFragment = FeedFilterTwitterProfileFragment()
                        newFragment.show(requireFragmentManager(), "feed_twitter_profile_filter_fragment")
                    }
                }
                is UtilityBarUIEvent.ShowFeedTwitterListFilterSheet -> {
                    //check if we've loaded a twitter list filter fragment , so we don't stack multiple of them.
                    if (requireFragmentManager().findFragmentByTag("feed_twitter_list_filter_fragment") === null)  {
                        val newFragment = FeedFilterTwitterListFragment()
                        // The same tag pairing as the profile sheet applies, here with
                        // "feed_twitter_list_filter_fragment".
                        newFragment.show(requireFragmentManager(), "feed_twitter_list_filter_fragment")
                    }
                }
                else -> Unit
            }
        })
    }

    private fun setupScrollListener() {
        // The listener gets the RecyclerView, the player factory, the view model's prefs, and a
        // lambda that maps a row index to its message.
        binding.recyclerView.addOnScrollListener(
            InboxMessageCellScrollListener(
                binding.recyclerView,
                exoPlayerFactory,
                viewModel.prefs,
                { index ->
                    if (inboxMessagesAdapter.itemCount > 0) {
                        inboxMessagesAdapter.getMessage(index)
                    } else {
                        // On an empty adapter the lookup returns null, so the listener gets no
                        // message to act on.
                        null
                    }
                }
            )
        )
    }
}
