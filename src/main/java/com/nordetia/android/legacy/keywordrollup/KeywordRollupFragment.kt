/*
 * Shows a list of inbox messages from a fragment-scoped view model and turns the view model's
 * one-off UI events into screen launches, snackbars and scrolls. onCreateView creates both view
 * bindings first. onViewCreated then wires adapter callbacks to the view model, subscribes the
 * adapter to global data, and registers the LiveData observers. Paging status drives the refresh
 * spinners, and an empty or non-empty message list decides which of two swipe-refresh containers
 * is shown. onDestroyView disposes the subscriptions and drops both bindings, so nothing that
 * needs binding may run after it.
 */
package com.nordetia.android.legacy.keywordrollup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.databinding.FragmentEmptyFeedViewBinding
import com.nordetia.android.databinding.KeywordRollupFragmentBinding
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.inbox.views.InboxMessageAdapter
import com.nordetia.android.legacy.inbox.views.InboxMessageCellScrollListener
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KeywordRollupFragment : Hilt_KeywordRollupFragment() {
    companion object {
        const val TAG = "keyword_rollup_fragment"
    }

    private val viewModel by viewModels<KeywordRollupViewModel>()

    @Inject
    lateinit var inboxMessageAdapter: InboxMessageAdapter
    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration
    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory
    @Inject
    lateinit var disposableManager: SproutDisposableManager
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    private var _binding: KeywordRollupFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!

    private var _emptyStateBinding: FragmentEmptyFeedViewBinding? = null
    private val emptyStateBinding
        get() = _emptyStateBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = KeywordRollupFragmentBinding.inflate(inflater, container, false)
        // Binds to the root that was just inflated rather than inflating a second layout, so the
        // empty-state views are looked up inside this fragment's own view tree.
        _emptyStateBinding = FragmentEmptyFeedViewBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setupInlineActionEventListeners()
        inboxMessageAdapter.imageLoader = imageLoaderFactory.from(this)
        // The view model handles the click first, and then only that row is rebound instead of the
        // whole list.
        inboxMessageAdapter.onItemClicked = { message, adapterPosition ->
            viewModel.onInboxMessageClicked(message)
            inboxMessageAdapter.notifyItemChanged(adapterPosition)
        }
        inboxMessageAdapter.mediaItemClickListener = viewModel
        // When the adapter reports items added to the top, the list jumps to position 0 so those
        // items are in view.
        inboxMessageAdapter.onListAddedToTop = { binding.keywordRollupRecyclerView.scrollToPosition(0) }
        // The subscription is registered with disposableManager and released by disposeAndDiscard
        // in onDestroyView, so each recreated view starts one new subscription.
        disposableManager.add(
            inboxMessageAdapter.subscribeToGlobalData(viewModel.globalDataRepository.globalDataObservable())
        )
        emptyStateBinding.messagesNoData.visibility = View.VISIBLE

        setupEventListeners()
        setupInlineActionEventListeners()
        setupLists()
        setupMessageCellScrollListener()
        setUpFragmentResultListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here pairs with the add in onViewCreated, and nulling the bindings means the
        // fragment keeps no references to views between onDestroyView and the next onCreateView.
        disposableManager.disposeAndDiscard()
        _binding = null
        _emptyStateBinding = null
    }

    private fun setUpFragmentResultListener() {
        // A missing id array is treated as an empty set, and a result with no "guid" string is
        // ignored entirely.
        setFragmentResultListener("selectTags") { _, bundle ->
            val resultNewTagIds = bundle.getIntArray("selectedIds")
            val prevSelectedTagIds = bundle.getIntArray("initialSelectedIds")
            val keywordGroupGuid = bundle.getString("guid")
            keywordGroupGuid?.let {
                viewModel.onTagIdsSet(resultNewTagIds?.toSet() ?: emptySet(), prevSelectedTagIds?.toSet() ?: emptySet(), it)
            }
        }
    }

    private fun setupEventListeners() {
        // The observer is bound to viewLifecycleOwner, so binding is only used while the view
        // exists.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is EngagementUIEvent.NotifyDataSetChanged -> {
                    inboxMessageAdapter.notifyDataSetChanged()
                }
                is EngagementUIEvent.ScrollToTop -> {
                    binding.keywordRollupRecyclerView.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    // The target screen depends on the message and the user. A chat message for a
                    // funhouse user opens ChatActivity with a plain intent that carries no
                    // message. A chat message for any other user opens the legacy chat launcher
                    // with the message. Every non-chat message opens EngagementDetailActivity.
                    val intent = if (it.message.isChatType()) {
                        if (viewModel.isFunhouseUser.value) {
                            Intent(requireContext(), ChatActivity::class.java)
                        } else {
                            ChatActivityLegacy.getLauncherIntent(requireActivity(), it.message)
                        }
                    } else {
                        EngagementDetailActivity.getLauncherIntent(requireActivity(), it.message)
                    }
                    // The analytics section extra is added to whichever intent was chosen above.
                    intent.putExtra(
                        "analytics_section",
                        "Brand Keywords"
                    )
                    startActivity(intent)
                }
                is EngagementUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        requireActivity(),
                        it.imageUrl,
                        it.clickedView)
                }
                is EngagementUIEvent.ShowImages -> {
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        requireActivity(),
                        it.imageUrls,
                        FullScreenImageActivity.MediaType.IMAGE,
                        it.clickedView,
                        it.clickedViewIndex
                    )
                }
                is EngagementUIEvent.ShowVideo -> {
                    FullScreenImageActivity.startFullScreenVideoActivity(
                        requireActivity(),
                        it.videoUrl,
                        it.mediaType,
                        it.progressPosition)
                }
                is EngagementUIEvent.ShowSnackbarMessage ->
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        it.count?.let { count ->
                            requireActivity().resources.getString(it.stringResId, count)
                        } ?: requireActivity().resources.getString(it.stringResId)
                    )
                else -> Unit
            }
        })
    }

    private fun setupInlineActionEventListeners() {
        // Observes with viewLifecycleOwner, so this observer is removed with the view and
        // registered again when the view is recreated; the handler does not rely on binding.
        viewModel.inboxIAEvents.observe(viewLifecycleOwner) {
            it?.let {
                // The host activity is cast to AppCompatActivity, so a host of any other type
                // throws ClassCastException here. Null events are skipped by the let.
                viewModel.inlineActionEventUIHandler.handleEvent(
                    it,
                    requireActivity() as AppCompatActivity,
                    viewModel.isFunhouseUser.value
                )
            }
        }
    }

    private fun setupLists() {
        // Decorations and colors are applied to the binding of the current view, so a recreated
        // view starts from a fresh RecyclerView rather than adding a second divider.
        binding.keywordRollupRecyclerView.addItemDecoration(itemDividerDecoration)
        binding.keywordRollupSwipeRefresh.setColorSchemeColors(ResourceUtil.getColor(requireActivity(),
            R.color.green_600)
        )
        binding.emptyKeywordSwipeRefresh.setColorSchemeColors(ResourceUtil.getColor(requireActivity(),
            R.color.green_600)
        )
        binding.keywordRollupRecyclerView.setHasFixedSize(false)
        // Pull-to-refresh on the list container is turned off for the user, but isRefreshing is
        // still set from code below to show loading.
        binding.keywordRollupSwipeRefresh.isEnabled = false

        viewModel.inboxPagingStatus.observe(viewLifecycleOwner) {
            // Both containers get the same spinner state because only one of them is visible at a
            // time. RUNNING, used for later pages, leaves the spinners untouched.
            // RUNNING_FIRST_FETCH turns them on, and SUCCESS or FAILED turns them off.
            when (it.status) {
                Status.RUNNING -> {
                }
                Status.RUNNING_FIRST_FETCH -> {
                    binding.keywordRollupSwipeRefresh.isRefreshing = true
                    binding.emptyKeywordSwipeRefresh.isRefreshing = true
                }
                Status.SUCCESS -> {
                    binding.keywordRollupSwipeRefresh.isRefreshing = false
                    binding.emptyKeywordSwipeRefresh.isRefreshing = false
                }
                Status.FAILED -> {
                    // A failure with a messageId shows that message in a snackbar. A failure
                    // without one only stops the spinners.
                    it.messageId?.let {
                        SproutSnackbar.showWithFallback(requireActivity(), it)
                    } ?: Unit
                    binding.keywordRollupSwipeRefresh.isRefreshing = false
                    binding.emptyKeywordSwipeRefresh.isRefreshing = false
                }
            }
            // The adapter receives every status, including RUNNING, after the spinners have been
            // updated.
            inboxMessageAdapter.pagingStatus = it
        }

        viewModel.inboxMessages.observe(viewLifecycleOwner) {
            inboxMessageAdapter.submitList(it)
            // For example, an empty list shows the empty container and hides the list container,
            // while a list of three messages does the reverse.
            binding.emptyKeywordSwipeRefresh.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.keywordRollupSwipeRefresh.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        // The adapter is attached after the observers are registered. The LiveData values still
        // reach it once the view lifecycle is started.
        binding.keywordRollupRecyclerView.adapter = inboxMessageAdapter
    }

    private fun setupMessageCellScrollListener() {
        binding.keywordRollupRecyclerView.addOnScrollListener(InboxMessageCellScrollListener(
            binding.keywordRollupRecyclerView,
            exoPlayerFactory,
            viewModel.prefs,
            {
                // Returns null while the adapter has no items, so the scroll listener is told
                // there is no message instead of getMessage being called on an empty list.
                if (inboxMessageAdapter.itemCount > 0) {
                    inboxMessageAdapter.getMessage(it)
                } else {
                    null
                }
            }
        ))
    }
}
