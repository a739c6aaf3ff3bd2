/*
 * Shows a paged calendar of publishing items and a trending-articles section in one RecyclerView,
 * and turns taps on them into view-model calls or activity launches. onViewCreated wires the list
 * with the injected layout manager, three item decorations, the wrapper's concat adapter and
 * swipe-to-refresh. onActivityCreated then registers observers that push the view model's output
 * (paged items, trending articles, loading state, errors, filter-sheet and UI events) back into
 * the adapters and views. Adapter clicks reach the fragment through the listener interfaces it
 * implements, and most of them are forwarded straight to the view model. Every observer is bound
 * to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelClosure
import com.nordetia.android.common.di.InjectableFragmentClosure53
import com.nordetia.android.common.di.InjectableFragmentClosure54
import com.nordetia.android.common.itemdecorator.MessageStreamFooterItemDecorator
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.common.paging.Status
import com.nordetia.android.findcontent.common.repository.dto.model.ArticleDTO
import com.nordetia.android.findcontent.detail.view.ArticleDetailActivity
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderDecorationModule
import com.nordetia.android.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModel
import com.nordetia.android.publishing.calendar.content.preview.ui.InstagramPreviewActivity
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.Action
import com.nordetia.android.publishing.calendar.content.ui.CalendarContentAdapterWrapper
import com.nordetia.android.publishing.calendar.content.ui.CalendarContentItemAnimator
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterDatePickerFragment
import com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypesFragment
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.CalendarFilterProfilesFragment
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.repository.domain.PublishingAction
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.VideoUtils
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Acts as the pull-to-refresh listener, the calendar item click listener and the media click
 * listener. The adapters or wiring call back into the methods below rather than the fragment
 * polling them.
 */
class CalendarMessageListFragment : InjectableFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    OnCalendarItemClickListener, MediaItemClickListener {

    companion object {
        const val TAG = "calendar_fragment"
    }

    // View model scoped to this fragment, created through the injected factory
    private val viewModel: CalendarMessageListViewModel by createViewModelLazy(
        CalendarMessageListViewModel::class,
        InjectableFragmentClosure54(InjectableFragmentClosure53(this)),
        InjectableFragmentBindViewModelClosure(this)
    )

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The qualifier annotations tell apart two injected bindings of the same
     * RecyclerView.ItemDecoration type: this one for dividers and the next one for sticky date
     * headers.
     */
    @field:CalendarMessageListFragmentModule.CalendarDividerItemDecoration
    @Inject
    lateinit var messagesDividerDecoration: RecyclerView.ItemDecoration

    @field:StickySideHeaderDecorationModule.StickySideHeaderItemDecoration
    @Inject
    lateinit var stickyDateHeaderDecoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var calendarContentAdapterWrapper: CalendarContentAdapterWrapper

    @Inject
    lateinit var footerItemDecorator: MessageStreamFooterItemDecorator

    @Inject
    lateinit var videoUtils: VideoUtils

    @Inject
    lateinit var fragManager: FragmentManager

    /**
     * The layout must contain messages_recycler_view, messages_swipe_refresh and
     * calendar_empty_state, because requireView().findViewById looks each of them up by id below.
     */
    override val layoutResourceId: Int = R.layout.calendar_message_list_fragment

    /**
     * Resolves to the class's simple name, "CalendarMessageListFragment".
     */
    override val screenTitle: String
        get() = CalendarMessageListFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here and not earlier because setup calls requireView(), which throws until the view
        // exists.
        setupCalendarMessagesRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are registered after the view and adapters are set up, so the first emissions
        // land in an adapter that is already attached.
        registerObservers()
    }

    override fun onDestroyView() {
        // The injected layout manager is a fragment field that outlives this view. A LayoutManager
        // can be attached to only one RecyclerView, so it is detached here before a recreated view
        // tries to reuse it.
        requireView().findViewById<RecyclerView>(R.id.messages_recycler_view).layoutManager = null
        super.onDestroyView()
    }

    private fun setupCalendarMessagesRecyclerView() {
        footerItemDecorator.setShouldAddOffset(CalendarMessageListFragmentSetupCalendarMessagesRecyclerViewClosure)
        // The adapter wrapper gets an image loader tied to this fragment before the adapter is
        // attached, so bound rows can load images from the first bind.
        calendarContentAdapterWrapper.imageLoader = imageLoaderFactory.from(this)
        val messagesRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.messages_recycler_view)
        messagesRecyclerView.apply {
            layoutManager = linearLayoutManager
            // RecyclerView runs decorations in the order they are added: sticky date headers
            // first, then dividers, then the footer offset.
            addItemDecoration(stickyDateHeaderDecoration)
            addItemDecoration(messagesDividerDecoration)
            addItemDecoration(footerItemDecorator)
            // One concat adapter from the wrapper is shown. The trendingContentAdapter and
            // stickySideHeaderAdapter configured later are reached through the same wrapper.
            adapter = calendarContentAdapterWrapper.calendarContentConcatAdapter
            itemAnimator = CalendarContentItemAnimator()
        }
        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.messages_swipe_refresh)
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.loading_color)
            // Pull-to-refresh calls onRefresh on this fragment, which asks the view model to
            // reload everything.
            setOnRefreshListener(this@CalendarMessageListFragment)
        }
    }

    private fun registerObservers() {
        videoUtils.errorHandler = CalendarMessageListFragmentRegisterObserversClosure(this)

        calendarContentAdapterWrapper.trendingContentAdapter.run {
            // Opens article detail for the tapped article with an empty list and the source label
            // "Publishing".
            setOnContentClickListener { content ->
                startActivity(
                    ArticleDetailActivity.getLaunchIntent(
                        activityContext,
                        content,
                        emptyList(),
                        "Publishing"
                    )
                )
            }
            setOnRetryClicked { viewModel.reloadTrendingContent() }
            // Only ViewMore and Hide are handled; any other action is ignored.
            setOnContentActionClickListener { action ->
                if (action == Action.ViewMore) {
                    viewModel.viewMoreTrendingContent()
                } else if (action == Action.Hide) {
                    viewModel.hideTrendingContent()
                    // Hiding confirms with a snackbar that has an OK action and a null callback,
                    // so nothing can undo the hide from here.
                    SproutSnackbar.showWithCallback(
                        activityContext,
                        activityContext.getString(R.string.trending_content_hide_action_message),
                        activityContext.getString(R.string.ok), null
                    )
                }
            }
        }

        // The adapter reports whether its list is empty, and the empty-state image is shown or
        // hidden to match.
        calendarContentAdapterWrapper.stickySideHeaderAdapter.setEmpty { isEmpty ->
            val emptyStateView =
                requireView().findViewById<ImageView>(R.id.calendar_empty_state)
            emptyStateView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        viewModel.loadingState.observe(viewLifecycleOwner, object : Observer<PagingStatus> {
            override fun onChanged(resource: PagingStatus?) {
                // Null emissions are skipped, so the spinner keeps its last state.
                resource ?: return
                requireView().findViewById<SwipeRefreshLayout>(R.id.messages_swipe_refresh).run {
                    // The spinner shows only while the first page loads. Later page loads, success
                    // and failure all clear it.
                    isRefreshing = resource == PagingStatus.LOADING_FIRST
                }
                when (resource.status) {
                    Status.SUCCESS -> {
                    }
                    Status.FAILED -> {
                        // A failure with no message id shows nothing.
                        resource.messageId?.let {
                            SproutSnackbar.showWithFallback(activityContext, it)
                        }
                    }
                }
            }
        })
        viewModel.listContent.observe(viewLifecycleOwner, object : Observer<PagedList<CalendarItem>> {
            override fun onChanged(t: PagedList<CalendarItem>?) {
                t?.also {
                    // Each new PagedList replaces the previous one in the sticky-header adapter,
                    // which computes the changes against the old list.
                    calendarContentAdapterWrapper.stickySideHeaderAdapter.submitList(it)
                }
            }
        })
        viewModel.trendingContent.observe(viewLifecycleOwner, object : Observer<List<ArticleDTO>> {
            override fun onChanged(contentList: List<ArticleDTO>?) {
                contentList?.also {
                    // Assigning the list to the wrapper is how the trending section gets updated;
                    // null lists are skipped.
                    calendarContentAdapterWrapper.trendingContent = it
                }
            }
        })
        viewModel.inlineApprovalAction.observe(
            viewLifecycleOwner,
            CalendarMessageListFragmentRegisterObserversInlinedWithLambda7(viewModel, this)
        )
        // Status below is written with its full package name because the imported Status belongs
        // to the paging package.
        viewModel.noteDeleteStatus.observe(viewLifecycleOwner, object : Observer<Resource<Boolean>> {
            override fun onChanged(resource: Resource<Boolean>?) {
                resource?.also {
                    // Only a successful delete reloads the calendar so the removed note
                    // disappears. Loading and error results are ignored.
                    if (it.status == com.nordetia.android.publishing.util.Status.SUCCESS) {
                        viewModel.reloadCalendarContent()
                    }
                }
            }
        })
        // Each filter sheet is shown only when no fragment with its tag is already attached, so a
        // repeated event does not stack a second copy. Each sheet has its own tag, and events of
        // any other type are ignored.
        viewModel.utilityBarUIEventLiveData.observe(
            viewLifecycleOwner, EventObserver<UtilityBarUIEvent> {
                if (it is UtilityBarUIEvent.ShowCalendarDatePickerFilterSheet) {
                    if (requireFragmentManager().findFragmentByTag("calendar_filter_date_picker_fragment") == null) {
                        CalendarFilterDatePickerFragment().show(
                            requireFragmentManager(),
                            "calendar_filter_date_picker_fragment"
                        )
                    }
                } else if (it is UtilityBarUIEvent.ShowCalendarProfilesFilterSheet) {
                    if (requireFragmentManager().findFragmentByTag("calendar_filter_profiles_fragment") == null) {
                        CalendarFilterProfilesFragment().show(
                            requireFragmentManager(),
                            "calendar_filter_profiles_fragment"
                        )
                    }
                } else if (it is UtilityBarUIEvent.ShowCalendarMessageTypesFilterSheet) {
                    if (requireFragmentManager().findFragmentByTag("calendar_filter_message_types_fragment") == null) {
                        CalendarFilterMessageTypesFragment().show(
                            requireFragmentManager(),
                            "calendar_filter_message_types_fragment"
                        )
                    }
                }
            })
        viewModel.uiEvent.observe(
            viewLifecycleOwner,
            CalendarMessageListFragmentRegisterObserversInlinedWithLambda10(this)
        )
        // Any emission shows the generic add-content error; the emitted value is not read.
        viewModel.addContentErrorEvent.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                SproutSnackbar.showWithFallback(
                    activityContext,
                    getString(R.string.calendar_add_content_error_message)
                )
            }
        })
        // The emitted Int is passed to the snackbar as a message; null emissions are skipped.
        viewModel.errorMessage.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                t?.also {
                    SproutSnackbar.showWithFallback(activityContext, it)
                }
            }
        })
    }

    override fun onRefresh() {
        // Reloads all content on a pull gesture. The spinner is then driven by loadingState rather
        // than cleared here.
        viewModel.reloadContent()
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        TODO("not implemented")
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // A string that passes the URL check is played directly. Anything else is treated as a key
        // that must first be resolved to a preview URL.
        if (videoUtils.isValidUrl(videoKeyOrUrl)) {
            videoUtils.playVideo(videoKeyOrUrl)
        } else {
            playVideoFromKey(clickedView, progressView, videoKeyOrUrl)
        }
    }

    private fun playVideoFromKey(
        clickedView: View,
        progressView: View?,
        videoPath: String
    ) {
        // Each call observes the LiveData returned for this path, bound to the view lifecycle, so
        // the result is handled only while the view exists.
        viewModel.getVideoPreviewUrl(videoPath).observe(viewLifecycleOwner, object : Observer<Resource<String>> {
            override fun onChanged(resource: Resource<String>) {
                // While loading, the tapped view is hidden and the progress view, if given, is
                // shown; any other status reverses this. For example, LOADING then SUCCESS hides
                // the thumbnail briefly and then restores it as the video opens.
                clickedView.visibility =
                    if (resource.status == com.nordetia.android.publishing.util.Status.LOADING) View.GONE else View.VISIBLE
                progressView?.visibility =
                    if (resource.status == com.nordetia.android.publishing.util.Status.LOADING) View.VISIBLE else View.GONE
                when (resource.status) {
                    com.nordetia.android.publishing.util.Status.SUCCESS -> {
                        // On success, the resolved preview URL is opened as a video.
                        VideoUtils.openVideo(activityContext, resource.data!!)
                    }
                    // An error shows the resource's message string; other statuses only update the
                    // visibility above.
                    com.nordetia.android.publishing.util.Status.ERROR -> {
                        SproutSnackbar.showWithFallback(
                            activityContext,
                            getString(resource.messageResourceId)
                        )
                    }
                }
            }
        })
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) {
        // Opens the full-screen gallery at the tapped image's position, animating from the tapped
        // view.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            activityContext,
            imageUrls as ArrayList<String>,
            FullScreenImageActivity.MediaType.IMAGE,
            clickedView,
            position
        )
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(
            activityContext,
            imageUrl,
            clickedView
        )
    }

    /**
     * Note, placeholder and most message actions are forwarded to the view model, which decides
     * what screen or sheet to show.
     */
    override fun onNoteClicked(note: CalendarItem.Note) {
        viewModel.viewNote(note)
    }

    override fun onPlaceholderClicked(dateTime: Long) {
        viewModel.viewAddContentOptions(dateTime)
    }

    override fun onMessageClicked(item: CalendarItem.Message, message: GenericMessage) {
        // Messages whose type key equals the Sent key do not open details; any other type raises
        // the view-details event.
        if (message.messageType == PublishingMessageType.Sent.key)
            return
        viewModel.invokeViewMessageDetailsEvent(message)
    }

    override fun onEditActionClicked(message: GenericMessage) {
        viewModel.invokeEditMessageEvent(message)
    }

    override fun onGridActionClicked(network: Network, sendDateTime: DateTime) {
        // Opens the Instagram grid preview for one network, passing the display name, the send
        // time in epoch millis and the network's cpId as extras.
        val intent = Intent(activityContext, InstagramPreviewActivity::class.java)
        intent.putExtra("extra_network_display_name", network.usernameOrScreennameWithPrefix)
        intent.putExtra("extra_preview_date", sendDateTime.millis)
        intent.putExtra("extra_cp_id", network.cpId)
        startActivity(intent)
    }

    override fun onMessageDetailsCommentsAndActivityActionClicked(message: GenericMessage) {
        viewModel.invokeViewMessageDetailsCommentsAndActivityEvent(message)
    }

    override fun onApprovalActionClicked(action: PublishingAction) {
        viewModel.invokeApprovalAction(action)
    }

    override fun onMoreActionClicked(message: GenericMessage, anchor: View) {
        // The overflow menu works on a PublishingMessage, so the generic message is converted
        // before the menu is built.
        val publishingMessage = message.asPublishingMessage()
        showMoreMenu(publishingMessage, anchor)
    }

    private fun showMoreMenu(message: PublishingMessage, anchor: View) {
        val popupMenu = PopupMenu(activityContext, anchor)
        val popupMenuInflater = popupMenu.menuInflater
        popupMenuInflater.inflate(R.menu.calendar_message_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Only the duplicate item is handled and marked consumed by returning true. Any
                // other item returns false so the click is not consumed.
                return when (item.itemId) {
                    R.id.menu_duplicate_action -> {
                        viewModel.invokeDuplicateMessageEvent(message)
                        true
                    }
                    else -> false
                }
            }
        })
        popupMenu.show()
    }

    /**
     * Tag edits are forwarded as their own view-model event, separate from the general edit event.
     */
    override fun onMessageTagEditActionClicked(message: GenericMessage) {
        viewModel.invokeEditMessageTagsEvent(message)
    }
}
