/*
 * Builds a reply composer for one inbox message: `setup` reads reply permissions, wires the text
 * field and buttons, and hands text, attached media, the complete flag, the sending network and
 * excluded mentions to the `Replier`. Each text change recomputes the character count and then the
 * send-button state. `afterTextChanged` drops the leading mention once its text is edited. The
 * view must be created with an `Activity` context, because both the constructor and the media
 * picker cast to it. After a send, the host calls `update` to restore the send button and clear
 * the field. `update`, `updateFromNetwork` and `prepareSwitchToChat` do nothing until `setup` has
 * set `canReply`.
 */
package com.nordetia.android.views.components

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.android.R
import com.nordetia.android.common.views.EditTextWithBackKey
import com.nordetia.android.compose.media.Contract
import com.nordetia.android.compose.media.MediaCapture
import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.MentionSpan
import com.nordetia.android.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.compose.mention.presenter.ReplyMentionPresenter
import com.nordetia.android.compose.mention.presenter.ReplyMentionable
import com.nordetia.android.compose.util.validator.FileValidator
import com.nordetia.android.compose.util.validator.MediaFileValidator
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.interfaces.DataSubscriber
import com.nordetia.android.interfaces.reply.Replier
import com.nordetia.android.media.SproutMediaManager
import com.nordetia.android.models.Action
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.models.NetworkHelper
import com.nordetia.android.permissions.sprout.PermissionHelper
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.FileUtil
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.android.util.messageutil.inbox.EpistleExtensions
import com.nordetia.mediapicker.MediaPicker
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.twitter.twittertext.TwitterTextParser

import io.reactivex.Observable

import java.util.ArrayList

class ReplySubview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Network id that replies are sent from; 0 means "not chosen yet", which `updateFromNetwork`
     * resolves to a default.
     */
    internal var replyFromNetwork: Int = 0
    private var showAtMentions: Boolean = false
    /**
     * Starts at the message type's reply limit in `setup`. It is only lowered by
     * `refreshCharacterCount` when the count is shown; a negative value disables the send button.
     */
    private var remainingChars: Int = 0
    private var canReply: Boolean = false
    /**
     * Passed to `sendReply` so the message can be completed with the reply. `setup` sets it to
     * true when completing is allowed.
     */
    internal var completeOnReply: Boolean = false
    private var showComplete: Boolean = false
    private var showCharacterCount: Boolean = false
    private var showNetworkPicker: Boolean = false
    private var showSwitchToChat: Boolean = false
    var isShowFromUser: Boolean = true
    private var allowAttachment = true

    private var mediaManager: SproutMediaManager? = null
    internal var replier: Replier? = null
    internal var permissions: PermissionHelper? = null
    internal var mediaPickerItem: MediaPickerItem? = null

    private var inboxMessage: InboxMessage? = null
    internal var replyMentionPresenter: ReplyMentionPresenter? = null
    /**
     * True while `configureMention` inserts the mention text. This stops `afterTextChanged` from
     * treating the half-inserted name as an edit and removing it.
     */
    internal var isConfiguringMention = false
    /**
     * Mention placed at the very start of the reply text. Its `name` plus one space must stay the
     * text's prefix, or `hasMentionBeenModified` clears it.
     */
    private var mention: Mention? = null

    private var mediaSourceSelectedListener: Contract.OnMediaSourceSelectedListener? = null
    private var imageCapture: MediaCapture? = null

    var savedRepliesContract: SavedRepliesContract? = null

    interface SavedRepliesContract {
        fun launchSavedRepliesActivity()
    }

    init {
        mediaSourceSelectedListener = ReplySubviewMediaSourceSelectedListenerClosure(this, context)

        // The layout is inflated without a parent and added as the single child, filling the
        // width.
        val v = View.inflate(context, R.layout.reply_subview, null)
        v.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(v)
        // Throws if the view was not created with an `Activity` context.
        imageCapture = MediaCapture(context as Activity)

        // Both labels start hidden; `readyForInput` and the `process*` methods decide later
        // whether to show them.
        findViewById<View>(R.id.from_user).visibility = View.GONE
        findViewById<View>(R.id.at_mentions).visibility = View.GONE
    }

    internal fun launchMediaPicker() {
        val imageRule: String = resources.getString(R.string.reply_image_media_select_error)
        val videoRule: String = resources.getString(R.string.reply_video_media_select_error)
        // The pick result is delivered to the host `Activity`'s `onActivityResult` under
        // `REQUEST_CODE_MEDIA_SELECTED`, not to this view.
        val ruleSet = MediaPickerRuleSet(1, 0, false,imageRule, videoRule)
        val pickerIntent = MediaPicker.getLaunchIntent(context, ruleSet)
        (context as Activity).startActivityForResult(pickerIntent, REQUEST_CODE_MEDIA_SELECTED)
    }

    // Replaces the leading mention name with the "@[id]" form expected by the reply API
    private fun getContentTextWithMentionAsID(): String {
        // Only rewrites the text when a mention exists, the message user's id is not "-1", and the
        // network is not Instagram. It cuts the user name's length off the front and puts the id
        // form in its place. For example, name "Ann", id "42" and text "Ann thanks" give "@[42]
        // thanks".
        return if (mention != null && (inboxMessage?.messageUser?.id != "-1") &&
                inboxMessage?.social?.isInstagram() != true
        ) {
            val text = findViewById<EditTextWithBackKey>(R.id.reply_text).text.toString()
            // The slice length comes from `messageUser.name`, which matches the mention text for
            // non-Instagram mentions built by `addMentionOfType`.
            val newContent = text.substring(inboxMessage?.messageUser?.name?.length ?: 0)
            val idText = inboxMessage?.messageUser?.id
            "@[$idText]$newContent"
        } else {
            findViewById<EditTextWithBackKey>(R.id.reply_text).text.toString()
        }
    }

    @JvmOverloads
    fun setup(message: InboxMessage, replier: Replier, permissionHelper: PermissionHelper, mediaManager: SproutMediaManager? = null) {
        this.inboxMessage = message
        this.mediaManager = mediaManager
        permissions = permissionHelper
        this.mediaManager = mediaManager
        this.replier = replier

        // TA_REPLY messages show the bare reply-as name as the hint; other types wrap it in the
        // "reply to" string.
        findViewById<EditTextWithBackKey>(R.id.reply_text).hint = if (message.type != InboxType.TA_REPLY) resources.getString(R.string.reply_to, message.replyAsUserName) else message.replyAsUserName


        // Reply needs both network reply access and a replyable message. Completing additionally
        // needs the message to be open, actionable and dismissable by this user.
        canReply = permissionHelper.hasReplyAccess(message.networkId) && message.isReplyable()
        val canComplete = message.canActOnComplete() && !message.isComplete() && canReply && permissionHelper.canDismiss()
        remainingChars = message.type.messageReplyCharacterCount()

        if (message.type == InboxType.IG_DM || message.type == InboxType.IG_STORY_MENTION) {
            setShowCharacterCount(true)
        }

        // Enabling or disabling the controls happens before the early return, so a non-replyable
        // message still shows a dimmed, disabled composer.
        enableReplySubview(canReply)

        // Answered GMB reviews and Tripadvisor reviews hide the whole composer, whatever the reply
        // access.
        visibility = if ((message.isGmbReview && message.has_reply) || message.isTripadvisorReview) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Everything below wires interaction and only runs for replyable messages.
        if (!canReply) {
            return
        }
        findViewById<EditTextWithBackKey>(R.id.reply_text).setOnTouchListener { _, _ ->
            readyForInput()
            false
        }

        // Passes the current `replyFromNetwork`, which is 0 on first setup, so a default network
        // is resolved before the mention presenter looks up that network.
        updateFromNetwork(replyFromNetwork)
        updateAtMentions(message)
        prepareSwitchToChat()

        // The back key collapses the expanded actions and header. The listener returns false so
        // the key still reaches the rest of the chain, and the next touch runs `readyForInput`
        // again to expand them.
        findViewById<EditTextWithBackKey>(R.id.reply_text).setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                findViewById<ConstraintLayout>(R.id.reply_actions).visibility = View.GONE
                findViewById<TextView>(R.id.from_user).visibility = View.GONE
                findViewById<TextView>(R.id.at_mentions).visibility = View.GONE
                findViewById<TextView>(R.id.switch_to_pm).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.reply_header).visibility = View.GONE
            }
            false
        }

        findViewById<EditTextWithBackKey>(R.id.reply_text).addTextChangedListener(object : TextWatcher {
            // The count is refreshed before the send button because `refreshSendButton` reads the
            // `remainingChars` that `refreshCharacterCount` just updated.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshCharacterCount()
                refreshSendButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Skipped during `configureMention`, whose two appends briefly leave the name
                // without its trailing space.
                if (hasMentionBeenModified(s) && !isConfiguringMention) {
                    removeMention(s)
                }
            }
        })

        if (permissions?.hasSavedRepliesPermissions() == true) {
            findViewById<ImageButton>(R.id.saved_replies_button)?.visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.saved_replies_button)?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    savedRepliesContract?.launchSavedRepliesActivity()
                }
            })
        } else {
            findViewById<ImageButton>(R.id.saved_replies_button).visibility = View.GONE
        }

        // The attach button is hidden for Instagram comments and replies, regardless of
        // `allowAttachment`.
        findViewById<Button>(R.id.attach_image_button).visibility =
                if (EpistleExtensions.isIgCommentOrReply(message)) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.attach_image_button).setOnClickListener(ReplySubviewSetupClosure5(this))

        refreshSendButton()

        findViewById<Button>(R.id.send_button).setOnClickListener {
            // Sends only when there is text or attached media. The button is hidden and disabled,
            // with a spinner, until the host calls `update`.
            if (!TextUtils.isEmpty(findViewById<EditTextWithBackKey>(R.id.reply_text).text) || mediaPickerItem != null) {

                findViewById<Button>(R.id.send_button).visibility = INVISIBLE
                findViewById<Button>(R.id.send_button).isEnabled = false
                findViewById<ProgressBar>(R.id.send_progress).visibility = View.VISIBLE
                replier.sendReply(
                        getContentTextWithMentionAsID(), mediaPickerItem, completeOnReply, replyFromNetwork,
                        replyMentionPresenter?.getExcludedMentions() ?: ArrayList(), message)
            }
        }

        // When completing is allowed, the complete button starts selected and `completeOnReply`
        // starts true. Otherwise the button is dimmed to 0.3 alpha and disabled.
        if (canComplete) {
            completeOnReply = true
            val complete = findViewById<ImageButton>(R.id.reply_action_complete_button)
            complete.isSelected = true
            complete.isEnabled = true
            complete.alpha = 1.0f
            complete.setOnClickListener(ReplySubviewSetupInlinedApplyLambda1(complete, this))
        } else {
            val complete = findViewById<ImageButton>(R.id.reply_action_complete_button)
            complete.isEnabled = false
            complete.alpha = 0.3f
        }
        // Falls back to the shared manager from the application context when the caller passed
        // none.
        if (mediaManager == null) {
            this.mediaManager = SproutMediaManager.getInstance(context.applicationContext)
        }

    }

    fun setReadyForInput(readyForInput: Boolean) {
        if (readyForInput) {
            readyForInput()
        }
    }

    /**
     * Called by the host after a data change. It always restores the send button from its
     * in-flight state. Only a successful reply (MESSAGE_REPLIED_TO) clears the text and media, and
     * for GMB reviews it also hides the view and keyboard.
     */
    fun update(changeType: DataSubscriber.ChangeType) {
        if (!canReply) return
        findViewById<Button>(R.id.send_button).visibility = VISIBLE
        findViewById<ProgressBar>(R.id.send_progress).visibility = GONE
        if (changeType == DataSubscriber.ChangeType.MESSAGE_REPLIED_TO) {
            findViewById<EditTextWithBackKey>(R.id.reply_text).setText("")
            mediaPickerItem = null
            showAttachOption(true)

            inboxMessage?.let {
                if (it.isGmbReview) {
                    this.visibility = GONE
                    hideSoftKeyboard()
                }
            }
        }
        refreshSendButton()
    }


    /**
     * The item is stored before validation, so the send button counts it even when invalid. The
     * attach icon goes back to "add" unless the file is VALID.
     */
    fun onMediaAttached(mediaPickerItem: MediaPickerItem) {
        this.mediaPickerItem = mediaPickerItem
        // Stays INVALID when `FileUtil` returns no validator for the file.
        var validity = FileValidator.Validity.INVALID
        val network: Network? = permissions?.group?.getNetwork(replyFromNetwork)
        val fileValidator = FileUtil(context).getFileValidator(mediaPickerItem.uri, MediaFileValidator.Type.IMAGE)
        if (fileValidator != null) {
            validity = fileValidator.isValidForNetwork(network)
        }
        if (validity == FileValidator.Validity.INVALID) {
            SproutSnackbar.showWithFallback(context,
                    resources.getString(
                            validity.errorId,
                            mediaPickerItem.uri, MediaFileValidator.Type.IMAGE.getName()
                    )
            )
        } else if (validity == FileValidator.Validity.TOO_LARGE) {
            SproutSnackbar.showWithFallback(context, resources.getString(validity.errorId, MediaFileValidator.Type.IMAGE.getName()))
        }
        refreshSendButton()
        showAttachOption(validity != FileValidator.Validity.VALID)
    }

    fun setShowAtMentions(showAtMentions: Boolean) {
        this.showAtMentions = showAtMentions
    }
    /**
     * With 0 it picks a default. The message's own network is used if it is among the reply
     * action's networks; otherwise the first listed one is used. With an empty list it uses the
     * message's network, or -1 with no message. For example, message network 7 and reply networks
     * [3, 5] give 3.
     */
    fun updateFromNetwork(networkId: Int) {
        if (!canReply) return
        var replyFromNetworkId: Int = networkId
        if (networkId == 0) {
            replyFromNetworkId = inboxMessage?.networkId ?: -1
            val action = inboxMessage?.getAction(Action.Type.REPLY)
            val replyNetworks: List<Int> = action?.networks ?: mutableListOf()
            if (replyNetworks.isNotEmpty()) {
                var result = replyFromNetworkId
                if (!replyNetworks.contains(replyFromNetworkId)) {
                    result = replyNetworks.get(0)
                }
                replyFromNetworkId = result
            }
        }

        replyFromNetwork = replyFromNetworkId
        setupFromUser()
        // Switching networks points the existing presenter at the new network and re-renders its
        // mention summary.
        replyMentionPresenter?.let {presenter ->
            permissions?.group?.getNetwork(replyFromNetwork)?.let {
                presenter.setComposer(it)
            }
            val discountedMentions = presenter.getDiscountedMentions()
            with(findViewById(R.id.at_mentions) as TextView) {
                text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
            }
        }

    }

    /**
     * Replaces the presenter with the list picked by the user, and shows its discounted-mention
     * text spanned over its full length.
     */
    fun updateAtMentions(replyMentionables: ArrayList<ReplyMentionable>) {
        replyMentionPresenter = ReplyMentionPresenter(context, replyMentionables)
        val discountedMentions = replyMentionPresenter?.getDiscountedMentions() ?: ""
        with(findViewById(R.id.at_mentions) as TextView) {
            text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
        }
    }

    fun setAllowAttachment(allowAttachment : Boolean) {
        this.allowAttachment = allowAttachment
        processAllowAttachment()
    }

    fun setShowComplete(showComplete: Boolean) {
        this.showComplete = showComplete
        processShowComplete()
    }

    fun setShowCharacterCount(showCharacterCount: Boolean) {
        this.showCharacterCount = showCharacterCount
        processShowCharacterCount()
    }

    /**
     * Needs both a non-empty name and id on the message user. Instagram mentions use "@" plus the
     * screen name; other types use the display name.
     */
    fun addMentionOfType(type: MentionableFilterType) {
        if (inboxMessage?.messageUser?.let { messageUser ->
                !TextUtils.isEmpty(messageUser.name) && !TextUtils.isEmpty(messageUser.id)
            }  == true){
            inboxMessage?.messageUser?.let { messageUser ->
                    val mentionName = "${if (type is MentionableFilterType.Instagram) "@${messageUser.screenName}" else messageUser.name}"
                    mention = Mention(messageUser.id, -1, type, mentionName, mentionName.length)

                    // Inserts the text only if the reply field is focused and empty; otherwise the
                    // mention waits for the next `showSoftKeyboard`.
                    configureMention()
                }
        }

    }

    fun clearText() {
        findViewById<EditTextWithBackKey>(R.id.reply_text).setText("")
    }

    fun appendContentText(text: String?) {
        findViewById<EditTextWithBackKey>(R.id.reply_text).append(text ?: "")
    }

    fun setSwitchToChat(showSwitchToChat: Boolean) {
        this.showSwitchToChat = showSwitchToChat
        processSwitchToChat()
    }

    /**
     * When shown, the expiry notice replaces the header, text field and actions. Hiding it
     * restores the field and actions, and re-applies the header and from-user flags.
     */
    fun showMessageExpirationView(shouldShow: Boolean, textId: Int) {
        when(shouldShow) {
            true -> {
                val message = resources.getString(R.string.network_pm_expiration, resources.getString(textId))
                findViewById<TextView>(R.id.expiration_textview).text = message
                with(findViewById<ConstraintLayout>(R.id.expiration_container)) {
                    visibility = View.VISIBLE
                }
                findViewById<ConstraintLayout>(R.id.reply_header).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.reply_text_container).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.reply_actions).visibility = View.GONE
            }
            false -> {
                findViewById<ConstraintLayout>(R.id.expiration_container).visibility = View.GONE
                processShowFromUser()
                processShowHeader()
                findViewById<ConstraintLayout>(R.id.reply_text_container).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.reply_actions).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The actions row is animated in and the flag-driven labels are applied only when the row is
     * not yet visible. The hint is then cleared, and the keyboard is requested every time.
     */
    private fun readyForInput() {
        if (isShowFromUser) {
            findViewById<View>(R.id.from_user).visibility = View.VISIBLE
        }
        if (findViewById<ConstraintLayout>(R.id.reply_actions).visibility != View.VISIBLE) {
            animateActions(findViewById<View>(R.id.reply_actions))
            processShowFromUser()
            processShowComplete()
            processShowAtMentions()
            processSwitchToChat()
            processShowHeader()

            findViewById<ConstraintLayout>(R.id.reply_actions).visibility = View.VISIBLE
        }
        findViewById<EditTextWithBackKey>(R.id.reply_text).hint = ""

        showSoftKeyboard(findViewById<EditTextWithBackKey>(R.id.reply_text))
    }

    private fun showSoftKeyboard(view: View?) {
        if (view?.requestFocus() == true) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
        // Runs even if focus was refused; `configureMention` then finds the field unfocused and
        // inserts nothing.
        configureMention()
    }

    private fun hideSoftKeyboard() {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Slides the target up 100 px while fading it in over 400 ms.
     */
    private fun animateActions(target: View) {
        val actionsAnimation = ObjectAnimator.ofFloat(target, "translationY", 100f, 0f)
        val fadeIn = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        with(AnimatorSet()) {
            playTogether(actionsAnimation, fadeIn)
            duration = 400
            start()
        }
    }

    internal fun refreshSendButton() {
        // Needs text or media, and a non-negative `remainingChars`, so an over-limit reply cannot
        // be sent.
        val enabled = (!TextUtils.isEmpty(findViewById<EditTextWithBackKey>(R.id.reply_text).text) || mediaPickerItem != null) && remainingChars >= 0
        findViewById<Button>(R.id.send_button).isEnabled = enabled
        findViewById<Button>(R.id.send_button).alpha = if (enabled) 1.0f else 0.5f
    }

    private fun refreshCharacterCount() {
        if (showCharacterCount) {
            // 5000 is used only when there is no message.
            val maxChars: Int = inboxMessage?.type?.messageReplyCharacterCount() ?: 5000
            var usedChars: Int = findViewById<EditTextWithBackKey>(R.id.reply_text).text?.length ?: 0
            // Twitter counts weighted length through `TwitterTextParser`, so emoji and other
            // weighted characters can count as more than one.
            if (inboxMessage?.isTwitter == true) {
                val results = TwitterTextParser
                        .parseTweet(findViewById<EditTextWithBackKey>(R.id.reply_text).text.toString(),
                                TwitterTextParser.TWITTER_TEXT_EMOJI_CHAR_COUNT_CONFIG)
                usedChars = results.weightedLength
            }
            remainingChars = maxChars - usedChars
            findViewById<TextView>(R.id.reply_char_count).text = Integer.valueOf(remainingChars).toString()
        }
    }

    /**
     * Picks the "add" or "remove" icon, and marks the button activated while an image is attached.
     */
    internal fun showAttachOption(noImage: Boolean) {
        findViewById<Button>(R.id.attach_image_button).setCompoundDrawablesWithIntrinsicBounds(if (noImage) R.drawable.image_attach_new else R.drawable.image_attached_remove, 0, 0, 0)
        findViewById<Button>(R.id.attach_image_button).isActivated = !noImage
    }

    private fun processShowFromUser() {
        findViewById<TextView>(R.id.from_user).visibility = if (isShowFromUser) View.VISIBLE else View.GONE
        if (isShowFromUser) {
            animateActions(findViewById<View>(R.id.from_user))
        }
    }

    private fun processShowAtMentions() {
        findViewById<TextView>(R.id.at_mentions).visibility = if (showAtMentions) View.VISIBLE else View.GONE
        if (showAtMentions) {
            animateActions(findViewById<View>(R.id.at_mentions))
        }
    }

    /**
     * Resolves the "reply as" name per network. Twitter DMs use the message's screen name, other
     * Twitter messages prefer the network's prefixed username, and Facebook prefers the network
     * display name. It falls back to the network name when the result is empty.
     */
    private fun setupFromUser() {
        val network: Network? = permissions?.group?.getNetwork(replyFromNetwork)
        inboxMessage?.let { message ->
            var replyAsScreenName: String = when (message.social) {
                Social.TWITTER -> {
                    if (message.isTwitterDirectMessage) {
                        message.forUserScreenname
                    } else {
                        network?.usernameOrScreennameWithPrefix ?: message.forUserScreenname
                    }
                }
                Social.FACEBOOK -> network?.displayName ?: message.forUserScreenname
                else -> message.forUserScreenname
            }
            val action = message.getAction(Action.Type.REPLY)
            val replyNetworks: List<Int> = action?.networks ?: mutableListOf()

            // The dropdown arrow and click handler are only added when the picker is enabled and
            // more than one listed network allows replies.
            if (shouldShowNetworkPicker(replyNetworks)) {
                val networkHelper = NetworkHelper()
                networkHelper.setNetworks(permissions?.group?.getNetworksByType(message.social.value) ?: emptyList())
                with(findViewById(R.id.from_user) as TextView) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
                    compoundDrawablePadding = 10
                    setOnClickListener(ReplySubviewSetupFromUserInlinedLetLambda1(networkHelper, replyNetworks, this@ReplySubview, network))
                }
            }
            if (network != null && TextUtils.isEmpty(replyAsScreenName)) {
                replyAsScreenName = network.name
            }

            if (!TextUtils.isEmpty(replyAsScreenName)){
                val replyInAsText = context.getString(R.string.reply_as, replyAsScreenName)
                // `indexOf` finds the first occurrence of the name inside the formatted string,
                // and the green span is placed over it.
                val startIndex = replyInAsText.indexOf(replyAsScreenName)
                val endIndex = startIndex + replyAsScreenName.length
                with(findViewById(R.id.from_user) as TextView) {
                    text = applyMentionSpan(replyInAsText, startIndex, endIndex)
                }
            } else {
                findViewById<TextView>(R.id.from_user).visibility = View.GONE
            }
        }
    }

    /**
     * Builds a presenter from the message only when replying, the mention label is enabled, and
     * the sending network is known. The label's click then asks the `Replier` to pick from the
     * presenter's mentionables.
     */
    private fun updateAtMentions(inboxMessage: InboxMessage) {
        val network: Network? = permissions?.group?.getNetwork(replyFromNetwork)
        if (canReply && showAtMentions && network != null) {
            replyMentionPresenter = ReplyMentionPresenter(context, inboxMessage, network)
            if (replyMentionPresenter?.hasMentions() == true) {
                val discountedMentions = replyMentionPresenter?.getDiscountedMentions() ?: ""
                with(findViewById(R.id.at_mentions) as TextView) {
                    text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
                    setOnClickListener(object : OnClickListener {
                        override fun onClick(v: View?) {
                            replier?.let {
                                val mentionables: ArrayList<ReplyMentionable> =
                                    replyMentionPresenter?.mentionables ?: ArrayList()
                                it.pickAtMentions(mentionables)
                            }
                        }
                    })
                }
            }
        } else {
            findViewById<TextView>(R.id.at_mentions).visibility = View.GONE
        }
    }

    private fun applyMentionSpan(string: String, startIndex: Int, endIndex: Int): SpannableStringBuilder {
        val mentionedText = SpannableStringBuilder(string)

        // Mention Span
        val span = MentionableSpan(ResourceUtil.getColor(context, R.color.green_400))
        // INCLUSIVE_INCLUSIVE lets text inserted at either edge of the range take the span.
        mentionedText.setSpan(span, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return mentionedText
    }

    private fun shouldShowNetworkPicker(networkIds: List<Int>): Boolean {
        if (!showNetworkPicker) {
            return false
        }
        // Blocks the calling thread while filtering the ids by reply access. An error yields an
        // empty list, which hides the picker.
        val validNetworks = Observable.fromIterable(networkIds)
                .filter { networkId ->
                    permissions?.hasReplyAccess(networkId) ?: false
                }
                .toList()
                .onErrorReturnItem(mutableListOf())
                .blockingGet()

        return validNetworks.size > 1
    }

    private fun processAllowAttachment() {
        findViewById<Button>(R.id.attach_image_button).visibility = if (allowAttachment) View.VISIBLE else View.GONE
    }

    private fun processShowComplete() {
        findViewById<ImageButton>(R.id.reply_action_complete_button).visibility = if (showComplete) View.VISIBLE else View.GONE
    }

    private fun processShowCharacterCount() {
        findViewById<TextView>(R.id.reply_char_count).visibility = if (showCharacterCount) View.VISIBLE else View.GONE
    }

    private fun processShowHeader() {
        // The header row holds the from-user label and the switch-to-chat link, so it is shown
        // when either is enabled.
        findViewById<ConstraintLayout>(R.id.reply_header).visibility = if (isShowFromUser || showSwitchToChat) View.VISIBLE else View.GONE
    }

    private fun configureMention() {
        isConfiguringMention = true
        if(findViewById<EditTextWithBackKey>(R.id.reply_text).hasFocus()) {
            if(TextUtils.isEmpty(findViewById<EditTextWithBackKey>(R.id.reply_text).text)){
                mention?.let {
                    findViewById<EditTextWithBackKey>(R.id.reply_text).append(toSpannedMention(it))
                    findViewById<EditTextWithBackKey>(R.id.reply_text).append(" ")
                }
            }
        }
        isConfiguringMention = false
    }

    private fun toSpannedMention(mention: Mention) : CharSequence {
        // EXCLUSIVE_EXCLUSIVE keeps text typed right after the name outside the mention span. An
        // empty name gets no span.
        val sb = SpannableStringBuilder(mention.name)
        val start = 0
        val end = sb.length
        if(end > 0) {
            sb.setSpan(MentionSpan(context, mention), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return SpannedString.valueOf(sb)
    }

    /**
     * Forgets the mention and strips every `MentionSpan`, but leaves the characters in place.
     * `getContentTextWithMentionAsID` then sends the text unchanged.
     */
    private fun removeMention(s: Editable) {
        mention = null
        val spansToRemove = s.getSpans(0, s.toString().length, MentionSpan::class.java)
        spansToRemove.forEach { s.removeSpan(it) }
    }

    /**
     * True when the text is shorter than name plus space, or its prefix no longer equals "name ".
     * For example, with name "Ann", the text "Ann hi" keeps the mention, while "An" or "Ann,"
     * loses it. With no mention it is always false.
     */
    private fun hasMentionBeenModified(s: Editable): Boolean {
        mention?.let {
            val mentionString = it.name
            return s.length < mentionString.length + 1
                    || mentionString.isNotEmpty() && s.subSequence(0, mentionString.length + 1).toString() != "$mentionString "

        }
        return false
    }

    private fun enableReplySubview(enable: Boolean) {
        findViewById<EditTextWithBackKey>(R.id.reply_text).alpha = if (enable) 1.0F else 0.5F
        findViewById<EditTextWithBackKey>(R.id.reply_text).isEnabled = enable
        findViewById<ImageButton>(R.id.saved_replies_button).isEnabled = enable
        findViewById<Button>(R.id.attach_image_button).isEnabled = enable
        findViewById<ImageButton>(R.id.reply_action_complete_button).isEnabled = enable
        findViewById<Button>(R.id.send_button).isEnabled = enable
    }

    private fun prepareSwitchToChat() {
        if(canReply) {
            // Facebook messages get the PM wording; all other networks get the DM wording.
            findViewById<TextView>(R.id.switch_to_pm).text = if (inboxMessage?.social == Social.FACEBOOK) resources.getString(R.string.switch_to_pm) else resources.getString(R.string.switch_to_dm)
            findViewById<TextView>(R.id.switch_to_pm).setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    replier?.let { it.switchToChat() }
                }
            })
        }
    }

    private fun processSwitchToChat() {
        // Shown only when both the flag is set and replying is allowed; the link is animated in
        // each time it is shown.
        if (showSwitchToChat && canReply) {
            findViewById<TextView>(R.id.switch_to_pm).visibility = View.VISIBLE
            animateActions(findViewById<TextView>(R.id.switch_to_pm))
        } else {
            findViewById<TextView>(R.id.switch_to_pm).visibility = View.GONE
        }
    }

    companion object {
        const val REQUEST_CODE_SAVED_REPLY = 2001
        const val REQUEST_CODE_MEDIA_SELECTED = 2003
    }
}
