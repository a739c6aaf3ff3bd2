/*
 * Most properties are derived from publishingManager's repositories with map, switchMap and
 * combine, so they only compute while observed or collected. One-off commands to the views go out
 * three ways: SingleLiveEvent values, MutableSharedFlows, or posts to broadcastEventBus. The init
 * block starts seven collectors on viewModelScope, which handle media callbacks, asset library
 * data, upload state, API state, selected networks and media, and they end when that scope is
 * cancelled. Media goes through the feed or the story validator before upload. onCleared hands
 * cleanup to publishingManager and composeValidator.
 */
package com.nordetia.android.legacy.compose.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.photopicker.repository.Uploadable
import com.nordetia.android.legacy.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.AbsentLiveData
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.legacy.common.photopicker.domain.DeleteUploadableUseCase
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider
import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState
import com.nordetia.android.legacy.compose.data.dto.StoryFrameData
import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity
import com.nordetia.android.legacy.compose.di.ComposeViewModelModule
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider
import com.nordetia.android.legacy.compose.domain.ComposeContent
import com.nordetia.android.legacy.compose.domain.ComposeTypeViewItem
import com.nordetia.android.legacy.compose.domain.HeaderActionItem
import com.nordetia.android.legacy.compose.domain.InstagramStoryState
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.domain.Link
import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.media.util.MediaFactory
import com.nordetia.android.legacy.compose.mention.model.dao.Mention
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableFilterType
import com.nordetia.android.legacy.compose.mention.util.FacebookPageMentionableFilter
import com.nordetia.android.legacy.compose.mention.util.LinkedInMentionableFilter
import com.nordetia.android.legacy.compose.mention.util.XMentionableFilter
import com.nordetia.android.legacy.compose.repository.ComposeRepository
import com.nordetia.android.legacy.compose.repository.ComposeTypeFactory
import com.nordetia.android.legacy.compose.repository.HeaderActionItemFactory
import com.nordetia.android.legacy.compose.repository.dao.SuggestionLookupText
import com.nordetia.android.legacy.compose.repository.dao.SuggestionPhrase
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.compose.util.CharacterCountUtility
import com.nordetia.android.legacy.compose.util.MediaRuleSetData
import com.nordetia.android.legacy.compose.util.MediaRuleSetFactory
import com.nordetia.android.legacy.compose.util.validator.ComposeValidator
import com.nordetia.android.legacy.compose.util.validator.Error
import com.nordetia.android.legacy.compose.util.validator.MediaValidator
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.ShortenedLink
import com.nordetia.android.legacy.publishing.data.repository.ApiResponseState
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.publishing.util.LinkUtil
import com.nordetia.android.legacy.publishing.util.Status
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.BroadcastEventBus
import com.twitter.twittertext.Extractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State and events of the compose screen (feed post or story), shared by ComposeActivity and its
 * FeedFragment and StoryFragment. Text, media and options live in the publishing repositories;
 * this view model combines them into view state, validates and uploads media, and posts.
 */
@HiltViewModel
class ComposeViewModel @Inject constructor(
    internal val dispatchers: CoroutineDispatchers,
    internal val broadcastEventBus: BroadcastEventBus<ViewEvent>,
    val publishingManager: PublishingManager,
    internal val linkUtil: LinkUtil,
    @ComposeViewModelModule.Companion.StoryValidator private val storyMediaValidator: MediaValidator,
    @ComposeViewModelModule.Companion.FeedValidator private val feedMediaValidator: MediaValidator,
    private val composeValidator: ComposeValidator,
    internal val mediaRuleSetFactory: MediaRuleSetFactory,
    internal val mediaFactory: MediaFactory,
    internal val xExtractor: Extractor,
    composeTypeFactory: ComposeTypeFactory,
    headerActionItemFactory: HeaderActionItemFactory,
    characterCountUtility: CharacterCountUtility,
    private val apiRequestProvider: ComposeApiRequestProvider,
    private val analyticsEventProvider: ComposeAnalyticsEventProvider,
    private val deleteUploadableUseCase: DeleteUploadableUseCase,
) : ViewModel() {

    /**
     * A getter, so each call reads publishingManager again; the properties below that use it read
     * it once, while this object is being constructed.
     */
    val composeRepository: ComposeRepository
        get() = publishingManager.composeRepository

    /**
     * startMediaPicker is derived from this same stream.
     */
    val eventsFlow: Flow<ViewEvent> = broadcastEventBus.events

    // Networks

    val selectedNetworks: LiveData<List<Network>> = publishingManager.profileRepository.selectedNetworks

    val networksNotAvailable: LiveData<Boolean> = publishingManager.profileRepository.networksNotAvailable

    val selectedLocations: LiveData<HashMap<SocialEnum, LocationItem?>> =
        publishingManager.locationRepository.selectedLocations

    val selectedWorkflowId: LiveData<Int?> = publishingManager.workflowRepository.selectedWorkflowId

    /**
     * The repository flag is read only when a new UI event arrives, so a change to
     * isDuplicateMessage alone is not seen until the next event. A null flag counts as not
     * duplicate.
     */
    val networkSelectionAllowed: Flow<Boolean> = publishingManager.eventDispatcher.uiEvent.asFlow().map { event ->
        event.peekContent() !is UIEvent.EditMessage || composeRepository.isDuplicateMessage.value == true
    }

    // Text

    val textData: LiveData<TextData> = composeRepository.textData

    /**
     * Each new TextData switches to a new count source, so only the count for the latest text is
     * observed.
     */
    val remainingCharacterCount: LiveData<Int> = textData.switchMap { characterCountUtility.getCharCount(it) }

    val repostMetaData: LiveData<RepostMetaData?> = composeRepository.repostMetaData

    val messageLinkMetaData: LiveData<LinkMetaData?> = composeRepository.messageLinkMetaData

    /**
     * Looks up the preview of the first link of the text while no preview is attached; a found
     * preview becomes the message's link metadata.
     */
    val rawLinkMetaData: LiveData<Resource<LinkMetaData>?> = textData
        .map { data -> data.links.firstOrNull { !linkUtil.isInternalUrl(it.url) }?.url }
        .distinctUntilChanged()
        .switchMap { link ->
            if (link == null || messageLinkMetaData.value != null || composeRepository.media.value.isNotEmpty()) {
                // All three checks run only when the first external URL changes.
                // distinctUntilChanged drops edits that keep the same URL, so attaching media or
                // clearing the preview does not by itself start a lookup.
                AbsentLiveData.create<Resource<LinkMetaData>?>()
            } else {
                // Storing a successful result happens inside map, which runs only while
                // rawLinkMetaData is observed. Once stored, messageLinkMetaData is non-null, so
                // later URLs are not looked up.
                composeRepository.fetchLinkMetaData(link).map { resource ->
                    if (resource.status == Status.SUCCESS) resource.data?.let { setMessageLinkMetaData(it) }
                    resource
                }
            }
        }

    /**
     * Each value set here restarts the phrase lookup in suggestionPhrase.
     */
    private val suggestionLookupEvent = MutableLiveData<SuggestionLookupText>()

    val suggestionPhrase: LiveData<SuggestionPhrase?> = suggestionLookupEvent.switchMap { lookup ->
        val networks = selectedNetworks.value.orEmpty()
        // First match wins: a SocialEnum.X profile over an isFacebookBusinessPage profile over an
        // isLinkedIn one. With none of these selected, or no networks loaded yet, no phrase is
        // produced.
        val filter = when {
            networks.any { it.socialEnum == SocialEnum.X } -> XMentionableFilter()
            networks.any { it.isFacebookBusinessPage } -> FacebookPageMentionableFilter()
            networks.any { it.isLinkedIn } -> LinkedInMentionableFilter()
            else -> null
        }
        // The filter's flow becomes LiveData, so it is collected only while suggestionPhrase has
        // an observer.
        filter?.performFiltering(lookup.text, lookup.startIndex, lookup.count)?.asLiveData()
            ?: AbsentLiveData.create<SuggestionPhrase?>()
    }

    val networkSuggestions: LiveData<Resource<List<Mentionable>>> = suggestionPhrase.switchMap { phrase ->
        val query = phrase?.phrase?.toString()?.removePrefix("@")
        val suggestionRepository = publishingManager.suggestionRepository
        // A null phrase makes no request. X and LinkedIn filter types query their own repository
        // calls, and any other type searches the first selected business page by its cpId, or
        // nothing if none is selected. The query is the phrase without a leading @, so "@ann"
        // searches "ann".
        when {
            phrase == null || query == null -> AbsentLiveData.create()
            phrase.filterType == MentionableFilterType.X -> suggestionRepository.fetchXSuggestions(query)
            phrase.filterType == MentionableFilterType.LinkedIn -> suggestionRepository.fetchLinkedInSuggestions(query)
            else -> selectedNetworks.value?.firstOrNull { it.isFacebookBusinessPage }
                ?.let { suggestionRepository.fetchFacebookPageSuggestions(query, it.cpId) }
                ?: AbsentLiveData.create()
        }
    }

    // Compose type, header and save state

    val composeType: LiveData<ComposeType> = composeRepository.composeType

    val composeTypeViewItems: LiveData<List<ComposeTypeViewItem>> = composeTypeFactory.composeTypes

    val headerActionItem: LiveData<HeaderActionItem> = headerActionItemFactory.headerActionItem

    val tags: LiveData<List<Int>> = composeRepository.tagIds

    val isMessageTaggable: LiveData<Boolean> =
        ComposeViewModelSpecialInlinedMapClosure7(publishingManager.groupsRepository.selectedGroupFlow).asLiveData()

    /**
     * Recomputed on each publishing message emission; the emitted message is ignored and
     * getDestructionAction decides.
     */
    val isMessageDeletable: LiveData<Boolean> =
        composeRepository.getPublishingMessage().map { composeRepository.getDestructionAction() != null }

    /**
     * invokeDestructPromptEvent sets this to null when no destruction action exists.
     */
    private val _destructMessagePrompt = SingleLiveEvent<ActionType?>()
    val destructMessagePrompt: LiveData<ActionType?> = _destructMessagePrompt

    private val destructComposeEvent = SingleLiveEvent<Any>()
    /**
     * Each call() on destructComposeEvent starts a new destructMessage request, and observers
     * follow only the latest one.
     */
    val destructComposeApiCall: LiveData<Resource<Boolean>> =
        destructComposeEvent.switchMap { composeRepository.destructMessage() }

    /**
     * The same apiState flow is also collected in init, so it is handled there even when nothing
     * observes this LiveData.
     */
    val saveComposeApiCall: LiveData<ApiResponseState<PublishingMessage>> = composeRepository.apiState.asLiveData()

    private val _messageSavedEvent = SingleLiveEvent<Boolean>()
    val messageSavedEvent: LiveData<Boolean> = _messageSavedEvent

    val openTagList = SingleLiveEvent<Any?>()

    val openMobilePublishersNotifier = SingleLiveEvent<Any?>()

    private val _showErrorDialog = SingleLiveEvent<Int?>()
    val showErrorDialog: LiveData<Int?> = _showErrorDialog

    private val _showErrorMessage = SingleLiveEvent<Label?>()
    val showErrorMessage: LiveData<Label?> = _showErrorMessage

    val isSendArrowEnabled: LiveData<Boolean> = composeValidator.errorList.map { it.isEmpty() }

    /**
     * Rebuilt on each new error list. Example: the list contains MobilePublishersNotifier and no
     * notifier ids are selected, which gives (true, false).
     */
    val mobilePublishersNotifierState: LiveData<MobilePublishersNotifierState> =
        composeValidator.errorList.switchMap { errors ->
            publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds.map { ids ->
                MobilePublishersNotifierState(errors.contains(Error.MobilePublishersNotifier), ids.isNotEmpty())
            }
        }

    val allowsNotifiers: LiveData<Boolean> = selectedNetworks.map { networks ->
        networks.any { it.supportsMobilePublishing() }
    }

    /**
     * The third value is validity. With no SocialEnum.PINTEREST profile the state is valid
     * whatever boards exist; with one selected it is valid only when a board is chosen, so visible
     * with no boards gives (true, false, false).
     */
    val pinterestBoardState: LiveData<NetworkState.Pinterest> = selectedNetworks.switchMap { networks ->
        val isVisible = networks.any { it.socialEnum == SocialEnum.PINTEREST }
        publishingManager.pinterestBoardRepository.selectedPinterestBoards.map { boards ->
            NetworkState.Pinterest(isVisible, boards.isNotEmpty(), !isVisible || boards.isNotEmpty())
        }
    }

    /**
     * hasValidOptions fills both the second and the third value, whether or not a
     * GOOGLE_MY_BUSINESS profile is selected.
     */
    val googleMyBusinessState: LiveData<NetworkState.GoogleMyBusiness> = selectedNetworks.switchMap { networks ->
        val isVisible = networks.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
        publishingManager.googleMyBusinessOptionsRepository.getHasValidOptions().map { hasValidOptions ->
            NetworkState.GoogleMyBusiness(isVisible, hasValidOptions, hasValidOptions)
        }
    }

    /**
     * Nested switchMaps: a change in an outer source (networks, type or workflow) rebuilds every
     * level inside it, and each combination starts a new liveData block with the latest values.
     */
    val messageSaveState: LiveData<MessageSaveState> = selectedNetworks.switchMap { networks ->
        composeType.switchMap { type ->
            selectedWorkflowId.switchMap { workflowId ->
                googleMyBusinessState.switchMap { gmbState ->
                    liveData(block = ComposeViewModelMessageSaveStateClosure1x1x1x1x1(this, networks, type, workflowId, gmbState))
                }
            }
        }
    }

    /**
     * Video settings show when any selected profile supports them.
     */
    val showVideoSettings: LiveData<Boolean> = selectedNetworks.map { networks ->
        networks.any {
            it.socialEnum == SocialEnum.FACEBOOK || it.socialEnum == SocialEnum.LINKEDIN_COMPANY ||
                it.socialEnum == SocialEnum.YOUTUBE || it.hasProMedia()
        }
    }

    // Content (feed or story), media and options

    val composeContent: Flow<ComposeContent> = ComposeViewModelSpecialInlinedMapClosure5(composeRepository.isStorySelected)

    val showBottomToolbar: LiveData<Boolean> = composeContent.map { it is ComposeContent.Feed }.asLiveData()

    val showCharCount: Flow<Boolean> = ComposeViewModelSpecialInlinedMapClosure3(composeRepository.isStorySelected)

    val showStoryEmptyState: Flow<Boolean> = ComposeViewModelSpecialInlinedMapClosure(composeRepository.media)

    val mediaSelectionState: Flow<Boolean> = ComposeViewModelSpecialInlinedMapClosure6(composeRepository.media)

    val mediaUploadState: Flow<MediaUploadState> = composeRepository.mediaUploadStateEvent

    /**
     * Internal and mutable so other code in the module can set frames; outside readers get the
     * read-only StateFlow below.
     */
    internal val _selectedMediaFrames = MutableStateFlow<List<com.nordetia.android.legacy.data.Frame>>(emptyList())
    val selectedMediaFrames: StateFlow<List<com.nordetia.android.legacy.data.Frame>> = _selectedMediaFrames

    val showAssetLibrary: Flow<Boolean> = combine(
        publishingManager.permissionHelperFlow,
        composeType.asFlow(),
        ComposeViewModel_allowsAssetLibraryOptionClosure()
    )

    val showMediaAttachmentOptions: Flow<Boolean> = combine(
        repostMetaData.asFlow(),
        messageLinkMetaData.asFlow(),
        ComposeViewModel_allowsMediaAttachmentOptionClosure()
    )

    val allowsLocations: Flow<Boolean> =
        combine(selectedNetworks.asFlow(), composeRepository.isStorySelected, ComposeViewModelClosure12())

    val instagramOptionsState: Flow<NetworkState.Instagram> = combine(
        selectedNetworks.asFlow(),
        publishingManager.instagramOptionRepository.getInstagramOptions(),
        composeRepository.isStorySelected,
        composeRepository.hasVideo,
        ComposeViewModelInstagramOptionsStateClosure()
    )

    val tikTokState: Flow<NetworkState.TikTok> = combine(
        selectedNetworks.asFlow(),
        publishingManager.tikTokOptionsRepository.tikTokOptions,
        mobilePublishersNotifierState.asFlow(),
        ComposeViewModelTikTokStateClosure()
    )

    /**
     * The story switch shows when a selected profile can publish stories; it is enabled only when
     * every selected profile can.
     */
    val instagramStoryState: Flow<InstagramStoryState> =
        combine(selectedNetworks.asFlow(), composeRepository.isStorySelected) { networks, isStory ->
            val isVisible = networks.any { it.supportsStoryPublishing() }
            // networks.all is true for an empty list, so the isNotEmpty check keeps the switch
            // disabled when nothing is selected. Example: two profiles, one of which supports
            // stories, gives visible, disabled, and the reduced-functionality tip.
            val allSupport = networks.isNotEmpty() && networks.all { it.supportsStoryPublishing() }
            InstagramStoryState(
                isVisible = isVisible,
                isEnabled = allSupport,
                isSelected = isStory,
                errorMessage = if (isVisible && !allSupport) R.string.story_profile_picker_reduced_functionality_tip else null,
            )
        }

    /**
     * This flow and _startAssetLibraryFlow have no replay or buffer. A value emitted while nothing
     * collects is dropped, so the view must already be collecting when the invoke call runs.
     */
    private val _showMediaSourceOptions = MutableSharedFlow<Boolean?>()
    val showMediaSourceOptions: Flow<Boolean?> = _showMediaSourceOptions

    private val _startAssetLibraryFlow = MutableSharedFlow<AssetRuleSet?>()
    val startAssetLibraryFlow: Flow<AssetRuleSet?> = _startAssetLibraryFlow

    val startMediaPicker: Flow<MediaRuleSetData?> = ComposeViewModelSpecialInlinedMapClosure4(eventsFlow, this)

    init {
        viewModelScope.launch {
            // Available networks have to be set up before the selected ones
            publishingManager.setupInitialAvailableNetworks()
            publishingManager.setupInitialSelectedNetworks()
        }
        // Null callback events are filtered out before the handler; collect() with no action only
        // drives the mapped flow.
        viewModelScope.launch {
            ComposeViewModelInvokeSuspendInlinedMapNotNullClosure23x1(
                composeRepository.mediaCallbackEvent.filterNotNull(), this@ComposeViewModel
            ).collect()
        }
        viewModelScope.launch {
            val insertAssets = ComposeViewModelClosure21x1(this@ComposeViewModel)
            // Asset library emissions are handled one at a time, in order, in this coroutine.
            composeRepository.assetLibraryData.asFlow().collect { insertAssets(it) }
        }
        viewModelScope.launch { mediaUploadState.collect(ComposeViewModelClosure22x1(this@ComposeViewModel)) }
        viewModelScope.launch { composeRepository.apiState.collect(ComposeViewModelClosure24x1(this@ComposeViewModel)) }
        viewModelScope.launch {
            val fetchSproutLinkPages = ComposeViewModelClosure25x1(this@ComposeViewModel)
            // Every emission of the selected networks is handed on, including a repeat of the same
            // list.
            selectedNetworks.asFlow().collect { fetchSproutLinkPages(it) }
        }
        viewModelScope.launch { composeRepository.media.collect(ComposeViewModelClosure26x1<Any>(this@ComposeViewModel)) }
    }

    /**
     * Each call returns a new flow that follows permission changes while collected.
     */
    fun isMessageApprovable(): Flow<Boolean> =
        publishingManager.permissionHelperFlow.map { it.hasMessageApprovalAccess() }

    // Text actions

    /** The text's links go with it; short (bit.ly) links count as shortened. */
    fun setTextData(textData: TextData) = composeRepository.setTextData(
        textData.copy(links = linkUtil.extractLinks(textData.text.toString()).map { Link(it, linkUtil.isBitlyLink(it)) })
    )

    fun setMessageLinkMetaData(linkMetaData: LinkMetaData?) = composeRepository.setMessageLinkMetaData(linkMetaData)

    /**
     * setValue must run on the main thread, so callers have to be on it.
     */
    fun invokeSuggestionLookupEvent(text: CharSequence, start: Int, count: Int) {
        suggestionLookupEvent.value = SuggestionLookupText(text, start, count)
    }

    /**
     * Replaces the phrase being looked up with the profile's name; immutable profiles are kept as
     * mentions, and mentions after the phrase move by the length difference.
     */
    fun invokeInsertMentionEvent(profile: Mentionable) {
        // The phrase's range has to lie inside the current text, or replaceRange throws; without a
        // phrase nothing happens.
        val phrase = suggestionPhrase.value ?: return
        val data = textData.value ?: TextData()
        val phraseEnd = phrase.startIndex + phrase.phrase.length
        val replacement = StringBuilder(profile.displayName).append(" ")
        val text = data.text.replaceRange(phrase.startIndex, phraseEnd, replacement)
        // Example: text "hi @an to @bo", phrase "@an" at 3, mention at 10, profile "Ann".
        // phraseEnd is 6 and the replacement "Ann " has 4 characters, so the offset is 4 − 3 = 1.
        // The mention moves to 11 and the cursor goes to 3 + 4 = 7.
        val offset = replacement.length - phrase.phrase.length
        val mentions = data.mentions.toMutableList()
        // Mentions that start at or after the phrase end shift; earlier ones keep their start.
        mentions.replaceAll { if (it.start >= phraseEnd) it.copy(start = it.start + offset) else it }
        // Only immutable profiles get a Mention entry; for the others the name stays as plain
        // text.
        if (profile.isImmutable) {
            mentions.add(Mention(profile.id, phrase.startIndex, profile.type, profile.displayName))
        }
        setTextData(data.copy(text = text, mentions = mentions, cursorPosition = phrase.startIndex + replacement.length))
    }

    /**
     * Shortens the text's links that are not shortened yet and puts the short ones in their place.
     */
    fun invokeShortenLinkEvent() {
        val data = textData.value ?: return
        // Only links not yet marked shortened are sent; if there are none, no request is made.
        val links = data.links.filter { !it.isShortened }.map { it.url }
        if (links.isEmpty()) return
        val cpIds = selectedNetworks.value.orEmpty().map { it.cpId }
        val tagIds = tags.value.orEmpty().map { it.toString() }
        val result = composeRepository.fetchShortenedLinks(links, cpIds, tagIds)
        // observeForever needs no lifecycle owner. The observer stays registered through loading
        // results and removes itself on the first success or error, so each request is applied at
        // most once.
        lateinit var observer: ComposeViewModelSamAndroidxLifecycleObserverClosure0
        observer = ComposeViewModelSamAndroidxLifecycleObserverClosure0 { value ->
            @Suppress("UNCHECKED_CAST")
            val resource = value as? Resource<List<ShortenedLink>> ?: return@ComposeViewModelSamAndroidxLifecycleObserverClosure0
            if (resource.status == Status.LOADING) return@ComposeViewModelSamAndroidxLifecycleObserverClosure0
            result.removeObserver(observer)
            // The text is read again when the result arrives, so edits made during the request are
            // kept. Positions are found by searching for each long URL, not from the earlier link
            // list.
            val current = textData.value ?: return@ComposeViewModelSamAndroidxLifecycleObserverClosure0
            var text = current.text.toString()
            var mentions = current.mentions
            resource.data?.forEach { link ->
                var at = text.indexOf(link.long_url)
                // Every occurrence is replaced. The next search starts after the inserted short
                // URL, so a short URL that contains the long one can't be matched again.
                while (at > -1) {
                    text = text.replaceRange(at, at + link.long_url.length, link.url)
                    // Mentions after the link move back by the characters the short link saves.
                    val cut = link.long_url.length - link.url.length
                    // Example: a 30-character long URL at 5 replaced by a 12-character short one
                    // gives a cut of 18, so a mention at 40 moves to 22 and one at 5 stays.
                    mentions = mentions.map { if (it.start > at) it.copy(start = it.start - cut) else it }
                    at = text.indexOf(link.long_url, at + link.url.length)
                }
            }
            // The cursor goes to the end of the new text. setTextData extracts links again, so
            // each new URL is marked shortened only if isBitlyLink accepts it.
            setTextData(current.copy(text = text, mentions = mentions, cursorPosition = text.length))
        }
        result.observeForever(observer)
    }

    // Compose type, header and saving

    fun setComposeType(composeType: ComposeType) = composeRepository.setComposeType(composeType)

    /**
     * Next and Last swap with each other. Null or any other order resets to the default.
     */
    fun toggleQueueOrder(order: QueueOrder?) {
        composeRepository.setQueueOrder(
            when (order) {
                is QueueOrder.Last -> QueueOrder.Next
                is QueueOrder.Next -> QueueOrder.Last
                else -> QueueOrder.defaultOrder
            }
        )
    }

    fun syncLocations(networks: List<Network>) {
        publishingManager.locationRepository.removeNonExistingSocialsAndLocations(networks.map { it.socialEnum })
    }

    fun setNotificationData(notificationId: String) {
        // The block runs on dispatchers.io, not on the main dispatcher.
        viewModelScope.launch(dispatchers.io, block = ComposeViewModelSetNotificationDataClosure1x1(this, notificationId))
    }

    fun attachAssetLibraryItems(assetIdsInOrder: List<Int>?) {
        viewModelScope.launch { composeRepository.setAssetLibraryData(assetIdsInOrder) }
    }

    fun mobilePublisherNotifiersIconClicked() = openMobilePublishersNotifier.call()

    fun invokeOpenTagsEvent() {
        openTagList.call()
        composeRepository.logTaggingOpenEvent()
    }

    fun invokeDestructPromptEvent() {
        // When getDestructionAction returns null, observers receive a null prompt.
        _destructMessagePrompt.value = composeRepository.getDestructionAction()?.type
    }

    fun invokeDestructComposeEvent() = destructComposeEvent.call()

    fun notifyMessageDataChanged() = publishingManager.eventDispatcher.dispatchUIEvent(UIEvent.Refresh)

    fun invokeMessageSavedEvent() {
        notifyMessageDataChanged()
        _messageSavedEvent.value = true
    }

    /**
     * Posts the message when the compose state has no errors; otherwise the first error is shown.
     */
    fun invokePostMessageClickEvent() {
        viewModelScope.launch {
            // Only the validator's current list is read; a list not computed yet counts as empty,
            // so the post goes ahead.
            val errors = composeValidator.errorList.value.orEmpty()
            if (errors.isNotEmpty()) {
                broadcastEventBus.postEvent(ViewEvent.ShowErrorMessage(errors.first().label))
                return@launch
            }
            composeRepository.postMessage(
                apiRequestProvider.getAccessToken(),
                apiRequestProvider.getUrl(),
                apiRequestProvider.getRequestBody(),
                analyticsEventProvider.getAnalyticsEvent()
            )
        }
    }

    // Media

    fun invokeShowMediaSourceOptionsEvent() {
        // first() suspends until every source of showAssetLibrary's combine has emitted once.
        viewModelScope.launch { _showMediaSourceOptions.emit(showAssetLibrary.first()) }
    }

    fun invokeMediaPickerEvent() {
        viewModelScope.launch { broadcastEventBus.postEvent(ViewEvent.NavigateToMediaPicker) }
    }

    fun invokeAssetRuleSetEvent() {
        viewModelScope.launch {
            val media = composeRepository.media.value
            // The story flag and its negation come from two separate first() calls. The image and
            // video counts come from the media read before the first suspension.
            val ruleSet = mediaRuleSetFactory.getAssetRuleSet(
                showMediaAttachmentOptions.first(),
                composeRepository.isStorySelected.first(),
                !composeRepository.isStorySelected.first(),
                media.count { it.mediaEntity.specs.mime.isImage() },
                media.count { it.mediaEntity.specs.mime.isVideo() },
            )
            _startAssetLibraryFlow.emit(ruleSet)
        }
    }

    fun addUploadables(uploadables: List<Uploadable>?) {
        if (uploadables.isNullOrEmpty()) return
        viewModelScope.launch { composeRepository.insertMediaEntities(mediaFactory.fromUploadables(uploadables)) }
    }

    fun invokeMediaActionEvent(action: com.nordetia.android.legacy.views.media.ScrollableMediaAdapter.Action, mediaId: String) {
        viewModelScope.launch(block = ComposeViewModelInvokeMediaActionEventClosure(action, this, mediaId))
    }

    fun invokeRetryUploadClick(mediaId: String?) {
        viewModelScope.launch(block = ComposeViewModelInvokeRetryUploadClickClosure(mediaId, this))
    }

    fun deleteMedia(mediaId: String) {
        viewModelScope.launch {
            // Both steps run in one coroutine, so the uploadable is deleted only after the entity.
            composeRepository.deleteMediaEntity(mediaId)
            deleteUploadableUseCase(mediaId)
        }
    }

    fun deleteAllMedia(media: Collection<Media>) {
        // Each item gets its own coroutine, so this returns before the deletions finish and they
        // may interleave.
        media.forEach { deleteMedia(it.mediaEntity.id) }
    }

    internal suspend fun upload(entities: List<MediaEntity>) {
        if (entities.isNotEmpty()) composeRepository.uploadMediaItems(entities)
    }

    private suspend fun selectedNotifierIds(): List<Int>? =
        publishingManager.mobilePublisherNotifiersRepository.selectedNotifierIds.value

    /**
     * The selected networks are passed as a set, so duplicates count once, and a missing list
     * counts as empty. validateStoryMedia below takes the same inputs.
     */
    suspend fun validateFeedMedia(): MediaValidator.Result<Media, List<Error>> = feedMediaValidator.validate(
        composeRepository.media.value, selectedNetworks.value.orEmpty().toSet(), selectedNotifierIds()
    )

    suspend fun validateStoryMedia(): MediaValidator.Result<Media, List<Error>> = storyMediaValidator.validate(
        composeRepository.media.value, selectedNetworks.value.orEmpty().toSet(), selectedNotifierIds()
    )

    /**
     * Invalid feed media is removed and its first error shown; the valid media is uploaded.
     */
    internal suspend fun validateAndUploadFeedMedia(media: List<Media>) {
        val result = feedMediaValidator.validate(media, selectedNetworks.value.orEmpty().toSet(), selectedNotifierIds())
        // Each invalid item is deleted in its own coroutine while its first error is posted; an
        // item with no errors is deleted without a message. The valid items are uploaded together
        // afterwards.
        result.invalidEntities.forEach { (item, errors) ->
            deleteMedia(item.mediaEntity.id)
            errors.firstOrNull()?.let { broadcastEventBus.postEvent(ViewEvent.ShowErrorMessage(it.label)) }
        }
        upload(result.validEntities.map { it.mediaEntity })
    }

    /**
     * Invalid story media keeps its errors on its frame, so the frame shows them; the valid media
     * is uploaded.
     */
    internal suspend fun validateAndUploadStoryMedia(media: List<Media>) {
        val result = storyMediaValidator.validate(media, selectedNetworks.value.orEmpty().toSet(), selectedNotifierIds())
        result.invalidEntities.entries.forEach { entry ->
            val id = entry.key.mediaEntity.id
            // An id with no stored frame gets a new entity, so errors can be kept before any notes
            // or link exist.
            val frame = composeRepository.getFrameData(id) ?: StoryFrameDataEntity(id)
            composeRepository.upsertFrameData(
                frame.copy(frameErrors = entry.value),
                ComposeViewModelValidateStoryMediaClosure2x1(this, entry)
            )
        }
        upload(result.validEntities.map { it.mediaEntity })
    }

    /**
     * Called without errors, the default empty list clears the frame's errors.
     */
    internal suspend fun updateFrameDataUploadErrors(mediaId: String, errors: List<Error> = emptyList()) {
        val frame = composeRepository.getFrameData(mediaId) ?: StoryFrameDataEntity(mediaId)
        composeRepository.upsertFrameData(
            frame.copy(frameErrors = errors),
            ComposeViewModelUpdateFrameDataUploadErrorsClosure1x1x1(this, frame)
        )
    }

    /**
     * Sends the frame's notes, link and errors to the story view; the input fields show only for
     * a stored frame.
     */
    fun invokeStoryFrameDataEvents(frameId: String?) {
        viewModelScope.launch {
            // A null frameId or an unknown frame hides the input fields and posts no data.
            val frame = frameId?.let { composeRepository.getFrameData(it) }
            broadcastEventBus.postEvent(ViewEvent.ShowStoryInputFields(frame != null))
            frame?.let { broadcastEventBus.postEvent(ViewEvent.SetStoryInputData(publishingManager.storyFrameDataMapper.toStoryFrameData(it))) }
        }
    }

    fun setStoryFrameNotes(notes: String, frameId: String?) {
        viewModelScope.launch(block = ComposeViewModelSetStoryFrameNotesClosure(frameId, this, notes))
    }

    fun setStoryFrameStickerUrl(stickerUrl: String, frameId: String?) {
        viewModelScope.launch(block = ComposeViewModelSetStoryFrameStickerUrlClosure(frameId, this, stickerUrl))
    }

    /**
     * With no media the story switch toggles at once; otherwise the view is asked to confirm that
     * the media the other content kind can't use is removed.
     */
    fun invokeToggleStorySwitchEvent() {
        viewModelScope.launch {
            if (composeRepository.media.value.isEmpty()) {
                toggleInstagramStorySelectedState()
            } else {
                broadcastEventBus.postEvent(ViewEvent.ToggleStorySwitch)
            }
        }
    }

    fun toggleInstagramStorySelectedState() = composeRepository.toggleStorySelected()

    suspend fun showFrictionModal(body: com.nordetia.android.legacy.util.Label, actionItemIds: Set<Media>) {
        broadcastEventBus.postEvent(ViewEvent.ShowFrictionModal(R.string.invalid_media_attachment, body, actionItemIds))
    }

    override fun onCleared() {
        super.onCleared()
        publishingManager.onCleared()
        composeValidator.cleanUp()
    }

    /**
     * Posted through broadcastEventBus.postEvent in this class. ShowErrorMessage carries the
     * compose domain Label, while ShowFrictionModal carries the util Label; the two are different
     * types.
     */
    sealed class ViewEvent {
        object NavigateToMediaPicker : ViewEvent()
        object ToggleStorySwitch : ViewEvent()
        data class ShowMediaSettings(val mediaId: String) : ViewEvent()
        data class ShowStoryInputFields(val show: Boolean) : ViewEvent()
        data class SetStoryInputData(val inputData: StoryFrameData) : ViewEvent()
        data class ShowErrorMessage(val label: Label) : ViewEvent()
        data class ShowFrictionModal(
            val title: Int,
            val body: com.nordetia.android.legacy.util.Label,
            val actionItemIds: Set<Media>,
        ) : ViewEvent()
    }

    /**
     * areNotifiersRequired comes from the validator's error list and areNotifiersSelected from the
     * selected notifier ids; see mobilePublishersNotifierState.
     */
    data class MobilePublishersNotifierState(
        val areNotifiersRequired: Boolean,
        val areNotifiersSelected: Boolean,
    )

    data class MessageSaveState(
        val isAllowedType: Boolean,
        val isValidApproval: Boolean,
        val isGmbInvalid: Boolean,
        val isSelectedAtLeastOne: Boolean,
    )
}
