/*
 * Hosts a reply composer for one inbox message: a text field, attach, saved-replies,
 * complete-on-reply and send controls, plus "reply as" and @-mention rows. The host must call
 * setup first, because it computes canReply, resolves the sending network and wires every
 * listener, and update and updateFromNetwork return early while canReply is false. While the user
 * types, a TextWatcher recomputes the remaining-character count and the send button state, and it
 * drops the leading mention once its text is edited. Send hands the text (with any mention turned
 * into an id token), the attachment, the complete flag, the network and the excluded mentions to
 * the Replier. The host then reports back through update, onMediaAttached and updateFromNetwork.
 */
package com.nordetia.android.legacy.views.components

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.nordetia.android.R
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.MediaPickerRuleSet
import com.nordetia.android.databinding.ReplySubviewBinding
import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import com.nordetia.android.legacy.compose.media.MediaCapture
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.MentionSpan
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableSpan
import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionPresenter
import com.nordetia.android.legacy.compose.mention.presenter.ReplyMentionable
import com.nordetia.android.legacy.compose.util.validator.FileValidator
import com.nordetia.android.legacy.compose.util.validator.MediaFileValidator
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.interfaces.DataSubscriber
import com.nordetia.android.legacy.interfaces.reply.Replier
import com.nordetia.android.legacy.media.SproutMediaManager
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.NetworkHelper
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.FileUtil
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.getFileValidator
import com.nordetia.android.legacy.util.messageutil.inbox.canReplyWithAttachment
import com.twitter.twittertext.TwitterTextParser

import timber.log.Timber

class ReplySubview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set by the host. While it is null, a tap on the saved-replies button does nothing.
     */
    var savedRepliesContract: SavedRepliesContract? = null
    /**
     * Inflated with this view as the parent and attachToParent set to true, so the layout's views
     * become children of this LinearLayout.
     */
    val binding = ReplySubviewBinding.inflate(LayoutInflater.from(context.getActivityFromContext()), this, true)
    /**
     * Controls whether readyForInput and processShowFromUser show the "reply as" row, and it
     * counts toward showing the header.
     */
    var isShowFromUser = true
    private var showAtMentions = false
    private var showComplete = false
    private var showSwitchToChat = false
    private var showCharacterCount = false
    /**
     * Set in setup from the message type's limit, and recomputed only while the character count is
     * shown. A negative value disables send; for example, a limit of 280 with 285 typed characters
     * gives -5.
     */
    private var remainingChars = 0
    private var allowAttachment = true
    /**
     * Gate for nearly all behaviour. It is false until setup finds reply access and a replyable
     * message.
     */
    private var canReply = false
    private var completeOnReply = false
    private var inboxMessage: InboxMessage? = null
    private var imageCapture: MediaCapture = MediaCapture(context.getActivityFromContext())
    private var permissions: PermissionHelper? = null
    private var replier: Replier? = null
    /**
     * Zero means no network has been chosen yet, and updateFromNetwork turns zero into a default
     * network id.
     */
    private var replyFromNetwork = 0
    private var mediaPickerItem: MediaPickerItem? = null
    /**
     * Set by addMentionOfType and cleared by removeMention when the leading mention text is
     * edited.
     */
    private var mention: Mention? = null
    /**
     * Stays true while configureMention appends the mention, so the TextWatcher does not treat
     * that half-built text as an edit.
     */
    private var isConfiguringMention = false
    private var mediaManager: SproutMediaManager? = null
    private var replyMentionPresenter: ReplyMentionPresenter? = null

    /**
     * The "reply as" and mention rows stay hidden until readyForInput reveals them on the first
     * touch.
     */
    init {
        binding.fromUser.visibility = View.GONE
        binding.atMentions.visibility = View.GONE
    }

    /**
     * Opens the photo picker for a result with REQUEST_CODE_MEDIA_SELECTED. The picked item comes
     * back to the hosting Activity's result callback, not to this view. Nothing is launched when
     * no Activity can be found behind the context.
     */
    private fun launchMediaPicker() {
        val mediaPickerRuleSet = MediaPickerRuleSet(
            0,
            0,
            1,
            0,
            0,
            resources.getString(R.string.reply_image_media_select_error),
            resources.getString(R.string.reply_video_media_select_error)
        )
        // The rule set carries the image and video error strings that the picker shows.
        val pickerIntent = PhotoPickerActivity.getLaunchIntent(context, mediaPickerRuleSet)
        context.getActivityFromContext()
            ?.startActivityForResult(pickerIntent, REQUEST_CODE_MEDIA_SELECTED)
    }

    /**
     * Implemented by the host to open saved replies; this view calls it only from the
     * saved-replies button.
     */
    interface SavedRepliesContract {
        fun launchSavedRepliesActivity()
    }

    /**
     * Walks down the chain of ContextWrapper base contexts until it reaches an Activity. It
     * returns null when the chain ends at a context that is not an Activity.
     */
    private fun Context.getActivityFromContext(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.getActivityFromContext()
            else -> null
        }
    }

    // Replaces the leading mentioned user name with an @[id] token
    private fun getContentTextWithMentionAsID(): String {
        // The id form is used only when a mention is set, the user id is not "-1" and the network
        // is not an Instagram type. The method cuts off as many leading characters as the user's
        // name has. Example: name "Ana", id "42" and text "Ana thanks" give " thanks", then "@[42]
        // thanks". The TextWatcher clears the mention once the "name " prefix changes, so while a
        // mention is set the text still starts with the name.
        return if (mention != null && inboxMessage?.messageUser?.id != "-1" && inboxMessage?.socialEnum?.isInstagramType != true) {
            binding.replyText.text.toString()
                .substring(inboxMessage?.messageUser?.name?.length ?: 0).let {
                    "@[${inboxMessage?.messageUser?.id}]$it"
                }
        } else {
            binding.replyText.text.toString()
        }
    }

    /**
     * JvmOverloads lets Java callers leave out mediaManager.
     */
    @JvmOverloads
    fun setup(
        message: InboxMessage,
        replier: Replier,
        permissionHelper: PermissionHelper,
        mediaManager: SproutMediaManager? = null
    ) {
        this.inboxMessage = message
        this.permissions = permissionHelper
        this.mediaManager = mediaManager
        this.replier = replier
        // TA_REPLY messages show the bare reply-as name as the hint; every other type wraps it in
        // the reply_to string.
        binding.replyText.hint = if (message.getType() != InboxType.TA_REPLY) {
            resources.getString(R.string.reply_to, message.replyAsUserName)
        } else {
            message.replyAsUserName
        }
        // Both conditions must hold: reply access on the message's network, and a replyable
        // message.
        canReply = permissionHelper.hasReplyAccess(message.networkId) && message.isReplyable
        // Completing on reply is offered only when the message can be completed, is still open,
        // can be replied to, and the user may dismiss.
        val canComplete = message.canActOnComplete() && !message.isComplete && canReply &&
                permissionHelper.canDismiss()
        remainingChars = message.getType().messageReplyCharacterCount()
        // For these two Instagram types the count is always shown, whatever the host sets.
        if (message.getType() === InboxType.IG_DM || message.getType() === InboxType.IG_STORY_MENTION) {
            setShowCharacterCount(true)
        }
        // Runs before the early return, so a message that cannot be replied to still shows a
        // dimmed, disabled input.
        enableReplySubview(canReply)
        // The whole view is hidden for a review on Google Business with a reply already posted,
        // and for any Tripadvisor review.
        visibility = if (
            (message.isGmbReview && message.has_reply
                    || message.isTripadvisorReview)
                .not()
        ) View.VISIBLE else View.GONE
        // Without reply rights no listener is attached and no network or mention is resolved, so
        // the view stays inert.
        if (!canReply) return
        // Returning false lets the EditText still take focus and place the cursor after the row is
        // expanded.
        binding.replyText.setOnTouchListener { _, _ ->
            readyForInput()
            false
        }
        // On the first call replyFromNetwork is still 0, so this resolves the default network
        // before the mention presenter below needs it.
        updateFromNetwork(replyFromNetwork)
        // Builds the mention presenter only if setShowAtMentions(true) was called before setup,
        // because showAtMentions is read here.
        updateAtMentions(message)
        prepareSwitchToChat()
        // On back key release the expanded rows collapse. Returning false still passes the back
        // key on to normal handling.
        binding.replyText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                binding.replyActions.visibility = View.GONE
                binding.fromUser.visibility = View.GONE
                binding.atMentions.visibility = View.GONE
                binding.switchToPm.visibility = View.GONE
                binding.replyHeader.visibility = View.GONE
            }
            false
        }
        // update counter
        binding.replyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                refreshCharacterCount()
                refreshSendButton()
            }

            override fun afterTextChanged(s: Editable) {
                // Checked after each edit. It strips the mention once the user alters its leading
                // "name " text, except while configureMention itself is inserting it.
                if (hasMentionBeenModified(s) && !isConfiguringMention) {
                    removeMention(s)
                }
            }
        })
        // saved replies
        if (permissionHelper.hasSavedRepliesPermissions()) {
            binding.savedRepliesButton.visibility = View.VISIBLE
            binding.savedRepliesButton.setOnClickListener { savedRepliesContract?.launchSavedRepliesActivity() }
        } else {
            binding.savedRepliesButton.visibility = View.GONE
        }
        binding.attachImageButton.visibility =
            if (message.canReplyWithAttachment()) View.VISIBLE else View.GONE
        // isActivated is true while an item is attached (see showAttachOption). So the first tap
        // opens the picker, and a tap while activated removes the attachment and restores the
        // empty camera icon.
        binding.attachImageButton.setOnClickListener {
            if (!binding.attachImageButton.isActivated) {
                launchMediaPicker()
            } else {
                mediaPickerItem = null
                refreshSendButton()
                showAttachOption(true)
            }
        }
        refreshSendButton()
        // Send does nothing unless there is text or an attachment. It then disables the whole
        // subview and shows the spinner; nothing here undoes that, so the host must call
        // showSendProgress(false) and enableReplySubview(true).
        binding.sendButton.setOnClickListener {
            if (!TextUtils.isEmpty(binding.replyText.text) || mediaPickerItem != null) {
                showSendProgress(true)
                enableReplySubview(false)
                // The excluded list is empty when no mention presenter exists.
                replier.sendReply(
                    getContentTextWithMentionAsID(),
                    mediaPickerItem,
                    completeOnReply,
                    replyFromNetwork,
                    replyMentionPresenter?.excludedMentions ?: arrayListOf(),
                    message
                )
            }
        }
        // When completion is allowed, the toggle starts selected, so a reply also completes the
        // message unless the user turns it off.
        if (canComplete) {
            completeOnReply = true
            binding.replyActionCompleteButton.isSelected = true
            binding.replyActionCompleteButton.isEnabled = true
            binding.replyActionCompleteButton.alpha = 1f
            binding.replyActionCompleteButton.setOnClickListener {
                completeOnReply = !completeOnReply
                binding.replyActionCompleteButton.isSelected = completeOnReply
            }
        } else {
            binding.replyActionCompleteButton.isEnabled = false
            binding.replyActionCompleteButton.alpha = 0.3f
        }
        // Falls back to the application-wide manager only on the reply path, because an early
        // return above skips this line.
        this.mediaManager = mediaManager ?: SproutMediaManager.getInstance(context.applicationContext)
    }

    /**
     * Passing false is a no-op; it does not collapse an expanded composer.
     */
    fun setReadyForInput(ready: Boolean) {
        if (ready) {
            readyForInput()
        }
    }

    fun showSendProgress(showSendProgress: Boolean) {
        binding.sendProgress.setVisibility(if (showSendProgress) View.VISIBLE else View.GONE)
        binding.sendButton.setVisibility(if (showSendProgress) View.GONE else View.VISIBLE)
    }

    /**
     * Only MESSAGE_REPLIED_TO clears the draft and attachment. A replied Google Business review is
     * hidden with the keyboard closed, matching setup's rule for reviews that already have a
     * reply. The send button is refreshed for every change type.
     */
    fun update(type: DataSubscriber.ChangeType) {
        if (!canReply) return
        if (type == DataSubscriber.ChangeType.MESSAGE_REPLIED_TO) {
            binding.replyText.setText("")
            mediaPickerItem = null
            showAttachOption(true)
            if (inboxMessage?.isGmbReview == true) {
                visibility = GONE
                hideSoftKeyboard()
            }
        }
        refreshSendButton()
    }



    /**
     * The item is stored before validation and checked against the network chosen in
     * replyFromNetwork. Without a validator the result stays INVALID. INVALID and TOO_LARGE each
     * show a snackbar, and the attach button stays visible only for VALID.
     */
    fun onMediaAttached(mediaPickerItem: MediaPickerItem) {
        this.mediaPickerItem = mediaPickerItem
        var validity = FileValidator.Validity.INVALID
        val network = permissions?.group?.getNetwork(replyFromNetwork)
        val fileValidator: FileValidator? = FileUtil(context).getFileValidator(mediaPickerItem.uri, MediaFileValidator.Type.IMAGE)
        if (fileValidator != null) {
            validity = fileValidator.isValidForNetwork(network)
        }
        if (validity == FileValidator.Validity.INVALID) {
            val invalidMessage = resources.getString(validity.errorId, mediaPickerItem.uri, MediaFileValidator.Type.IMAGE.getName())
            SproutSnackbar.showWithFallback(context, invalidMessage)
        } else if (validity == FileValidator.Validity.TOO_LARGE) {
            val sizeMessage = resources.getString(validity.errorId, MediaFileValidator.Type.IMAGE.getName())
            SproutSnackbar.showWithFallback(context, sizeMessage)
        }
        refreshSendButton()
        showAttachOption(validity == FileValidator.Validity.VALID)
    }

    fun setShowAtMentions(show: Boolean) {
        this.showAtMentions = show
    }

    /**
     * A nonzero id is used as given. Zero falls back to the message's network unless the reply
     * action lists networks that exclude it; then the first listed network is used. Example:
     * message network 7 with action networks [3, 5] gives 3; [7, 3] or an empty list gives 7. A
     * missing message gives -1.
     */
    fun updateFromNetwork(network: Int) {
        if (!canReply) return
        val findNetworkId = if (network != 0) {
            network
        } else {
            val defaultNetworkId = inboxMessage?.networkId ?: -1
            val action = inboxMessage?.getAction(Action.Type.REPLY)
            if (action?.networks.isNullOrEmpty() || action?.networks?.indexOf(defaultNetworkId) != -1) {
                defaultNetworkId
            } else {
                action?.networks!![0]
            }
        }
        replyFromNetwork = findNetworkId
        setupFromUser()
        // Re-targets any existing presenter at the new network and redraws the highlighted mention
        // text for it.
        replyMentionPresenter?.let {
            permissions?.group?.getNetwork(replyFromNetwork)?.let { replyNetwork ->
                it.setComposer(replyNetwork)
            }
            val discountedMentions: String = it.discountedMentions!!
            binding.atMentions.text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
        }
    }

    /**
     * Replaces the presenter with one built from the picked mentionables. The click listener set
     * earlier reads replyMentionPresenter at click time, so it uses this new presenter.
     */
    fun updateAtMentions(replyMentionables: ArrayList<ReplyMentionable>) {
        replyMentionPresenter = ReplyMentionPresenter(context, replyMentionables)
        val discountedMentions: String = replyMentionPresenter?.discountedMentions ?: ""
        binding.atMentions.text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
    }

    /**
     * Each of these setters stores its flag and applies the visibility at once.
     */
    fun setAllowAttachment(allow: Boolean) {
        this.allowAttachment = allow
        processAllowAttachment()
    }

    fun setShowComplete(show: Boolean) {
        this.showComplete = show
        processShowComplete()
    }

    fun setShowCharacterCount(show: Boolean) {
        this.showCharacterCount = show
        processShowCharacterCount()
    }

    /**
     * Needs a non-empty user name and id. Instagram mentions use "@" plus the screen name, and
     * others use the display name. The mention is inserted only when the field is focused and
     * empty; otherwise it waits until showSoftKeyboard runs configureMention.
     */
    fun addMentionOfType(type: MentionableFilterType) {
        val messageUser = inboxMessage?.messageUser
        if (messageUser?.name?.isNotEmpty() == true && messageUser.id?.isNotEmpty() == true) {
            val mentionText =
                if (type is MentionableFilterType.Instagram) "@${messageUser.screenName}" else messageUser.name!!
            mention = Mention(
                messageUser.id!!,
                -1,
                type,
                "$mentionText",
                ("$mentionText").length
            )
            configureMention()
        }
    }

    /**
     * On an empty field the TextWatcher finds the text shorter than the mention plus a space, so
     * it also drops any current mention.
     */
    fun clearText() {
        binding.replyText.setText("")
    }

    /**
     * A null argument appends nothing.
     */
    fun appendContentText(text: String?) {
        binding.replyText.append(text ?: "")
    }

    fun setSwitchToChat(showSwitchToChat: Boolean) {
        this.showSwitchToChat = showSwitchToChat
        processSwitchToChat()
    }

    /**
     * Shows the private message expiration notice in place of the reply input, or restores the input.
     */
    fun showMessageExpirationView(
        shouldShow: Boolean,
        network: Int,
        days: Int
    ) {
        // network is read as a string resource id for the network's name. Restoring derives the
        // header and "reply as" row from the current flags, and it shows the actions even if the
        // composer was never expanded.
        if (shouldShow) {
            val expirationMessage = resources.getString(
                R.string.network_pm_expiration,
                resources.getString(network),
                days
            )
            binding.expirationTextview.text = expirationMessage
            binding.expirationContainer.visibility = View.VISIBLE
            binding.replyHeader.visibility = View.GONE
            binding.replyTextContainer.visibility = View.GONE
            binding.replyActions.visibility = View.GONE
        } else {
            binding.expirationContainer.visibility = View.GONE
            processShowFromUser()
            processShowHeader()
            binding.replyTextContainer.visibility = View.VISIBLE
            binding.replyActions.visibility = View.VISIBLE
        }
    }

    /**
     * The first touch, while the actions are hidden, animates them in and applies every visibility
     * flag. Later touches only clear the hint and raise the keyboard. The hint is not restored
     * afterwards.
     */
    private fun readyForInput() {
        if (isShowFromUser) binding.fromUser.visibility = View.VISIBLE
        if (binding.replyActions.visibility != View.VISIBLE) {
            animateActions(binding.replyActions)
            processShowFromUser()
            processShowComplete()
            processShowAtMentions()
            processSwitchToChat()
            processShowHeader()
            binding.replyActions.visibility = View.VISIBLE
        }
        binding.replyText.hint = ""
        showSoftKeyboard(binding.replyText)
    }

    /**
     * The keyboard is requested only if focus was granted. configureMention runs either way, so a
     * pending mention is inserted the first time the empty field gains focus.
     */
    private fun showSoftKeyboard(v: View?) {
        if (v?.requestFocus() == true) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
        configureMention()
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Slides the view up from 100 pixels below its place while fading it in, both over 400 ms.
     */
    private fun animateActions(actions: View?) {
        val slide = ObjectAnimator.ofFloat(actions, "translationY", 100f, 0f)
        val fade = ObjectAnimator.ofFloat(actions, "alpha", 0f, 1f)
        AnimatorSet().apply {
            playTogether(slide, fade)
            duration = 400L
            start()
        }
    }

    /**
     * Send needs content and a non-negative remaining count. With no count shown, remainingChars
     * keeps the value from setup, which is normally non-negative.
     */
    private fun refreshSendButton() {
        val hasContent = !TextUtils.isEmpty(binding.replyText.text) || mediaPickerItem != null
        val hasCharacters = remainingChars >= 0
        val enableSendButton = hasContent && hasCharacters
        binding.sendButton.isEnabled = enableSendButton
        binding.sendButton.alpha = if (enableSendButton) 1.0f else 0.5f
    }

    /**
     * X messages count the weighted length from twitter-text instead of raw characters. When there
     * is no message the limit defaults to 5000; for example, a 1000 limit with 1010 characters
     * shows -10.
     */
    private fun refreshCharacterCount() {
        if (showCharacterCount) {
            val maxCharacters =
                inboxMessage?.getType()?.messageReplyCharacterCount()
            var length = binding.replyText.text?.length ?: 0
            if (inboxMessage?.isX == true) {
                val tweet = TwitterTextParser.parseTweet(binding.replyText.text.toString())
                length = tweet.weightedLength
            }
            remainingChars = (maxCharacters ?: 5000) - length
            binding.replyCharCount.text = remainingChars.toString()
        }
    }

    /**
     * The activated state marks an attached item, which the attach button's click handler reads.
     * The icon switches between empty and filled camera only while the button is shown.
     */
    private fun showAttachOption(showMedia: Boolean) {
        binding.attachImageButton.isActivated = mediaPickerItem != null
        binding.attachImageButton.visibility = if (showMedia) View.VISIBLE else View.GONE
        if (showMedia) binding.attachImageButton.setCompoundDrawablesWithIntrinsicBounds(
            if (mediaPickerItem == null) R.drawable.ic_camera_unfilled else R.drawable.ic_camera_filled,
            0,
            0,
            0
        )
    }

    private fun processShowFromUser() {
        binding.fromUser.visibility = if (isShowFromUser) View.VISIBLE else View.GONE
        if (isShowFromUser) animateActions(binding.fromUser)
    }

    private fun processShowAtMentions() {
        binding.atMentions.visibility = if (showAtMentions) View.VISIBLE else View.GONE
        if (showAtMentions) {
            animateActions(binding.atMentions)
        }
    }

    /**
     * Picks the name to show as the sender. X direct messages use the account screen name, and
     * other X messages prefer the network's prefixed name. Facebook takes the first non-empty of
     * the network display name, the screen name and the sender's name, logging and using "" if
     * none is set. Other networks use the screen name. The network's plain name fills an empty
     * result, and the row is hidden if the name is still empty.
     */
    private fun setupFromUser() {
        var networkName: String?
        val network = permissions?.group?.getNetwork(replyFromNetwork)
        val inboxMessage = inboxMessage ?: return
        when (inboxMessage.socialEnum) {
            SocialEnum.X ->
                networkName = (when {
                    (inboxMessage.isXDirectMessage == true) ->
                        inboxMessage.forUserScreenname
                    else ->
                        network?.usernameOrScreennameWithPrefix
                            ?: inboxMessage.forUserScreenname
                })!!

            SocialEnum.FACEBOOK -> {
                val networkNameIfSet = network?.displayName
                val screeNameIfSet = inboxMessage.forUserScreenname
                val nameIfSet = inboxMessage.from.name

                networkName = when {
                    networkNameIfSet.isNullOrEmpty().not() -> networkNameIfSet
                    screeNameIfSet.isNullOrEmpty().not() -> screeNameIfSet
                    nameIfSet.isNullOrEmpty().not() -> nameIfSet
                    else -> {
                        Timber.e("Couldn't find a profile name.")
                        ""
                    }
                }
            }
            else ->
                networkName = inboxMessage.forUserScreenname!!
        }

        val possibleNetworks =
            inboxMessage.getAction(Action.Type.REPLY)?.networks?.toList() ?: emptyList()
        // The chevron and picker appear only when more than one listed network has reply access. A
        // tap sends those networks and the current choice to the Replier.
        if (shouldShowNetworkPicker(possibleNetworks)) {
            val networkHelper = NetworkHelper()
            val validNetworks =
                permissions?.group?.getNetworksByType(inboxMessage.socialEnum.apiKey) ?: emptyList()
            networkHelper.setNetworks(validNetworks)
            binding.fromUser.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                compoundDrawablePadding = 10
                setOnClickListener {
                    replier?.pickNetwork(
                        networkHelper.findNetworksByIds(
                            possibleNetworks
                        ), replyFromNetwork
                    )
                }
            }
        }
        if (network != null && TextUtils.isEmpty(networkName)) networkName = network.name
        if (!TextUtils.isEmpty(networkName)) {
            val reply = context.getString(R.string.reply_as, networkName)
            // indexOf finds the first place the name appears in the formatted string, so the
            // highlight covers exactly that part.
            val start: Int = reply.indexOf(networkName!!)
            val end = start + networkName.length
            binding.fromUser.text = applyMentionSpan(reply, start, end)
        } else {
            binding.fromUser.visibility = View.GONE
        }
    }

    /**
     * A presenter is built only when replying is allowed, mentions are enabled and the chosen
     * network is known. A presenter with no mentions leaves the row's text and click handling
     * unchanged.
     */
    private fun updateAtMentions(inboxMessage: InboxMessage) {
        val network = permissions?.group?.getNetwork(replyFromNetwork)
        if (canReply && showAtMentions && network != null) {
            val presenter = ReplyMentionPresenter(context, inboxMessage, network)
            replyMentionPresenter = presenter
            if (presenter.hasMentions()) {
                val discountedMentions: String = presenter.discountedMentions ?: ""
                binding.atMentions.text = applyMentionSpan(discountedMentions, 0, discountedMentions.length)
                binding.atMentions.setOnClickListener {
                    replier?.pickAtMentions(
                        replyMentionPresenter?.mentionables ?: arrayListOf()
                    )
                }
            }
        } else binding.atMentions.visibility = View.GONE
    }

    /**
     * The inclusive-inclusive flags let the colored span grow over text inserted at either edge.
     */
    private fun applyMentionSpan(string: String?, start: Int, end: Int): SpannableStringBuilder {
        return SpannableStringBuilder(string).apply {
            setSpan(
                MentionableSpan(ResourceUtil.getColor(context, R.color.blue_primary)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Counts only the networks with reply access. Without permissions none qualify, so the picker
     * is never shown.
     */
    private fun shouldShowNetworkPicker(networkIds: List<Int>): Boolean {
        val viableNetworks = networkIds.filter { permissions?.hasReplyAccess(it) ?: false }
        return viableNetworks.size > 1
    }

    private fun processAllowAttachment() {
        binding.attachImageButton.visibility = if (allowAttachment) View.VISIBLE else View.GONE
    }

    private fun processShowComplete() {
        binding.replyActionCompleteButton.visibility = if (showComplete) View.VISIBLE else View.GONE
    }

    private fun processShowCharacterCount() {
        binding.replyCharCount.visibility = if (showCharacterCount) View.VISIBLE else View.GONE
    }

    /**
     * The header is shown when either the "reply as" row or the switch-to-chat link needs it.
     */
    private fun processShowHeader() {
        binding.replyHeader.visibility =
            if (isShowFromUser || showSwitchToChat) View.VISIBLE else View.GONE
    }

    /**
     * The flag is required: right after the name is appended, the text "Ana" is shorter than "Ana
     * " and would count as modified, removing the mention before the space is added.
     */
    private fun configureMention() {
        isConfiguringMention = true
        if (binding.replyText.hasFocus() && TextUtils.isEmpty(binding.replyText.text)) {
            mention?.let {
                binding.replyText.append(it.toSpannedMention())
                binding.replyText.append(" ")
            }
        }
        isConfiguringMention = false
    }

    /**
     * The span covers the whole name and does not stretch over typed neighbours. An empty name
     * gets no span. The result is an immutable copy.
     */
    private fun Mention.toSpannedMention(): CharSequence {
        val returnText = name
        val spannableStringBuilder = SpannableStringBuilder(returnText)
        val length = returnText.length
        if (length > 0) {
            spannableStringBuilder.setSpan(
                MentionSpan(context, this),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return SpannedString.valueOf(spannableStringBuilder)
    }

    /**
     * Removes only the styling spans and forgets the mention; the typed characters stay.
     */
    private fun removeMention(s: Editable) {
        mention = null
        for (span in s.getSpans(
            0,
            s.toString().length,
            MentionSpan::class.java
        )) s.removeSpan(span)
    }

    /**
     * True when the text is shorter than the name plus a space or does not start with "name ".
     * Example with mention "Ana": "Ana hi" is unchanged, while "An hi" or "Ana" counts as
     * modified. Without a mention it is always false.
     */
    private fun hasMentionBeenModified(s: Editable): Boolean {
        mention?.let {
            val mentionName = it.name
            if (s.length < mentionName.length + 1 || (mentionName.isNotEmpty() && s.subSequence(
                    0,
                    mentionName.length + 1
                ).toString() != "$mentionName ")
            ) return true
        }
        return false
    }

    /**
     * Leaves the "reply as", mention and switch-to-chat rows clickable, because only the input and
     * action buttons are toggled.
     */
    fun enableReplySubview(enabled: Boolean) {
        binding.replyText.alpha = if (enabled) 1.0f else 0.5f
        binding.replyText.isEnabled = enabled
        binding.savedRepliesButton.isEnabled = enabled
        binding.attachImageButton.isEnabled = enabled
        binding.replyActionCompleteButton.isEnabled = enabled
        binding.sendButton.isEnabled = enabled
    }

    /**
     * Facebook gets the private-message label and every other network gets the direct-message
     * label. The click is handed to the Replier.
     */
    private fun prepareSwitchToChat() {
        if (canReply) {
            binding.switchToPm.setText(
                if (inboxMessage?.socialEnum == SocialEnum.FACEBOOK) R.string.switch_to_pm else R.string.switch_to_dm
            )
            binding.switchToPm.setOnClickListener { replier?.switchToChat() }
        }
    }

    /**
     * Shown only when both the host flag and reply rights allow it. The animation runs before the
     * view becomes visible.
     */
    private fun processSwitchToChat() {
        if (showSwitchToChat && canReply) {
            animateActions(binding.switchToPm)
        }
        binding.switchToPm.visibility = if (showSwitchToChat && canReply) View.VISIBLE else View.GONE
    }

    /**
     * Request codes for startActivityForResult. REQUEST_CODE_MEDIA_SELECTED tags the picker launch
     * so the hosting Activity can recognize its result.
     */
    companion object {
        const val REQUEST_CODE_SAVED_REPLY = 2001

        const val REQUEST_CODE_MEDIA_SELECTED = 2003

    }
}
