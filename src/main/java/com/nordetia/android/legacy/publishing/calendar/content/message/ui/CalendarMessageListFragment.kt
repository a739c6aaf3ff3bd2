/*
 * Shows the publishing calendar as a scrolling list of messages, with an optional trending-content
 * block at the top. It turns view-model output into navigation, dialogs and snackbars. Adapters
 * nest: the find-content list and action adapters feed the trending adapter, which sits ahead of
 * the message adapter in an outer concat adapter handed to the wrapper, whose own adapter is the
 * one attached to the RecyclerView. The view model owns the data; the fragment observes its
 * LiveData and forwards row actions, swipe-to-refresh and popup-menu choices back to it. Setup
 * runs in order: inflate in onCreateView, prepare the list and videoUtils in onViewCreated, then
 * register observers in onActivityCreated, which relies on both.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.databinding.CalendarMessageListFragmentBinding
import com.nordetia.android.legacy.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.common.paging.PagingStatus
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.calendar.content.menu.ui.MenuBottomSheetDialogFragment
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderDecoration
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.cache.StickySideHeaderProviderImpl
import com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModel
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteActivity
import com.nordetia.android.legacy.publishing.calendar.content.preview.ui.InstagramPreviewActivity
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.Action
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.FindContentActionAdapter
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.FindContentListAdapter
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.TrendingContentAdapter
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui.TrendingContentViewHolder
import com.nordetia.android.legacy.publishing.calendar.content.ui.CalendarContentAdapterWrapper
import com.nordetia.android.legacy.publishing.calendar.content.ui.CalendarContentItemAnimator
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.CalendarFilterDatePickerFragment
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfilesFragment
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.nordetia.android.legacy.common.paging.Status as PagingLoadStatus

@AndroidEntryPoint
class CalendarMessageListFragment : Hilt_CalendarMessageListFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    OnCalendarItemClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: CalendarMessageListFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime, so callbacks that touch views must run only
     * while the view exists; observers are bound to viewLifecycleOwner for that reason.
     */
    private val binding get() = _binding!!

    /**
     * Filled by Hilt field injection and read in setupCalendarMessagesRecyclerView to build an
     * image loader for this fragment.
     */
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    /**
     * Not injected; it is assigned in onViewCreated, so registerObservers and playVideoFromKey
     * depend on that having run first.
     */
    lateinit var videoUtils: VideoUtils

    // The clicked view is not used as a progress indicator here.
    private val calendarMessageListAdapter: CalendarMessageListAdapter = CalendarMessageListAdapter(this@CalendarMessageListFragment, { videoPath, _ -> playVideoFromKey(videoPath) })
    /**
     * The header provider and the decoration are built on the same message adapter instance that
     * sits in the concat adapter below.
     */
    private val stickySideHeaderProviderImpl: StickySideHeaderProviderImpl = StickySideHeaderProviderImpl(calendarMessageListAdapter)
    private val stickyDateHeaderDecoration: StickySideHeaderDecoration = StickySideHeaderDecoration(stickySideHeaderProviderImpl, calendarMessageListAdapter)
    /**
     * Lazy because requireActivity cannot be called while fields initialise; the first read
     * happens in setupCalendarMessagesRecyclerView, after the fragment is attached.
     */
    private val messagesDividerDecoration: CalendarDividerDecoration by lazy { CalendarDividerDecoration(requireActivity()) }
    private val findContentListAdapter = FindContentListAdapter()
    private val findContentActionAdapter = FindContentActionAdapter()
    /**
     * Chains the find-content items and the action row so the trending adapter receives them as a
     * single adapter.
     */
    private val findContentConcatAdapter = ConcatAdapter(findContentListAdapter, findContentActionAdapter)
    private val trendingContentAdapter = TrendingContentAdapter(findContentConcatAdapter)
    /**
     * ISOLATED_STABLE_IDS makes ConcatAdapter keep each child's stable ids in a separate space, so
     * ids from the trending and message adapters cannot collide.
     */
    private val config = ConcatAdapter.Config.Builder().setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS).build()
    /**
     * Adapter order fixes the layout: trending rows take the first positions and messages follow,
     * which is why ShowTrendingContent scrolls to position 0.
     */
    private val calendarConcatAdapter = ConcatAdapter(config, trendingContentAdapter, calendarMessageListAdapter)
    /**
     * The wrapper exposes the trending and sticky-header adapters used in registerObservers, as
     * well as the adapter that is attached to the list.
     */
    private val calendarContentAdapterWrapper = CalendarContentAdapterWrapper(calendarConcatAdapter)
    private val footerItemDecorator = MessageStreamFooterItemDecorator()
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: CalendarMessageListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = CalendarMessageListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt on every view creation from the current activity; registerObservers sets its
        // errorHandler afterwards.
        videoUtils = VideoUtils(ExternalAppLauncher(requireActivity()))
        setupCalendarMessagesRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so binding, videoUtils and viewLifecycleOwner are ready when
        // the observers attach.
        registerObservers()
    }

    private fun setupCalendarMessagesRecyclerView() {
        // Returns false for trending-content holders, so the decorator adds no footer offset to
        // them.
        footerItemDecorator.shouldAddOffset = {
            it !is TrendingContentViewHolder
        }
        // The image loader is set before the adapter is attached below.
        calendarContentAdapterWrapper.setImageLoader(imageLoaderFactory.from(this))
        binding.messagesRecyclerView.apply {
            // Decorations apply in the order added: sticky date headers, then dividers, then the
            // footer offset.
            addItemDecoration(stickyDateHeaderDecoration)
            addItemDecoration(messagesDividerDecoration)
            addItemDecoration(footerItemDecorator)
            // The wrapper's concat adapter is attached here, not calendarConcatAdapter directly.
            adapter = calendarContentAdapterWrapper.calendarContentConcatAdapter
            itemAnimator = CalendarContentItemAnimator()
        }
        binding.messagesSwipeRefresh.setColorSchemeResources(R.color.loading_color)
        // This fragment is the listener, so a pull calls onRefresh.
        binding.messagesSwipeRefresh.setOnRefreshListener(this)
    }

    private fun registerObservers() {
        // Receives an object carrying appNameId when an external app is needed; the indefinite
        // snackbar names the app and its action opens the store listing through the same launcher.
        videoUtils.errorHandler = {
            val message = requireActivity().getString(R.string.please_install_app_from_play_store, requireActivity().getString(it.appNameId))
            SproutSnackbar.showWithCallback(requireActivity(), message, requireActivity().getString(R.string.download), Snackbar.LENGTH_INDEFINITE) {
                videoUtils.externalAppLauncher.showAppInPlayStore()
            }
        }

        calendarContentAdapterWrapper.trendingContentAdapter.setOnContentClickListener {
            // Opens article detail for the clicked item with an empty list and "Publishing" as the
            // source string.
            startActivity(ArticleDetailActivity.getLaunchIntent(requireActivity(), it, emptyList(), "Publishing"))
        }

        // Retry reloads only the trending content and leaves the messages as they are.
        calendarContentAdapterWrapper.trendingContentAdapter.onRetryClicked = {
            viewModel.reloadTrendingContent()
        }

        calendarContentAdapterWrapper.trendingContentAdapter.setOnContentActionClickListener {
            when (it) {
                Action.ViewMore -> {
                    viewModel.viewMoreTrendingContent()
                }

                Action.Hide -> {
                    // Hiding is requested from the view model first; the indefinite snackbar only
                    // confirms it, and its action has no callback.
                    viewModel.hideTrendingContent()
                    val message = requireActivity().getString(R.string.trending_content_hide_action_message)
                    SproutSnackbar.showWithCallback(requireActivity(), message, requireActivity().getString(R.string.ok), Snackbar.LENGTH_INDEFINITE, null)
                }
            }
        }

        // The empty-state view is shown when the sticky-header adapter reports true and hidden
        // when it reports false.
        calendarContentAdapterWrapper.stickySideHeaderAdapter.isEmpty = {
            binding.calendarEmptyState.isVisible = it
        }

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            // The spinner shows only for the first-page load state. A failure shows a snackbar
            // only when it carries a message id; failures without one stay silent.
            binding.messagesSwipeRefresh.isRefreshing = it == PagingStatus.LOADING_FIRST
            if (it.status == PagingLoadStatus.FAILED && it.messageId != null) {
                SproutSnackbar.showWithFallback(requireActivity(), it.messageId!!)
            }
        })

        viewModel.listContent.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole list held by the sticky-header adapter.
            calendarContentAdapterWrapper.stickySideHeaderAdapter.submitList(it)
        })

        viewModel.trendingContent.observe(viewLifecycleOwner, Observer {
            // A null emission is ignored, so any trending block already shown stays in place.
            it?.run {
                calendarContentAdapterWrapper.setTrendingContent(this)
            }
        })

        // Inline approval reuses the swipe spinner as progress. On success the spinner stops and
        // the calendar reloads so the message shows its new state; on error the spinner stops and
        // a snackbar shows the resource message.
        viewModel.inlineApprovalAction.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    binding.messagesSwipeRefresh.isRefreshing = true
                }

                Status.SUCCESS -> {
                    binding.messagesSwipeRefresh.isRefreshing = false
                    viewModel.reloadCalendarContent()
                }

                Status.ERROR -> {
                    binding.messagesSwipeRefresh.isRefreshing = false
                    SproutSnackbar.showWithFallback(requireActivity(), it.messageResourceId)
                }
            }
        })

        viewModel.noteDeleteStatus.observe(viewLifecycleOwner, Observer {
            // Only a successful note deletion triggers a reload; null and other statuses do
            // nothing.
            it?.run {
                when (this.status) {
                    Status.SUCCESS -> viewModel.reloadCalendarContent()
                    else -> Unit
                }
            }
        })

        // Each filter sheet is shown only when no fragment with its tag is present, so repeated
        // taps do not stack copies of the same sheet.
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it is UtilityBarUIEvent.ShowCalendarDatePickerFilterSheet) {
                if (requireFragmentManager().findFragmentByTag("calendar_filter_date_picker_fragment") == null) {
                    CalendarFilterDatePickerFragment().show(requireFragmentManager(), "calendar_filter_date_picker_fragment")
                }
            } else if (it is UtilityBarUIEvent.ShowCalendarProfilesFilterSheet) {
                if (requireFragmentManager().findFragmentByTag("calendar_filter_profiles_fragment") == null) {
                    CalendarFilterProfilesFragment().show(requireFragmentManager(), "calendar_filter_profiles_fragment")
                }
            } else if (it is UtilityBarUIEvent.ShowCalendarMessageTypesFilterSheet) {
                if (requireFragmentManager().findFragmentByTag("calendar_filter_message_types_fragment") == null) {
                    CalendarFilterMessageTypesFragment().show(requireFragmentManager(), "calendar_filter_message_types_fragment")
                }
            }
        })
        viewModel.unsupportedActionEvent.observe(viewLifecycleOwner, {
            SproutSnackbar.showWithFallback(requireContext(), it.getDisplayName(requireActivity().resources))
        })
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, { SproutSnackbar.showWithFallback(requireActivity(), it!!) })

        // Only content that getContentIfNotHandled returns is acted on; a null result skips the
        // event.
        viewModel.uiEvent.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { uiEvent ->
                when (uiEvent) {
                    is UIEvent.Calendar.ViewNote -> {
                        // Starts the note screen with no extras.
                        startActivity(Intent(requireActivity(), NoteActivity::class.java))
                    }

                    is UIEvent.Calendar.ViewContentMenu -> {
                        // Shown on the activity's fragment manager without a tag, so unlike the
                        // filter sheets there is no duplicate check.
                        MenuBottomSheetDialogFragment().show(requireActivity().supportFragmentManager, null)
                    }

                    is UIEvent.Refresh -> {
                        // Reloads all content, the same call that swipe-to-refresh makes.
                        viewModel.reloadContent()
                    }

                    is UIEvent.EditMessage,
                    is UIEvent.DuplicateMessage -> {
                        // Edit and duplicate both open the compose screen with a bare intent.
                        startActivity(Intent(requireActivity(), ComposeActivity::class.java))
                    }

                    is UIEvent.ViewMessageDetailsCommentsAndActivity -> {
                        // Pending messages open the approval details screen with the message's own
                        // format. Others open the standard details screen with Format.NEW and a
                        // groupId of -1 when the message has none. Tab 1 here is the only
                        // difference from ViewMessageDetails, which uses tab 0.
                        if (uiEvent.publishingMessage.isPending()) {
                            startActivity(
                                    MessageDetailsApprovalActivity.getLaunchIntent(requireActivity(), uiEvent.publishingMessage.key, uiEvent.publishingMessage.format, selectedTab = 1, source = "Navigation")
                            )
                        } else {
                            startActivity(
                                    MessageDetailsActivity.getLaunchIntent(requireActivity(), uiEvent.publishingMessage.key, Format.NEW, "Navigation", selectedTab = 1, groupId = uiEvent.publishingMessage.groupId ?: -1)
                            )
                        }
                    }

                    is UIEvent.ViewMessageDetails -> {
                        // Same routing as the branch above, but opening tab 0.
                        if (uiEvent.publishingMessage.isPending()) {
                            startActivity(
                                    MessageDetailsApprovalActivity.getLaunchIntent(requireActivity(), uiEvent.publishingMessage.key, uiEvent.publishingMessage.format, selectedTab = 0, source = "Navigation")
                            )
                        } else {
                            startActivity(
                                    MessageDetailsActivity.getLaunchIntent(requireActivity(), uiEvent.publishingMessage.key, Format.NEW, "Navigation", selectedTab = 0, groupId = uiEvent.publishingMessage.groupId ?: -1)
                            )
                        }
                    }

                    is UIEvent.ViewInstagramGridPreview -> {
                        // Passes three extras: the prefixed user or screen name, the date's millis
                        // value and the cpId.
                        val intent = Intent(requireActivity(), InstagramPreviewActivity::class.java)
                        intent.putExtra("extra_network_display_name", uiEvent.network.usernameOrScreennameWithPrefix)
                        intent.putExtra("extra_preview_date", uiEvent.date.millis)
                        intent.putExtra("extra_cp_id", uiEvent.network.cpId)
                        startActivity(intent)
                    }

                    is UIEvent.Calendar.ShowTrendingContent -> {
                        // Showing the block and then scrolling to 0 brings the trending rows into
                        // view, because they come first in the concat adapter.
                        calendarContentAdapterWrapper.showTrendingContent(true)
                        binding.messagesRecyclerView.scrollToPosition(0)
                    }

                    is UIEvent.Calendar.HideTrendingContent -> {
                        // Only hides the block; the scroll position is left unchanged.
                        calendarContentAdapterWrapper.showTrendingContent(false)
                    }

                    is UIEvent.EditMessageTags -> {
                        // The "selectTags" result listener is registered before the sheet is
                        // shown, so its result is caught. Selected ids are saved as a set when
                        // present, and the calendar reloads in every case, even when no ids come
                        // back.
                        setFragmentResultListener("selectTags") { _, bundle ->
                            bundle.getIntArray("selectedIds")?.also {
                                viewModel.saveSelectedTags(it.toSet())
                            }
                            viewModel.reloadCalendarContentAfterUpdate()
                        }
                        // The sheet opens with the message's current tag ids preselected.
                        TaggingBottomSheetDialogFragment.showFragment(parentFragmentManager, selectedTagIds = uiEvent.message.tagIds.toSet())
                    }
                    else -> Unit
                }
            }
        })

        // The event's payload is ignored; the same fixed error string is always shown.
        viewModel.addContentErrorEvent.observe(viewLifecycleOwner, {
            SproutSnackbar.showWithFallback(requireActivity(), getString(R.string.calendar_add_content_error_message))
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Null messages are skipped.
            it?.run {
                SproutSnackbar.showWithFallback(requireActivity(), this)
            }
        })
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, { SproutSnackbar.showWithFallback(requireActivity(), it!!) })
        viewModel.unsupportedActionEvent.observe(viewLifecycleOwner, { SproutSnackbar.showWithFallback(requireActivity(), it.getDisplayName(requireActivity().resources)) })
        // The pair holds the message and a view tag. The anchor is looked up among the list's
        // current views, so if that row is not currently attached no menu appears.
        viewModel.moreActionMenuEvent.observe(viewLifecycleOwner, {
            binding.messagesRecyclerView.findViewWithTag<View>(it.second)?.also { view ->
                showMoreMenu(it.first, view)
            }
        })
    }

    /**
     * Swipe-to-refresh reloads all content through reloadContent, while the approval and note
     * flows call reloadCalendarContent.
     */
    override fun onRefresh() {
        viewModel.reloadContent()
    }

    /**
     * Each call observes a new LiveData from the view model, bound to the view lifecycle.
     * progressView, when given, is visible only while the status is LOADING; the adapter callback
     * passes none.
     */
    private fun playVideoFromKey(videoPath: String, progressView: View? = null) {
        viewModel.getVideoPreviewUrl(videoPath).observe(viewLifecycleOwner, {
            progressView?.isVisible = it.status == Status.LOADING

            when (it.status) {
                // On success the returned data is parsed into a Uri and handed to videoUtils for
                // playback; errors show the resource message.
                Status.SUCCESS -> videoUtils.playVideo(Uri.parse(it.data ?: ""))
                Status.ERROR -> {
                    SproutSnackbar.showWithFallback(requireActivity(), getString(it.messageResourceId))
                }
                else -> Unit
            }
        })
    }

    /**
     * Shows a popup anchored to the row's view. Only the duplicate item is handled and consumed by
     * returning true; any other id returns false.
     */
    private fun showMoreMenu(message: PublishingMessage, anchor: View) {
        PopupMenu(requireActivity(), anchor).apply {
            this.menuInflater.inflate(R.menu.calendar_message_menu, this.menu)
            this.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_duplicate_action -> {
                        viewModel.invokeDuplicateMessageEvent(message)
                        true
                    }

                    else -> false
                }
            }
        }.show()
    }

    companion object {
        const val TAG = "calendar_fragment"
    }

    /**
     * The screen title is the class's simple name.
     */
    override fun getScreenTitle(): String {
        return CalendarMessageListFragment::class.java.simpleName
    }

    /**
     * Row inline actions are forwarded unchanged to the view model, which decides what each one
     * does.
     */
    override fun onMessageUiEvent(messageUiEvent: CalendarInlineActionUiEvent) {
        viewModel.invokeCalendarItemUiEvent(messageUiEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding does not outlive the view; any later read of binding
        // throws.
        _binding = null
    }
}
