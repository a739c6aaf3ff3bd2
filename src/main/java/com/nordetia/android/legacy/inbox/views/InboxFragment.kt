/*
 * Shows the inbox as one RecyclerView that joins an empty-state section, a results bar and the
 * message list through a ConcatAdapter. It forwards taps, pull-to-refresh and tag results to an
 * InboxViewModel scoped to the activity. LiveData events from that view model drive navigation to
 * chat, engagement detail, full-screen media, the filter sheets and the tagging sheet.
 * onViewCreated sets up observers, the tag result listener, list wiring, adapter callbacks and the
 * media scroll listener, all tied to the view's lifecycle. Bulk selection runs through a support
 * ActionMode, and the stored mode in actionMode doubles as the bulk-mode flag.
 */
package com.nordetia.android.legacy.inbox.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.databinding.InboxFragmentBinding
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.itemdecorator.OptionalDividerItemDecoration
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.Status
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.filter.view.InboxFilterBottomSheetFragment
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.InboxRecentSearchFragment
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeBottomSheetFragment
import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import com.nordetia.android.legacy.inbox.views.emptystate.recyclerview.InboxEmptyStateAdapter
import com.nordetia.android.legacy.inbox.views.header.recyclerview.ResultViewHolder
import com.nordetia.android.legacy.inbox.views.header.recyclerview.ResultsDigestAdapter
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.emptystate.EmptyStateViewHolder
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {
    /**
     * The title is the runtime class's simple name, so a subclass would report its own name.
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    @Inject
    lateinit var layoutManager: LinearLayoutManager
    @Inject
    lateinit var dividerItemDecoration: OptionalDividerItemDecoration
    /**
     * Created here rather than injected; setupLists assigns its shouldAddOffset predicate before
     * it is added to the list.
     */
    private val footerItemDecorator = MessageStreamFooterItemDecorator()

    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !! operator.
     */
    private var _binding: InboxFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var inboxMessageAdapter: InboxMessageAdapter

    @Inject
    lateinit var emptyStateAdapter: InboxEmptyStateAdapter

    @Inject
    lateinit var resultsBarAdapter: ResultsDigestAdapter

    @Inject
    lateinit var disposableManager: SproutDisposableManager

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Scoped to the activity through ownerProducer, so every fragment of the same activity that
     * asks this way gets the same instance, and it survives the view being rebuilt.
     */
    internal val inboxViewModel by viewModels<InboxViewModel>(ownerProducer = { requireActivity() })
    /**
     * Set in onCreateActionMode and cleared in onDestroyActionMode; a non-null value is what
     * isBulkModeEnabled treats as bulk mode.
     */
    var actionMode: ActionMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = InboxFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer registered by these setup calls uses viewLifecycleOwner, so each rebuilt
        // view registers a fresh set and the old set ends with the old view.
        setupEventListeners()
        setUpFragmentResultListener()
        setupInlineActionEventListeners()
        setupLists()
        setupAdapter()
        setupMessageCellScrollListener()

        // Runs on every view creation, so returning to a rebuilt inbox view sends another
        // screen-view event.
        inboxViewModel.emitScreenViewEvent()
    }

    private fun setupAdapter() {
        inboxMessageAdapter.imageLoader = imageLoaderFactory.from(this)
        // After the view model handles the click, notifyItemChanged rebinds only that row, so it
        // redraws with whatever state the click changed.
        inboxMessageAdapter.onItemClicked = { inboxMessage, position ->
            inboxViewModel.onInboxMessageClicked(inboxMessage)
            inboxMessageAdapter.notifyItemChanged(position)
        }
        val inboxLongMessageClick = InboxFragmentSetupAdapterClosure1x2(inboxViewModel)
        inboxMessageAdapter.onItemLongClicked = inboxLongMessageClick
        inboxMessageAdapter.mediaItemClickListener = inboxViewModel
        // When new messages are inserted above the current top, the list jumps to position 0 so
        // they come into view.
        inboxMessageAdapter.onListAddedToTop = {
            layoutManager.scrollToPosition(0)
        }
        inboxMessageAdapter.isMessageBulkSelected = inboxViewModel.isMessageBulkSelected
        // The global data subscription goes to disposableManager so onDestroyView disposes it; a
        // new subscription is made each time the view is created.
        val subscription =
            inboxMessageAdapter.subscribeToGlobalData(inboxViewModel.globalDataRepository.globalDataObservable())
        disposableManager.add(subscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscription made in setupAdapter before the binding is dropped.
        disposableManager.disposeAndDiscard()
        // The injected LinearLayoutManager outlives the view, and RecyclerView rejects a layout
        // manager still attached to another RecyclerView, so detaching it lets setupLists reuse it
        // on the next view.
        binding.inboxRecyclerView.layoutManager = null
        _binding = null
    }

    private fun setupEventListeners() {
        inboxViewModel.setupInlineActionEventListeners()

        // Sheets and the recent-search screen go on the activity's fragment manager, so the tag
        // lookups below see fragments across the whole activity.
        val manager = (requireActivity() as AppCompatActivity).supportFragmentManager

        // Only the four inbox-related utility bar events are acted on; any other event falls into
        // the empty else branch.
        inboxViewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is UtilityBarUIEvent.ShowInboxFilterSheet -> {
                    val previouslyOpenInboxFilterScreen: Fragment? =
                        manager.findFragmentByTag("inbox_filter_fragment")
                    // The tag lookup keeps a second filter sheet from stacking on one already
                    // shown under "inbox_filter_fragment".
                    if (previouslyOpenInboxFilterScreen == null) {
                        val inboxFilterBSFragment = InboxFilterBottomSheetFragment()
                        inboxFilterBSFragment.show(manager, "inbox_filter_fragment")
                    }
                }

                is UtilityBarUIEvent.DismissInboxFilterSheet -> {
                    val previouslyOpenInboxFilterScreen: Fragment? =
                        manager.findFragmentByTag("inbox_filter_fragment")
                    if (previouslyOpenInboxFilterScreen != null) {
                        // Removal is committed asynchronously; nothing happens if no sheet with
                        // that tag exists.
                        manager.beginTransaction().remove(previouslyOpenInboxFilterScreen).commit()
                    }
                }

                is UtilityBarUIEvent.ShowTimeRangeFilterSheet -> {
                    val previouslyOpenFilterTimeRangeScreen: Fragment? =
                        manager.findFragmentByTag("inbox_filter_time_range_fragment")
                    if (previouslyOpenFilterTimeRangeScreen == null) {
                        val inboxFilterTimeRangeBSFragment =
                            InboxFilterTimeRangeBottomSheetFragment()
                        inboxFilterTimeRangeBSFragment.show(
                            manager,
                            "inbox_filter_time_range_fragment"
                        )
                    }
                }

                is UtilityBarUIEvent.ShowRecentSearchFragment -> {
                    // The replace is not added to the back stack, and it is skipped while a
                    // fragment tagged "inbox_recent_search_fragment" already exists.
                    val inboxRecentSearchFragment = InboxRecentSearchFragment()
                    val previouslyOpenInboxRecentSearchFragment =
                        manager.findFragmentByTag("inbox_recent_search_fragment")
                    if (previouslyOpenInboxRecentSearchFragment == null) {
                        manager.beginTransaction().replace(
                            R.id.fragment_container,
                            inboxRecentSearchFragment,
                            "inbox_recent_search_fragment"
                        ).commit()
                    }
                }

                is UtilityBarUIEvent.EnableBulkModeInInbox -> {
                    // The action mode is requested with actionModeCallback before bulk mode is
                    // enabled; the callback stores the mode in actionMode.
                    inboxViewModel.toggleActionMode(true, actionModeCallback)
                    inboxViewModel.enableBulkMode()
                }

                else -> {}
            }
        })

        inboxViewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { engagementUIEvent ->
            when (engagementUIEvent) {
                is EngagementUIEvent.NotifyDataSetChanged -> {
                    inboxMessageAdapter.notifyDataSetChanged()
                }
                is EngagementUIEvent.ScrollToTop -> {
                    // stopScroll halts any fling first, so momentum does not carry the list away
                    // from position 0 after the jump.
                    binding.inboxRecyclerView.stopScroll()
                    layoutManager.scrollToPosition(0)
                }
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    // Chat messages open one of two chat screens based on isFunhouseUser; the
                    // ChatActivity intent carries no message, while the legacy launcher intent is
                    // built from it.
                    if (engagementUIEvent.message.isChatType) {
                        val chatActivityIntent =
                            if (inboxViewModel.isFunhouseUser.value) {
                                Intent(requireContext(), ChatActivity::class.java)
                            } else {
                                ChatActivityLegacy.getLauncherIntent(
                                    requireActivity(), engagementUIEvent.message
                                )
                            }
                        // Both chat paths and the detail path tag the launch with
                        // "analytics_section" set to "Inbox".
                        chatActivityIntent.putExtra(
                            "analytics_section",
                            "Inbox"
                        )
                        startActivity(chatActivityIntent)
                    } else {
                        val engagementIntent =
                            EngagementDetailActivity.getLauncherIntent(
                                requireActivity(), engagementUIEvent.message, false
                            )
                        engagementIntent.putExtra(
                            "analytics_section",
                            "Inbox"
                        )
                        startActivity(engagementIntent)
                    }
                }
                is EngagementUIEvent.ShowImage -> {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(
                        requireActivity(),
                        engagementUIEvent.imageUrl,
                        engagementUIEvent.clickedView
                    )
                }
                is EngagementUIEvent.ShowImages -> {
                    // The multi-image viewer also receives the tapped image's index along with the
                    // whole URL list.
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        requireActivity(),
                        engagementUIEvent.imageUrls,
                        FullScreenImageActivity.MediaType.IMAGE,
                        engagementUIEvent.clickedView,
                        engagementUIEvent.clickedViewIndex
                    )
                }
                is EngagementUIEvent.ShowVideo -> {
                    // EMBEDDED_VIDEO URLs go to whatever app handles ACTION_VIEW; every other
                    // media type plays in the full-screen activity from progressPosition.
                    when (engagementUIEvent.mediaType) {
                        FullScreenImageActivity.MediaType.EMBEDDED_VIDEO -> {
                            startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(engagementUIEvent.videoUrl))
                            )
                        }
                        else -> {
                            FullScreenImageActivity.startFullScreenVideoActivity(
                                requireActivity(),
                                engagementUIEvent.videoUrl,
                                engagementUIEvent.mediaType,
                                engagementUIEvent.progressPosition
                            )
                        }
                    }
                }
                is EngagementUIEvent.ActivateEngagementBulkModeForMessage -> {
                    // Same order as EnableBulkModeInInbox, but bulk mode starts with the given
                    // message.
                    inboxViewModel.toggleActionMode(true, actionModeCallback)
                    inboxViewModel.enableBulkMode(engagementUIEvent.message)
                }
                is EngagementUIEvent.OpenTagsBulkSelect -> {
                    // Only the first selected message id is passed, or null when the set is empty,
                    // with no initial tags; the sheet is on parentFragmentManager, the same
                    // manager the "selectTags" result listener is registered on.
                    TaggingBottomSheetDialogFragment.showFragment(
                        this.parentFragmentManager,
                        null,
                        engagementUIEvent.messageIds.firstOrNull(),
                        emptySet(),
                        null,
                        TaggingOption.Apply
                    )
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    // With count 3, the string resource is formatted with 3; when count is null,
                    // the plain resource string is used.
                    val snackbarMessage = engagementUIEvent.count?.let {
                        requireActivity().resources.getString(
                            engagementUIEvent.stringResId,
                            it
                        ) ?: requireActivity().resources.getString(engagementUIEvent.stringResId)
                    } ?: requireActivity().resources.getString(engagementUIEvent.stringResId)
                    SproutSnackbar.showWithFallback(requireActivity(), snackbarMessage)
                    // Finishing the mode runs onDestroyActionMode, which turns bulk mode off after
                    // the snackbar appears.
                    actionMode?.finish()
                }
                else -> {}
            }
        })

        inboxViewModel.numSelectedMessagesLiveData.observe(viewLifecycleOwner) {
            // invalidate makes the action mode call onPrepareActionMode, which updates the count
            // in the title and the icon alpha.
            actionMode?.invalidate()
        }

        inboxViewModel.isBulkModeEnabled.observe(viewLifecycleOwner) {
            inboxMessageAdapter.isBulkModeEnabled = it
            // A change of bulk mode can alter every row, so the whole adapter is rebound.
            inboxMessageAdapter.notifyDataSetChanged()
        }

        inboxViewModel.searchQueryLiveData.observe(viewLifecycleOwner) {
            // A null search query clears the highlight with an empty string.
            inboxMessageAdapter.searchQuery = it?.query ?: ""
            inboxMessageAdapter.notifyDataSetChanged()
        }
    }

    private fun setupInlineActionEventListeners() {
        // This observes with viewLifecycleOwner, so it stays attached from view creation until
        // the view is destroyed.
        inboxViewModel.inboxIAEvents.observe(viewLifecycleOwner) { loggedActionEvent ->
            loggedActionEvent?.let { event ->
                if (event is InlineActionEvent.OpenMessageTags) {
                    // Registers the "selectTags" listener again before tags open; a listener set
                    // with the same key replaces the earlier one, so only one is active.
                    setUpFragmentResultListener()
                }
                // The handler gets the host activity, the current isFunhouseUser value and a
                // callback object wrapping this fragment.
                inboxViewModel.inlineActionEventUIHandler.handleEvent(
                    event,
                    requireActivity() as AppCompatActivity,
                    inboxViewModel.isFunhouseUser.value,
                    InboxFragmentSetupInlineActionEventListenersClosure1x1(this)
                )
            }
        }
    }

    private fun setUpFragmentResultListener() {
        // In bulk mode the whole selection goes to onBulkUpdate, and a missing selectedIds array
        // does nothing. Otherwise a guid is needed, and both sets go to onTagIdsSet: initial [1,2]
        // and selected [2,3] give onTagIdsSet({2,3}, {1,2}, guid). A missing array becomes an
        // empty set.
        setFragmentResultListener("selectTags") { _, bundle ->
            val selectedIds = bundle.getIntArray("selectedIds")
            val initialSelectedIds = bundle.getIntArray("initialSelectedIds")
            val guid = bundle.getString("guid")

            if (isBulkModeEnabled()) {
                selectedIds?.let { inboxViewModel.onBulkUpdate(it.toSet()) }
            } else if (guid != null) {
                val currentSelectedIds = selectedIds?.toSet() ?: emptySet()
                val previouslySelectedIds = initialSelectedIds?.toSet() ?: emptySet()
                inboxViewModel.onTagIdsSet(currentSelectedIds, previouslySelectedIds, guid)
            }
        }
    }

    private fun setupLists() {
        binding.inboxRecyclerView.layoutManager = layoutManager
        // Rows of the results bar get no footer offset.
        footerItemDecorator.shouldAddOffset = {
            it !is ResultViewHolder
        }
        // Empty-state rows get no divider.
        dividerItemDecoration.shouldDraw = { it !is EmptyStateViewHolder }

        binding.inboxRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.inboxRecyclerView.addItemDecoration(footerItemDecorator)
        // With PREVENT_WHEN_EMPTY, a saved scroll position is not restored until the message
        // adapter has items, so it isn't applied to an empty list.
        inboxMessageAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.inboxSwipeRefresh.setColorSchemeColors(
            *intArrayOf(
                ResourceUtil.getColor(
                    requireActivity(),
                    R.color.loading_color
                ))
        )
        // Tells RecyclerView that adapter content changes do not change its own size.
        binding.inboxRecyclerView.setHasFixedSize(true)
        // The spinner is on only for the first fetch; SUCCESS and FAILED turn it off, and RUNNING
        // (a later page) leaves it as is. A failure shows a snackbar only when messageId is set.
        inboxViewModel.inboxPagingStatus.observe(viewLifecycleOwner) { pagingStatus ->
            Timber.d("InboxFragment - Paging Status - $pagingStatus")
            when (pagingStatus.status) {
                Status.RUNNING_FIRST_FETCH -> {
                    binding.inboxSwipeRefresh.isRefreshing = true
                }

                Status.SUCCESS -> {
                    binding.inboxSwipeRefresh.isRefreshing = false
                }

                Status.FAILED -> {
                    pagingStatus.messageId?.let { messageId ->
                        SproutSnackbar.showWithFallback(requireActivity(), messageId)
                    }
                    binding.inboxSwipeRefresh.isRefreshing = false
                }
                Status.RUNNING -> {
                    //Ignore
                }
            }

            // Every status reaches the adapter, including RUNNING.
            inboxMessageAdapter.pagingStatus = pagingStatus
        }

        // The call-to-action taps of both headers are routed to the view model through these
        // callback objects.
        emptyStateAdapter.onClickCTA = InboxFragmentSetupListsClosure4(inboxViewModel)
        resultsBarAdapter.onClickCTA = InboxFragmentSetupListsClosure5(inboxViewModel)

        inboxViewModel.emptyStateLiveData.observe(viewLifecycleOwner) { emptyState ->
            emptyStateAdapter.submitList(emptyState)
        }

        inboxViewModel.resultBarViewStateLiveData.observe(viewLifecycleOwner) { resultBar ->
            resultsBarAdapter.submitList(resultBar)
        }

        inboxViewModel.messagesLiveData.observe(viewLifecycleOwner) { messages ->
            inboxMessageAdapter.submitList(messages)
        }

        // Order sets the layout: empty state first, then the results bar, then messages, each fed
        // by its own LiveData observer above.
        binding.inboxRecyclerView.adapter = ConcatAdapter(
            emptyStateAdapter,
            resultsBarAdapter,
            inboxMessageAdapter
        )

        // Pull-to-refresh shares refresh() with refreshList.
        binding.inboxSwipeRefresh.setOnRefreshListener {
            inboxViewModel.refresh()
        }
    }

    private fun setupMessageCellScrollListener() {
        val inboxRecyclerView = binding.inboxRecyclerView
        val prefs = inboxViewModel.prefs
        // The lookup returns null while the message adapter is empty, so the scroll listener never
        // asks it for a position then.
        val getMessage = { selectedPos: Int ->
            if (inboxMessageAdapter.itemCount > 0)
                inboxMessageAdapter.getMessage(selectedPos)
            else
                null
        }

        // The listener gets the recycler, player factory, prefs and message lookup, and is
        // attached after the adapters are in place.
        val inboxCellScrollListener =
            InboxMessageCellScrollListener(
                inboxRecyclerView,
                exoPlayerFactory,
                prefs,
                getMessage
            )
        inboxRecyclerView.addOnScrollListener(inboxCellScrollListener)
    }

    /**
     * Bulk mode is judged by a live action mode, not by the view model's isBulkModeEnabled
     * LiveData.
     */
    private fun isBulkModeEnabled(): Boolean {
        return actionMode != null
    }

    /**
     * Public entry point that reloads the inbox the same way as pull-to-refresh.
     */
    fun refreshList() {
        inboxViewModel.refresh()
    }

    /**
     * Drives the bulk-selection action bar: creation stores the mode, preparation reflects the
     * selection count, destruction turns bulk mode off.
     */
    private val actionModeCallback = object : ActionMode.Callback {

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {

                // Completion runs only when allowed and then closes the mode; either way the click
                // is reported as handled.
                R.id.bulk_complete -> {
                    if (inboxViewModel.canBulkComplete()) {
                        inboxViewModel.bulkComplete()
                        mode?.finish()
                    }
                    true
                }

                // Tagging leaves the action mode open; a disallowed tap is still reported as
                // handled.
                R.id.bulk_tag -> {
                    if (inboxViewModel.canBulkTag()) {
                        inboxViewModel.openTags()
                    }
                    true
                }

                else -> false
            }
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Storing the mode first makes isBulkModeEnabled true before any tag result arrives.
            actionMode = mode
            mode?.menuInflater?.inflate(R.menu.bulk_mode_menu, menu)
            // A new observer is added each time an action mode is created; it shows or hides the
            // two actions from the current permissions.
            inboxViewModel.bulkPermissionsLiveData.observe(viewLifecycleOwner) { bulkPermissions ->
                menu?.findItem(R.id.bulk_complete)?.isVisible = bulkPermissions.canDismiss
                menu?.findItem(R.id.bulk_tag)?.isVisible = bulkPermissions.canTag
            }
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // A null count shows as "0" in the title.
            val numSelectedMessages = inboxViewModel.numSelectedMessagesLiveData.value ?: 0
            mode?.title = "$numSelectedMessages"
            // Disabled actions are drawn translucent rather than hidden
            menu?.findItem(R.id.bulk_complete)?.icon?.alpha =
                if (inboxViewModel.canBulkComplete()) 255 else 102
            // Alpha 255 is fully opaque, and 102 is about 40 percent.
            menu?.findItem(R.id.bulk_tag)?.icon?.alpha =
                if (inboxViewModel.canBulkTag()) 255 else 102
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // However the mode ends, bulk mode is turned off in the view model and actionMode is
            // cleared, so isBulkModeEnabled returns false.
            inboxViewModel.disableBulkMode()
            actionMode?.finish()
            actionMode = null
        }
    }

    companion object {
        const val TAG = "inbox_fragment"
    }
}
