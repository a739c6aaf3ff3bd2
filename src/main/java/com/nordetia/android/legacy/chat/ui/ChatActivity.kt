/*
 * Shows a private-message conversation for one inbox message and lets the user reply, tag,
 * complete and open media from it. onCreate inflates the binding and wires the toolbar and
 * pull-to-refresh. setup then reads the message from the intent, fills the header for its network
 * and calls initialize, which builds a new ChatPresenter and ChatAdapter on each GlobalData
 * emission. The activity subscribes to that presenter as a DataSubscriber, and onDataChanged stops
 * the spinner, refreshes the Complete All button and reply-window banner, and routes the change to
 * the list, action bar or reply view. Results from other screens come back through
 * onActivityResult by request code, and media taps arrive through the MediaItemClickListener
 * methods.
 */
package com.nordetia.android.legacy.chat.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.databinding.ActivityChatBinding
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.chat.ChatAdapter
import com.nordetia.android.legacy.chat.ChatPresenter
import com.nordetia.android.legacy.chat.ChatSessionConsumable
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity.MediaType
import com.nordetia.android.legacy.interfaces.DataSubscriber
import com.nordetia.android.legacy.interfaces.DataSubscriber.ChangeType
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.mediapicker.MediaPicker
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class ChatActivity :
    Hilt_ChatActivity(),
    DataSubscriber,
    MediaItemClickListener,
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var tagCommandProvider: Provider<TagCommand>

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    @Inject
    lateinit var inboxMessageDataActionEmitter: InboxMessageDataActionEmitter

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    /**
     * Built by hand in onCreate, not injected, and it must exist before initialize runs because
     * the adapter and video click handlers use it.
     */
    lateinit var videoUtils: VideoUtils

    /**
     * Null until the first GlobalData emission reaches initialize, so every use goes through a
     * null-safe call or a null check.
     */
    private var chatPresenter: ChatPresenter? = null
    /**
     * Taken from GlobalData in initialize; onActivityResult reads it to decide whether tagging is
     * allowed.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * The message this chat was opened for, read from the intent extras; if it is absent,
     * initialize never runs and no presenter is created.
     */
    private var originalInboxMessage: InboxMessage? = null

    lateinit var binding: ActivityChatBinding

    private var senderId: Int? = null
    /**
     * Both flags are recomputed from the current group and permissions on every GlobalData
     * emission.
     */
    private var hasReplyOrPublishPermission: Boolean = false
    private var canReply: Boolean = false

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setupActivity and setup, since both reach views
        // through it.
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoUtils = VideoUtils(ExternalAppLauncher(this))
        // Slide-in animation; finish plays the mirrored pair so leaving slides back the other way.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        setupActivity()
        setup()
    }

    private fun setupActivity() {

        setSupportActionBar(binding.chatHeader.toolbar)

        binding.chatHeader.toolbar.setNavigationIcon(R.drawable.ic_reply_unfilled)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // The spinner starts on and is turned off in onDataChanged, so it shows until the
        // presenter first reports data.
        binding.swipeRefresh.isRefreshing = true

        val sproutGreenRes: Int = R.color.sprout_green
        binding.swipeRefresh.setColorSchemeResources(sproutGreenRes)
        binding.swipeRefresh.setOnRefreshListener {
            // With no presenter yet, nothing would ever call onDataChanged, so the spinner is
            // stopped here to avoid it spinning forever.
            if (chatPresenter != null) {
                chatPresenter?.getMessages()
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // The button is disabled at once so it cannot be tapped again while the dialog is open;
        // Cancel or any later data change turns it back on if it still applies.
        binding.chatHeader.completeAllHeader.setOnClickListener { v: View? ->
            showCompleteAllConfirmationDialog()
            enableCompleteAll(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow closes the chat through finish, which also plays the exit
            // animation.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setup() {

        val extras = intent.extras

        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so senderId is 0 rather than null
            // whenever extras exist without that key.
            originalInboxMessage = extras.getParcelable(INTENT_EXTRA_REPLY_TO_MESSAGE)
            senderId = extras.getInt(INTENT_EXTRA_FROM_NETWORK_IDS)
        }

        // Stays empty for networks not matched below and when no message was passed, and that
        // empty value is still logged as the screen name.
        var screenName = ""
        originalInboxMessage?.let { message ->
            val replyingToName = message.replyAsUserName
            val replyingToHandle = message.chatUserHandle
            binding.chatHeader.replyingToHeader.text = replyingToName
            // Each matched network sets the analytics screen name, a handle or message-type label
            // and the network icon as a left drawable; any other network leaves the handle header
            // unchanged.
            when (message.socialEnum) {
                SocialEnum.TWITTER -> {
                    screenName = "Twitter DM Chat"
                    // The "@handle" text is set only when a handle exists, so an empty handle
                    // leaves the header text as it was.
                    if (!TextUtils.isEmpty(replyingToHandle)) {
                        binding.chatHeader.replyingToHandleHeader.text = "@$replyingToHandle"
                    }
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.TWITTER.networkIconDrawableRes(),
                        0,
                        0,
                        0
                    )
                }
                SocialEnum.FACEBOOK -> {
                    screenName = "Facebook PM Chat"
                    binding.chatHeader.replyingToHandleHeader.setText(R.string.private_message)
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.FACEBOOK.networkIconDrawableRes(),
                        0,
                        0,
                        0
                    )
                }
                // Both Instagram variants use the plain Instagram icon; both Google Business types
                // likewise share the location icon below.
                SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> {
                    screenName = "Instagram DM Chat"
                    binding.chatHeader.replyingToHandleHeader.setText(R.string.direct_message)
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.INSTAGRAM.networkIconDrawableRes(),
                        0,
                        0,
                        0
                    )
                }
                SocialEnum.GOOGLE_BUSINESS_MANAGER_LOCATION, SocialEnum.GOOGLE_BUSINESS_MANAGER_AGENT -> {
                    screenName = "Google Business Messenger DM Chat"
                    binding.chatHeader.replyingToHandleHeader.setText(R.string.direct_message)
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.GOOGLE_BUSINESS_MANAGER_LOCATION.networkIconDrawableRes(),
                        0,
                        0,
                        0
                    )
                }
                else -> {
                }
            }
            binding.chatHeader.replyingToHandleHeader.compoundDrawablePadding = 5

            // Called only inside this let block, so without a message there is no presenter, no
            // adapter and no reply setup.
            initialize()
        }
        //Analytics for screen view
        Analytics.log(
            Event.Builder("Screen View")
                .name(screenName)
                .section("Inbox")
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the presenter when the activity is destroyed; initialize also closes any earlier
        // presenter before replacing it.
        chatPresenter?.close()
    }

    private fun initialize() {
        val globalDataLiveData = globalDataRepository.globalDataLiveData
        // Each GlobalData emission while the activity is at least started rebuilds the presenter,
        // adapter and reply view from the newest group, user and permissions.
        globalDataLiveData.observe(this, ChatActivitySamAndroidxLifecycleObserverClosure0 { globalData: GlobalData ->

            val currentGroup = globalData.currentGroup

            permissionHelper = globalData.permissionHelper
            // The double-bang throws if GlobalData carries no permission helper.
            val permissions = permissionHelper?.permissions!!

            val user = globalData.user

            val tagCommand = tagCommandProvider.get()

            val messageInfoCommand = tagCommandProvider.get()

            val token = user.token

            // Missing message fields fall back to empty strings, 0 or SocialEnum.UNSUPPORTED so
            // the presenter always gets non-null arguments.
            val chatUserId = originalInboxMessage?.getChatUserId() ?: ""
            val accountId = originalInboxMessage?.network_id ?: 0
            val networkType = originalInboxMessage?.getSocialEnum() ?: SocialEnum.UNSUPPORTED
            val engagementId = originalInboxMessage?.getGuid() ?: ""
            val actionUrl = originalInboxMessage?.getActionUrl(Action.Type.VIEW_CONVERSATION) ?: ""
            val messagingUrl = originalInboxMessage?.getActionUrl(Action.Type.REPLY_WITH_FB_PM) ?: ""

            // The previous presenter, if any, is closed and its subscriptions disposed before it
            // is replaced, so it stops sending updates to this activity.
            chatPresenter?.close()
            chatPresenter?.disposeSubscriptions()
            chatPresenter = ChatPresenter(
                this,
                tagCommand,
                messageInfoCommand,
                token,
                currentGroup,
                permissions,
                chatUserId,
                accountId,
                networkType,
                engagementId,
                actionUrl,
                messagingUrl,
                inboxMessageDataActionEmitter
            )
            chatPresenter?.initialize()

            val glideRequests = imageLoaderFactory.from(this)

            val adapter = ChatAdapter(
                this@ChatActivity,
                authRepository,
                chatPresenter,
                this,
                glideRequests,
                videoUtils
            )

            // Apply the adapter to the list view
            binding.chatsListView.setAdapter(adapter)
            // Subscribing after the adapter is set means the first onDataChanged finds the list
            // ready.
            chatPresenter?.addSubscriber(this@ChatActivity)

            // Falls back to position 0 when there is no presenter; the message at that position is
            // bound to the action bar before any data-change event arrives.
            val position = chatPresenter?.getMessageOrDefaultPosition(originalInboxMessage?.guid) ?: 0

            binding.chatActions.bindPresenter(chatPresenter, authRepository, user, inboxMessageDataActionEmitter)
            binding.chatActions.bindMessage(chatPresenter?.getItem(position), chatPresenter)

            // Check permission based on message result permission
            hasReplyOrPublishPermission = permissions.hasSocialWithPerms(
                currentGroup,
                PermSet.CAN_REPLY_OR_PUBLISH,
                originalInboxMessage?.getSocialEnum()
            )
            canReply = PermissionCheckUtil.canReplyToMessage(
                originalInboxMessage,
                currentGroup,
                permissions
            )

            // These double-bangs throw if the message, presenter or permission helper is null; the
            // message is known non-null here because initialize is only called when it exists.
            binding.chatReplyActionView.setup(
                originalInboxMessage!!,
                chatPresenter!!,
                permissionHelper!!
            )
            binding.chatReplyActionView.setAllowAttachment(true)
            binding.chatReplyActionView.setSavedRepliesContract(
                ChatActivityInitializeClosure1x1(this, this)
            )

            // Starts re-authentication on each emission where single sign-on is about to expire.
            if (authRepository.isSSOExpiringSoon) {
                authRepository.startSSOReAuthFlow()
            }
        })
    }

    override fun onDataChanged(type: ChangeType) {
        var position: Int
        // Every change stops the refresh spinner and re-checks whether Complete All should be
        // enabled.
        binding.swipeRefresh.isRefreshing = false
        enableCompleteAll(true)
        val socialEnum = originalInboxMessage?.socialEnum
        // Only Facebook, Instagram and Google Business manager chats have a reply window to check;
        // for other networks the expiration banner is hidden, with the network name resource or 0.
        if (socialEnum == SocialEnum.FACEBOOK
            || socialEnum == SocialEnum.INSTAGRAM
            || socialEnum == SocialEnum.INSTAGRAM_BUSINESS
            || socialEnum?.isGoogleManagerType == true
        ) {
            checkMessageExpiration()
        } else {
            binding.chatReplyActionView
                .showMessageExpirationView(
                    false,
                    originalInboxMessage?.socialEnum?.displayNameStringRes() ?: 0,
                    0
                )
        }

        when (type) {
            ChangeType.FIRST_MESSAGE -> {
                // On the first load the originally opened message is found again by guid and
                // selected, so the list starts at it.
                position = chatPresenter?.getMessageOrDefaultPosition(originalInboxMessage?.guid) ?: 0
                chatPresenter?.setSelected(position)
                binding.chatsListView.onDataChanged(type, position)
            }

            // These changes only affect which message the action bar shows, so only the selected
            // message is bound again.
            ChangeType.MESSAGE_SELECTED, ChangeType.MESSAGE_DELETED, ChangeType.MESSAGE_TAGGED ->
                binding.chatActions.bindMessage(
                    chatPresenter?.getSelected(),
                    chatPresenter
                )

            ChangeType.MESSAGE_REPLIED_TO ->
                binding.chatReplyActionView.update(type)

            ChangeType.MESSAGE_ALL_COMPLETED -> {
                // After completing all, the list is given the total item count as its position,
                // and the action bar is bound to the selected message.
                binding.chatsListView.onDataChanged(
                    type,
                    chatPresenter?.getItemCount() ?: 0
                )
                binding.chatActions.bindMessage(
                    chatPresenter?.getSelected(),
                    chatPresenter
                )
            }

            ChangeType.MESSAGE_TASKED -> {
                // Position is the item count minus the count just fetched; for example 25 items
                // with 10 fetched gives 15.
                position =
                    (chatPresenter?.getItemCount() ?: 0) - (chatPresenter?.getItemFetchedCount() ?: 0)
                binding.chatsListView.onDataChanged(type, position)
            }
            else -> {
                position =
                    (chatPresenter?.getItemCount() ?: 0) - (chatPresenter?.getItemFetchedCount() ?: 0)
                binding.chatsListView.onDataChanged(type, position)
                // Other change types also update the reply view after the list.
                binding.chatReplyActionView.update(type)
            }
        }
    }

    /**
     * Picks the network label and window length for the expiration banner, then decides from
     * message timestamps whether the reply window has passed.
     */
    private fun checkMessageExpiration() {
        val isFacebookMessage = originalInboxMessage?.isFacebookPrivateMessage ?: false
        val isInstagramMessage = originalInboxMessage?.isInstagramDirectMessage ?: false
        val isGBMPrivateRepliesMessage = originalInboxMessage?.isGoogleBusinessMessage ?: false
        // Set for Facebook and Instagram, so the week check below covers all Instagram messages in
        // the list.
        var weekOldWindowUsed = false

        val socialNameRes = when {
            isFacebookMessage -> {
                weekOldWindowUsed = true
                R.string.fb_name
            }
            isInstagramMessage -> {
                weekOldWindowUsed = true
                R.string.instagram_name
            }
            isGBMPrivateRepliesMessage -> {
                R.string.google_business_messages
            }
            else -> 0
        }

        // Window length in days for the banner: 7 for Facebook or Instagram, 30 for Google
        // Business, otherwise 0.
        val timeWindow = when {
            isFacebookMessage || isInstagramMessage -> 7
            isGBMPrivateRepliesMessage -> 30
            else -> 0
        }

        // For a message of none of the three kinds, the result comes from its own timestamp and
        // the method returns here; the banner gets label 0 and window 0.
        var is30DaysOld = if (originalInboxMessage != null && !isFacebookMessage && !isInstagramMessage &&
            !isGBMPrivateRepliesMessage
        ) {
            // Without a timestamp the message is treated as expired
            val originalInboxMessageTimeStamp = originalInboxMessage?.timestamp?.toLong()
            return binding.chatReplyActionView.showMessageExpirationView(
                originalInboxMessageTimeStamp?.let { dateTimeUtils.isWeekOld(it) } ?: true,
                socialNameRes,
                timeWindow
            )
        } else {
            // For the three kinds, this true is only a starting value and is replaced below by the
            // first remote message's age.
            true
        }
        // Uses the first remote message in the presenter's list; if none exists, no banner call is
        // made and the view stays as it was.
        chatPresenter?.messagesAsList?.firstOrNull { it.isRemote }?.let {
            // Facebook and Instagram use the week check and Google Business the 30-day check. For
            // example, a Facebook chat whose first remote message fails isWeekOld calls the banner
            // with false, fb_name and 7.
            is30DaysOld = if ((isFacebookMessage || (isInstagramMessage && weekOldWindowUsed))) {
                dateTimeUtils.isWeekOld(it.timestamp)
            } else {
                dateTimeUtils.is30DaysOld(it.timestamp)
            }

            return binding.chatReplyActionView.showMessageExpirationView(
                is30DaysOld,
                socialNameRes,
                timeWindow
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        originalInboxMessage?.run {
            val networkId = network_id

            // Saved under the same keys the launcher intent uses; setup itself reads only intent
            // extras.
            outState.putInt(INTENT_EXTRA_FROM_NETWORK_IDS, networkId as Int)
            outState.putParcelable(INTENT_EXTRA_REPLY_TO_MESSAGE, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Tag screen result: the activity is recreated only when it returns OK and the result
        // carries the inbox message extra, so the chat reloads.
        if (requestCode == 2020) {
            if (resultCode == RESULT_OK) {
                val finishedTagTransition = data != null &&
                    data.hasExtra("intent_extra_inbox_message")
                if (finishedTagTransition) {
                    recreate()
                }
            }
        } else if (requestCode == 2001) {
            // Saved-reply picker: the chosen text is appended to what is already typed, or an
            // empty string is appended when none comes back.
            if (resultCode == Activity.RESULT_OK) {
                val replyText = data?.getStringExtra("Selected Reply") ?: ""
                binding.chatReplyActionView.appendContentText(replyText)
            }
        } else if (requestCode == 2002) {
            // Tag action: applied to the selected message when tagging is allowed and data is
            // present, whatever the result code.
            val allowTagging = permissionHelper?.permissions?.canTagInbox()
            if (allowTagging == true && data != null) {
                chatPresenter?.onAction(
                    ChatSessionConsumable.ActionOn.SELECTED_MESSAGE,
                    Action.Type.TAG,
                    data
                )
            }
        } else if (requestCode == 2003) {
            // Media picker: a captured photo or video is preferred; otherwise only the first of
            // the selected items is attached, and an empty or missing list attaches nothing.
            if (data != null && data.hasExtra("extra_captured_media")) {
                val capturedMedia = MediaPicker.getRepository().capturedMediaItem
                if (capturedMedia != null) {
                    binding.chatReplyActionView.onMediaAttached(capturedMedia)
                }
            } else if (data != null && data.hasExtra("extra_selected_media_item_ids")) {
                val selectedIds = data.getIntegerArrayListExtra(
                    "extra_selected_media_item_ids"
                )

                if (selectedIds != null) {
                    val selectedMediaItems = MediaPicker.getRepository()
                        .getMediaItems(selectedIds)

                    if (selectedMediaItems.isNotEmpty())
                        binding.chatReplyActionView.onMediaAttached(
                            selectedMediaItems[0]
                        )
                }
            }

            // Only this branch and unknown request codes reach the superclass handler.
            super.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showCompleteAllConfirmationDialog() {

        val dialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so the user must tap Cancel or Confirm, and Cancel is what turns the
        // button back on.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(getString(R.string.complete_conversation))
        dialogBuilder.setMessage(getString(R.string.complete_conversation_message))
        dialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface?, id: Int ->
            enableCompleteAll(true)
        }
        dialogBuilder.setPositiveButton(getString(R.string.confirm)) { dialog: DialogInterface?, i: Int ->

            chatPresenter?.let {
                it.completeAllMessages()
                Analytics.log(
                    Event.Builder("Message Action")
                        .name("Bulk Complete")
                        .method("Bulk")
                        .section("Inbox")
                        .screenName("Twitter DM Chat")
                        .build()
                )
            }
        }
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    private fun enableCompleteAll(shouldEnable: Boolean) {
        // Enabled only when asked to, there is a presenter with incomplete messages and its
        // permissions allow dismissing; any missing piece disables it.
        val enable = shouldEnable && (
            chatPresenter != null && chatPresenter!!.hasIncompleteMessages()) &&
            chatPresenter!!.permissionsResult != null &&
			chatPresenter!!.permissionsResult!!.canDismiss()
        binding.chatHeader.completeAllHeader.isActivated = enable
        binding.chatHeader.completeAllHeader.isEnabled = enable
        // Disabled state is also shown by dimming the button to 30 percent opacity.
        binding.chatHeader.completeAllHeader.alpha = if (enable) 1.0f else 0.3f
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the back-slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    companion object {
        const val INTENT_EXTRA_FROM_NETWORK_IDS = "intent_extra_from_network_id"
        const val INTENT_EXTRA_REPLY_TO_MESSAGE = "intent_extra_reply_to_message"

        @JvmStatic
        fun getLauncherIntent(context: Context, inboxMessage: InboxMessage): Intent {
            return Intent(
                context.applicationContext,
                ChatActivity::class.java
            ).apply {
                // Throws if the message has no network id.
                putExtra(INTENT_EXTRA_FROM_NETWORK_IDS, inboxMessage.network_id!!)
                putExtra(INTENT_EXTRA_REPLY_TO_MESSAGE, inboxMessage)
                // The intent targets the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        // The video key is parsed straight into a URI and handed to VideoUtils, which was built
        // with an external app launcher.
        val videoUri = Uri.parse(videoKey)
        videoUtils.playVideo(videoUri)
    }

    /**
     * The overload with media type and progress position does nothing on this screen, as do taps
     * on multi-image galleries below.
     */
    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: MediaType,
        progressPosition: Long
    ) {
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        // The tapped view is passed along with the URL, so the full-screen screen receives the
        // view the image came from.
        FullScreenImageActivity.startFullScreenSingleImageActivity(this, imageUrl, clickedView)
    }

    override fun onMultiImagesClicked(clickedView: View, imageUrls: List<String>, position: Int) = Unit

    override fun onExternalVideoClicked(videoUrl: String) {
        // Opens the URL with an ACTION_VIEW intent, handing playback to whichever app handles that
        // link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }
}
