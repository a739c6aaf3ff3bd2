/*
 * Builds the InlineActionEventUIHandler from twelve injected dependencies, among them the Subject
 * that carries InlineActionEvent values and two Schedulers, and passes them to
 * InlineActionsViewModelModule's static provider method. The providers are captured at
 * construction and read only inside get, so creating the factory forces no dependency into
 * existence. Each get call resolves all twelve providers in parameter order and invokes the module
 * method once. The static helper rejects a null result with a NullPointerException.
 */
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

public final class InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory implements Factory<InlineActionEventUIHandler> {
  /**
   * Being an RxJava Subject, the supplied value is both an Observer and an Observable, so one
   * instance can act as both the input and the output of the event stream.
   */
  private final Provider<Subject<InlineActionEvent>> subjectProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * ioSchedulerProvider and mainThreadSchedulerProvider share the type Provider<Scheduler>, so
   * only their position in the constructor, in create and in the module call tells them apart.
   * Swapping two of those arguments still compiles but exchanges the schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Analytics.AnalyticsProvider is a nested type of Analytics, not javax.inject.Provider despite
   * its name; this field is a javax.inject.Provider that yields one.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * Only stores the providers. The argument order must match the module method's parameter order,
   * because get forwards the resolved values by position.
   */
  public InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider,
      Provider<RegramUtil> regramUtilProvider,
      Provider<PublishingManager> publishingManagerProvider) {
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
    // Resolves every provider on each call, in the same order as the parameters of
    // provideInlineActionEventHandler$app_playstore, then delegates to that static method so its
    // null check applies.
    return provideInlineActionEventHandler$app_playstore(subjectProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), inlineActionRepositoryProvider.get(), imageLoaderFactoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), analyticsProvider.get(), inboxMessageDataActionEmitterProvider.get(), inboxBulkPopupHelperProvider.get(), regramUtilProvider.get(), publishingManagerProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and returns a new factory
   * on every call, unlike the shared-instance create of the live-data factory.
   */
  public static InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory create(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider,
      Provider<RegramUtil> regramUtilProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory(subjectProvider, globalDataRepositoryProvider, disposableManagerProvider, inlineActionRepositoryProvider, imageLoaderFactoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, analyticsProvider, inboxMessageDataActionEmitterProvider, inboxBulkPopupHelperProvider, regramUtilProvider, publishingManagerProvider);
  }

  public static InlineActionEventUIHandler provideInlineActionEventHandler$app_playstore(
      Subject<InlineActionEvent> subject, GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager,
      InlineActionRepository inlineActionRepository, ImageLoaderFactory imageLoaderFactory,
      Scheduler ioScheduler, Scheduler mainThreadScheduler,
      Analytics.AnalyticsProvider analyticsProvider,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
      InboxBulkPopupHelper inboxBulkPopupHelper, RegramUtil regramUtil,
      PublishingManager publishingManager) {
    // Hands the resolved values unchanged to the module's static provider and passes its result
    // through checkNotNull, which throws NullPointerException with the given message on null. It
    // can also be called directly with values that are already resolved, skipping the providers.
    return Preconditions.checkNotNull(InlineActionsViewModelModule.provideInlineActionEventHandler$app_playstore(subject, globalDataRepository, disposableManager, inlineActionRepository, imageLoaderFactory, ioScheduler, mainThreadScheduler, analyticsProvider, inboxMessageDataActionEmitter, inboxBulkPopupHelper, regramUtil, publishingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
