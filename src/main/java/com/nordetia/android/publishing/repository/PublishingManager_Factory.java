/*
 * Builds PublishingManager objects for Dagger. It holds one javax.inject Provider per constructor
 * dependency and resolves them only when get() runs. A caller wires the providers in once, through
 * create() or the constructor. Each later get() pulls a value from every provider in a fixed order
 * and passes them straight to the PublishingManager constructor. newInstance() takes the same
 * dependencies already resolved, for callers that hold the objects themselves. The factory keeps
 * no state beyond its final provider fields, so one factory can serve any number of get() calls.
 */
package com.nordetia.android.publishing.repository;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.compose.media.settings.repository.VideoSettingsRepository;
import com.nordetia.android.compose.repository.ComposeRepository;
import com.nordetia.android.compose.repository.CorrespondenceRepository;
import com.nordetia.android.compose.repository.InstagramNotifiersRepository;
import com.nordetia.android.compose.suggestion.repository.SuggestionRepository;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.publishing.approval.messagedetail.repository.MessageDetailsApprovalRepository;
import com.nordetia.android.publishing.approval.messagelist.repository.ApprovalMessageListRepository;
import com.nordetia.android.publishing.approval.notifier.repository.ApprovalNotifiersRepository;
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository;
import com.nordetia.android.publishing.calendar.content.menu.repository.MenuRepository;
import com.nordetia.android.publishing.calendar.content.note.repository.NoteRepository;
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository;
import com.nordetia.android.publishing.googlemybusiness.repository.GoogleMyBusinessOptionsRepository;
import com.nordetia.android.publishing.instagramfirstcomment.repository.InstagramFirstCommentRepository;
import com.nordetia.android.publishing.location.repository.LocationRepository;
import com.nordetia.android.publishing.messagedetails.activitylayer.repository.MessageEventRepository;
import com.nordetia.android.publishing.pinterest.repository.PinterestBoardRepository;
import com.nordetia.android.publishing.profilepicker.repository.ProfileRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends javax.inject.Provider, so this class fits anywhere a
 * Provider<PublishingManager> is expected. One such place is the first argument of
 * PublishingMessageManager_Factory in this package, which chains the two factories.
 */
public final class PublishingManager_Factory implements Factory<PublishingManager> {

  /**
   * There are 27 provider fields, each set once in the constructor and read only in get(). Adding
   * a dependency needs a field, a parameter in both the constructor and create(), and an argument
   * at the same position in both get() and newInstance(), matching the PublishingManager
   * constructor.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;
  /**
   * The type is written fully qualified, so this slot always means the CalendarRepository in the
   * calendar.content.message.repository package, whatever another class sharing the simple name
   * might be imported as.
   */
  private final Provider<com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository> calendarRepositoryProvider;
  private final Provider<NoteRepository> noteRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;
  private final Provider<GroupRepository> groupsRepositoryProvider;
  /**
   * PublishingNetworkFactory, like MediaRepository and PublishingUIEventDispatcher below, needs no
   * import because it sits in this same package. PublishingNetworkFactory_Factory is a Factory for
   * that type and so can fill this slot.
   */
  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  /**
   * The field is named dateTimeRepositoryProvider but yields a TimeListRepository, and
   * newInstance() calls the same value timeListRepository. Both sit ninth in the argument order,
   * so only the position links them.
   */
  private final Provider<TimeListRepository> dateTimeRepositoryProvider;
  private final Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider;
  private final Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider;
  private final Provider<LocationRepository> locationRepositoryProvider;
  private final Provider<WorkflowRepository> workflowRepositoryProvider;
  private final Provider<ComposeRepository> composeRepositoryProvider;
  private final Provider<MessageDetailsApprovalRepository> messageDetailsApprovalRepositoryProvider;
  private final Provider<MessageEventRepository> messageEventRepositoryProvider;
  private final Provider<ApprovalMessageListRepository> approvalMessageListRepositoryProvider;
  private final Provider<ApprovalNotifiersRepository> approvalNotifiersRepositoryProvider;
  private final Provider<VideoSettingsRepository> videoSettingsRepositoryProvider;
  private final Provider<InstagramNotifiersRepository> instagramNotifiersRepositoryProvider;
  private final Provider<InstagramFirstCommentRepository> instagramFirstCommentRepositoryProvider;
  private final Provider<MediaRepository> mediaRepositoryProvider;
  private final Provider<CorrespondenceRepository> correspondenceRepositoryProvider;
  private final Provider<SuggestionRepository> suggestionRepositoryProvider;
  /**
   * get() on this field yields an Analytics.AnalyticsProvider instance, which is not itself a
   * javax Provider. In newInstance() the parameter of the same name already holds that instance
   * rather than a provider of it.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;
  /**
   * This is the last argument. If the slot is filled with PublishingUIEventDispatcher_Factory
   * itself, each PublishingManager gets its own new dispatcher, because that factory's get()
   * constructs one per call.
   */
  private final Provider<PublishingUIEventDispatcher> eventDispatcherProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory never
   * constructs a dependency. A null provider is accepted here and surfaces only when get()
   * dereferences it and throws NullPointerException.
   */
  public PublishingManager_Factory(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository> calendarRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TimeListRepository> dateTimeRepositoryProvider,
      Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider,
      Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<MessageDetailsApprovalRepository> messageDetailsApprovalRepositoryProvider,
      Provider<MessageEventRepository> messageEventRepositoryProvider,
      Provider<ApprovalMessageListRepository> approvalMessageListRepositoryProvider,
      Provider<ApprovalNotifiersRepository> approvalNotifiersRepositoryProvider,
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider,
      Provider<InstagramNotifiersRepository> instagramNotifiersRepositoryProvider,
      Provider<InstagramFirstCommentRepository> instagramFirstCommentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CorrespondenceRepository> correspondenceRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PublishingUIEventDispatcher> eventDispatcherProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dateTimeRepositoryProvider = dateTimeRepositoryProvider;
    this.pinterestBoardRepositoryProvider = pinterestBoardRepositoryProvider;
    this.googleMyBusinessOptionsRepositoryProvider = googleMyBusinessOptionsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.messageDetailsApprovalRepositoryProvider = messageDetailsApprovalRepositoryProvider;
    this.messageEventRepositoryProvider = messageEventRepositoryProvider;
    this.approvalMessageListRepositoryProvider = approvalMessageListRepositoryProvider;
    this.approvalNotifiersRepositoryProvider = approvalNotifiersRepositoryProvider;
    this.videoSettingsRepositoryProvider = videoSettingsRepositoryProvider;
    this.instagramNotifiersRepositoryProvider = instagramNotifiersRepositoryProvider;
    this.instagramFirstCommentRepositoryProvider = instagramFirstCommentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.correspondenceRepositoryProvider = correspondenceRepositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  /**
   * Each call returns a new PublishingManager. Whether its dependencies are fresh or shared with
   * earlier managers depends entirely on what each provider's get() returns at that moment.
   */
  @Override
  public PublishingManager get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order, the
    // disposable manager first and the event dispatcher last. If, for example, the fifth provider
    // throws, the first four have already produced values, and the exception escapes with no
    // PublishingManager built.
    return new PublishingManager(
        disposableManagerProvider.get(),
        calendarRepositoryProvider.get(),
        noteRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        globalDataRepositoryProvider.get(),
        groupsRepositoryProvider.get(),
        publishingNetworkFactoryProvider.get(),
        profileRepositoryProvider.get(),
        dateTimeRepositoryProvider.get(),
        pinterestBoardRepositoryProvider.get(),
        googleMyBusinessOptionsRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        workflowRepositoryProvider.get(),
        composeRepositoryProvider.get(),
        messageDetailsApprovalRepositoryProvider.get(),
        messageEventRepositoryProvider.get(),
        approvalMessageListRepositoryProvider.get(),
        approvalNotifiersRepositoryProvider.get(),
        videoSettingsRepositoryProvider.get(),
        instagramNotifiersRepositoryProvider.get(),
        instagramFirstCommentRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        correspondenceRepositoryProvider.get(),
        suggestionRepositoryProvider.get(),
        analyticsProvider.get(),
        notificationsRepositoryProvider.get(),
        eventDispatcherProvider.get());
  }

  /**
   * Takes the same 27 providers in the same order and returns a new factory on every call. Unlike
   * PublishingUIEventDispatcher_Factory, there is no shared instance, because each factory is
   * bound to the provider set it was given.
   */
  public static PublishingManager_Factory create(
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository> calendarRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupsRepositoryProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<TimeListRepository> dateTimeRepositoryProvider,
      Provider<PinterestBoardRepository> pinterestBoardRepositoryProvider,
      Provider<GoogleMyBusinessOptionsRepository> googleMyBusinessOptionsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<MessageDetailsApprovalRepository> messageDetailsApprovalRepositoryProvider,
      Provider<MessageEventRepository> messageEventRepositoryProvider,
      Provider<ApprovalMessageListRepository> approvalMessageListRepositoryProvider,
      Provider<ApprovalNotifiersRepository> approvalNotifiersRepositoryProvider,
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider,
      Provider<InstagramNotifiersRepository> instagramNotifiersRepositoryProvider,
      Provider<InstagramFirstCommentRepository> instagramFirstCommentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<CorrespondenceRepository> correspondenceRepositoryProvider,
      Provider<SuggestionRepository> suggestionRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PublishingUIEventDispatcher> eventDispatcherProvider) {
    // Providers pass through unchanged and by position. Java generics are invariant, and every
    // slot has a different Provider type argument, so swapping two of these arguments fails to
    // compile instead of misrouting a dependency.
    return new PublishingManager_Factory(
        disposableManagerProvider, calendarRepositoryProvider, noteRepositoryProvider, menuRepositoryProvider, globalDataRepositoryProvider, groupsRepositoryProvider, publishingNetworkFactoryProvider, profileRepositoryProvider, dateTimeRepositoryProvider, pinterestBoardRepositoryProvider, googleMyBusinessOptionsRepositoryProvider, locationRepositoryProvider, workflowRepositoryProvider, composeRepositoryProvider, messageDetailsApprovalRepositoryProvider, messageEventRepositoryProvider, approvalMessageListRepositoryProvider, approvalNotifiersRepositoryProvider, videoSettingsRepositoryProvider, instagramNotifiersRepositoryProvider, instagramFirstCommentRepositoryProvider, mediaRepositoryProvider, correspondenceRepositoryProvider, suggestionRepositoryProvider, analyticsProvider, notificationsRepositoryProvider, eventDispatcherProvider);
  }

  /**
   * Never calls a provider. The caller passes objects that are already resolved and so decides
   * alone whether they are shared, and nothing is deferred until construction.
   */
  public static PublishingManager newInstance(
      SproutDisposableManager disposableManager,
      com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository calendarRepository,
      NoteRepository noteRepository,
      MenuRepository menuRepository,
      GlobalDataRepository globalDataRepository,
      GroupRepository groupsRepository,
      PublishingNetworkFactory publishingNetworkFactory,
      ProfileRepository profileRepository,
      TimeListRepository timeListRepository,
      PinterestBoardRepository pinterestBoardRepository,
      GoogleMyBusinessOptionsRepository googleMyBusinessOptionsRepository,
      LocationRepository locationRepository,
      WorkflowRepository workflowRepository,
      ComposeRepository composeRepository,
      MessageDetailsApprovalRepository messageDetailsApprovalRepository,
      MessageEventRepository messageEventRepository,
      ApprovalMessageListRepository approvalMessageListRepository,
      ApprovalNotifiersRepository approvalNotifiersRepository,
      VideoSettingsRepository videoSettingsRepository,
      InstagramNotifiersRepository instagramNotifiersRepository,
      InstagramFirstCommentRepository instagramFirstCommentRepository,
      MediaRepository mediaRepository,
      CorrespondenceRepository correspondenceRepository,
      SuggestionRepository suggestionRepository,
      Analytics.AnalyticsProvider analyticsProvider,
      NotificationsRepository notificationsRepository,
      PublishingUIEventDispatcher eventDispatcher) {
    // The argument order mirrors get(), and the compiler checks each position against the
    // PublishingManager constructor's parameter type.
    return new PublishingManager(disposableManager, calendarRepository, noteRepository, menuRepository, globalDataRepository, groupsRepository, publishingNetworkFactory, profileRepository, timeListRepository, pinterestBoardRepository, googleMyBusinessOptionsRepository, locationRepository, workflowRepository, composeRepository, messageDetailsApprovalRepository, messageEventRepository, approvalMessageListRepository, approvalNotifiersRepository, videoSettingsRepository, instagramNotifiersRepository, instagramFirstCommentRepository, mediaRepository, correspondenceRepository, suggestionRepository, analyticsProvider, notificationsRepository, eventDispatcher);
  }
}
