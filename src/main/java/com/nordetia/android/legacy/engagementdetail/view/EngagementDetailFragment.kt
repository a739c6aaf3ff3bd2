/*
 * Shows one inbox message in detail: the main post and its paged conversation in a single list,
 * with a reply bar below, all driven by the activity-scoped EngagementDetailViewModel. onCreate
 * hands the entry message from the arguments to the view model. Once a view exists, setupViews
 * configures the view model with the analytics values, then sets up the toolbar, adapters,
 * observers and reply view. View model LiveData and flows push view states into the two adapters
 * and UI events into observeUIEvents, which navigates, shows snackbars, focuses the reply bar or
 * refreshes replies. The fragment is also the media click listener for both adapters and the
 * Replier the reply bar calls to send, pick a network or switch to chat.
 */
package com.nordetia.android.legacy.engagementdetail.view

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.R
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.databinding.PostDetailsBinding
import com.nordetia.android.legacy.action.InlineActionEvent
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.views.DialogFactory
import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionable
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter
import com.nordetia.android.legacy.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.views.EngagementUIEvent
import com.nordetia.android.legacy.interfaces.DataSubscriber
import com.nordetia.android.legacy.interfaces.reply.Replier
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.RawBytesData
import com.nordetia.android.legacy.reviews.views.nativereply.TripadvisorReplyModalView
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.NetworkSelectAlertDialog
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * These keys hold the same literals that newInstance, onCreate, setAnalyticValues and
 * showTripadvisorModal spell out inline, so a key changed in one place must be changed in the
 * other too.
 */
private const val ENTRY_MESSAGE_KEY = "entry_message"
private const val TRIPADVISOR_DONT_SHOW_AGAIN = "tripadvisor_modal_flag"
private const val ANALYTICS_SOURCE_KEY = "analytics_source"
private const val ANALYTICS_SECTION_KEY = "analytics_section"

@AndroidEntryPoint
class EngagementDetailFragment : Hilt_EngagementDetailFragment(), MediaItemClickListener,
    Replier {

    companion object {
        const val TAG = "engagement_message_detail_fragment"

        /**
         * Packs the entry message and both analytics strings into the arguments bundle; a null
         * message is stored as null, and onCreate then leaves the view model's message untouched.
         */
        fun newInstance(
            message: InboxMessage?,
            analyticsSection: String,
            analyticsSource: String
        ): EngagementDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable("entry_message", message)
            bundle.putString("analytics_section", analyticsSection)
            bundle.putString("analytics_source", analyticsSource)

            val fragment = EngagementDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null only from onCreateView until onDestroyView; binding below unwraps it with !!, so
     * any callback that runs outside that window throws if it reads binding.
     */
    private var _binding: PostDetailsBinding? = null

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var conversationPagingAdapter: EngagementDetailConvoAdapter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration

    @Inject
    lateinit var mainMessageAdapter: EngagementDetailMainPostAdapter

    @Inject
    lateinit var mediaManager: SproutMediaManager

    @Inject
    lateinit var mediaUtils: MediaUtils

    @Inject
    lateinit var permissionRepository: PermissionRepository

    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Fallback analytics values, kept when the arguments lack either string; setAnalyticValues
     * replaces them before viewModel.setup reads them.
     */
    var analyticsSection = "Inbox"
    var analyticsSource = "Navigation"

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity and with any sibling fragment using activityViewModels, and the instance outlives
     * this fragment's view.
     */
    val viewModel: EngagementDetailViewModel by activityViewModels()
    val binding get() = _binding!!


    /**
     * Reports the class's simple name, so renaming the class changes the screen title this
     * returns.
     */
    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PostDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments persist across recreation, so the entry message is handed to the shared view
        // model again each time the fragment is created.
        val message = arguments?.getParcelable<InboxMessage>("entry_message")
        if (message != null) {
            viewModel.setMessage(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here rather than in onCreate because it needs viewLifecycleOwner, which exists
        // only once a view has been created.
        observeMainMessage()
    }

    private fun observeMainMessage() {
        // Each new view launches one coroutine; repeatOnLifecycle returns when that view's
        // lifecycle is destroyed, so coroutines from earlier views end instead of piling up.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.CREATED,
                EngagementDetailFragmentObserveMainMessageClosure1x1(this@EngagementDetailFragment)
            )
        }
    }

    private fun setAnalyticValues() {
        // Only non-null argument strings overwrite the fields; e.g. arguments with a section but
        // no source leave analyticsSource as "Navigation".
        arguments?.getString("analytics_section")?.let {
            analyticsSection = it
        }
        arguments?.getString("analytics_source")?.let {
            analyticsSource = it
        }
    }

    /**
     * Order matters: the analytics values are read first because viewModel.setup receives them,
     * and the toolbar title comes from the entry message's type display text.
     */
    internal fun setupViews(entryMessage: InboxMessage) {
        setAnalyticValues()
        viewModel.setup(entryMessage, analyticsSection, analyticsSource)
        viewModel.setupInlineActionEventListeners()
        setupInlineActionEventListeners()

        val screenTitle = entryMessage.getTypeDisplay(requireContext())
        setupToolbar(screenTitle)
        setupAdapters()
        setupObservers()
        setupReplyView()
        viewModel.emitScreenViewEvent()

        // The cast requires the host to be EngagementDetailActivity and throws ClassCastException
        // under any other activity; when its autoOpenKeyboard is set, the reply layer is requested
        // for the view model's selected message guid right away.
        val activity = requireActivity() as EngagementDetailActivity
        if (activity.autoOpenKeyboard) {
            viewModel.showReplyLayerForMessage(viewModel.selectedMessageGuid)
        }
    }

    override fun onDestroyView() {
        // The decoration is removed while binding is still valid; _binding is cleared last so
        // nothing after super can reach the old view through it.
        binding.detailsScrollView.removeItemDecoration(itemDividerDecoration)
        super.onDestroyView()
        _binding = null
    }

    private fun setupToolbar(title: String) {
        val activity = requireActivity() as EngagementDetailActivity
        // With no support action bar, the safe call skips setting the title.
        activity.supportActionBar?.title = title
    }

    private fun setupAdapters() {
        setupMainMessageAdapter()
        setupConversationAdapter()
        // One RecyclerView shows both sections: ConcatAdapter places the main post adapter's rows
        // first and the conversation pages after them, and the divider decoration applies across
        // both.
        binding.detailsScrollView.apply {
            adapter = ConcatAdapter(
                mainMessageAdapter,
                conversationPagingAdapter
            )
            addItemDecoration(itemDividerDecoration)
        }
    }

    private fun setupMainMessageAdapter() {
        // The adapter gets an image loader built for this fragment, the player factory, and this
        // fragment as media click listener; the post and selection callbacks are objects that
        // forward to the shared view model.
        mainMessageAdapter.imageLoader = imageLoaderFactory.from(this)
        mainMessageAdapter.exoPlayerFactory = exoPlayerFactory
        mainMessageAdapter.mediaItemClickListener = this
        mainMessageAdapter.onViewOriginalPostClicked = EngagementDetailFragmentSetupMainMessageAdapterClosure(viewModel)
        mainMessageAdapter.onMessageSelected = EngagementDetailFragmentSetupMainMessageAdapterClosure2(viewModel)
    }


    private fun setupConversationAdapter() {
        // Uses the same listener as the main post adapter, so media taps in either section reach
        // the same handlers in this fragment.
        conversationPagingAdapter.imageLoader = imageLoaderFactory.from(this)
        conversationPagingAdapter.mediaItemClickListener = this
        conversationPagingAdapter.onMessageSelected = EngagementDetailFragmentSetupConversationAdapterClosure(viewModel)
    }

    private fun setupObservers() {
        observeMainMessageViewState()
        observeConversationViewStates()
        observeUIEvents()
    }

    private fun setUpFragmentResultListener() {
        // The result arrives under the key "selectTags"; missing id arrays become empty sets, and
        // a result without a guid is dropped. For example, selectedIds [3, 5] with
        // initialSelectedIds [5] calls onTagIdsSet({3, 5}, {5}, guid). Registering again with the
        // same key replaces the earlier listener, so repeated calls do not stack.
        setFragmentResultListener("selectTags") { _, bundle ->
            val selectedTagIds = bundle.getIntArray("selectedIds")
            val initialTagIds = bundle.getIntArray("initialSelectedIds")
            val guid = bundle.getString("guid")

            if (guid != null) {
                viewModel.onTagIdsSet(
                    selectedTagIds?.toSet() ?: emptySet(),
                    initialTagIds?.toSet() ?: emptySet(),
                    guid
                )
            }
        }
    }

    private fun observeMainMessageViewState() {
        viewModel.mainMsgViewState.observe(viewLifecycleOwner) {
            // Null states are ignored so the last shown main post stays; a non-null state is
            // submitted as a one-item list, which keeps the main section to a single row.
            if (it != null) {
                mainMessageAdapter.submitList(listOf(it))
            }
        }
    }

    private fun observeConversationViewStates() {
        lifecycleScope.launch {
            // Collected only while the view is STARTED, so conversation updates pause when the
            // screen is stopped and resume when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                EngagementDetailFragmentObserveConversationViewStatesClosure1x1(this@EngagementDetailFragment)
            )
        }
    }

    /**
     * Handles view model events by subtype; any subtype not listed here is ignored.
     */
    private fun observeUIEvents() {
        viewModel.engagementUIEvents.observe(viewLifecycleOwner) { event ->
            if (event is EngagementUIEvent.OpenEngagementDetailView) {

                // Opens a new detail screen for the event's message, with the muted flag off and
                // editById taken from the event's group id; a launch failure is logged with the
                // message guid and shown as a generic error snackbar instead of crashing.
                val intent = EngagementDetailActivity.getLauncherIntent(
                    requireContext(),
                    isFacebookMessageMuted = false,
                    guid = event.message.guid,
                    editById = event.groupId
                )

                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e("Exception for this message: ${event.message.guid}")
                    SproutSnackbar.showWithFallback(
                        requireActivity(),
                        R.string.error_something_went_wrong
                    )
                }
            } else if (event is EngagementUIEvent.ShowSnackbarMessage) {
                // Every snackbar event also turns off the reply bar's send progress and re-enables
                // its input before the text is shown.
                binding.detailsReplyActionView.apply {
                    showSendProgress(false)
                    enableReplySubview(true)
                }

                // Without a count the string resource is used as is; with one, the count is
                // formatted in, e.g. a resource reading "%d sent" with count 3 gives "3 sent".
                val message = if (event.count == null) {
                    requireActivity().resources.getString(event.stringResId)
                } else {
                    requireActivity().resources.getString(
                        event.stringResId, event.count
                    )
                        ?: requireActivity().resources.getString(event.stringResId)
                }
                SproutSnackbar.showWithFallback(requireActivity(), message)

            } else if (event is EngagementUIEvent.ShowReplyLayerForMessage) {
                // The message is selected in the view model before the reply bar is put into input
                // mode.
                viewModel.selectMessage(event.guid)
                binding.detailsReplyActionView.setReadyForInput(true)
            } else if (event is EngagementUIEvent.ShowTripadvisorModal) {
                showTripadvisorModal(event.permalink)
            } else if (event is EngagementUIEvent.RefreshReplies) {
                // Reloads the paged conversation from the start.
                conversationPagingAdapter.refresh()
            }

        }
    }

    private fun setupInlineActionEventListeners() {
        // Null events are skipped; every other event goes to the view model's
        // inlineActionEventUIHandler with the host activity, which must be an AppCompatActivity,
        // and with the current isFunhouseUser value.
        viewModel.inboxIAEvents.observe(viewLifecycleOwner) { iaEvent ->
            if (iaEvent != null) {
                // For OpenMessageTags, the tag result listener is registered before the event is
                // handled, so a tag-selection result produced while handling it finds a receiver.
                if (iaEvent is InlineActionEvent.OpenMessageTags) {
                    setUpFragmentResultListener()
                }
                viewModel.inlineActionEventUIHandler.handleEvent(
                    iaEvent,
                    requireActivity() as AppCompatActivity,
                    viewModel.isFunhouseUser.value
                )
            }
        }
    }

    private fun setupReplyView() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each permissions emission observes the selected message and sets the reply view up
            // for it; the view is hidden while no message is selected.
            permissionRepository.permissionsFlow.collect(
                EngagementDetailFragmentSetupReplyViewClosure1x1(this@EngagementDetailFragment)
            )
        }
    }

    /**
     * Decides per network whether the reply bar offers switching to chat. X asks the view model
     * asynchronously, Facebook requires a REPLY_WITH_FB_PM action on the message, and both
     * Instagram variants require REPLY_WITH_IG_DM. Every other network turns the option off.
     */
    internal fun setupSwitchToChatButton(inboxMessage: InboxMessage) {
        when (inboxMessage.socialEnum) {
            SocialEnum.X -> {
                // A failed X check is only logged, leaving the switch-to-chat state as it was.
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    Timber.e("Exception is $throwable")
                }

                // Runs in the view's lifecycle scope, so the check is cancelled with the view and
                // never writes to binding after onDestroyView.
                viewLifecycleOwner.lifecycleScope.launch(exceptionHandler) {
                    val canSwitchToChat = viewModel.canSwitchToChat(inboxMessage)
                    binding.detailsReplyActionView.setSwitchToChat(canSwitchToChat)
                }
            }
            SocialEnum.FACEBOOK -> {
                val hasFbChatAction =
                    inboxMessage.getAction(Action.Type.REPLY_WITH_FB_PM) != null
                binding.detailsReplyActionView.setSwitchToChat(hasFbChatAction)
            }
            SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> {
                val hasIGDmAction =
                    inboxMessage.getAction(Action.Type.REPLY_WITH_IG_DM) != null
                binding.detailsReplyActionView.setSwitchToChat(hasIGDmAction)
            }
            else -> binding.detailsReplyActionView.setSwitchToChat(false)
        }
    }

    fun attachMediaItem(mediaPickerItem: MediaPickerItem?) {
        // A null pick is ignored.
        mediaPickerItem?.let {
            binding.detailsReplyActionView.onMediaAttached(it)
        }
    }

    fun appendSavedReply(savedReply: String?) {
        // A null saved reply is passed on as empty text rather than skipped.
        binding.detailsReplyActionView.appendContentText(savedReply ?: "")
    }

    override fun sendReply(
        text: CharSequence?,
        mediaPickerItem: MediaPickerItem?,
        alsoComplete: Boolean,
        networkId: Int?,
        mentionables: List<String>?,
        publicPost: InboxMessage?
    ) {
        // Only an Image pick is read into bytes and sent as RawBytesData under the field name
        // "image_file"; any other media kind reaches viewModel.sendReply with no attachment data.
        val replyImageData: RawBytesData? = if (mediaPickerItem is MediaPickerItem.Image) {
            val byteArray = mediaUtils.getByteArray(mediaPickerItem.uri)
            RawBytesData(
                mediaPickerItem.mimeType,
                byteArray,
                mediaPickerItem.fileName,
                "image_file"
            )
        } else null
        try {
            viewModel.sendReply(
                text,
                rawBytesData = replyImageData,
                alsoComplete = alsoComplete,
                networkId = networkId,
                mentionables = mentionables,
                publicPost = publicPost
            )
            // The reply bar is told MESSAGE_REPLIED_TO once viewModel.sendReply returns without
            // throwing; a throw instead reports NO_CHANGE and shows a not-sent snackbar.
            binding.detailsReplyActionView.update(DataSubscriber.ChangeType.MESSAGE_REPLIED_TO)
        } catch (e: Exception) {
            Timber.e("Reply failed because: $e")
            binding.detailsReplyActionView.update(DataSubscriber.ChangeType.NO_CHANGE)
            var snackbarMessage = resources.getString(R.string.message_not_sent)
            SproutSnackbar.showWithFallback(requireActivity(), snackbarMessage)
        }

    }

    override fun pickAtMentions(replyMentionables: ArrayList<ReplyMentionable>?) {
        TODO("Not yet implemented")
    }

    override fun switchToChat() {
        // Without a selected message nothing happens. isFunhouseUser users open ChatActivity with
        // no extras; everyone else opens the legacy chat built for the selected message.
        val inboxMessage = viewModel.selectedMessageLiveData.value
        inboxMessage?.let {
            if (viewModel.isFunhouseUser.value) {
                startActivity(Intent(requireContext(), ChatActivity::class.java))
            } else {
                requireActivity().startActivity(
                    ChatActivityLegacy.getLauncherIntent(
                        requireContext(),
                        inboxMessage
                    )
                )
            }
        }
    }

    override fun pickNetwork(networks: List<Network>, selectedNetwork: Int?) {
        val dialog = NetworkSelectAlertDialog(
            requireActivity(),
            networks,
            requireActivity().getString(R.string.reply)
        )
        // indexOfFirst gives the position of the network whose id matches selectedNetwork, or -1
        // when it is null or absent; e.g. ids [10, 20] with selected 20 give 1.
        val preselectedIndex = networks.indexOfFirst { it.id == selectedNetwork }
        val alert = dialog.generateBuilder(preselectedIndex, true).apply {
            setPositiveButton(R.string.confirm) { dialogInterface, _ ->
                val pickedNetworkIndex =
                    (dialogInterface as AlertDialog).listView.checkedItemPosition
                // With nothing checked the list reports -1, getOrNull returns null and the confirm
                // does nothing.
                val network = networks.getOrNull(pickedNetworkIndex) ?: return@setPositiveButton
                binding.detailsReplyActionView.updateFromNetwork(network.id!!)
            }
        }.create()
        alert.show()
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: List<String>,
        position: Int
    ) {
        val mediaType = FullScreenImageActivity.MediaType.IMAGE
        // Opens the full-screen gallery at the tapped position with the image media type.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            requireActivity(),
            imageUrls as ArrayList<String>,
            mediaType,
            clickedView,
            position
        )
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKeyOrUrl: String, mediaType: FullScreenImageActivity.MediaType, progressPosition: Long) {
        // The inline player's progress position is passed on so full-screen playback receives it
        // along with the media type.
        FullScreenImageActivity.startFullScreenVideoActivity(
            requireActivity(),
            videoKeyOrUrl,
            mediaType,
            progressPosition
        )
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        // not supported
    }

    override fun onExternalVideoClicked(videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        // If the fragment has no activity, the method returns without doing anything; when no app
        // resolves the ACTION_VIEW intent, a non-fatal exception is recorded in Crashlytics
        // instead of starting an activity.
        if (intent.resolveActivity(activity?.packageManager ?: return) != null) {
            startActivity(intent)
        } else {
            firebaseCrashlytics.recordException(IllegalStateException("Could not resolve intent: ActivityNotFoundException"))
        }
    }

    private fun showTripadvisorModal(permalink: String) {
        // A stored true flag skips the modal and opens the permalink at once.
        val shouldBypassModal = prefs.getBoolean("tripadvisor_modal_flag", false)
        if (!shouldBypassModal) {
            val modalView = TripadvisorReplyModalView(requireContext())
            dialogFactory.buildDialogForView(modalView, false).apply {
                // Button listeners are attached when the dialog shows. Both buttons save the
                // checkbox as the skip flag, so a checked box suppresses later modals; close only
                // dismisses, while the CTA dismisses and then opens the permalink.
                setOnShowListener {
                    modalView.apply {
                        setOnClickCloseListener {
                            prefs.edit()
                                .putBoolean("tripadvisor_modal_flag", this.getCheckboxValue())
                                .apply()
                            dismiss()
                        }
                        setOnClickCTAListener {
                            prefs.edit()
                                .putBoolean("tripadvisor_modal_flag", this.getCheckboxValue())
                                .apply()
                            dismiss()
                            launchTripadvisor(permalink = permalink)
                        }
                    }
                }
                show()
            }
        } else {
            launchTripadvisor(permalink = permalink)
        }
    }

    private fun launchTripadvisor(permalink: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(permalink))
        )
    }

}
