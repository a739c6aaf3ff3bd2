/*
 * Builds an InlineActionEventUIHandler for Dagger from twelve dependencies held as providers. The
 * constructor or create() only stores the providers. get() pulls one value from each provider and
 * hands them to the static provide method. That method forwards them to
 * InlineActionsViewModelModule.Companion and rejects a null result. No handler is cached here, so
 * every get() asks all twelve providers again and calls the module method again. Any reuse of one
 * handler depends on the providers and the component that hold this factory, not on this class.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.action.InlineActionRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.util.InboxBulkPopupHelper;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.regram.util.RegramUtil;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory implements Factory<InlineActionEventUIHandler> {
  // The handler receives whatever subjectProvider.get() returns at the moment get() runs, not a
  // Subject fixed when this factory was built.
  private final Provider<Subject<InlineActionEvent>> subjectProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  // Both scheduler providers have the type Provider<Scheduler>, so the compiler cannot catch them
  // being swapped. ioSchedulerProvider must stay sixth and mainThreadSchedulerProvider seventh in
  // the constructor, create(), get() and the static provide method, or the handler gets the wrong
  // threads.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  // Only stores the providers and calls none of them, so building this factory creates none of the
  // twelve dependencies; they are first resolved on get().
  public InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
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
    // Java evaluates these arguments left to right, so each provider is called exactly once per
    // get(), in declaration order. If any provider throws, the exception propagates and no handler
    // is built.
    return provideInlineActionEventHandler$app_playstore(subjectProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), inlineActionRepositoryProvider.get(), imageLoaderFactoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), analyticsProvider.get(), inboxMessageDataActionEmitterProvider.get(), inboxBulkPopupHelperProvider.get(), regramUtilProvider.get(), publishingManagerProvider.get());
  }

  // Same effect as the constructor. It returns a new factory on every call, unlike the shared
  // INSTANCE that the zero-argument live-data factories hand out.
  public static InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory create(
      Provider<Subject<InlineActionEvent>> subjectProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InlineActionRepository> inlineActionRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider,
      Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider) {
    return new InlineActionsViewModelModule_Companion_ProvideInlineActionEventHandler$app_playstoreFactory(subjectProvider, globalDataRepositoryProvider, disposableManagerProvider, inlineActionRepositoryProvider, imageLoaderFactoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, analyticsProvider, inboxMessageDataActionEmitterProvider, inboxBulkPopupHelperProvider, regramUtilProvider, publishingManagerProvider);
  }

  // get() routes through this static method, and callers that already hold resolved values can
  // call it directly. Both paths share the same null check.
  public static InlineActionEventUIHandler provideInlineActionEventHandler$app_playstore(
      Subject<InlineActionEvent> subject, GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, InlineActionRepository inlineActionRepository,
      ImageLoaderFactory imageLoaderFactory, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      Analytics.AnalyticsProvider analyticsProvider,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
      InboxBulkPopupHelper inboxBulkPopupHelper, RegramUtil regramUtil,
      PublishingManager publishingManager) {
    // checkNotNullFromProvides throws a NullPointerException if the Companion method returns null;
    // otherwise it returns that same reference.
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.Companion.provideInlineActionEventHandler$app_playstore(subject, globalDataRepository, disposableManager, inlineActionRepository, imageLoaderFactory, ioScheduler, mainThreadScheduler, analyticsProvider, inboxMessageDataActionEmitter, inboxBulkPopupHelper, regramUtil, publishingManager));
  }
}
