/*
 * Backs the notification preference screens: it turns repository and use-case flows into
 * StateFlows for the UI and writes user toggles back through the repositories. Each public state
 * is built with stateIn on viewModelScope using WhileSubscribed, so upstream work runs only while
 * the UI collects it, and every state starts from a fixed default until the first real emission.
 * Most toggles copy the current SettingsRepository LiveData value with one field changed and pass
 * it to update, and save persists the result. Two helpers map NavItem values to route strings and
 * routes to title string resources.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.R
import com.nordetia.android.legacy.settings.notificationpreferences.data.InboxNetworkNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.NotificationPreferencesRepository
import com.nordetia.android.legacy.settings.notificationpreferences.data.PublishingActivitiesNotificationsRepository
import com.nordetia.android.legacy.settings.notificationpreferences.domain.BrandKeywordUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.domain.NetworkUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.domain.RuleAlertUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.domain.SpikeAlertUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.domain.SuccessfulPostUseCase
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ActivitySectionState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.BrandKeywordState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.InboxRuleState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.ManageAllState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.MessagesSectionState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.PublishingSectionState
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.SuccessfulPostState
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import com.nordetia.android.legacy.settings.ui.NavItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The use cases are public constructor properties, so screens can reach them directly as well as
 * through the StateFlows below.
 */
class NotificationPreferencesViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val notificationPreferencesRepository: NotificationPreferencesRepository,
    private val publishingActivitiesNotificationsRepository: PublishingActivitiesNotificationsRepository,
    val successfulPostUseCase: SuccessfulPostUseCase,
    val brandKeywordUseCase: BrandKeywordUseCase,
    val spikeAlertUseCase: SpikeAlertUseCase,
    val ruleAlertUseCase: RuleAlertUseCase,
    val networkUseCase: NetworkUseCase
) :
    ViewModel() {

    /**
     * Starts as null and is only ever set from outside this class.
     */
    var deeplinkPath: NavItem? = null

    /**
     * This init block runs before the property initializers below it, because Kotlin runs
     * initializers and init blocks in declaration order.
     */
    init {
        // initialize runs asynchronously, so the StateFlows show their default values until the
        // repositories emit data.
        viewModelScope.launch {
            settingsRepository.initialize()
        }
    }

    // Combines approval, comment and conversation toggles into the activity section state
    private val _activityUIStateFlow: Flow<ActivitySectionState> =
        NotificationPreferencesViewModelSpecialInlinedCombineClosure(
            arrayOf(
                publishingActivitiesNotificationsRepository.getPostActivityApprovalsEnabledFlow(),
                publishingActivitiesNotificationsRepository.getPostActivityCommentsEnabledFlow(),
                notificationPreferencesRepository.conversationCommentsEnabledFlow,
                notificationPreferencesRepository.conversationMentionsEnabledFlow
            )
        )
    /**
     * WhileSubscribed() with no timeout cancels the upstream as soon as the last collector leaves
     * and restarts it on the next one, while the last value stays cached for new collectors.
     */
    val activityUIStateFlow =
        _activityUIStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ActivitySectionState()
        )

    /**
     * combine emits only after all three source flows have emitted at least once, so
     * publishingUIStateFlow keeps PublishingSectionState() until then.
     */
    private val _publishingUIStateFlow: Flow<PublishingSectionState> = combine(
        notificationPreferencesRepository.publishingPostSuccessStateFlow,
        notificationPreferencesRepository.instagramPublishingEnabledFlow,
        notificationPreferencesRepository.publishingPostFailedEnabledFlow,
        NotificationPreferencesViewModel_publishingUIStateFlowClosure()
    )

    val publishingUIStateFlow =
        _publishingUIStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            PublishingSectionState()
        )

    /**
     * Defaults to false, so the news and updates row stays hidden until the repository says
     * otherwise.
     */
    val sproutNewAndUpdatesVisibilityFlow =
        notificationPreferencesRepository.sproutNewsAndUpdatesVisibilityFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * Messages state merges inbox monitoring and network activity; a change in either source
     * produces a new MessagesSectionState.
     */
    private val _messagesUIStateFlow = combine(
        notificationPreferencesRepository.inboxMonitoringStateFlow,
        notificationPreferencesRepository.networkActivityStateFlow,
        NotificationPreferencesViewModel_messagesUIStateFlowClosure()
    )

    val messagesUIStateFlow =
        _messagesUIStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            MessagesSectionState()
        )

    /**
     * Each StateFlow from here down exposes one use-case flow with an empty or neutral default.
     */
    val successfulPostStateFlow: StateFlow<SuccessfulPostState> =
        successfulPostUseCase.successfulPostsNotificationSettingsFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = SuccessfulPostState()
        )

    val brandKeywordStateFlow: StateFlow<List<BrandKeywordState>> =
        brandKeywordUseCase.brandKeywordFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    /**
     * The element type is the repository's nested view data, so the UI works with repository data
     * here rather than a dedicated UI model.
     */
    val spikeAlertStateFlow: StateFlow<List<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData>> =
        spikeAlertUseCase.inboxSpikeAlertsViewState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    val ruleAlertStateFlow: StateFlow<List<InboxRuleState>> =
        ruleAlertUseCase.inboxRulesUIStateFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    val networkCardsStateFlow: StateFlow<List<NetworkCardState>> =
        networkUseCase.networkCardsFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    /**
     * Until the use case emits, the manage-all screen shows no profiles and the AllOff state.
     */
    val manageAllStateFlow: StateFlow<ManageAllState> =
        networkUseCase.manageAllState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = ManageAllState(listOf(), SettingsRepository.State.AllOff)
        )


    /**
     * UNSUPPORTED is the placeholder network until networkModeFlow emits a real mode.
     */
    val networkModeStateFlow: StateFlow<SocialEnum> = networkUseCase.networkModeFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        SocialEnum.UNSUPPORTED
    )

    /**
     * Defaults to true, the same value onClickResetToDefault writes back.
     */
    val newsAndUpdatesStateFlow: StateFlow<Boolean> =
        notificationPreferencesRepository.sproutNewAndUpdatesEnabledFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            true
        )

    /**
     * Returns a string resource id for the app bar. The network argument is used only when the
     * route matches none of the fixed screens; for example, a network route built by
     * Screen.NetworkScreen.withArgs falls through to network.displayNameStringRes().
     */
    fun getTopAppBarTitle(route: String, network: SocialEnum): Int {
        return when (route) {
            Screen.NotificationPreferencesScreen.route -> R.string.notification_preferences_title
            Screen.ManageAllScreen.route -> R.string.manage_all_profiles
            Screen.BrandKeywordScreen.route -> R.string.brand_keywords
            Screen.SpikeAlertScreen.route -> R.string.spike_alerts
            Screen.RuleAlertScreen.route -> R.string.rule_alerts
            Screen.SuccessfulPostScreen.route -> R.string.successful_posts_title
            else -> network.displayNameStringRes()
        }
    }

    /**
     * The when has no else branch, so NavItem must stay exhaustively covered, and adding a NavItem
     * subtype means adding a branch here. NotificationPreferences, Approval and Publishing all
     * open the main preferences screen.
     */
    fun getDestination(navItem: NavItem): String {
        return when (navItem) {
            is NavItem.NotificationPreferences,
            NavItem.Approval,
            NavItem.Publishing -> Screen.NotificationPreferencesScreen.route

            is NavItem.InboxNetworkNotifications -> Screen.NetworkScreen.withArgs(navItem.networkMode.apiKey)
            is NavItem.NetworkManageAll -> Screen.ManageAllScreen.route
            is NavItem.BrandKeywords -> Screen.BrandKeywordScreen.route
            is NavItem.SpikeAlerts -> Screen.SpikeAlertScreen.route
            is NavItem.InboxRules -> Screen.RuleAlertScreen.route
            is NavItem.SuccessfulPosts -> Screen.SuccessfulPostScreen.route
        }
    }

    /**
     * The repository call takes no argument, so it decides the new approval value itself;
     * launching in viewModelScope cancels the call if the ViewModel is cleared first.
     */
    fun onToggleApproval(checked: Boolean) {
        viewModelScope.launch {
            publishingActivitiesNotificationsRepository.onToggleApproval()
        }
    }

    /**
     * Works like onToggleApproval, but for comment notifications.
     */
    fun onToggleComments(checked: Boolean) {
        viewModelScope.launch {
            publishingActivitiesNotificationsRepository.onToggleComments()
        }
    }

    /**
     * Nothing is written unless the LiveData holds settings whose publishingSettings is non-null;
     * only receivePostFailed changes, and the other publishing fields keep their current values.
     */
    fun onFailedPostsToggled(isEnabled: Boolean) {
        val settings =
            settingsRepository.settingsDataLiveData.value?.publishingSettings?.copy(
                receivePostFailed = isEnabled
            )
        if (settings != null) {
            val newSettingsData =
                settingsRepository.settingsDataLiveData.value?.copy(publishingSettings = settings)
            settingsRepository.update(newSettingsData)
        }
    }

    /**
     * When the LiveData holds no value, newSettingsData is null and update receives null.
     */
    fun onMobilePublishingToggled(isEnabled: Boolean) {
        val newSettingsData =
            settingsRepository.settingsDataLiveData.value?.copy(
                receiveInstagramPublishing = isEnabled
            )
        settingsRepository.update(newSettingsData)
    }

    fun onToggleNewsAndUpdates(isEnabled: Boolean) {
        notificationPreferencesRepository.toggleNewsAndUpdated(isEnabled)
    }

    /**
     * resetToDefault does not cover news and updates, which lives in
     * notificationPreferencesRepository, so that toggle is set to true separately.
     */
    fun onClickResetToDefault() {
        settingsRepository.resetToDefault()
        notificationPreferencesRepository.toggleNewsAndUpdated(true)
    }

    /**
     * Follows the same copy-and-update pattern as onMobilePublishingToggled; only
     * receiveConversationMentions changes.
     */
    fun onToggleConversationMention(isEnabled: Boolean) {
        val newSettingsData =
            settingsRepository.settingsDataLiveData.value?.copy(
                receiveConversationMentions = isEnabled
            )
        settingsRepository.update(newSettingsData)
    }

    /**
     * Same pattern again; only receiveConversationComments changes.
     */
    fun onToggleConversationComment(isEnabled: Boolean) {
        val newSettingsData =
            settingsRepository.settingsDataLiveData.value?.copy(
                receiveConversationComments = isEnabled
            )
        settingsRepository.update(newSettingsData)
    }

    /**
     * Returns the launched Job, so callers can wait on or cancel the save; it is also cancelled
     * when viewModelScope ends.
     */
    fun save() = viewModelScope.launch {
        settingsRepository.save()
    }

}
