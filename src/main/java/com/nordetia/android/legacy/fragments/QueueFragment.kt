/*
 * Shows the queue of scheduled publishing messages as a paged list, connecting a QueueViewModel to
 * the message list machinery it inherits from its base fragment. Once the activity exists, the
 * image loader is created and the view-model observers are registered. Global data fills in the
 * user, group and permissions, and the first config unlocks fetching. fetchMessages requests page
 * one, and fetchOlderMessages requests the next page, each sending the user token, group id,
 * disabled network ids and page number. Incoming messages are filtered by key against the
 * adapter's data, and one-shot UI events from the view model open compose, details, approval or
 * Instagram preview screens.
 */
package com.nordetia.android.legacy.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.R
import com.nordetia.android.legacy.actionmode.callbacks.PublishingActionModeCallback
import com.nordetia.android.legacy.adapters.MessageListAdapter
import com.nordetia.android.legacy.adapters.QueueMessagesAdapter
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.calendar.content.preview.ui.InstagramPreviewActivity
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.queue.filter.repository.model.QueueBlockListConfigDTO
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileFragment
import com.nordetia.android.legacy.publishing.queue.viewmodel.QueueViewModel
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.VideoUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QueueFragment : Hilt_QueueFragment<PublishingMessage>(),
    PublishingActionModeCallback.ComposeItemChangedCallback,
    OnCalendarItemClickListener {

    @Inject
    lateinit var calendarMessageFactory: CalendarMessageFactory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var videoUtils: VideoUtils

    /**
     * Read by createMessageAdapter, so the adapter must not be built before onActivityCreated
     * assigns this, or the lateinit access throws.
     */
    private lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaMapper: MediaMapper

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Created on the first buildS3Command call; later calls reuse the same command and only change
     * its media key.
     */
    private var s3MediaPreviewCommand: S3MediaPreviewCommand? = null

    /**
     * One-based page number sent to the view model: fetchMessages resets it to 1,
     * fetchOlderMessages adds 1, and it survives state saves under KEY_QUEUE_CURRENT_PAGE.
     */
    private var currentPage: Int = 0

    internal val viewModel: QueueViewModel by viewModels()

    override fun runRefresh() {
        // A refresh always restarts from the first page after clearing current data.
        fetchNewerMessages()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imageLoader = imageLoaderFactory.from(this@QueueFragment)
        // Observers are tied to viewLifecycleOwner, which is available here because
        // onActivityCreated runs after onCreateView has returned a view.
        setupObservers()
    }

    override fun getScreenTitle(): String {
        // The title is the runtime class's simple name, so a subclass would report its own name.
        return javaClass.simpleName
    }

    override fun getLayoutResource(): Int {
        return R.layout.queue_configurable_messages
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // messagesNoData is only usable after super.onCreateView has inflated the layout, hence
        // the order.
        messagesNoData.text = getString(R.string.no_queued_found)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_QUEUE_CURRENT_PAGE, currentPage)
    }

    override fun loadDataFromBundle(bundle: Bundle) {
        super.loadDataFromBundle(bundle)
        // A bundle without the key yields page 1, the same page fetchMessages starts from.
        currentPage = bundle.getInt(KEY_QUEUE_CURRENT_PAGE, 1)
    }

    private fun setupObservers() {
        viewModel.globalDataLiveData.observe(viewLifecycleOwner, { data ->
            authorizedUser = data.user
            currentGroup = data.currentGroup
            // All three fields are assigned before onShowFragment so that it sees the current
            // user, group and permissions.
            currentPermissions = data.permissionHelper.permissions
            onShowFragment()
        })
        // A null config is ignored. The first non-null config is only stored, while every later
        // one is applied and followed by a full refresh.
        viewModel.configLiveData.observe(viewLifecycleOwner, { headerCpIds ->
            headerCpIds?.let { config ->
                if (lastConfig == null) {
                    onConfigFetch(config)
                } else {
                    onConfigChanged(config)
                    onRefresh()
                }
            }
        })
        val utilityEventObserver = EventObserver<UtilityBarUIEvent> {
            when (it) {
                is UtilityBarUIEvent.ShowQueueProfileFilterSheet -> {
                    // The tag lookup keeps repeated filter events from stacking a second profile
                    // sheet on top of an open one.
                    if (requireFragmentManager().findFragmentByTag("queue_filter_profile_fragment") == null) {
                        // show bottom sheet dialog with profile selection
                        QueueFilterProfileFragment().show(
                            requireFragmentManager(),
                            "queue_filter_profile_fragment"
                        )
                    }
                }
                else -> Unit
            }
        }

        lifecycleScope.launch {
            // The block runs each time the lifecycle reaches STARTED and is cancelled when it
            // drops below, so its collection pauses while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED, QueueFragmentSetupObserversClosure3x1(this@QueueFragment))
        }
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, utilityEventObserver)

        viewModel.moreActionMenuEvent.observe(viewLifecycleOwner) {
            val publishingMessage = it.first
            val calendarMessage = it.second
            // The anchor is the view tagged with the calendar message. If no such view is in the
            // current hierarchy, for example after the row was recycled, no menu is shown.
            view?.findViewWithTag<View>(calendarMessage)?.let { anchorView ->
                showMoreMenu(publishingMessage, anchorView)
            }
        }

        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            SproutSnackbar.showWithFallback(requireActivity(), it)
        }

        viewModel.uiEvent.observe(viewLifecycleOwner) {
            // Only events for which getContentIfNotHandled still returns content are acted on.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is UIEvent.EditMessage, is UIEvent.DuplicateMessage -> {
                        // both edit & duplicate will take the user to the compose screen
                        startActivity(
                            Intent(
                                requireActivity(),
                                ComposeActivity::class.java
                            )
                        )
                    }
                    is UIEvent.ViewMessageDetailsCommentsAndActivity -> {
                        // Pending messages open the approval screen with their own format, and
                        // others open MessageDetailsActivity with Format.NEW. The trailing 1 here
                        // versus 0 in the ViewMessageDetails branch is the only difference between
                        // the two events.
                        if (event.publishingMessage.isPending()) {
                            startActivity(
                                MessageDetailsApprovalActivity.getLaunchIntent(
                                    requireActivity(),
                                    event.publishingMessage.key,
                                    event.publishingMessage.format,
                                    1,
                                    source = "Navigation"
                                )
                            )
                        } else {
                            startActivity(
                                MessageDetailsActivity.getLaunchIntent(
                                    requireActivity(),
                                    event.publishingMessage.key,
                                    Format.NEW,
                                    "Navigation",
                                    1
                                )
                            )
                        }
                    }
                    is UIEvent.ViewMessageDetails -> {
                        if (event.publishingMessage.isPending()) {
                            startActivity(
                                MessageDetailsApprovalActivity.getLaunchIntent(
                                    requireActivity(),
                                    event.publishingMessage.key,
                                    event.publishingMessage.format,
                                    0,
                                    source = "Navigation"
                                )
                            )
                        } else {
                            startActivity(
                                MessageDetailsActivity.getLaunchIntent(
                                    requireActivity(),
                                    event.publishingMessage.key,
                                    Format.NEW,
                                    "Navigation",
                                    0
                                )
                            )
                        }
                    }
                    is UIEvent.ViewInstagramGridPreview -> {
                        // The preview date is passed as epoch milliseconds from event.date.millis,
                        // together with the profile's prefixed display name and cp id.
                        val intent = Intent(requireActivity(), InstagramPreviewActivity::class.java).apply {
                            putExtra("extra_network_display_name", event.network.usernameOrScreennameWithPrefix)
                            putExtra("extra_preview_date", event.date.millis)
                            putExtra("extra_cp_id", event.network.cpId)
                        }
                        startActivity(intent)
                    }
                    else -> Unit
                }
            }
        }
    }

    internal fun updateQueueMessages(messages: List<PublishingMessage>) {
        // The adapter's data may be null before anything has been loaded, in which case the
        // incoming list passes through unfiltered.
        val messageData: MutableList<PublishingMessage>? = messageListAdapter.messageData

        var messageList: List<PublishingMessage> = messages
        messageData?.let {
            // Drops messages whose key is already shown. For example, with A and B in the adapter
            // and an incoming page of B and C, only C reaches updateMessages.
            messageList = messages.filterNot { message ->
                messageData.any { it.key == message.key }
            }
        }

        updateMessages(messageList)
    }

    internal fun onMessagesLoaded(messages: List<PublishingMessage>) {
        // Further paging is offered only for non-newer fetches that returned something, so an
        // empty page sets it to false and ends loading older pages.
        messageListAdapter.setMightHaveMore(!newerMessagesFetch && messages.isNotEmpty())
        viewModel.setAllMessagesEvent(messages)
    }

    override fun onItemDuplicated(position: Int) {
        prepareAndLaunchComposeActivity(position, true)
    }

    override fun fetchConfig() {
    }

    private fun getQueueMessages(currentPage: Int) {
        // Preconditions: the user token must be non-null or the !! throws, and lastConfig must be
        // a QueueBlockListConfigDTO or the cast throws.
        val authorizedUserToken = authorizedUser.token
        val config = lastConfig as QueueBlockListConfigDTO
        // Ids are sent as strings, so a disabled network id of 42 becomes "42". The page number is
        // likewise sent as text.
        val queueMessages = config.disabledNetworkIds.map {
            it.toString()
        }
        viewModel.getQueueMessages(
            authorizedUserToken!!,
            currentGroup.id,
            queueMessages,
            currentPage.toString())
    }

    override fun onConfigNotFound() {
    }

    override fun fetchMessages() {
        // Until onConfigFetch has stored a config, fetch requests do nothing and the loading state
        // is left unchanged.
        if (lastConfig == null) {
            return
        }
        currentPage = 1
        getQueueMessages(currentPage)

        setLoadingAndNewFetch(true, false)
    }

    override fun fetchNewerMessages() {
        // Clearing first means the key filter in updateQueueMessages compares the fresh first page
        // against whatever data remains after clearing.
        clearMessageData()
        fetchMessages()
    }

    override fun fetchOlderMessages() {
        // The page counter advances before the request, whatever the request's outcome.
        currentPage += 1
        getQueueMessages(currentPage)

        setLoadingAndNewFetch(true, false)
    }

    private fun prepareAndLaunchComposeActivity(position: Int, isDuplicate: Boolean) {
        // The cast relies on createMessageAdapter returning a QueueMessagesAdapter, which both of
        // its branches do.
        val publishingMessage = (messageListAdapter as QueueMessagesAdapter).getItem(position) as PublishingMessage
        // Can they edit messages for this profile?
        if (!currentPermissions.subsetEnabledForCpId(
                currentGroup, publishingMessage.customerProfileId.toLong(), PermSet.DRAFT_OR_PUBLISH)
        ) {
            // Inform them that they cannot edit
            SproutSnackbar.showWithFallback(
                requireContext(),
                getString(if (isDuplicate) R.string.view_only_duplicate else R.string.view_only))
        } else {
            // With permission, edit and duplicate open the same details screen; isDuplicate only
            // selects the snackbar text when permission is missing.
            startActivity(
                MessageDetailsActivity.getLaunchIntent(
                    requireActivity(),
                    publishingMessage.key,
                    Format.NEW,
                    "Navigation"
                )
            )
        }
    }

    override fun onListItemClicked(position: Int) {
        prepareAndLaunchComposeActivity(position, false)
    }

    override fun createMessageAdapter(): MessageListAdapter<PublishingMessage> {
        // In both branches the video callback ignores its second argument and calls
        // playVideoFromKey without a progress bar.
        return if (currentGroup.is_personal) {
            QueueMessagesAdapter(
                currentGroup,
                requireContext(),
                imageLoader,
                dateTimeUtils,
                calendarMessageFactory,
                this
            ) { videoMediaKey, _ -> playVideoFromKey(videoMediaKey) }
        } else {
            QueueMessagesAdapter(
                currentGroup,
                requireContext(),
                imageLoader,
                dateTimeUtils,
                calendarMessageFactory,
                this
            ) { videoMediaKey, _ -> playVideoFromKey(videoMediaKey) }
        }
    }

    /**
     * Reuses one command across calls, so the context, token and customer id fixed at creation
     * stay in effect for later keys.
     */
    private fun buildS3Command(key: String) {
        if (s3MediaPreviewCommand == null) {
            s3MediaPreviewCommand = S3MediaPreviewCommand(
                requireContext(),
                authRepository,
                authorizedUser.token,
                currentGroup.customer.id,
                key
            )
        } else {
            s3MediaPreviewCommand?.setMediaKey(key)
        }
    }

    override fun onConfigFetch(config: Any) {
        // lastConfig is set before makeVisible, so a fetch triggered from there already finds a
        // config.
        lastConfig = config
        makeVisible()
        loadedOnce = true
    }

    private fun showMoreMenu(message: PublishingMessage, moreOverflowView: View) {
        val popupMenu = PopupMenu(requireActivity(), moreOverflowView)
        popupMenu.menuInflater.inflate(R.menu.message_details_more_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            // Returns true only for the duplicate item, marking that click as handled, and false
            // for every other item.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.menu_duplicate_action -> {
                    // The duplicate event's observer opens ComposeActivity, which picks up which
                    // message to copy.
                    viewModel.invokeDuplicateMessageEvent(message)
                    true
                }
                else -> false
            }
        }

        popupMenu.show()
    }

    private fun playVideoFromKey(key: String, progressBar: View? = null) {
        // Each call observes a fresh LiveData from getVideoPreviewUrl for the view's lifetime. The
        // progress bar is shown only while the status is LOADING.
        viewModel.getVideoPreviewUrl(key).observe(viewLifecycleOwner) {
            progressBar?.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> videoUtils.playVideo(Uri.parse(it.data ?: ""))
                // On failure the snackbar text comes from the result's messageResourceId.
                Status.ERROR -> SproutSnackbar.showWithFallback(
                    requireActivity(),
                    getString(it.messageResourceId))
                else -> Unit
            }

        }
    }

    override fun shouldRefreshWhenRegainsFocus(): Boolean {
        // Returning true asks the base to refresh whenever the fragment regains focus.
        return true
    }

    override fun onMessageUiEvent(messageUiEvent: CalendarInlineActionUiEvent) {
        // Inline calendar actions are passed straight to the view model, which decides the
        // resulting UI events.
        viewModel.invokeCalendarItemUiEvent(messageUiEvent)
    }

    companion object {
        /**
         * Bundle key under which currentPage is saved and restored.
         */
        private const val KEY_QUEUE_CURRENT_PAGE = "queue_current_page"

        const val TAG = "queue_fragment"
    }
}
