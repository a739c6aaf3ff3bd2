/*
 * Shows one inbox message and its conversation in a single RecyclerView, and hosts the reply box
 * that answers it. The message arrives as a parcelled argument in onCreate; onViewCreated hands it
 * to the injected view model, then sets up the toolbar, the two adapters, the observers and the
 * reply view in that order. The view model drives the screen: its LiveData and coroutine-collected
 * states fill the adapters, and its UI events become activity launches, snackbars, reply-layer
 * focus or the Tripadvisor modal. Clicks on media, avatars, tags and the reply box go back into
 * the view model or open full-screen, chat, profile or browser activities.
 */
package com.nordetia.android.engagementdetail.view

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.di.InjectableFragmentBindViewModelClosure
import com.nordetia.android.common.di.InjectableFragmentClosure11
import com.nordetia.android.common.di.InjectableFragmentClosure12
import com.nordetia.android.common.listeners.MediaItemClickListener
import com.nordetia.android.common.views.DialogFactory
import com.nordetia.android.compose.mention.presenter.ReplyMentionable
import com.nordetia.android.data.repository.permission.PermissionRepository
import com.nordetia.android.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter
import com.nordetia.android.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter
import com.nordetia.android.engagementdetail.di.EngagementDetailContentModule
import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.inbox.views.EngagementUIEvent
import com.nordetia.android.interfaces.DataSubscriber
import com.nordetia.android.interfaces.reply.Replier
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.models.RawBytesData
import com.nordetia.android.models.Tag
import com.nordetia.android.profile.twitter.view.ProfileActivity
import com.nordetia.android.reviews.views.nativereply.TripadvisorReplyModalView
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.tagging.v2.common.view.TaggableView
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.views.SimpleDividerItemDecoration
import com.nordetia.android.views.components.ReplySubview
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.util.MediaUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * Same string as the literal argument key written by newInstance and read back in onCreate.
 */
private const val ENTRY_MESSAGE_KEY = "entry_message"

/**
 * Same string as the literal preference key read in showTripadvisorModal and written by
 * EngagementDetailFragmentShowTripadvisorModalClosure; a stored true skips the modal.
 */
private const val TRIPADVISOR_DONT_SHOW_AGAIN = "tripadvisor_modal_flag"

class EngagementDetailFragment : InjectableFragment(),
    MediaItemClickListener, Replier, TaggableView {

    override val layoutResourceId = R.layout.post_details

    @Inject
    lateinit var prefs: SharedPreferences
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var mainMessageAdapter: EngagementDetailMainPostAdapter

    @Inject
    lateinit var conversationPagingAdapter: EngagementDetailConvoAdapter
    @Inject
    @EngagementDetailContentModule.EngagementDetailConcatAdapter
    lateinit var concatAdapter: ConcatAdapter
    @Inject
    lateinit var mediaManager: SproutMediaManager
    @Inject
    lateinit var permissionRepository: PermissionRepository
    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    @Inject
    lateinit var exoPlayerFactory: ExoPlayerFactory
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var hostActivity: EngagementDetailActivity
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var mediaUtils: MediaUtils

    /**
     * Reports the runtime class name, so a subclass would report its own name.
     */
    override val screenTitle: String
        get() = javaClass.simpleName

    /**
     * Set only in onCreate; every setup step in onViewCreated and setupToolbar reads it.
     */
    private lateinit var entryMessage: InboxMessage

    /**
     * Built lazily on first access, so the first use in onViewCreated creates or fetches the
     * instance through the injection closures.
     */
    internal val viewModel: EngagementDetailViewModel by createViewModelLazy(
        EngagementDetailViewModel::class,
        InjectableFragmentClosure12(InjectableFragmentClosure11(this)),
        InjectableFragmentBindViewModelClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a parcelled message under this key the host activity is finished instead, and
        // entryMessage stays unset.
        arguments?.getParcelable<InboxMessage>("entry_message")?.apply {
            entryMessage = this
        } ?: requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners, observers and keyboard check, which read view-model state
        // such as selectedMessageGuid.
        viewModel.setup(entryMessage, hostActivity.appSection)

        viewModel.setupInlineActionEventListeners()
        setupInlineActionEventListeners()

        setupToolbar()
        setupAdapters()
        setupObservers()
        setupReplyView()

        // When the host activity asks for it, the reply layer opens at once for the currently
        // selected message.
        if (hostActivity.autoOpenKeyboard) {
            viewModel.showReplyLayerForMessage(viewModel.selectedMessageGuid)
        }
    }

    override fun onDestroyView() {
        // The decoration is injected once per fragment but added again in setupAdapters each time
        // a view is created, so it is detached from the outgoing RecyclerView here, before super
        // tears the view down.
        requireView().findViewById<RecyclerView>(R.id.details_scroll_view).let {
            it.removeItemDecoration(itemDividerDecoration)
        }

        super.onDestroyView()
    }

    private fun setupToolbar() {
        (requireActivity() as EngagementDetailActivity).supportActionBar?.title =
            entryMessage.getTypeDisplay(requireContext())
    }

    private fun setupAdapters() {
        // Both adapters get their image loader and listeners before the RecyclerView receives the
        // injected ConcatAdapter.
        setupMainMessageAdapter()
        setupConversationAdapter()
        requireView().findViewById<RecyclerView>(R.id.details_scroll_view).let {
            it.adapter = concatAdapter
            it.layoutManager = linearLayoutManager
            it.addItemDecoration(itemDividerDecoration)
        }
    }

    private fun setupMainMessageAdapter() {
        mainMessageAdapter.apply {
            // The loader is built from this fragment.
            setImageLoader(imageLoaderFactory.from(this@EngagementDetailFragment))
            setExoPlayerFactory(this@EngagementDetailFragment.exoPlayerFactory)
            setMediaItemClickListener(this@EngagementDetailFragment)
            setOnViewOriginalPostClicked(EngagementDetailFragmentSetupMainMessageAdapterClosure(viewModel))
            setOnAvatarClicked(EngagementDetailFragmentSetupMainMessageAdapterClosure2(viewModel))
            setOnMessageSelected(EngagementDetailFragmentSetupMainMessageAdapterClosure3(viewModel))
        }
    }

    private fun setupConversationAdapter() {
        conversationPagingAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@EngagementDetailFragment))
            setMediaItemClickListener(this@EngagementDetailFragment)
            setOnAvatarClicked(EngagementDetailFragmentSetupConversationAdapterClosure(viewModel))
            setOnMessageSelected(EngagementDetailFragmentSetupConversationAdapterClosure2(viewModel))
        }
    }

    private fun setupObservers() {
        observeMainMessageViewState()
        observeConversationViewStates()
        observeUIEvents()
    }

    private fun observeMainMessageViewState() {
        // The main post is always a one-element list; a null state is ignored and the previous row
        // stays.
        viewModel.mainMsgViewState.observe(viewLifecycleOwner) { state ->
            state?.let { mainMessageAdapter.submitList(listOf(it)) }
        }
    }

    private fun observeConversationViewStates() {
        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted with the next view.
        viewLifecycleOwner.lifecycleScope.launch(
            block = EngagementDetailFragmentObserveConversationViewStatesClosure(this)
        )

        viewLifecycleOwner.lifecycleScope.launch(
            block = EngagementDetailFragmentObserveConversationViewStatesClosure2(this)
        )
    }

    private fun observeUIEvents() {
        viewModel.engagementUIEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EngagementUIEvent.OpenEngagementDetailView -> {
                    val intent = EngagementDetailActivity.getLauncherIntent(
                        requireContext(),
                        event.message,
                        false
                    )
                    // A failed launch is logged with the message guid and shown as a generic error
                    // snackbar instead of crashing.
                    try {
                        startActivity(intent)
                    } catch (ex: Exception) {
                        Timber.e("Exception for this message: ${event.message.guid}")
                        SproutSnackbar.showWithFallback(
                            hostActivity,
                            R.string.error_something_went_wrong,
                        )
                    }
                }
                is EngagementUIEvent.ShowSnackbarMessage -> {
                    // With a count the string is formatted with it, e.g. count 3 gives
                    // getString(id, 3); without one the plain string is used.
                    val message = event.count?.let {
                        hostActivity.resources.getString(event.stringResId, it)
                    } ?: hostActivity.resources.getString(event.stringResId)

                    SproutSnackbar.showWithFallback(hostActivity, message)
                }
                is EngagementUIEvent.ShowReplyLayerForMessage -> {
                    // The message is selected first so the reply box, once ready for input,
                    // answers that message.
                    viewModel.selectMessage(event.guid)
                    requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                        .setReadyForInput(true)
                }
                is EngagementUIEvent.OpenProfileView -> {
                    // Only Twitter messages with a non-null group open a profile; every other case
                    // is ignored.
                    if (event.inboxMessage.social == Social.TWITTER && event.group != null) {
                        startActivity(
                            ProfileActivity.getLauncherIntent(
                                requireContext(),
                                event.inboxMessage,
                                event.group
                            )
                        )
                    }
                }
                is EngagementUIEvent.ShowTripadvisorModal -> {
                    showTripadvisorModal(event.permalink)
                }
            }
        }
    }

    private fun setupInlineActionEventListeners() {
        // Null events are skipped; each other event goes to the view model's
        // inlineActionEventUIHandler with the host activity.
        viewModel.inboxIAEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                viewModel.inlineActionEventUIHandler.handleEvent(it, hostActivity)
            }
        }
    }

    private fun setupReplyView() {
        // Launched in the view lifecycle scope and cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch(
            block = EngagementDetailFragmentSetupReplyViewClosure(this)
        )
    }

    internal fun setupSwitchToChatButton(inboxMessage: InboxMessage) {
        when (inboxMessage.social) {
            // Twitter needs an asynchronous view-model check; the handler only logs failures, so
            // an exception leaves the button untouched.
            Social.TWITTER -> {
                val handler = EngagementDetailFragmentSetupSwitchToChatButtonInlinedCoroutineExceptionHandlerClosure(
                    CoroutineExceptionHandler.Key
                )
                viewLifecycleOwner.lifecycleScope.launch(handler) {
                    val canSwitchToChat = viewModel.canSwitchToChat(inboxMessage)
                    requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                        .setSwitchToChat(
                            canSwitchToChat
                        )
                }
            }
            Social.FACEBOOK -> {
                // Facebook and Instagram decide from the message alone: the button is enabled only
                // when the matching private-message action exists on it.
                val canSwitchToChat = null != inboxMessage.getAction(Action.Type.REPLY_WITH_FB_PM)
                requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                    .setSwitchToChat(
                        canSwitchToChat
                    )
            }
            Social.INSTAGRAM, Social.INSTAGRAM_BUSINESS -> {
                val canSwitchToChat = null != inboxMessage.getAction(Action.Type.REPLY_WITH_IG_DM)
                requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                    .setSwitchToChat(
                        canSwitchToChat
                    )
            }
            else -> {
                // Any other network never offers switching to chat.
                requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                    .setSwitchToChat(
                        false
                    )
            }
        }
    }

    fun attachMediaItem(mediaPickerItem: MediaPickerItem?) {
        // A null item is ignored.
        mediaPickerItem?.let {
            requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
                .onMediaAttached(it)
        }
    }

    fun appendSavedReply(savedReply: String?) {
        // A null saved reply appends an empty string.
        requireView().findViewById<ReplySubview>(R.id.details_reply_action_view)
            .appendContentText(savedReply ?: "")
    }

    override fun sendReply(
        text: CharSequence?,
        mediaPickerItem: MediaPickerItem?,
        alsoComplete: Boolean,
        networkId: Int?,
        mentionables: List<String>?,
        publicPost: InboxMessage?
    ) {
        var imageData: RawBytesData? = null
        // Only image items are read into bytes and sent as the image_file part; null or other item
        // kinds send no attachment.
        if (mediaPickerItem is MediaPickerItem.Image) {
            val image = mediaUtils.getByteArray(mediaPickerItem.uri)
            imageData = RawBytesData(
                mediaPickerItem.mimeType,
                image,
                mediaPickerItem.fileName,
                "image_file"
            )
        }

        try {
            // The reply view gets MESSAGE_REPLIED_TO only after the view model call returns
            // without throwing; on an exception it gets NO_CHANGE and a not-sent snackbar appears.
            viewModel.sendReply(text, imageData, alsoComplete, networkId, mentionables, publicPost)
            requireView().findViewById<ReplySubview>(R.id.details_reply_action_view).update(
                DataSubscriber.ChangeType.MESSAGE_REPLIED_TO
            )
        } catch (ex: Exception) {
            Timber.e("Reply failed because: $ex")
            requireView().findViewById<ReplySubview>(R.id.details_reply_action_view).update(
                DataSubscriber.ChangeType.NO_CHANGE
            )
            SproutSnackbar.showWithFallback(
                requireActivity(),
                resources.getString(R.string.message_not_sent)
            )
        }
    }

    override fun pickAtMentions(replyMentionables: ArrayList<ReplyMentionable>?) {
        TODO("Not yet implemented")
    }

    override fun switchToChat() {
        // Does nothing when no message is selected.
        viewModel.selectedMessageLiveData.value?.let {
            requireActivity().startActivity(ChatActivity.getLauncherIntent(requireContext(), it))
        }
    }

    override fun pickNetwork(networks: List<Network>, selectedNetwork: Int?) {
        TODO("Not yet implemented")
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: List<String>,
        position: Int
    ) {
        val mediaType = FullScreenImageActivity.MediaType.IMAGE

        // Always opens as images, starting at the clicked position.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
            requireActivity(),
            imageUrls as ArrayList<String>,
            mediaType,
            clickedView,
            position
        )
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
    }

    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // Passes progressPosition so full-screen playback can continue from where the inline
        // player was.
        FullScreenImageActivity.startFullScreenVideoActivity(
            requireActivity(),
            videoKeyOrUrl,
            mediaType,
            progressPosition
        )
    }

    override fun onTagsUpdated(messageId: String, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {
        // Single-message tag changes go to the API through the view model; the multi-message
        // overload below does nothing.
        viewModel.updateMessageTagsWithAPI(messageId, addedTags, removedTags)
    }

    override fun onTagsUpdated(messageIds: Collection<String>, addedTags: Collection<Tag>, removedTags: Collection<Tag>) {}

    private fun showTripadvisorModal(permalink: String) {
        // check if user has already displayed the modal
        if (prefs.getBoolean("tripadvisor_modal_flag", false)) {
            launchTripadvisor(permalink)
        } else {
            // build modal dialog for user acknowledgment
            val modalView = TripadvisorReplyModalView(requireContext())
            val dialog = dialogFactory.buildDialogForView(modalView, false)

            // The button listeners are attached once the dialog is shown; see
            // EngagementDetailFragmentShowTripadvisorModalClosure.
            dialog.setOnShowListener(EngagementDetailFragmentShowTripadvisorModalClosure(this, modalView, permalink))

            dialog.show()
        }
    }

    /**
     * Internal so that the modal closure can open the link after the call-to-action click.
     */
    internal fun launchTripadvisor(link: String) {
        // Any permalink string is parsed and handed to an ACTION_VIEW intent.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    companion object {
        const val TAG = "engagement_message_detail_fragment"

        /**
         * The message is stored under the key that onCreate reads; a fragment made without this
         * has no message and finishes its activity.
         */
        fun newInstance(message: InboxMessage) = EngagementDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("entry_message", message)
            }
        }
    }
}
