package com.nordetia.android.application;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.InlineActionEvent;
import com.nordetia.android.action.InlineActionEventUIHandler;
import com.nordetia.android.action.InlineActionRepository;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.util.InboxBulkPopupHelper;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.regram.util.RegramUtil;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

/**
 * Assembles an InlineActionEventUIHandler from twelve dependencies, each held as its own Provider,
 * by passing the resolved values to
 * InlineActionsViewModelModule.Companion.provideInlineActionEventHandler$app_playstore. The
 * constructor and create() store the providers unchanged and resolve nothing. get() resolves all
 * twelve in one call and hands them to the static helper, which null-checks the returned handler.
 * The factory keeps no handler, so each get() builds a fresh one from freshly resolved inputs.
 */
public final class InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory implements Factory<InlineActionEventUIHandler> {
  /**
   * The factory does not make the event subject shared. Whether separate get() calls see the same
   * Subject depends on the Provider passed in.
   */
  private final Provider<Subject<InlineActionEvent>> subjectProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Both scheduler providers have the same type, Provider<Scheduler>, so swapping the io and
   * main-thread arguments in the constructor or create() would still compile but would run work on
   * the wrong scheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * The main-thread scheduler occupies the seventh position in every parameter list here, right
   * after the io scheduler.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Despite its name, this field is a Provider whose value is an Analytics.AnalyticsProvider. In
   * the static helper the same name refers to the resolved value, not to a Provider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Arguments are positional and are copied straight into the fields, so their order must match
   * the field they feed. No provider is called here.
   */
  public InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider,
      Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider) {
    this.subjectProvider = subjectProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.inlineActionRepositoryProvider = inlineActionRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.inboxBulkPopupHelperProvider = inboxBulkPopupHelperProvider;
    this.regramUtilProvider = regramUtilProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public InlineActionEventUIHandler get() {
    // All twelve providers are resolved eagerly, in argument order, before the handler exists,
    // even for dependencies the handler may use only later. An exception from any provider aborts
    // the call before the module method runs.
    return provideInlineActionEventHandler$app_playstore(subjectProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), inlineActionRepositoryProvider.get(), imageLoaderFactoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), analyticsProvider.get(), inboxMessageDataActionEmitterProvider.get(), inboxBulkPopupHelperProvider.get(), regramUtilProvider.get(), publishingManagerProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and simply wraps them in
   * a new factory.
   */
  public static InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory create(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider,
      Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider) {
    return new InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory(subjectProvider, globalDataRepositoryProvider, disposableManagerProvider, inlineActionRepositoryProvider, imageLoaderFactoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, analyticsProvider, inboxMessageDataActionEmitterProvider, inboxBulkPopupHelperProvider, regramUtilProvider, publishingManagerProvider);
  }

  /**
   * Dagger can call this form directly with values it has already resolved. Its argument order
   * must match both get() and the Companion method's parameter list.
   */
  public static InlineActionEventUIHandler provideInlineActionEventHandler$app_playstore(
      Subject<InlineActionEvent> subject, GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager,
      InlineActionRepository inlineActionRepository, ImageLoaderFactory imageLoaderFactory,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, Analytics.AnalyticsProvider analyticsProvider,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
      InboxBulkPopupHelper inboxBulkPopupHelper, RegramUtil regramUtil,
      PublishingManager publishingManager) {
    // If the Companion method returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning the handler.
    return Preconditions.checkNotNull(InlineActionsViewModelModule.Companion.provideInlineActionEventHandler$app_playstore(subject, globalDataRepository, disposableManager, inlineActionRepository, imageLoaderFactory, ioScheduler, mainThreadScheduler, analyticsProvider, inboxMessageDataActionEmitter, inboxBulkPopupHelper, regramUtil, publishingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
