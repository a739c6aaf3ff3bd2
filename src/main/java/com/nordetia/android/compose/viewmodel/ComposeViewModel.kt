/*
 * Backs a message compose screen by exposing LiveData built from the publishing manager's
 * repositories (selected networks, text, media, link metadata, message type) and by turning UI
 * calls into one-shot events. Each invoke* method writes an Event or SingleLiveEvent, and a
 * switchMap chain on that trigger runs the matching repository call, such as saving, destroying
 * the message, or opening a picker. A media URI set through setMediaUri passes through
 * pendingMediaUpload: images are validated, scaled if too large and uploaded there, videos are
 * validated, and failures go to the error-message or error-dialog events. Most derived values are
 * map or switchMap bodies that run only while observed, so their side effects (queue order,
 * compose action, notifier disposal, media validation) depend on the screen observing them.
 * Construction also launches the setup of available and then selected networks.
 */
package com.nordetia.android.compose.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.analytics.PublishedMessageEvent
import com.nordetia.android.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.compose.domain.ComposeTypeViewItem
import com.nordetia.android.compose.domain.HeaderActionItem
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.media.MediaCapture
import com.nordetia.android.compose.media.settings.domain.Options
import com.nordetia.android.compose.media.upload.model.dao.VideoContent
import com.nordetia.android.compose.media.upload.view.VideoAttachmentActionsBottomSheetDialog
import com.nordetia.android.compose.mention.model.dao.Mention
import com.nordetia.android.compose.mention.model.dao.Mentionable
import com.nordetia.android.compose.mention.util.MentionableFilter
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.compose.repository.ComposeTypeFactory
import com.nordetia.android.compose.repository.HeaderActionItemFactory
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.RetweetMetaData
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionLookupText
import com.nordetia.android.compose.suggestion.repository.dao.SuggestionPhrase
import com.nordetia.android.compose.util.CharacterCountUtility
import com.nordetia.android.compose.util.MediaRuleSetData
import com.nordetia.android.compose.util.MediaRuleSetFactory
import com.nordetia.android.compose.util.validator.ComposeValidator
import com.nordetia.android.compose.util.validator.Error
import com.nordetia.android.compose.util.validator.FileValidator
import com.nordetia.android.compose.util.validator.ImageFileValidator
import com.nordetia.android.compose.util.validator.MediaFileValidator
import com.nordetia.android.compose.util.validator.VideoContentValidator
import com.nordetia.android.compose.util.validator.VideoFileValidator
import com.nordetia.android.enums.compose.QueueOrder
import com.nordetia.android.extensions.zipWith
import com.nordetia.android.models.GenericMessage
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.PublishingMessageManager
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.ComposeRequestData
import com.nordetia.android.publishing.repository.domain.Format
import com.nordetia.android.publishing.repository.domain.PublishingMessage
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.publishing.util.LinkUtil
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.util.FileUtil
import com.nordetia.mediapicker.repository.MediaPickerItem
import com.nordetia.mediapicker.util.MediaUtils
import com.twitter.twittertext.Extractor
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

/**
 * Dependencies marked internal can be reached from elsewhere in the module. The unmarked
 * parameters are used only while the properties below are initialized, and requestDataProvider is
 * captured by the save trigger's lambda.
 */
class ComposeViewModel @Inject constructor(
    private val messageManager: PublishingMessageManager,
    private val mediaCapture: MediaCapture,
    private val fileUtil: FileUtil,
    internal val linkUtil: LinkUtil,
    private val mediaUtils: MediaUtils,
    private val composeValidator: ComposeValidator,
    internal val mediaRuleSetFactory: MediaRuleSetFactory,
    internal val twitterExtractor: Extractor,
    composeTypeFactory: ComposeTypeFactory,
    headerActionItemFactory: HeaderActionItemFactory,
    characterCountUtility: CharacterCountUtility,
    requestDataProvider: Provider<ComposeRequestData>,
) : ViewModel() {

    /**
     * A getter, so every access goes back through messageManager; the property initializers below
     * rely on it during construction.
     */
    val publishingManager: PublishingManager
        get() = messageManager.publishingManager

    /**
     * Read through a getter on each access, whereas networksNotAvailable and selectedNotifierIds
     * capture their repository LiveData once at construction.
     */
    val selectedNetworks: LiveData<List<Network>>
        get() = publishingManager.profileRepository.selectedNetworks

    val networksNotAvailable: LiveData<Boolean> = publishingManager.profileRepository.networksNotAvailable

    val selectedNotifierIds: LiveData<List<Int>> =
        publishingManager.instagramNotifiersRepository.selectedNotifierIds

    /**
     * Written by checkApprovalFeatureFlagStatus and handed out by getApprovalFeatureFlagStatus.
     */
    private val approvalFeatureFlagCheckEvent = SingleLiveEvent<Boolean>()

    /**
     * The message being edited; read by isMessageDeletable, isMessageApprovable and the approver
     * count in sendAnalytics.
     */
    private val publishingMessage: LiveData<PublishingMessage> =
        publishingManager.composeRepository.publishingMessage

    /**
     * One builder lives as long as the view model; each sendAnalytics call sets its fields again
     * and builds an event from it.
     */
    val analyticsEventBuilder = PublishedMessageEvent.Builder()

    val isComposeValid: LiveData<List<Error>> = composeValidator.isValid

    /**
     * Carries the attachment id chosen for deletion; set only by invokeVideoActionEvent.
     */
    val videoActionDeleteEvent = SingleLiveEvent<Int>()

    val videoActionSettingsEvent = SingleLiveEvent<Boolean>()

    /**
     * The Event<Any> triggers carry no data; writing a new Event is what restarts the switchMap
     * chain that observes them.
     */
    private val _invokeMediaPickerEvent = MutableLiveData<Event<Any>>()

    private val _assetRuleSetEvent = MutableLiveData<Event<Any>>()

    /**
     * Written by image and video validation with a label that holds the file-name prefix and the
     * error resource id.
     */
    internal val _showErrorMessage = MutableLiveData<Event<Label>>()

    private val _showErrorDialog = MutableLiveData<Event<Int>>()

    private val _attachMediaEvent = MutableLiveData<Event<Any>>()

    private val _suggestionLookupEvent = MutableLiveData<Event<SuggestionLookupText>>()

    /**
     * Holds the profile picked from the suggestions; insertMentionLiveData consumes it once
     * through getContentIfNotHandled.
     */
    private val _invokeInsertMentionEvent = MutableLiveData<Event<Mentionable>>()

    private val _invokeInsertShortenedLinkEvent = MutableLiveData<Event<Any>>()

    val textData: LiveData<TextData> = Transformations.switchMap(
        publishingManager.composeRepository.textData,
        ComposeViewModelSpecialInlinedSwitchMapClosure4(this)
    )

    /**
     * Runs on every compose type emission while observed, and sendArrowState maps from it, so
     * observing either one applies these side effects. Switching to Queue resets the queue order
     * to its default each time.
     */
    val composeType: LiveData<ComposeType> = publishingManager.composeRepository.composeType.map { type ->
        if (type is ComposeType.Queue) {
            publishingManager
                    .composeRepository
                    .setQueueOrder(QueueOrder.defaultOrder)
        }

        // Chooses the UPDATE, APPROVE_DRAFT or no action for the message being edited, based on
        // the new type.
        setComposeAction(type)

        type
    }

    private val _invokeDestructComposeEvent = SingleLiveEvent<Boolean>()

    private val _invokeSaveComposeEvent = MutableLiveData<Event<Any>>()

    /**
     * Holds the destruction action type, which is null when the repository has no destruction
     * action.
     */
    private val _invokeDestructPrompt = MutableLiveData<ActionType?>()

    val destructMessagePrompt: LiveData<ActionType?> = _invokeDestructPrompt

    private val _invokeMessageSavedEvent = SingleLiveEvent<Any>()

    val instagramNotifierState: LiveData<InstagramNotifierState> = Transformations.map(
        composeValidator.isValid.zipWith(selectedNotifierIds),
        ComposeViewModelSpecialInlinedMapClosure5()
    )

    val assetLibraryItemsLiveData: LiveData<List<ComposeRepository.ComposeAssetsData>> = messageManager
            .publishingManager
            .composeRepository
            .getAssetLibraryData()

    /**
     * While a reply-to user is set, the fetched history for that user is mapped; with no user, an
     * AbsentLiveData is used instead.
     */
    val hasTwitterHistory: LiveData<String> = publishingManager.
            correspondenceRepository.
            getReplyToUser().
            switchMap { user ->
                if (user != null) {
                    return@switchMap Transformations.map(
                        publishingManager
                                .correspondenceRepository
                                .fetchTwitterUserHistory(user),
                        ComposeViewModelSpecialInlinedSwitchMapLambda5x1(user)
                    )
                }

                return@switchMap AbsentLiveData.create<String>()
            }

    /**
     * True for any event except EditMessage, and true for EditMessage when the message is a
     * duplicate. peekContent reads the event without consuming it. isDuplicate is declared further
     * down, which works only because this lambda runs after construction; reading it during
     * initialization would hit it before its initializer has run.
     */
    val networkSelectionAllowed = publishingManager.eventDispatcher.uiEvent.map { event ->
        !(event.peekContent() is UIEvent.EditMessage) || isDuplicate.value == true
    }

    val messageMetaLiveData = messageManager.publishingManager.composeRepository.getMessageMetaData()

    /**
     * Shared by networkSelectionAllowed and isMessageDeletable.
     */
    private val isDuplicate = publishingManager.composeRepository.isDuplicateMessage()

    val composeTypeViewItems: LiveData<List<ComposeTypeViewItem>> = Transformations.map(
        composeTypeFactory.getComposeTypes(),
        ComposeViewModelSpecialInlinedMapClosure8()
    )

    val headerActionItem: LiveData<HeaderActionItem> = Transformations.map(
        headerActionItemFactory.getHeaderActionItem(),
        ComposeViewModelSpecialInlinedMapClosure9()
    )

    private val isPinterestSelected: LiveData<Boolean> = Transformations.map(
        selectedNetworks,
        ComposeViewModelSpecialInlinedMapClosure10()
    )

    /**
     * Each change in whether Pinterest is selected replaces the board source, so only the latest
     * selection state is combined with the selected boards.
     */
    val pinterestBoardState: LiveData<NetworkState.Pinterest> = isPinterestSelected.switchMap { selected ->
        Transformations.map(
            publishingManager.composeRepository.getSelectedPinterestBoards(),
            ComposeViewModelSpecialInlinedSwitchMapLambda6x1(selected)
        )
    }

    /**
     * Recomputed per network list: true when any selected network is Google My Business, then
     * combined with whether the saved options are valid.
     */
    val googleMyBusinessState: LiveData<NetworkState.GoogleMyBusiness> =
        publishingManager.profileRepository.selectedNetworks.switchMap { networks ->
            val hasGoogleMyBusiness = networks.any { it.social.isGoogleMyBusiness }

            Transformations.map(
                publishingManager.googleMyBusinessOptionsRepository.hasValidOptions,
                ComposeViewModelSpecialInlinedSwitchMapLambda7x1(hasGoogleMyBusiness)
            )
        }

    val instagramBusinessState: LiveData<NetworkState.InstagramBusiness> = Transformations.switchMap(
        publishingManager.profileRepository.selectedNetworks,
        ComposeViewModelSpecialInlinedSwitchMapClosure9(this)
    )

    val openInstagramNotifiers = SingleLiveEvent<Network>()

    val messageSaveState: LiveData<MessageSaveState> = Transformations.switchMap(
        selectedNetworks,
        ComposeViewModelSpecialInlinedSwitchMapClosure13(this)
    )

    val sendArrowState: LiveData<SendArrowState> = Transformations.map(
        composeType,
        ComposeViewModelSpecialInlinedMapClosure14()
    )

    /**
     * Rebuilt for each new publishing message and combined with the duplicate flag.
     */
    val isMessageDeletable: LiveData<Boolean> = publishingMessage.switchMap { publishingMessage ->
        Transformations.map(
            isDuplicate,
            ComposeViewModelSpecialInlinedSwitchMapLambda14x1(publishingMessage)
        )
    }

    val isMessageApprovable: LiveData<Boolean> = Transformations.switchMap(
        publishingMessage,
        ComposeViewModelSpecialInlinedSwitchMapClosure16(this)
    )

    /**
     * The selected-group flow is collected into LiveData in the view model's coroutine context, so
     * collection is tied to the view model's scope.
     */
    val isMessageTaggable: LiveData<Boolean> = ComposeViewModelSpecialInlinedMapClosure16(
        publishingManager
                .groupsRepository
                .selectedGroupFlow
    ).asLiveData(viewModelScope.coroutineContext)

    val tags: LiveData<List<Int>> = publishingManager
            .composeRepository
            .tagIds

    val openTagList = SingleLiveEvent<Any>()

    /**
     * requestDataProvider.get() is called on every save event rather than once. switchMap drops
     * the previous source, so a result from an earlier request is no longer forwarded after a new
     * save.
     */
    val saveComposeApiCall: LiveData<Resource<GenericMessage>> = _invokeSaveComposeEvent.switchMap {
        publishingManager.composeRepository.runCompose(requestDataProvider.get())
    }

    /**
     * Each destruct event starts a new destructMessage call and replaces the previous one's
     * source.
     */
    val destructComposeApiCall: LiveData<Resource<Boolean>> = Transformations.switchMap(_invokeDestructComposeEvent) {
        messageManager.publishingManager.composeRepository.destructMessage()
    }

    val messageSavedEvent: LiveData<Boolean> = Transformations.switchMap(
        _invokeMessageSavedEvent,
        ComposeViewModelSpecialInlinedSwitchMapClosure18(this)
    )

    val selectedImagesContent: LiveData<Resource<ImageWrapper>> = Transformations.map(
        messageManager.publishingManager.composeRepository.getImagesContent(),
        ComposeViewModelSpecialInlinedMapClosure18()
    )

    val selectedVideoContent: LiveData<VideoContent> = Transformations.map(
        publishingManager.composeRepository.getVideoContent(),
        ComposeViewModelSpecialInlinedMapClosure19()
    )

    val selectedLocations: LiveData<HashMap<Social, LocationItem>> = Transformations.map(
        publishingManager.locationRepository.selectedLocations,
        ComposeViewModelSpecialInlinedMapClosure20()
    )

    val selectedWorkflowId: LiveData<Int> = Transformations.map(
        publishingManager.workflowRepository.selectedWorkflowId,
        ComposeViewModelSpecialInlinedMapClosure21()
    )

    /**
     * True when any selected network is Facebook, YouTube, has pro media, or is a LinkedIn company
     * page while the LinkedIn video flag is on. The flag is read again on every network change.
     */
    val showVideoSettings = selectedNetworks.map { networks ->
        networks.any {
            it.social.isFacebook ||
                    (it.social.isLinkedInCompany && publishingManager.globalData.featureFlags.isLinkedInVideoAndroidOn) ||
                    it.social.isYouTube ||
                    it.hasProMedia()
        }
    }

    /**
     * Every lookup event builds a fresh mention-filter LiveData through getMentionFilterLiveData
     * and combines it with that event's text.
     */
    val suggestionPhrase: LiveData<SuggestionPhrase> = _suggestionLookupEvent.switchMap { textEvent ->
        Transformations.switchMap(
            getMentionFilterLiveData(),
            ComposeViewModelSpecialInlinedSwitchMapLambda20x1(textEvent)
        )
    }

    val networkSuggestions: LiveData<Resource<List<Mentionable>>> = Transformations.switchMap(
        suggestionPhrase,
        ComposeViewModelSpecialInlinedSwitchMapClosure22(this)
    )

    val linkMetaData: LiveData<Resource<LinkMetaData>> = Transformations.switchMap(
        textData,
        ComposeViewModelSpecialInlinedSwitchMapClosure25(this)
    )

    /**
     * characterCountUtility is captured here, which is the only place the view model uses it.
     */
    val remainingCharacterCount: LiveData<Int> = Transformations.switchMap(
        textData,
        ComposeViewModelSpecialInlinedSwitchMapClosure26(characterCountUtility)
    )

    val allowsMediaAttachment: LiveData<Boolean> =
        publishingManager.composeRepository.getRetweetMetaData().switchMap { retweetMetaData ->
            Transformations.map(
                publishingManager.composeRepository.getMessageMetaData(),
                ComposeViewModelSpecialInlinedSwitchMapLambda27x1(retweetMetaData)
            )
        }

    /**
     * The asset-library permission from the publishing manager is combined with the current
     * compose type.
     */
    val allowsAssetLibrary: LiveData<Boolean> = publishingManager.allowAssetLibraryLiveData.switchMap { allowAssets ->
        Transformations.map(
            publishingManager.composeRepository.getComposeType(),
            ComposeViewModelSpecialInlinedSwitchMapLambda28x1(allowAssets)
        )
    }

    val allowsLocations: LiveData<Boolean> = Transformations.map(
        publishingManager.profileRepository.selectedNetworks,
        ComposeViewModelSpecialInlinedMapClosure25()
    )

    /**
     * True only when exactly one Instagram network is selected: with two Instagram profiles the
     * count is 2, so it yields false. Both zero and several Instagram networks clear the notifier
     * selections, and this clearing happens only while the value is observed.
     */
    val allowsNotifiers = publishingManager.profileRepository.selectedNetworks.map { networks ->
        (networks.filter { it.social.isInstagram }.size == 1).also {
            if (!it) publishingManager.instagramNotifiersRepository.disposeSelections()
        }
    }

    val showMediaSourceOptions: LiveData<Boolean> = Transformations.switchMap(
        _attachMediaEvent,
        ComposeViewModelSpecialInlinedSwitchMapClosure29(this)
    )

    // Images are uploaded during validation, so only a valid video uri is emitted
    val pendingMediaUpload: LiveData<Uri?> = publishingManager.composeRepository.mediaUri.map { uri ->
        uri?.let {
            // A null uri yields null. Image uris are validated and uploaded inside
            // validatePendingImageUpload and yield null. Video uris yield the uri only if
            // validation passes, and any other file type yields null.
            with(fileUtil) {
                when {
                    isImageFile(uri) -> {
                        validatePendingImageUpload(uri = uri)
                        null
                    }
                    isVideoFile(uri) -> validatePendingVideoUpload(uri = uri)
                    else -> null
                }
            }
        }
    }

    /**
     * Combines the latest pending video uri with the repository's video content each time a new
     * uri is emitted.
     */
    val showVideoMediaAttachments: LiveData<Boolean> = pendingMediaUpload.switchMap { mediaUri ->
        Transformations.map(
            publishingManager.composeRepository.getVideoContent(),
            ComposeViewModelSpecialInlinedSwitchMapLambda30x1(mediaUri)
        )
    }

    val showErrorMessage: LiveData<Label> = Transformations.map(
        _showErrorMessage,
        ComposeViewModelSpecialInlinedMapClosure30()
    )

    val showErrorDialog: LiveData<Int> = Transformations.map(
        _showErrorDialog,
        ComposeViewModelSpecialInlinedMapClosure31()
    )

    val showAssetLibrary: LiveData<AssetRuleSet> = Transformations.switchMap(
        _assetRuleSetEvent,
        ComposeViewModelSpecialInlinedSwitchMapClosure33(this)
    )

    /**
     * Each media picker event restarts this chain, which yields the rule set data for the picker.
     */
    val startMediaPicker: LiveData<MediaRuleSetData> = Transformations.switchMap(
        _invokeMediaPickerEvent,
        ComposeViewModelSpecialInlinedSwitchMapClosure35(this)
    )

    init {
        // Available networks have to be set up before the selected ones
        viewModelScope.launch {
            messageManager.setupInitialAvailableNetworks()
            messageManager.setupInitialSelectedNetworks()
        }
    }

    /**
     * Caps the name at 200 characters and the description at 256; a 300-character name keeps only
     * its first 200. The caption, url, thumbnail and override flag are copied unchanged, and the
     * sixth constructor argument is always null.
     */
    private fun trimFieldsForLinkedInCompany(data: LinkMetaData) = with (data) {
        LinkMetaData(
            if (this.name.length > 200) this.name.substring(0, 200) else this.name,
            this.caption,
            if (this.description.length > 256) this.description.substring(0, 256) else this.description,
            this.url,
            this.thumbnailLink,
            null,
            this.shouldOverride
        )
    }

    /**
     * Trimming applies only when a LinkedIn company network is selected. In every other case,
     * including a null value, no selected-network value, or no LinkedIn company, the inner result
     * is null and the elvis passes newValue through unchanged.
     */
    fun setMessageMetaData(newValue: LinkMetaData?) {
        val trimmedValue = newValue?.let { newData ->
            selectedNetworks.value?.let { networkList ->
                if (networkList.any { it.social == Social.LINKED_IN_COMPANY }) {
                    trimFieldsForLinkedInCompany(newData)
                } else null
            }
        } ?: newValue

        messageManager.publishingManager.composeRepository.setMessageMetaData(
            trimmedValue
        )
    }

    /**
     * Does nothing when no message is loaded. The drafted check comes first, so a drafted message
     * moved to a non-draft type takes APPROVE_DRAFT and never UPDATE. If the type stays the same,
     * for example Schedule to Schedule, UPDATE is used; any other change, such as Schedule to
     * Queue, clears the action. A missing action in the message's map leaves the repository
     * untouched.
     */
    private fun setComposeAction(composeType: ComposeType) {
        publishingManager.composeRepository.publishingMessage.value?.let { currentMessage ->
            val currentComposeType = PublishingMessageType[currentMessage.type]

            val matches = currentComposeType == PublishingMessageType[composeType]

            if (PublishingMessageType.Drafted.key == currentMessage.type && composeType !is ComposeType.Draft) {
                currentMessage.actions[ActionType.APPROVE_DRAFT]?.let { action ->
                    publishingManager.composeRepository.setComposeAction(action)
                }
            } else if (matches) {
                currentMessage.actions[ActionType.UPDATE]?.let { action ->
                    publishingManager.composeRepository.setComposeAction(action)
                }
            } else {
                publishingManager.composeRepository.setComposeAction(null)
            }
        }
    }

    /**
     * Reads the current value of each LiveData at call time. A mapped LiveData only holds a value
     * while observed, so unobserved sources fall back to "Unknown", 0 or false here.
     */
    private fun sendAnalytics() {
        val messageType = when (composeType.value) {
            is ComposeType.Standard -> "Send Now"
            is ComposeType.Schedule -> "Schedule"
            is ComposeType.Draft -> "Draft"
            is ComposeType.Queue -> "Queue"
            is ComposeType.Reply -> "Reply"
            is ComposeType.DirectMessage -> "Direct Message"
            else -> "Unknown"
        }

        val imageCount = selectedImagesContent.value?.data?.count ?: 0
        val videoPresent = selectedVideoContent.value != null
        val metaDataPresent = getRetweetMetaData().value != null
        val twitterMention = selectedNetworks.value?.any {
            it.social.isTwitter
        } == true && textData.value?.hasMentions == true
        // all() is true on an empty list, so with an empty network list this depends on
        // hasMentions alone.
        val fbPageMention = selectedNetworks.value?.all {
            it.isFacebookBusinessPage()
        } == true && textData.value?.hasMentions == true
        val approvers = publishingMessage.value?.approvalData?.requiredApproversCount ?: 0

        val analyticsEvent = analyticsEventBuilder
                .messageType(messageType)
                .instagramProfilesCount(
                    selectedNetworks.value?.filter { it.social.isInstagram }?.size ?: 0
                )
                .pinterestProfileCount(
                    selectedNetworks.value?.filter { it.social.isPinterest }?.size ?: 0
                )
                .twitterProfilesCount(
                    selectedNetworks.value?.filter { it.social.isTwitter }?.size ?: 0
                )
                .facebookProfilesCount(
                    selectedNetworks.value?.filter { it.social.isFacebook }?.size ?: 0
                )
                .linkedInProfilesCount(
                    selectedNetworks.value?.filter { it.isLinkedIn }?.size ?: 0
                )
                .uploadedPhotosCount(imageCount)
                .metadataAttached(metaDataPresent)
                .twitterMention(twitterMention)
                .facebookPageMention(fbPageMention)
                .videoAttached(videoPresent)
                .numberOfApprovers(approvers)
                .numberOfTags(tags.value?.size ?: 0)
                .build()

        publishingManager.composeRepository.logEvent(analyticsEvent)
    }

    /**
     * Null when the repository reports no destruction action.
     */
    private fun getDestructionActionType() = messageManager.publishingManager
            .composeRepository
            .getDestructionAction()?.type

    fun getApprovalFeatureFlagStatus() = approvalFeatureFlagCheckEvent

    fun getRetweetMetaData(): LiveData<RetweetMetaData> =
        messageManager.publishingManager.composeRepository.getRetweetMetaData()

    /**
     * Builds a new mapped LiveData on every call, which the suggestion chain does once per lookup
     * event.
     */
    internal fun getMentionFilterLiveData(): LiveData<MentionableFilter> = Transformations.map(
        publishingManager.profileRepository.selectedNetworks,
        ComposeViewModelGetMentionFilterLiveDataInlinedMapClosure()
    )

    /**
     * A snapshot of the current value, which may be null if nothing has been set.
     */
    fun getMessageMetaData() = messageManager.publishingManager.composeRepository.getMessageMetaData().value

    @Deprecated("This is temp method to obtain approvers for old approval messages. " +
        "It should be removed once we stop supporting old messages")
    /**
     * Returns approval data only for a loaded message whose format is OLD; otherwise it returns
     * null.
     */
    fun getOldApprovalData(): ApprovalData? {
        val message = messageManager.publishingManager.composeRepository.publishingMessage.value
        return if(message != null && Format.OLD == message.format) {
            message.approvalData
        } else {
            null
        }
    }

    /**
     * The textData argument is captured when this is called, and each shorten-link event
     * recomputes from that same captured text.
     */
    internal fun insertShortenedLinksLiveData(textData: TextData): LiveData<TextData> = Transformations.switchMap(
        _invokeInsertShortenedLinkEvent,
        ComposeViewModelInsertShortenedLinksLiveDataInlinedSwitchMapClosure(this, textData)
    )

    internal fun insertMentionLiveData(textData: TextData) = _invokeInsertMentionEvent.map {
        it.getContentIfNotHandled()?.let { profile ->
            suggestionPhrase.value?.let { sanitizedSuggestionPhrase ->
                val displayName = profile.displayName

                val prepend = StringBuilder(displayName).append(" ")

                val text = textData.text.replaceRange(
                    startIndex = sanitizedSuggestionPhrase.startIndex,
                    endIndex = sanitizedSuggestionPhrase.startIndex + sanitizedSuggestionPhrase.phrase.length,
                    replacement = prepend
                )

                var offset = sanitizedSuggestionPhrase.startIndex + prepend.length

                val offsetLength = prepend.length - sanitizedSuggestionPhrase.phrase.length

                val mentions = textData.mentions.toMutableList()

                // Shift the mentions after the replaced phrase by the length difference
                mentions.forEachIndexed { index, mention ->
                    if(mention.start > sanitizedSuggestionPhrase.startIndex + sanitizedSuggestionPhrase.phrase.length) {
                        mentions[index] = mention.copy(
                            start = mention.start + offsetLength
                        )
                    }
                }

                // A non-immutable profile only changes the text. No Mention is recorded for it.
                if (profile.isImmutable) {
                    // The new mention starts where the phrase started and is appended at the end
                    // of the list, so the list is not kept in start order.
                    val mention = Mention(
                        id = profile.id,
                        start = sanitizedSuggestionPhrase.startIndex,
                        type = profile.type,
                        displayName = profile.displayName
                    )

                    mentions.add(mention)
                }

                textData.copy(
                    text = text,
                    mentions = mentions,
                    cursorPosition = offset
                )
            }
        }
    }

    /**
     * Each new media uri replaces the source this value is derived from.
     */
    internal fun hasMediaLiveData(): LiveData<Boolean> = Transformations.switchMap(
        publishingManager.composeRepository.mediaUri,
        ComposeViewModelHasMediaLiveDataInlinedSwitchMapClosure(this)
    )

    /**
     * Returns null when no input stream can be opened. use closes the stream after the dimensions
     * are read, and the index is always -1 for items built here.
     */
    private fun fromImageUri(uri: Uri): MediaPickerItem? {
        val type = mediaUtils.getFileType(uri)
        val name = mediaUtils.getFileName(uri)
        val size = mediaUtils.getFileSize(uri)
        var item: MediaPickerItem? = null

        mediaUtils.getInputStream(uri)?.use {
            val dimensions = mediaUtils.getImageDimensions(it)

            item = MediaPickerItem.Image(
                index = -1,
                name = name,
                size = size,
                type = type,
                uri = uri,
                dimensions = dimensions
            )
        }

        return item
    }

    /**
     * A TOO_LARGE image gets one attempt at scaling. If scaling returns null it stays TOO_LARGE;
     * otherwise the scaled image is validated again. On VALID the scaled uri is uploaded, but error
     * messages always name the original uri.
     */
    private fun validatePendingImageUpload(uri: Uri) {
        // Built once with the selected networks at this moment, then reused for both the original
        // and the scaled image.
        val validatePendingImageUploadValidity = ComposeViewModelValidatePendingImageUploadClosure(selectedNetworks.value)

        // A validator that is not an ImageFileValidator becomes null through the safe cast and is
        // passed to the closure as null.
        val validator = fileUtil.getFileValidator(
            uri = uri,
            mediaType = MediaFileValidator.Type.IMAGE
        ) as? ImageFileValidator

        var scaledUri = uri
        var validity = validatePendingImageUploadValidity.invoke(validator)

        if (validity == FileValidator.Validity.TOO_LARGE) {
            scaledUri = mediaCapture.getScaledImage(uri)

            validity = if (scaledUri == null) {
                FileValidator.Validity.TOO_LARGE
            } else {
                validatePendingImageUploadValidity.invoke(
                    fileUtil.getFileValidator(
                        uri = scaledUri,
                        mediaType = MediaFileValidator.Type.IMAGE
                    ) as? ImageFileValidator
                )
            }
        }

        // Only VALID, INVALID and TOO_LARGE are handled; there is no else branch.
        when(validity) {
            FileValidator.Validity.VALID -> {
                // If fromImageUri cannot open the scaled uri, null is passed to uploadMediaItem.
                publishingManager.composeRepository.uploadMediaItem(fromImageUri(uri = scaledUri))
            }
            FileValidator.Validity.INVALID -> {
                _showErrorMessage.value = Event(
                    Label.AdvancedStringLiteral(
                        items = arrayOf(
                            getMediaFileNameErrorMessagePrefix(
                                uri = uri,
                                mediaType = MediaFileValidator.Type.IMAGE
                            )
                        ),
                        resId = validity.errorId
                    )
                )
            }
            FileValidator.Validity.TOO_LARGE -> {
                _showErrorMessage.value = Event(
                    Label.AdvancedStringLiteral(
                        items = arrayOf(
                            getMediaFileNameErrorMessagePrefix(
                                uri = uri,
                                mediaType = MediaFileValidator.Type.IMAGE
                            )
                        ),
                        resId = validity.errorId
                    )
                )
            }
        }
    }

    /**
     * Returns the uri when there are no errors and null otherwise. If the validator is not a
     * VideoFileValidator, the result is the single INVALID error, and missing notifier ids are
     * treated as an empty list.
     */
    private fun validatePendingVideoUpload(uri: Uri): Uri? {
        val errors = (fileUtil.getFileValidator(
            uri = uri,
            mediaType = MediaFileValidator.Type.VIDEO
        ) as? VideoFileValidator)?.validateVideo(
            socialNetwork = selectedNetworks.value,
            notifiers = selectedNotifierIds.value ?: listOf()
        ) ?: listOf(FileValidator.Validity.INVALID.errorId)

        if (errors.isNotEmpty()) {
            // The aspect-ratio error wins over any other errors and is shown as a dialog; in all
            // other cases only the first error id is shown, as a message.
            if (errors.contains(VideoContentValidator.Validity.INVALID_ASPECT_RATIO.errorId)) {
                _showErrorDialog.value = Event(VideoContentValidator.Validity.INVALID_ASPECT_RATIO.errorId)
            } else {
                _showErrorMessage.value = Event(
                    Label.AdvancedStringLiteral(
                        items = arrayOf(
                            getMediaFileNameErrorMessagePrefix(
                                uri = uri,
                                mediaType = MediaFileValidator.Type.VIDEO
                            )
                        ),
                        resId = errors.first()
                    )
                )
            }

            return null
        }

        return uri
    }

    /**
     * With a file name, the type name is lowercased in the default locale and placed after it.
     * With a blank name, the type name keeps its case, and trimStart removes the leading space or
     * spaces that the blank name leaves.
     */
    private fun getMediaFileNameErrorMessagePrefix(
        uri: Uri,
        mediaType: MediaFileValidator.Type
    ): String {
        val fileName = mediaUtils.getFileName(uri)

        val typeName = if (fileName.isBlank()) {
            mediaType.getName()
        } else {
            mediaType.getName().lowercase(Locale.getDefault())
        }

        return "$fileName $typeName".trimStart()
    }

    fun setSelectedImagesContent(imageContent: ImageWrapper) = publishingManager.composeRepository.setImagesContent(imageContent)

    fun setSelectedVideoContent(videoContent: VideoContent?) = publishingManager.composeRepository.setVideoContent(videoContent)

    /**
     * This feeds pendingMediaUpload, which runs image or video validation when the uri is
     * observed.
     */
    fun setMediaUri(mediaUri: Uri?) = publishingManager.composeRepository.setMediaUri(mediaUri)

    @Deprecated("This is used by old flow and it's going to be removed once YouTube Publishing is ready")
    fun updateSelectedVideoContentTitle(title: String) {
        // The options are changed in place and the same object is set again so observers are
        // notified. With no video content, nothing is changed and setVideoContent receives null.
        publishingManager.composeRepository.getVideoContent().value?.options = Options(title)
        publishingManager.composeRepository.setVideoContent(publishingManager.composeRepository.getVideoContent().value)
    }

    /**
     * Locations whose social network is no longer among the given networks are dropped from the
     * location repository.
     */
    fun syncLocations(networks: List<Network>) {
        val socials = networks.map { it.social }
        messageManager.publishingManager.locationRepository.removeNonExistingSocialsAndLocations(socials)
    }

    fun checkApprovalFeatureFlagStatus() {
        // Approval is allowed unless the flag that disables old message approval is on.
        val isAllow = !messageManager.publishingManager.globalData.featureFlags.isDisableOldMessageApprovalOn
        approvalFeatureFlagCheckEvent.value = isAllow
    }

    override fun onCleared() {
        super.onCleared()
        // Also clears the publishing manager and the validator, so neither should be used after
        // this view model is cleared.
        messageManager.publishingManager.onCleared()
        composeValidator.cleanUp()
    }

    fun resetNetworksOptionsState(networkState: NetworkState) {
        if (networkState is NetworkState.InstagramBusiness) {
            // Only the Instagram Business state has anything to reset; other states are ignored.
            publishingManager.instagramFirstCommentRepository.dispose()
        }
    }

    /**
     * Last becomes Next and Next becomes Last; null or any other order falls back to the default
     * order.
     */
    fun toggleQueueOrder(order: QueueOrder?) {
        publishingManager.composeRepository.setQueueOrder(
            when(order) {
                is QueueOrder.Last -> QueueOrder.Next
                is QueueOrder.Next -> QueueOrder.Last
                else -> QueueOrder.defaultOrder
            }
        )
    }

    fun invokeAssetRuleSetEvent() {
        _assetRuleSetEvent.value = Event(Any())
    }

    fun invokeMediaPickerEvent() {
        _invokeMediaPickerEvent.value = Event(Any())
    }

    fun attachMedia() {
        _attachMediaEvent.value = Event(Any())
    }

    fun invokeVideoActionEvent(action: VideoAttachmentActionsBottomSheetDialog.Action, attachmentId: Int) {
        when(action) {
            VideoAttachmentActionsBottomSheetDialog.Action.DELETE -> videoActionDeleteEvent.value = attachmentId
            VideoAttachmentActionsBottomSheetDialog.Action.SETTINGS -> videoActionSettingsEvent.value = true
            else -> Unit
        }
    }

    /**
     * The start and count values describe the changed range of the text, and they go into the
     * lookup event that suggestionPhrase and insertMentionLiveData use.
     */
    fun invokeSuggestionLookupEvent(
        text: CharSequence,
        start: Int,
        count: Int
    ) {
        _suggestionLookupEvent.value = Event(SuggestionLookupText(
            textData = text,
            startIndex = start,
            count = count
        ))
    }

    fun attachAssetLibraryItems(assetIdsInOrder: List<Int>?) =
        messageManager.publishingManager.composeRepository.setAssetLibraryData(assetIdsInOrder)

    fun setTextData(textData: TextData) {
        publishingManager.composeRepository.setTextData(textData = textData)
    }

    fun setNotificationData(notificationId: String) {
        // The closure runs in viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch(block = ComposeViewModelSetNotificationDataClosure(this, notificationId))
    }

    fun invokeInsertMentionEvent(profile: Mentionable) {
        _invokeInsertMentionEvent.value = Event(profile)
    }

    fun invokeShortenLinkEvent() {
        _invokeInsertShortenedLinkEvent.value = Event(Any())
    }

    fun invokeSaveComposeEvent() {
        _invokeSaveComposeEvent.value = Event(Any())
    }

    /**
     * Fires the saved event first and then logs analytics, which reads the state as it is at that
     * moment.
     */
    fun invokeMessageSavedEvent() {
        _invokeMessageSavedEvent.call()
        sendAnalytics()
    }

    fun invokeDestructPromptEvent() {
        // A null action type is written as null, which observers of destructMessagePrompt receive.
        _invokeDestructPrompt.value = getDestructionActionType()
    }

    fun invokeDestructComposeEvent() = _invokeDestructComposeEvent.call()

    fun invokeOpenTagsEvent() {
        // The tag list opening is also logged as an event through the repository.
        openTagList.call()
        publishingManager.composeRepository.logTaggingOpenEvent()
    }

    fun setComposeType(composeType: ComposeType) = publishingManager.composeRepository.setComposeType(composeType = composeType)

    /**
     * Dispatches a Refresh UI event, which networkSelectionAllowed also sees, and it yields true
     * for it.
     */
    fun notifyMessageDataChanged() = publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Refresh)

    fun instagramNotifiersIconClicked() {
        // Opens notifiers for the first Instagram network only; with no Instagram network
        // selected, nothing is emitted.
        selectedNetworks
                .value
                ?.firstOrNull { it.social.isInstagram }
                ?.let { openInstagramNotifiers.value = it }
    }

    /**
     * The defaults describe an enabled arrow for a message that is not a direct message.
     */
    data class SendArrowState(
        val isEnabled: Boolean = true,
        val isDirectMessage: Boolean = false
    )

    /**
     * Mapped from validator errors combined with selected notifier ids, and holds whether
     * notifiers are needed and whether any are chosen.
     */
    data class InstagramNotifierState(
        val areNotifiersRequired: Boolean,
        val areNotifiersSelected: Boolean
    )

    /**
     * Produced per selected-network list by messageSaveState.
     */
    data class MessageSaveState(
        val isSavable: Boolean,
        val isRequestApproval: Boolean,
        val areGmbOptions: Boolean
    )
}
