/*
 * Shows the approval queue as a paged list once two inputs have arrived from the view model:
 * global data (user, group, permissions) and an approval config. The first config makes the list
 * visible. Each fetch turns that config into request filters and calls the view model. Pages come
 * back through a flow that is collected while the view is started, and each page's next offset,
 * kept in nextOffset, gates the next older-page fetch. runRefresh clears the rows and asks for
 * offset 0 again. Row clicks and view model events open the details or compose screens, and
 * utility-bar events show or remove the filter sheets.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.legacy.adapters.MessageListAdapter
import com.nordetia.android.legacy.adapters.PendingMessageAdapter
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.api.ApprovalConfigAPIParamsMapper
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.ApprovalFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusFragment
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel.ApprovalMessageListViewModel
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.uihelper.RefreshState
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.VideoUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Approval queue list. It asks for the messages that wait for approval (or were rejected) with the
 * filters of the current approval config, a page at a time, and opens the approval details of a
 * message on click.
 */
@AndroidEntryPoint
class ApprovalMessageListFragment : Hilt_ApprovalMessageListFragment<PublishingMessage>(),
    OnCalendarItemClickListener {

    /**
     * Turned into a loader scoped to this fragment by from(this) when the adapter is built.
     */
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Turns the approval config into the action-type and message-type request parameters.
     */
    @Inject
    lateinit var configAPIParamsMapper: ApprovalConfigAPIParamsMapper

    @Inject
    lateinit var videoUtils: VideoUtils

    @Inject
    lateinit var calendarMessageFactory: CalendarMessageFactory

    @Inject
    lateinit var mediaMapper: MediaMapper

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /**
     * Scoped to this fragment; its global data, config, message pages and UI events drive
     * everything set up in setupObservers.
     */
    internal val viewModel: ApprovalMessageListViewModel by viewModels()

    /**
     * Offset of the next page, as the last page's next action gave it; null when there is none.
     */
    private var nextOffset: Int? = null

    /**
     * Whether the page asked for is a first page: it replaces the rows shown, so that of two first
     * pages asked for at once (the list's first show, then its resume's refresh) the later one stands.
     */
    private var firstPage = true

    /**
     * The observers bind to viewLifecycleOwner, so the view must exist by this point, and they
     * stop when that view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
    }

    override fun getScreenTitle(): String = javaClass.simpleName

    /**
     * A disabled message is not opened; the user gets the
     * view_message_missing_profile_error_message snackbar instead. An enabled one opens the
     * details screen without a tab argument, unlike openApprovalDetails.
     */
    override fun onListItemClicked(position: Int) {
        val message = messageListAdapter.getItem(position) as PublishingMessage
        if (message.isEnabled) {
            startActivity(
                MessageDetailsApprovalActivity.getLaunchIntent(
                    requireActivity(), message.key, message.format, source = "Navigation"
                )
            )
        } else {
            SproutSnackbar.showWithFallback(requireActivity(), R.string.view_message_missing_profile_error_message)
        }
    }

    /**
     * The adapter gets this fragment, which implements OnCalendarItemClickListener, together with
     * the current group and an image loader tied to this fragment.
     */
    override fun createMessageAdapter(): MessageListAdapter<PublishingMessage> =
        @Suppress("UNCHECKED_CAST")
        (PendingMessageAdapter(
            currentGroup,
            requireContext(),
            calendarMessageFactory,
            this,
            imageLoaderFactory.from(this),
            dateTimeUtils
        ) as MessageListAdapter<PublishingMessage>)

    /**
     * Left empty: configs reach this fragment through configLiveData in setupObservers.
     */
    override fun fetchConfig() {
    }

    /**
     * Does nothing, so while no config has arrived, fetchMessages keeps returning early.
     */
    override fun onConfigNotFound() {
    }

    /**
     * lastConfig must be set here, because fetchMessages returns early while it is null and
     * getApprovalMessages casts it to ApprovalConfigDTO.
     */
    override fun onConfigFetch(config: Any) {
        lastConfig = config
        makeVisible()
        loadedOnce = true
    }

    override fun fetchMessages() {
        // Nothing can be requested until a config has arrived, because the filters come from it.
        if (lastConfig == null) return
        firstPage = true
        // Offset 0 always starts from the head of the queue for the current filters.
        getApprovalMessages(0)
        setLoadingAndNewFetch(true, false)
    }

    override fun fetchNewerMessages() {
        // The rows shown are dropped before the request, so a refresh or a filter change rebuilds
        // the list from offset 0.
        clearMessageData()
        newerMessagesFetch = true
        fetchMessages()
    }

    override fun fetchOlderMessages() {
        // Paging continues only after a page has loaded and the server has returned a next offset.
        val offset = nextOffset ?: return
        // Marks this page to be appended. For example, after the first page returned offset 20,
        // this asks for offset 20 and adds its rows below the ones shown.
        firstPage = false
        getApprovalMessages(offset)
        loading = true
        newerMessagesFetch = false
        setLoading(RefreshState.NOT_SPINNING_OR_ENABLED)
    }

    override fun runRefresh() {
        fetchNewerMessages()
    }

    /**
     * The list is refreshed each time the screen regains focus.
     */
    override fun shouldRefreshWhenRegainsFocus(): Boolean = true

    override fun onMessageUiEvent(messageUiEvent: CalendarInlineActionUiEvent) {
        // Inline row actions go to the view model unchanged.
        viewModel.invokeCalendarItemUiEvent(messageUiEvent)
    }

    /**
     * Builds every filter from the approval config: the rejected view lists newest first, the
     * in-workflow queue oldest first.
     */
    private fun getApprovalMessages(offset: Int) {
        // lastConfig is non-null here: fetchMessages checks it, and fetchOlderMessages runs only
        // after a page has loaded, which needed a config.
        val approvalConfig = lastConfig as ApprovalConfigDTO
        val rejected = approvalConfig.rejectedMessagesEnabled
        // Authors and workflows are sent as id strings, customerScoped as "true" or "false" from
        // allGroupMessagesEnabled, and aprWorkScope as the current group's id.
        viewModel.getApprovalMessages(
            customerId = currentGroup.customer.id,
            accessToken = authorizedUser.token,
            actionTypes = configAPIParamsMapper.getMessageActivityUrlParams(approvalConfig).toList(),
            authorIds = approvalConfig.enabledAuthors.map { it.id.toString() },
            aprWorkIds = approvalConfig.enabledWorkflows.map { it.id.toString() },
            aprWorkStates = (if (rejected) WorkflowState.REJECTED else WorkflowState.IN_WORKFLOW).value,
            msgTypes = configAPIParamsMapper.getMessageTypeUrlParams(approvalConfig).toList(),
            aprWorkScope = currentGroup.id,
            customerScoped = approvalConfig.allGroupMessagesEnabled.toString(),
            offset = offset,
            orderDir = if (rejected) "desc" else "asc"
        )
    }

    /**
     * More pages are offered only when this page had rows and a next offset. For example, 20 rows
     * with offset 40 keep paging on, while an empty page or a null offset ends it.
     */
    private fun onApprovalMessagesLoaded(messages: List<PublishingMessage>, offset: Int?) {
        nextOffset = offset
        messageListAdapter?.setMightHaveMore(messages.isNotEmpty() && offset != null)
        // A first page clears the adapter's rows before updateMessages, so it replaces the list
        // rather than adding to it.
        if (firstPage) messageListAdapter?.messageData?.clear()
        updateMessages(messages)
        setLoading(RefreshState.NOT_SPINNING)
        loading = false
    }

    private fun setupObservers() {
        // Global data supplies the user token, the group and the permissions that
        // getApprovalMessages and the adapter read, so it has to arrive before a request can be
        // built.
        viewModel.globalDataLiveData.observe(viewLifecycleOwner) { data ->
            authorizedUser = data.user
            currentGroup = data.currentGroup
            currentPermissions = data.permissionHelper.permissions
            onShowFragment()
        }

        // The first config only shows the list; later configs count as a filter change.
        viewModel.configLiveData.observe(viewLifecycleOwner) { config ->
            config?.let {
                // A null lastConfig means this is the first config; any later one counts as a
                // filter change and triggers a refresh.
                if (lastConfig == null) {
                    onConfigFetch(it)
                } else {
                    onConfigChanged(it)
                    doRefresh()
                }
            }
        }

        // repeatOnLifecycle stops collecting when the view falls below STARTED and starts again
        // when it returns. getContentIfNotHandled lets each page event be applied only once, even
        // if it is collected again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.approvalMessages.collect { event ->
                    event.getContentIfNotHandled { content ->
                        content?.let { result ->
                            val offset = result.actions?.paramsObject?.offset?.toIntOrNull()
                            onApprovalMessagesLoaded(result.publishingMessage, offset)
                        }
                    }
                }
            }
        }

        // Only ScrollToTop is acted on; any other approval event is ignored.
        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            if (uiEvent is ApprovalUIEvent.ScrollToTop) scrollToTopOfList()
        })

        // Looking the tag up first stops repeated events from stacking a second copy of a sheet.
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { uiEvent ->
            val fragmentManager = parentFragmentManager
            when (uiEvent) {
                is UtilityBarUIEvent.ShowApprovalStatusFilterSheet ->
                    if (fragmentManager.findFragmentByTag(STATUS_FILTER_TAG) == null) {
                        ApprovalFilterStatusFragment().show(fragmentManager, STATUS_FILTER_TAG)
                    }
                is UtilityBarUIEvent.ShowApprovalGeneralFilterSheet ->
                    if (fragmentManager.findFragmentByTag(GENERAL_FILTER_TAG) == null) {
                        ApprovalFilterGeneralBottomSheetFragment().show(fragmentManager, GENERAL_FILTER_TAG)
                    }
                is UtilityBarUIEvent.DismissApprovalGeneralFilterSheet ->
                    fragmentManager.findFragmentByTag(GENERAL_FILTER_TAG)?.let {
                        fragmentManager.beginTransaction().remove(it).commit()
                    }
                else -> Unit
            }
        })

        // Error messages from the view model are shown as they arrive.
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            SproutSnackbar.showWithFallback(requireActivity(), it)
        }

        // An inline approve, reject or skip ends with the list loaded again.
        viewModel.inlineApprovalAction.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> doRefresh()
                // A failed inline action shows its message and leaves the list as it is.
                Status.ERROR -> SproutSnackbar.showWithFallback(requireActivity(), resource.messageResourceId)
                else -> Unit
            }
        }

        // Edit and duplicate both open the compose screen with no extras. Comments-and-activity
        // opens the details on tab 1, and plain details opens them on tab 0.
        viewModel.uiEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is UIEvent.EditMessage, is UIEvent.DuplicateMessage ->
                        startActivity(Intent(requireActivity(), ComposeActivity::class.java))
                    is UIEvent.ViewMessageDetailsCommentsAndActivity -> openApprovalDetails(event.publishingMessage, 1)
                    is UIEvent.ViewMessageDetails -> openApprovalDetails(event.publishingMessage, 0)
                    else -> Unit
                }
            }
        }
    }

    /**
     * selectedTab chooses the tab the details screen opens on; the callers here pass 0 or 1.
     */
    private fun openApprovalDetails(message: PublishingMessage, selectedTab: Int) {
        startActivity(
            MessageDetailsApprovalActivity.getLaunchIntent(
                requireActivity(), message.key, message.format, selectedTab, source = "Navigation"
            )
        )
    }

    companion object {
        /**
         * Public tag for this fragment. The two filter tags let setupObservers find a sheet that
         * is already open.
         */
        const val TAG = "approval_fragment"
        private const val STATUS_FILTER_TAG = "approval_filter_status_fragment"
        private const val GENERAL_FILTER_TAG = "approval_filter_general_fragment"
    }
}
