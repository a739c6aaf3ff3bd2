/*
 * Shows one direct-message conversation for the inbox message passed in the launch intent, and
 * lets the user tag, reply to and bulk-complete its messages. onCreate inflates the layout, sets
 * up the toolbar and pull-to-refresh, and registers the tag-picker result listener. It then reads
 * the intent extras, and only when a message is present does it start observing global data. Each
 * global-data emission tears down the previous ChatPresenter and builds a new one, along with the
 * list adapter, action bar and reply view. The presenter reports changes back through
 * onDataChanged, which refreshes the list, the selected message's actions, the reply-expiry banner
 * and the complete-all button.
 */
package com.nordetia.android.legacy.chat.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.core.permissions.sprout.PermissionCheckUtil
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.databinding.ActivityChatBinding
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter
import com.nordetia.android.legacy.api.commands.TagCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.chat.ChatAdapter
import com.nordetia.android.legacy.chat.ChatPresenter
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener
import com.nordetia.android.legacy.common.views.PhotoPickerViewModel
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.enums.permissions.PermSet
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.inbox.repository.EngagementRepository
import com.nordetia.android.legacy.interfaces.DataSubscriber
import com.nordetia.android.legacy.interfaces.DataSubscriber.ChangeType
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.models.chat.ChatDisplayItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.VideoUtils
import com.nordetia.android.legacy.views.components.ReplySubview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Acts as the presenter's DataSubscriber and as the media click listener for the chat list
 * adapter.
 */
@Deprecated(message = "Migrating to Jetpack Compose.")
@AndroidEntryPoint
class ChatActivityLegacy : Hilt_ChatActivityLegacy(), DataSubscriber, MediaItemClickListener {
    /**
     * Scoped to this activity; onActivityResult reads the picked media items from it.
     */
    private val photoPickerViewModel by viewModels<PhotoPickerViewModel>()
    lateinit var binding: ActivityChatBinding

    @Inject
    lateinit var tagCommandProvider: Provider<TagCommand>

    /**
     * Null until the first global-data emission and replaced on every later one; each use either
     * null-checks it or relies on initialize having run.
     */
    private var chatPresenter: ChatPresenter? = null
    /**
     * Comes from the launch intent and is never reassigned, so when it is non-null in setup it
     * stays non-null for the rest of the activity.
     */
    private var originalInboxMessage: InboxMessage? = null
    private var hasReplyOrPublishPermission: Boolean = false
    private var canReply: Boolean = false
    private var senderId: Int? = null
    /**
     * Taken from the latest GlobalData; the tag result listener reads its permissions before
     * forwarding a tag action.
     */
    private var permissionHelper: PermissionHelper? = null

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var tagsRepository: TagsRepository

    @Inject
    lateinit var globalDataRepository: GlobalDataRepository

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var dateTimeUtils: DateTimeUtils

    /**
     * Built by hand in onCreate from an ExternalAppLauncher bound to this activity.
     */
    lateinit var videoUtils: VideoUtils

    @Inject
    lateinit var funHouseUseCase: FunHouseUseCase

    @InboxViewModelModule.InboxRepo
    @Inject
    lateinit var inboxRepository: EngagementRepository.EngagementBulkRepository

    @Inject
    lateinit var inboxMessageDataActionEmitter: InboxMessageDataActionEmitter

    /**
     * The order matters: binding must exist before setupActivity touches its views, and setup may
     * call initialize, which binds presenters to those same views.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoUtils = VideoUtils(ExternalAppLauncher(this))
        // Slides in from the right; finish plays the reverse pair so entering and leaving mirror
        // each other.
        overridePendingTransition(R.anim.transition_enter_from_right, R.anim.transition_exit_to_left)
        setupActivity()
        setUpFragmentResultListener()
        setup()
    }

    /**
     * Handles the "selectTags" fragment result by turning the picked tag ids into tag sets and
     * passing them to the presenter as a TAG action.
     */
    private fun setUpFragmentResultListener() {
        supportFragmentManager.setFragmentResultListener(
            "selectTags",
            this
        ) { _, bundle ->
            val selectedIds = bundle.getIntArray("selectedIds")
                ?.toSet() ?: emptySet()
            // Missing arrays become empty sets, so a result with no ids produces no selected and
            // no unselected tags.
            val initialSelectedIds =
                bundle.getIntArray("initialSelectedIds")?.toSet() ?: emptySet()

            val selectedTags = selectedIds.map { Tag(id = it) }
            // Unselected means picked at first but no longer picked. For example, initial {1,2,3}
            // and selected {2,4} give selected tags 2 and 4 and unselected tags 1 and 3.
            val unselectedTags =
                initialSelectedIds.filter { it !in selectedIds }
                    .map { Tag(id = it) }
            val tags = Bundle().apply {
                putParcelableArrayList("selectedIds", ArrayList(selectedTags))
                putParcelableArrayList(
                    "extra_unselected_tags_list",
                    ArrayList(unselectedTags)
                )
            }
            intent.putExtra("selectedIds", tags)
            intent.putExtra("extra_unselected_tags_list", tags)

            // The action is dropped silently when global data has not arrived yet or the user may
            // not tag inbox items.
            if (permissionHelper?.permissions?.canTagInbox() == true) {
                chatPresenter?.onAction(Action.Type.TAG, intent)
            }
        }
    }

    private fun setupActivity() {
        setSupportActionBar(binding.chatHeader.toolbar)
        binding.chatHeader.toolbar.setNavigationIcon(com.nordetia.android.R.drawable.ic_reply_unfilled)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // The spinner shows from the start and is cleared by the first onDataChanged. Without a
        // presenter, the next swipe clears it instead.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeResources(R.color.sprout_green)
        binding.swipeRefresh.setOnRefreshListener {
            if (chatPresenter == null) {
                binding.swipeRefresh.isRefreshing = false
            } else {
                chatPresenter!!.getMessages()
            }
        }
        // The button is disabled while the confirmation dialog is open. Cancel re-enables it, and
        // Confirm leaves re-enabling to the onDataChanged that follows.
        binding.chatHeader.completeAllHeader.setOnClickListener {
            showCompleteAllConfirmationDialog()
            enableCompleteAll(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads the launch extras, fills the header for the message's network, then logs a screen
     * view. Conversation loading starts only when a message was supplied.
     */
    private fun setup() {
        val extras = intent.extras
        if (extras != null) {
            originalInboxMessage = extras.getParcelable(INTENT_EXTRA_REPLY_TO_MESSAGE)
            // Bundle.getInt returns 0 when the key is absent.
            senderId = extras.getInt(INTENT_EXTRA_FROM_NETWORK_IDS)
        }
        // Stays empty for networks without a case below, or when there is no message, and the
        // Screen View event is still logged with it.
        var screenName = ""
        if (originalInboxMessage != null) {
            val replyAsUserName = originalInboxMessage!!.replyAsUserName
            val chatUserHandle = originalInboxMessage!!.chatUserHandle
            binding.chatHeader.replyingToHeader.text = replyAsUserName
            when (originalInboxMessage!!.socialEnum) {
                SocialEnum.X -> {
                    screenName = "Twitter DM Chat"
                    // The handle line is left untouched for an empty handle, but the network icon
                    // is still set.
                    if (!TextUtils.isEmpty(chatUserHandle)) {
                        binding.chatHeader.replyingToHandleHeader.text = "@$chatUserHandle"
                    }
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.X.networkIconDrawableRes(),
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

                // Both Instagram kinds share the Instagram label and icon.
                SocialEnum.INSTAGRAM,
                SocialEnum.INSTAGRAM_BUSINESS -> {
                    screenName = "Instagram DM Chat"
                    binding.chatHeader.replyingToHandleHeader.setText(R.string.direct_message)
                    binding.chatHeader.replyingToHandleHeader.setCompoundDrawablesWithIntrinsicBounds(
                        SocialEnum.INSTAGRAM.networkIconDrawableRes(),
                        0,
                        0,
                        0
                    )
                }

                else -> {
                }
            }
            binding.chatHeader.replyingToHandleHeader.compoundDrawablePadding = 5
            // Only reached with a non-null message, which the non-null assertions inside
            // initialize depend on.
            initialize()
        }
        Analytics.log(
            Event.Builder("Screen View")
                .name(screenName)
                .section("Inbox")
                .build()
        )
    }

    /**
     * Closes the presenter and drops its subscriptions so it no longer calls back into a destroyed
     * activity.
     */
    public override fun onDestroy() {
        super.onDestroy()
        chatPresenter?.close()
        chatPresenter?.disposeSubscriptions()
    }

    /**
     * Rebuilds all presenter-dependent state each time global data emits, for example after a
     * group or permission change.
     */
    private fun initialize() {
        val globalDataLiveData = globalDataRepository.globalDataLiveData
        globalDataLiveData.observe(
            this
        ) { globalData: GlobalData ->
            val currentGroup = globalData.currentGroup
            permissionHelper = globalData.permissionHelper
            // The observer throws if the emitted data carries no permission helper or permissions.
            val permissions = permissionHelper?.permissions!!
            val user = globalData.user
            // Releases the previous presenter first so two presenters never deliver callbacks to
            // this activity.
            chatPresenter?.close()
            chatPresenter?.disposeSubscriptions()
            // The message-derived fallbacks are not used in practice, since initialize only runs
            // with a message present. The provider is asked once per TagCommand argument.
            chatPresenter = ChatPresenter(
                this,
                tagCommandProvider.get(),
                tagCommandProvider.get(),
                user.token,
                currentGroup,
                permissions,
                originalInboxMessage?.chatUserId ?: "",
                originalInboxMessage?.network_id ?: 0,
                originalInboxMessage?.socialEnum ?: SocialEnum.UNSUPPORTED,
                originalInboxMessage?.guid ?: "",
                originalInboxMessage?.getActionUrl(Action.Type.VIEW_CONVERSATION) ?: "",
                originalInboxMessage?.getActionUrl(Action.Type.REPLY_WITH_FB_PM) ?: "",
                inboxMessageDataActionEmitter,
                tagsRepository,
                funHouseUseCase,
                inboxRepository
            )
            // The presenter is initialized before the adapter, action bar and reply view receive
            // it.
            chatPresenter!!.initialize()
            val listener: MediaItemClickListener = this
            val imageLoader = imageLoaderFactory.from(this)
            binding.chatsListView.setAdapter(
                ChatAdapter(
                    this,
                    authRepository,
                    chatPresenter,
                    listener,
                    imageLoader,
                    videoUtils
                )
            )
            chatPresenter!!.addSubscriber(this)
            // Falls back to position 0 when there is no presenter, and that position's item is the
            // first one bound to the action bar.
            val messageposition = chatPresenter?.getMessageOrDefaultPosition(originalInboxMessage?.guid) ?: 0
            binding.chatActions.bindPresenter(
                chatPresenter,
                authRepository,
                user,
                inboxMessageDataActionEmitter
            )
            binding.chatActions.bindMessage(
                chatPresenter!!.getItem(messageposition),
                chatPresenter
            )
            // Checks whether the current group has a profile on the message's network with
            // reply-or-publish rights.
            hasReplyOrPublishPermission = permissions.hasSocialWithPerms(
                currentGroup,
                PermSet.CAN_REPLY_OR_PUBLISH,
                originalInboxMessage?.socialEnum
            )
            canReply = PermissionCheckUtil.canReplyToMessage(
                originalInboxMessage,
                currentGroup,
                permissions
            )
            // The reply view needs the message, the presenter and the permission helper together,
            // and each is asserted non-null here.
            binding.chatReplyActionView.setup(originalInboxMessage!!, chatPresenter!!, permissionHelper!!)
            binding.chatReplyActionView.setAllowAttachment(true)

            binding.chatReplyActionView.savedRepliesContract =
                ChatActivityLegacyInitializeClosure1x1(
                    this,
                    this
                )
            // Checked on every emission, so a token close to expiry starts the re-auth flow while
            // the chat is open.
            if (authRepository.isSSOExpiringSoon()) {
                authRepository.startSSOReAuthFlow()
            }
        }
    }

    /**
     * Presenter callback. Each change kind updates only the views it affects, and every kind then
     * refreshes complete-all, expiry state and the reply controls.
     */
    public override fun onDataChanged(type: ChangeType) {
        // stop refresh on data change
        binding.swipeRefresh.isRefreshing = false
        val newPosition: Int
        when (type) {
            ChangeType.FIRST_MESSAGE -> {
                // After the first load, the launching message becomes the selected item and the
                // list is told to show it.
                newPosition = chatPresenter?.getMessageOrDefaultPosition(originalInboxMessage?.guid) ?: 0
                chatPresenter?.setSelected(newPosition)
                binding.chatsListView.onDataChanged(type, newPosition)
            }
            // These changes affect only the selected message, so only the action bar is rebound to
            // it.
            ChangeType.MESSAGE_SELECTED,
            ChangeType.MESSAGE_DELETED,
            ChangeType.MESSAGE_TAGGED -> binding.chatActions.bindMessage(
                chatPresenter?.getSelected(),
                chatPresenter
            )
            ChangeType.MESSAGE_REPLIED_TO -> binding.chatReplyActionView.update(type)
            ChangeType.MESSAGE_ALL_COMPLETED -> {
                // The full item count is passed so the list can react to every message being
                // completed.
                newPosition = chatPresenter?.itemCount ?: 0
                binding.chatsListView.onDataChanged(type, newPosition)
                binding.chatActions.bindMessage(
                    chatPresenter?.getSelected(),
                    chatPresenter
                )
            }
            else -> {
                // Other changes are treated as a page of fetched items. For example, 30 items with
                // 10 just fetched gives position 20, the first new item.
                newPosition = chatPresenter?.itemCount ?: 0
                val fetchedCount = chatPresenter?.itemFetchedCount ?: 0
                binding.chatsListView.onDataChanged(type, newPosition - fetchedCount)
                binding.chatReplyActionView.update(type)
            }
        }
        enableCompleteAll(true)
        // Only Facebook and the two Instagram kinds have a reply window. Every other network hides
        // the banner, passing its display-name resource or 0.
        if (originalInboxMessage?.socialEnum == SocialEnum.FACEBOOK) {
            checkMessageExpiration()
        } else if (originalInboxMessage?.socialEnum == SocialEnum.INSTAGRAM) {
            checkMessageExpiration()
        } else if (originalInboxMessage?.socialEnum ?: SocialEnum.UNSUPPORTED == SocialEnum.INSTAGRAM_BUSINESS) {
            checkMessageExpiration()
        } else {
            binding.chatReplyActionView.showMessageExpirationView(
                false, originalInboxMessage?.socialEnum?.displayNameStringRes() ?: 0, 0
            )
        }
        // Clears any pending send state, since the data change ends the send or refresh.
        with (binding.chatReplyActionView) {
            showSendProgress(false)
            enableReplySubview(true)
        }
    }

    /**
     * Decides whether the reply window has closed and updates the expiry banner with a network
     * name resource and a week count.
     */
    private fun checkMessageExpiration() {
        var expiredString = 0
        var weeks = 0
        // Private Facebook messages and Instagram direct messages pass 7 weeks and their network
        // name. Other messages keep 0 and 0.
        if (originalInboxMessage != null && originalInboxMessage!!.isFacebookPrivateMessage) {
            weeks = 7
            expiredString = R.string.fb_name
        } else if (originalInboxMessage != null && originalInboxMessage!!.isInstagramDirectMessage) {
            weeks = 7
            expiredString = R.string.instagram_name
        }
        // For messages that are neither kind, the original message's own timestamp decides. A
        // missing timestamp counts as expired.
        if (originalInboxMessage != null && !originalInboxMessage!!.isFacebookPrivateMessage && !originalInboxMessage!!.isInstagramDirectMessage) {
            var isOlderThanMonth = true
            if (originalInboxMessage != null && originalInboxMessage?.timestamp != null) {
                isOlderThanMonth =
                    dateTimeUtils.isWeekOld(originalInboxMessage?.timestamp?.toLong() ?: 0L)
            }
            binding.chatReplyActionView.showMessageExpirationView(
                isOlderThanMonth,
                expiredString,
                weeks
            )
        } else {
            // The first remote message decides whether replying has expired
            var remote: ChatDisplayItem? = null
            // Takes the first remote item in list order. If there is none, the banner is left as
            // it was.
            for (item in chatPresenter?.messagesAsList ?: emptyList()) {
                if (item.isRemote) {
                    remote = item
                    break
                }
            }
            if (remote != null) {
                // A remote item must carry a timestamp, or this assertion throws.
                val remoteTimeStamp = remote.timestamp!!
                val isExpired: Boolean = if (originalInboxMessage != null && originalInboxMessage?.isFacebookPrivateMessage == true
                ) {
                    dateTimeUtils.isWeekOld(remoteTimeStamp)
                } else if (originalInboxMessage != null && originalInboxMessage?.isInstagramDirectMessage == true
                ) {
                    dateTimeUtils.isWeekOld(remoteTimeStamp)
                } else {
                    // Any other case uses the 30-day check instead of the week check.
                    dateTimeUtils.is30DaysOld(remoteTimeStamp)
                }
                binding.chatReplyActionView.showMessageExpirationView(isExpired, expiredString, weeks)
            }
        }
    }

    /**
     * Stores the message under the same keys the launcher intent uses.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (originalInboxMessage != null) {
            outState.putInt(INTENT_EXTRA_FROM_NETWORK_IDS, originalInboxMessage!!.network_id!!)
            outState.putParcelable(
                INTENT_EXTRA_REPLY_TO_MESSAGE,
                originalInboxMessage
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Appends the chosen saved reply to the draft. A missing extra appends an empty
            // string.
            ReplySubview.REQUEST_CODE_SAVED_REPLY -> {
                if (resultCode == RESULT_OK) {
                    val reply = data?.getStringExtra("Selected Reply") ?: ""
                    binding.chatReplyActionView.appendContentText(reply)
                }
            }

            ReplySubview.REQUEST_CODE_MEDIA_SELECTED -> {
                // Reacts only when the picker returned a non-null id list under the expected key.
                if (data != null &&
                    data.hasExtra(EXTRA_SELECTED_MEDIA_ITEM_IDS) &&
                    data.getIntegerArrayListExtra(EXTRA_SELECTED_MEDIA_ITEM_IDS) != null
                ) {
                    // Asks the view model for the selected items, then reads its list value, which
                    // must be set at that point or the assertion throws.
                    photoPickerViewModel.getMediaItemSelected()
                    val mediaItemsList: List<MediaPickerItem> =
                        photoPickerViewModel.mediaPickerItemList.value!!
                    // Only the first picked item is attached, even when several were chosen.
                    if (mediaItemsList.isNotEmpty()) {
                        val mediaPickerItem = mediaItemsList[0]
                        binding.chatReplyActionView.onMediaAttached(mediaPickerItem)
                    }
                }
                super.onActivityResult(requestCode, resultCode, data)
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Asks for confirmation before completing every message in the conversation. The dialog cannot
     * be dismissed without choosing a button.
     */
    private fun showCompleteAllConfirmationDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.complete_conversation))
        builder.setMessage(getString(R.string.complete_conversation_message))
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> enableCompleteAll(true) }
        builder.setPositiveButton(getString(R.string.confirm)) { _, _ ->
            chatPresenter?.run {
                completeAllMessages()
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
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * The button is enabled only when the caller allows it, a presenter exists, some message is
     * incomplete and the user may dismiss messages.
     */
    private fun enableCompleteAll(shouldEnable: Boolean) {
        val enable =
            shouldEnable && chatPresenter != null && chatPresenter?.hasIncompleteMessages() == true && chatPresenter?.permissionsResult?.canDismiss() == true
        with (binding.chatHeader.completeAllHeader) {
            isActivated = enable
            setEnabled(enable)
            // A disabled button stays visible but faded, at 0.3 opacity instead of 1.0.
            alpha = if (enable) 1.0f else 0.3f
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.transition_enter_from_left, R.anim.transition_exit_to_right)
    }

    /**
     * Treats the key as a URI and hands it to VideoUtils for playback.
     */
    override fun onVideoClicked(clickedView: View, progressView: View?, videoKey: String) {
        val uri = Uri.parse(videoKey)
        videoUtils.playVideo(uri)
    }

    /**
     * Clicks carrying a media type and progress position are ignored in this screen.
     */
    override fun onVideoClicked(
        clickedView: View,
        progressView: View?,
        videoKeyOrUrl: String,
        mediaType: FullScreenImageActivity.MediaType,
        progressPosition: Long
    ) {
        // noop
    }

    override fun onMultiImagesClicked(
        clickedView: View,
        imageUrls: MutableList<String>,
        position: Int
    ) {
        // Opens only the tapped image. A position outside the list throws.
        imageUrls[position]?.run {
            FullScreenImageActivity.startFullScreenSingleImageActivity(
                this@ChatActivityLegacy,
                this,
                clickedView
            )
        }
    }

    override fun onSingleImageClicked(clickedView: View, imageUrl: String) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(
            this@ChatActivityLegacy,
            imageUrl,
            clickedView
        )
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    override fun onExternalVideoClicked(videoUrl: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        )
    }

    companion object {
        const val EXTRA_SELECTED_MEDIA_ITEM_IDS: String = "extra_selected_media_item_ids"
        const val INTENT_EXTRA_FROM_NETWORK_IDS: String = "intent_extra_from_network_id"
        const val INTENT_EXTRA_REPLY_TO_MESSAGE: String = "intent_extra_reply_to_message"

        /**
         * Builds the intent that starts this screen for one inbox message. The message's network
         * id must be non-null.
         */
        @JvmStatic
        fun getLauncherIntent(context: Context, inboxMessage: InboxMessage): Intent {
            // The intent uses the application context, and Android requires FLAG_ACTIVITY_NEW_TASK
            // when starting an activity from a non-activity context.
            val intent = Intent(context.applicationContext, ChatActivityLegacy::class.java)
            intent.putExtra(INTENT_EXTRA_FROM_NETWORK_IDS, inboxMessage.network_id!!)
            // The message travels as a parcelable and is read back in setup under the same key.
            intent.putExtra(INTENT_EXTRA_REPLY_TO_MESSAGE, inboxMessage)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
