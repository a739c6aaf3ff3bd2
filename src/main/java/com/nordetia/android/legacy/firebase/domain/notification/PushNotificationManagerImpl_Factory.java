/*
 * Assembles a PushNotificationManagerImpl from 25 dependencies through Dagger's Factory interface.
 * The factory stores one javax.inject Provider per dependency and does nothing else until get()
 * runs. get() asks every provider for a value and hands the results, in constructor order, to
 * newInstance(), which calls the constructor directly. create() is the static entry that builds a
 * factory from providers, while newInstance() lets a caller that already holds the objects skip
 * providers entirely. The same 25-item order runs through the fields, the constructor, create(),
 * get(), newInstance() and the manager's own constructor, so adding or removing a dependency means
 * changing all of them in step.
 */
package com.nordetia.android.legacy.firebase.domain.notification;

import androidx.core.app.NotificationManagerCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.conversation.data.source.network.ConversationService;
import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.data.RemoteConfigManager;
import com.nordetia.android.legacy.api.commands.BrandKeywordDetailCommand;
import com.nordetia.android.legacy.api.commands.CustomerTeamCommand;
import com.nordetia.android.legacy.api.commands.GcmRemoveDeviceTokenCommand;
import com.nordetia.android.legacy.api.commands.GroupTeamCommand;
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.device.DeviceRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.firebase.data.db.NotificationDatabaseHelper;
import com.nordetia.android.legacy.inbox.networking.InboxMessageDetailCommand;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryApiResponseMapper;
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryCommand;
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService;
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessageApiResponseMapper;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  /**
   * Each field holds a provider, not a value, so a dependency is resolved only when get() runs,
   * and it is resolved again on every later get().
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Whether each manager gets its own builder factory depends on this binding;
   * PushNotificationBuilderFactory_Factory itself builds a new one on every get().
   */
  private final Provider<PushNotificationBuilderFactory> notificationBuilderFactoryProvider;

  /**
   * Supplies the androidx NotificationManagerCompat, the wrapper used to post and cancel
   * notifications; this factory only passes it on.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * If this is bound through PushQuickActionFactory_Factory, each get() here also pulls Resources
   * from that factory's own provider and builds a new quick-action factory.
   */
  private final Provider<PushQuickActionFactory> notificationQuickActionFactoryProvider;

  private final Provider<NotificationDatabaseHelper> notificationDbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * From here on the providers supply command, service and mapper objects, and each is forwarded
   * untouched; its argument position is the only thing that ties it to a constructor parameter.
   */
  private final Provider<InboxMessageDetailCommand> inboxMessageDetailCommandProvider;

  private final Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider;

  private final Provider<CustomerTeamCommand> customerTeamCommandProvider;

  private final Provider<GroupTeamCommand> groupTeamCommandProvider;

  private final Provider<MessageHistoryCommand> messageHistoryCommandProvider;

  private final Provider<ReminderService> reminderServiceProvider;

  private final Provider<ConversationService> conversationServiceProvider;

  /**
   * The manager receives its CoroutineScope from this binding, so the scope's lifetime and
   * cancellation are decided outside both the manager and this factory.
   */
  private final Provider<CoroutineScope> notificationCoroutineScopeProvider;

  private final Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider;

  private final Provider<S3MediaPreviewCommand> mediaPreviewCommandProvider;

  /**
   * The value this yields, and that the manager's constructor takes, is an
   * Analytics.AnalyticsProvider, not an Analytics instance.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Supplies the Jackson ObjectMapper; any mapper configuration comes from the binding, because
   * this factory passes the instance through as received.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider;

  private final Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider;

  private final Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider;

  /**
   * This provider is last in the order and is the final one called in get(), so a failure in any
   * earlier provider means it is never asked.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Takes the 25 providers in the manager's parameter order and only stores them. No argument is
   * checked for null here, so a null provider shows up as a NullPointerException the first time
   * get() calls it.
   */
  public PushNotificationManagerImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PushNotificationBuilderFactory> notificationBuilderFactoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<PushQuickActionFactory> notificationQuickActionFactoryProvider,
      Provider<NotificationDatabaseHelper> notificationDbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<InboxMessageDetailCommand> inboxMessageDetailCommandProvider,
      Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider,
      Provider<CustomerTeamCommand> customerTeamCommandProvider,
      Provider<GroupTeamCommand> groupTeamCommandProvider,
      Provider<MessageHistoryCommand> messageHistoryCommandProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<CoroutineScope> notificationCoroutineScopeProvider,
      Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider,
      Provider<S3MediaPreviewCommand> mediaPreviewCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Storing the providers without calling them keeps construction free of side effects: nothing
    // in the dependency graph is created until get().
    this.authRepositoryProvider = authRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.notificationBuilderFactoryProvider = notificationBuilderFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationQuickActionFactoryProvider = notificationQuickActionFactoryProvider;
    this.notificationDbHelperProvider = notificationDbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.inboxMessageDetailCommandProvider = inboxMessageDetailCommandProvider;
    this.brandKeywordDetailCommandProvider = brandKeywordDetailCommandProvider;
    this.customerTeamCommandProvider = customerTeamCommandProvider;
    this.groupTeamCommandProvider = groupTeamCommandProvider;
    this.messageHistoryCommandProvider = messageHistoryCommandProvider;
    this.reminderServiceProvider = reminderServiceProvider;
    this.conversationServiceProvider = conversationServiceProvider;
    this.notificationCoroutineScopeProvider = notificationCoroutineScopeProvider;
    this.removeDeviceTokenCommandProvider = removeDeviceTokenCommandProvider;
    this.mediaPreviewCommandProvider = mediaPreviewCommandProvider;
    this.analyticsProvider = analyticsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.publishingMessageApiResponseMapperProvider = publishingMessageApiResponseMapperProvider;
    this.messageHistoryApiResponseMapperProvider = messageHistoryApiResponseMapperProvider;
    this.publishingNetworkFactoryProvider = publishingNetworkFactoryProvider;
    // All 25 fields are final and are set once here, so the factory's wiring cannot change after
    // construction.
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  /**
   * Builds a new PushNotificationManagerImpl on every call; any single shared instance has to come
   * from scoping in the surrounding graph, not from this method.
   */
  @Override
  public PushNotificationManagerImpl get() {
    // Java evaluates arguments left to right, so the providers are called in order from
    // authRepositoryProvider through remoteConfigManagerProvider. If one of them throws, the rest
    // are not called and no manager is built. Each call of get() repeats all 25 lookups.
    return newInstance(authRepositoryProvider.get(), deviceRepositoryProvider.get(), notificationBuilderFactoryProvider.get(), notificationManagerProvider.get(), notificationQuickActionFactoryProvider.get(), notificationDbHelperProvider.get(), userRepositoryProvider.get(), globalDataRepositoryProvider.get(), inboxMessageDetailCommandProvider.get(), brandKeywordDetailCommandProvider.get(), customerTeamCommandProvider.get(), groupTeamCommandProvider.get(), messageHistoryCommandProvider.get(), reminderServiceProvider.get(), conversationServiceProvider.get(), notificationCoroutineScopeProvider.get(), removeDeviceTokenCommandProvider.get(), mediaPreviewCommandProvider.get(), analyticsProvider.get(), objectMapperProvider.get(), textFormatterProvider.get(), publishingMessageApiResponseMapperProvider.get(), messageHistoryApiResponseMapperProvider.get(), publishingNetworkFactoryProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories in this package, which
   * hand back one shared instance; the parameters match the constructor one for one.
   */
  public static PushNotificationManagerImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PushNotificationBuilderFactory> notificationBuilderFactoryProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<PushQuickActionFactory> notificationQuickActionFactoryProvider,
      Provider<NotificationDatabaseHelper> notificationDbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<InboxMessageDetailCommand> inboxMessageDetailCommandProvider,
      Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider,
      Provider<CustomerTeamCommand> customerTeamCommandProvider,
      Provider<GroupTeamCommand> groupTeamCommandProvider,
      Provider<MessageHistoryCommand> messageHistoryCommandProvider,
      Provider<ReminderService> reminderServiceProvider,
      Provider<ConversationService> conversationServiceProvider,
      Provider<CoroutineScope> notificationCoroutineScopeProvider,
      Provider<GcmRemoveDeviceTokenCommand> removeDeviceTokenCommandProvider,
      Provider<S3MediaPreviewCommand> mediaPreviewCommandProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<PublishingMessageApiResponseMapper> publishingMessageApiResponseMapperProvider,
      Provider<MessageHistoryApiResponseMapper> messageHistoryApiResponseMapperProvider,
      Provider<PublishingNetworkFactory> publishingNetworkFactoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // The Provider objects are passed as they are, without calling get() on any of them.
    return new PushNotificationManagerImpl_Factory(authRepositoryProvider, deviceRepositoryProvider, notificationBuilderFactoryProvider, notificationManagerProvider, notificationQuickActionFactoryProvider, notificationDbHelperProvider, userRepositoryProvider, globalDataRepositoryProvider, inboxMessageDetailCommandProvider, brandKeywordDetailCommandProvider, customerTeamCommandProvider, groupTeamCommandProvider, messageHistoryCommandProvider, reminderServiceProvider, conversationServiceProvider, notificationCoroutineScopeProvider, removeDeviceTokenCommandProvider, mediaPreviewCommandProvider, analyticsProvider, objectMapperProvider, textFormatterProvider, publishingMessageApiResponseMapperProvider, messageHistoryApiResponseMapperProvider, publishingNetworkFactoryProvider, remoteConfigManagerProvider);
  }

  /**
   * Builds the manager from ready objects rather than providers; get() goes through this method,
   * and a caller that holds its own instances can call it directly.
   */
  public static PushNotificationManagerImpl newInstance(AuthRepository authRepository,
      DeviceRepository deviceRepository,
      PushNotificationBuilderFactory notificationBuilderFactory,
      NotificationManagerCompat notificationManager,
      PushQuickActionFactory notificationQuickActionFactory,
      NotificationDatabaseHelper notificationDbHelper, UserRepository userRepository,
      GlobalDataRepository globalDataRepository,
      InboxMessageDetailCommand inboxMessageDetailCommand,
      BrandKeywordDetailCommand brandKeywordDetailCommand,
      CustomerTeamCommand customerTeamCommand, GroupTeamCommand groupTeamCommand,
      MessageHistoryCommand messageHistoryCommand, ReminderService reminderService,
      ConversationService conversationService, CoroutineScope notificationCoroutineScope,
      GcmRemoveDeviceTokenCommand removeDeviceTokenCommand,
      S3MediaPreviewCommand mediaPreviewCommand, Analytics.AnalyticsProvider analyticsProvider,
      ObjectMapper objectMapper, TextFormatter textFormatter,
      PublishingMessageApiResponseMapper publishingMessageApiResponseMapper,
      MessageHistoryApiResponseMapper messageHistoryApiResponseMapper,
      PublishingNetworkFactory publishingNetworkFactory,
      RemoteConfigManager remoteConfigManager) {
    // Each of the 25 parameter types is distinct, so swapping two arguments of unrelated types
    // fails to compile instead of wiring the wrong object into the manager.
    return new PushNotificationManagerImpl(authRepository, deviceRepository, notificationBuilderFactory, notificationManager, notificationQuickActionFactory, notificationDbHelper, userRepository, globalDataRepository, inboxMessageDetailCommand, brandKeywordDetailCommand, customerTeamCommand, groupTeamCommand, messageHistoryCommand, reminderService, conversationService, notificationCoroutineScope, removeDeviceTokenCommand, mediaPreviewCommand, analyticsProvider, objectMapper, textFormatter, publishingMessageApiResponseMapper, messageHistoryApiResponseMapper, publishingNetworkFactory, remoteConfigManager);
  }
}
