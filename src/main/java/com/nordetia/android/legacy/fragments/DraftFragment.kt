/*
 * Shows the user's draft messages in a paged list and sends taps, menu choices and view-model
 * events on to the compose, detail, approval, preview and filter screens. Once the activity
 * exists, the fragment builds its image loader and subscribes to DraftsViewModel; global data
 * fills in the user, group and permissions, the first config starts the initial load, and later
 * configs trigger a refresh. Page requests go through the view model, and updatePubPostResult
 * stores each DraftResult, whose next-page link is what fetchOlderMessages reads. A one-shot
 * refreshNeeded flag, set before leaving for another screen, makes the list reload when focus
 * returns.
 */
package com.nordetia.android.legacy.fragments

import android.app.Activity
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
import com.nordetia.android.legacy.adapters.DraftMessagesAdapter
import com.nordetia.android.legacy.adapters.MessageListAdapter
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.compose.view.ComposeActivity
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarInlineActionUiEvent
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.OnCalendarItemClickListener
import com.nordetia.android.legacy.publishing.calendar.content.preview.ui.InstagramPreviewActivity
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.draft.domain.model.DraftResult
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftBlockListConfigDTO
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorFragment
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileFragment
import com.nordetia.android.legacy.publishing.draft.ui.viewmodel.DraftsViewModel
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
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
 * Supplies networks to DraftMessagesAdapter and forwards calendar inline actions from list items
 * to the view model.
 */
@AndroidEntryPoint
class DraftFragment : Hilt_DraftFragment<Any>(), DraftMessagesAdapter.NetworkProvider,
    OnCalendarItemClickListener {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var calendarMessageFactory: CalendarMessageFactory

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Set in onActivityCreated and passed to every adapter built by createMessageAdapter; because
     * it is lateinit, reading it earlier throws.
     */
    private lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaMapper: MediaMapper

    @Inject
    lateinit var videoUtils: VideoUtils

    override fun getScreenTitle(): String = this::class.java.simpleName
    /**
     * Latest page result; its actions.url is the next-page link, and it is saved to and restored
     * from the instance-state bundle under KEY_PUB_POST_RESULT.
     */
    internal var pubPostResult: DraftResult? = null
    /**
     * One-shot flag read and cleared by shouldRefreshWhenRegainsFocus; set before each navigation
     * away that may change drafts.
     */
    private var refreshNeeded = false

    internal val viewModel: DraftsViewModel by viewModels()

    /**
     * The image loader is created before registerObservers so it is ready when
     * createMessageAdapter needs it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imageLoader = imageLoaderFactory.from(this)
        registerObservers()
    }

    /**
     * LiveData observers here use viewLifecycleOwner, so they stop delivering once the fragment's
     * view is destroyed.
     */
    private fun registerObservers() {
        // User, group and permissions are assigned before onShowFragment because fetchMessages and
        // hasEditPermissions read them.
        viewModel.globalDataLiveData.observe(viewLifecycleOwner) { globalData ->
            authorizedUser = globalData.user
            currentGroup = globalData.currentGroup
            currentPermissions = globalData.permissionHelper.permissions
            onShowFragment()
        }
        // Null configs are ignored; the first non-null one goes through onConfigFetch, and each
        // later one replaces the config and reloads the list.
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (lastConfig == null) {
                    onConfigFetch(it)
                } else {
                    onConfigChanged(it)
                    doRefresh()
                }
            }
        }
        // For both sheets, the tag lookup keeps a repeated event from stacking a second copy of a
        // sheet that is already shown.
        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is UtilityBarUIEvent.ShowDraftProfileFilterSheet -> {
                    // Show the bottom sheet
                    if (requireFragmentManager().findFragmentByTag("draft_filter_profile_fragment") == null) {
                        val bottomSheet = DraftFilterProfileFragment()
                        bottomSheet.show(requireFragmentManager(), "draft_filter_profile_fragment")
                    }
                }

                is UtilityBarUIEvent.ShowDraftAuthorFilterSheet -> {
                    if (requireFragmentManager().findFragmentByTag("draft_filter_authors_fragment") == null) {
                        val bottomSheet = DraftFilterAuthorFragment()
                        bottomSheet.show(requireFragmentManager(), "draft_filter_authors_fragment")
                    }
                }

                else -> {}
            }
        })
        // The pair holds the message first and the anchor view's tag second; if the view is gone
        // or no child carries that tag, the event is dropped.
        viewModel.moreActionMenuEvent.observe(viewLifecycleOwner) {
            val parentView = view ?: return@observe
            val targetView = parentView.findViewWithTag<View>(it.second) ?: return@observe
            showMoreMenu(it.first, targetView)
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            SproutSnackbar.showWithFallback(requireActivity(), it)
        }

        // repeatOnLifecycle runs the block whenever the fragment reaches STARTED and cancels it
        // when it drops below, restarting on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DraftFragmentRegisterObserversClosure6x1(this@DraftFragment)
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                DraftFragmentRegisterObserversClosure7x1(this@DraftFragment)
            )
        }

        viewModel.uiEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields null for an event already consumed, which falls
            // through to the empty else branch.
            when (val event = it.getContentIfNotHandled()) {
                is UIEvent.EditMessage, is UIEvent.DuplicateMessage -> {
                    // Compose opens with no extras; refreshNeeded makes the list reload on return.
                    refreshNeeded = true
                    startActivity(Intent(requireActivity(), ComposeActivity::class.java))
                }

                is UIEvent.ViewMessageDetails -> {
                    refreshNeeded = true
                    // Pending messages open the approval screen with their own format; all others
                    // open the regular details screen with Format.NEW. Tab 0 is the default tab.
                    if (event.publishingMessage.isPending()) {
                        startActivity(
                            MessageDetailsApprovalActivity.getLaunchIntent(
                                origin = requireActivity(),
                                messageKey = event.publishingMessage.key,
                                messageFormat = event.publishingMessage.format,
                                selectedTab = 0,
                                source = "Navigation"
                            )
                        )
                    } else {
                        startActivity(
                            MessageDetailsActivity.getLaunchIntent(
                                origin = requireActivity(),
                                messageKey = event.publishingMessage.key,
                                messageFormat = Format.NEW,
                                "Navigation",
                                selectedTab = 0
                            )
                        )
                    }
                }

                is UIEvent.ViewMessageDetailsCommentsAndActivity -> {
                    // Same routing as ViewMessageDetails, but opening tab 1, the comments and
                    // activity tab.
                    refreshNeeded = true
                    if (event.publishingMessage.isPending()) {
                        startActivity(
                            MessageDetailsApprovalActivity.getLaunchIntent(
                                origin = requireActivity(),
                                messageKey = event.publishingMessage.key,
                                messageFormat = event.publishingMessage.format,
                                selectedTab = 1,
                                source = "Navigation"
                            )
                        )
                    } else {
                        startActivity(
                            MessageDetailsActivity.getLaunchIntent(
                                origin = requireActivity(),
                                messageKey = event.publishingMessage.key,
                                messageFormat = Format.NEW,
                                "Navigation",
                                selectedTab = 1
                            )
                        )
                    }
                }

                is UIEvent.ViewInstagramGridPreview -> {
                    // The preview screen receives the network's prefixed display name, the preview
                    // date in epoch millis and the network's cpId.
                    val intent = Intent(requireActivity(), InstagramPreviewActivity::class.java)
                    intent.putExtra(
                        "extra_network_display_name",
                        event.network.usernameOrScreennameWithPrefix
                    )
                    intent.putExtra("extra_preview_date", event.date.millis)
                    intent.putExtra("extra_cp_id", event.network.cpId)
                    startActivity(intent)
                }

                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment registers itself on the bus before the base class builds the view.
        bus.register(this)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The empty-list text is set once super.onCreateView has returned the view.
        messagesNoData.text = getString(R.string.no_drafts_found)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the config-change request (code 6) with RESULT_OK is handled. If data is null,
        // lastConfig becomes null and fetchMessages returns without loading; if no adapter exists
        // yet, nothing is cleared or fetched.
        if (requestCode == REQUEST_CODE_CHANGE_CONFIG && resultCode == Activity.RESULT_OK) {
            lastConfig = data?.getSerializableExtra(INTENT_EXTRA_DRAFTS_CONFIG)
            fromActivityResult = true
            messageListAdapter?.let {
                it.clearMessageData()
                fetchMessages()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_PUB_POST_RESULT, pubPostResult)
    }

    override fun loadDataFromBundle(bundle: Bundle) {
        super.loadDataFromBundle(bundle)
        pubPostResult = bundle.getParcelable(KEY_PUB_POST_RESULT)
        configIsDirty = bundle.getBoolean("config_flag")
    }

    /**
     * A pull-to-refresh clears the list and loads again from the first page.
     */
    override fun runRefresh() {
        this.fetchNewerMessages()
    }

    override fun onListItemClicked(position: Int) {
        startDetailsActivity(position, false)
    }

    override fun fetchMessages() {
        // Without a config nothing is requested and the loading state is left untouched.
        val config = lastConfig ?: return
        // Destructuring takes the DTO's first component as campaignIds and its second as cpIds;
        // each id is turned into a string for the request.
        val (campaignIds, cpIds) = (config as DraftBlockListConfigDTO)
        viewModel.getDraftMessages(
            accessToken = authorizedUser.token,
            customerId = currentGroup.customer.id,
            enabledCpIds = cpIds.map { "$it" },
            disabledLogins = campaignIds.map { "$it" }
        )
        // Marks a first-page load in progress with the spinner showing, until updatePubPostResult
        // sets NOT_SPINNING.
        loading = true
        newerMessagesFetch = false
        setLoading(RefreshState.SPINNING)
    }

    override fun fetchNewerMessages() {
        this.clearMessageData()
        this.fetchMessages()
    }

    override fun fetchOlderMessages() {
        // Runs only when the last result carried a next-page link; otherwise there is no older
        // page and nothing happens.
        if (!pubPostResult?.actions?.url.isNullOrEmpty()) {
            val pageNumber = getLastSegmentFromUrl(pubPostResult?.actions?.url ?: "0")
            val config = lastConfig
            val (campaignIds, cpIds) = (config as DraftBlockListConfigDTO)
            viewModel.getDraftMessagesNextPage(
                accessToken = authorizedUser.token,
                customerId = currentGroup.customer.id,
                pageNumber = pageNumber,
                enabledCpIds = cpIds.map { "$it" },
                disabledLogins = campaignIds.map { "$it" },
            )
            loading = true
            newerMessagesFetch = false
            // Paging uses NOT_SPINNING_OR_ENABLED instead of SPINNING, so the pull-to-refresh
            // spinner is not shown for appended pages.
            setLoading(RefreshState.NOT_SPINNING_OR_ENABLED)
        }
    }

    /**
     * Trailing slashes are dropped before taking the last segment, e.g. ".../drafts/page/3/" gives
     * "3" and then 3. The segment must parse as an Int, or toInt throws.
     */
    private fun getLastSegmentFromUrl(url: String): Int =
        url.trimEnd('/').substringAfterLast('/').toInt()

    /**
     * Both branches build a DraftMessagesAdapter with the same arguments, and the video callback
     * ignores its second argument and plays through playVideoFromKey.
     */
    override fun createMessageAdapter(): MessageListAdapter<Any> {
        return if (currentGroup.is_personal) {
            DraftMessagesAdapter(
                requireActivity(),
                imageLoader,
                mediaMapper,
                lastConfig as DraftBlockListConfigDTO,
                currentGroup,
                dateTimeUtils,
                calendarMessageFactory,
                this,
            ) { videoUrl, _ -> playVideoFromKey(videoUrl) }
        } else {
            DraftMessagesAdapter(
                requireActivity(),
                imageLoader,
                mediaMapper,
                lastConfig as DraftBlockListConfigDTO?,
                currentGroup,
                dateTimeUtils,
                calendarMessageFactory,
                this,
            ) { videoUrl, _ -> playVideoFromKey(videoUrl) }
        }
    }

    /**
     * Handles the first config: it is stored and pushed to the adapter, the list is shown, and
     * loadedOnce records that a config has arrived.
     */
    override fun onConfigFetch(obj: Any) {
        setLastConfig(obj)
        makeVisible()
        loadedOnce = true
    }

    /**
     * Besides the base class's copy, the config is pushed into the adapter; the cast requires
     * messageListAdapter to be a non-null DraftMessagesAdapter at this point.
     */
    override fun setLastConfig(config: Any) {
        super.setLastConfig(config)
        (messageListAdapter as DraftMessagesAdapter).config = config as DraftBlockListConfigDTO
    }

    override fun onConfigNotFound() {
        // no-op
    }

    /**
     * Configs arrive through viewModel.configLiveData.
     */
    override fun fetchConfig() {
        // no-op
    }

    override fun shouldRefreshWhenRegainsFocus(): Boolean {
        // The finally block clears the flag after its value has been taken, so it reports true at
        // most once: after opening details it returns true, then false on the next call.
        try {
            return refreshNeeded
        } finally {
            refreshNeeded = false
        }
    }

    /**
     * Stores the page, then sets whether more pages may follow. More pages are possible only when
     * the next link is non-empty and the page had messages, e.g. a link with 0 messages gives
     * false, ending paging.
     */
    internal fun updatePubPostResult(result: DraftResult) {
        pubPostResult = result
        messageListAdapter?.setMightHaveMore(
            !pubPostResult?.actions?.url.isNullOrEmpty() && result.publishingMessage.isNotEmpty()
        )
        updateMessages(result.publishingMessage)
        setLoading(RefreshState.NOT_SPINNING)
    }

    /**
     * Only onListItemClicked calls this, with isDuplicate false. configIsDirty is set before the
     * permission check, so it is set even when access is denied.
     */
    private fun startDetailsActivity(position: Int, isDuplicate: Boolean) {
        val publishingMessage =
            (messageListAdapter as DraftMessagesAdapter).getItem(position) as PublishingMessage
        configIsDirty = true
        // Without edit access to the message's profile, a snackbar is shown and the details page is not opened.
        if (hasEditPermissions(publishingMessage, isDuplicate)) {
            refreshNeeded = true
            if (isDuplicate) {
                viewModel.invokeDuplicateMessageEvent(publishingMessage)
            } else {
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
    }

    /**
     * Checks whether the user may draft or publish on the first profile of the given message and shows a
     * snackbar if not.
     *
     * @return True if the user has edit access to the message's first profile, False otherwise
     */
    private fun hasEditPermissions(
        publishingMessage: PublishingMessage,
        isDuplicate: Boolean,
    ): Boolean {
        // Only the first entry of customerProfileIds is checked, so the message must carry at
        // least one profile id or indexing throws.
        val hasEditPermissions = currentPermissions.subsetEnabledForCpId(
            currentGroup,
            publishingMessage.customerProfileIds[0].toLong(),
            PermSet.DRAFT_OR_PUBLISH
        )
        if (!hasEditPermissions) {
            SproutSnackbar.showWithFallback(
                requireContext(),
                getString(if (isDuplicate) R.string.view_only_duplicate else R.string.view_only)
            )
        }
        return hasEditPermissions
    }

    /**
     * The menu is rebuilt on each call from message_details_more_menu.
     */
    private fun showMoreMenu(message: PublishingMessage, anchor: View) {
        val popupMenu = PopupMenu(requireActivity(), anchor).also {
            it.menuInflater.inflate(R.menu.message_details_more_menu, it.menu)
        }

        popupMenu.setOnMenuItemClickListener {
            // Only the duplicate item is handled and consumed (true), even when permission is
            // denied; any other item returns false.
            if (it.itemId == R.id.menu_duplicate_action) {
                if (hasEditPermissions(message, true)) {
                    viewModel.invokeDuplicateMessageEvent(message)
                    refreshNeeded = true
                }
                return@setOnMenuItemClickListener true
            }
            false
        }

        popupMenu.show()
    }

    /** Provides network data to the draft messages adapter. */
    override fun getNetwork(cpIds: List<Int>): Network? {
        return viewModel.findNetwork(cpIds)
    }

    /**
     * Inline actions from calendar-style list items are handed to the view model unchanged.
     */
    override fun onMessageUiEvent(messageUiEvent: CalendarInlineActionUiEvent) {
        viewModel.invokeCalendarItemUiEvent(messageUiEvent)
    }

    /**
     * Each call observes a new preview-URL LiveData; the adapter callback passes no loading view,
     * so no indicator is toggled then.
     */
    private fun playVideoFromKey(videoKey: String, loading: View? = null) {
        viewModel.getVideoPreviewUrl(videoKey).observe(viewLifecycleOwner) {
            loading?.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // Missing data becomes an empty string, which Uri.parse turns into an empty
                    // Uri.
                    val url = it.data ?: ""
                    videoUtils.playVideo(Uri.parse(url))
                }

                Status.ERROR -> {
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        getString(it.messageResourceId)
                    )
                }

                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "draft_fragment"
        const val INTENT_EXTRA_DRAFTS_CONFIG = "intent_extra_drafts_config"
        /**
         * Request code matched in onActivityResult for results from the config-change screen.
         */
        const val REQUEST_CODE_CHANGE_CONFIG = 6
        private const val KEY_PUB_POST_RESULT = "pub_post_result"
    }
}
