/*
 * Builds ReviewsRepositoryImpl objects for Dagger by keeping one javax.inject.Provider per
 * constructor dependency. On each get() it pulls a value from every provider and passes them, by
 * position, into the constructor through newInstance. The component wires the sixteen providers in
 * through create(). Code that already holds the dependencies can call newInstance() directly and
 * skip the providers. Whether a dependency is a shared object or a new one each time is decided by
 * the binding behind its provider, not here. The argument order must be the same in the
 * constructor, create(), get() and newInstance().
 */
package com.nordetia.android.legacy.reviews.repository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.InboxMessageDataEvent;
import com.nordetia.android.legacy.adapters.util.FetchTimesUtil;
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;
import com.nordetia.android.reviews.data.source.network.ReviewsService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ReviewsRepositoryImpl_Factory implements Factory<ReviewsRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

  private final Provider<TagCommand> tagCommandProvider;

  /**
   * Has the same type as tagCommandProvider, so only argument position tells the two apart.
   * Swapping them in any of the four argument lists would still compile but would hand the
   * repository the two commands the other way round.
   */
  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<FetchTimesUtil> fetchTimesUtilProvider;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * An RxJava Subject can both take in and emit InboxMessageDataEvent values. The repository
   * therefore gets whichever subject instance this provider returns when get() runs.
   */
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Has the same Scheduler type as ioSchedulerProvider, so the two are separated only by being the
   * fourteenth and fifteenth arguments. Swapping them would run work on the wrong scheduler
   * without any compile error.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider;

  public ReviewsRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.bulkCompleteCommandProvider = bulkCompleteCommandProvider;
    this.tagCommandProvider = tagCommandProvider;
    this.unTagCommandProvider = unTagCommandProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.fetchTimesUtilProvider = fetchTimesUtilProvider;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.inlineActionsObservableProvider = inlineActionsObservableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.reviewsConfigRepositoryProvider = reviewsConfigRepositoryProvider;
  }

  @Override
  public ReviewsRepositoryImpl get() {
    // Calls each provider exactly once, in constructor parameter order, which makes sixteen
    // provider lookups per repository. If any provider throws, the exception leaves get() before
    // the repository constructor runs.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), bulkCompleteCommandProvider.get(), tagCommandProvider.get(), unTagCommandProvider.get(), tagsRepositoryProvider.get(), inboxMessageDataActionEmitterProvider.get(), fetchTimesUtilProvider.get(), reviewsServiceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), reviewsConfigRepositoryProvider.get());
  }

  /**
   * Static entry point for building the factory from providers. It only stores them, and no
   * dependency is requested until get() is called.
   */
  public static ReviewsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<FetchTimesUtil> fetchTimesUtilProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider) {
    return new ReviewsRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, bulkCompleteCommandProvider, tagCommandProvider, unTagCommandProvider, tagsRepositoryProvider, inboxMessageDataActionEmitterProvider, fetchTimesUtilProvider, reviewsServiceProvider, groupRepositoryProvider, userRepositoryProvider, firebaseCrashlyticsProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider, reviewsConfigRepositoryProvider);
  }

  /**
   * Builds the repository from ready-made values, so it works with no providers, for example with
   * hand-built test doubles. It forwards its arguments to the constructor in the same order it
   * receives them.
   */
  public static ReviewsRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, BulkCompleteCommand bulkCompleteCommand,
      TagCommand tagCommand, TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, FetchTimesUtil fetchTimesUtil,
      ReviewsService reviewsService, GroupRepository groupRepository,
      UserRepository userRepository, FirebaseCrashlytics firebaseCrashlytics,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, ReviewsConfigRepository reviewsConfigRepository) {
    return new ReviewsRepositoryImpl(globalDataRepository, disposableManager, bulkCompleteCommand, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, fetchTimesUtil, reviewsService, groupRepository, userRepository, firebaseCrashlytics, inlineActionsObservable, ioScheduler, mainThreadScheduler, reviewsConfigRepository);
  }
}
