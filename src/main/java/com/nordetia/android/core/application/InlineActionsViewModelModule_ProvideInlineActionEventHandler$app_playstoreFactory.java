/*
 * Builds an InlineActionEventUIHandler from twelve dependencies held as providers. It forwards
 * them to the static provideInlineActionEventHandler$app_playstore on InlineActionsViewModelModule
 * itself, rather than on its Companion. The constructor or create() stores the providers, and
 * get() resolves each one and calls the static provide method. That method rejects a null handler
 * with a NullPointerException. No handler is kept, so each get() resolves every provider again and
 * builds anew unless the surrounding component scopes it.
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
public final class InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory implements Factory<InlineActionEventUIHandler> {
  // The Subject is fetched on each get(), so the handler gets the provider's current value rather
  // than one captured at construction.
  private final Provider<Subject<InlineActionEvent>> subjectProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  // This provider and mainThreadSchedulerProvider share the type Provider<Scheduler>, so swapping
  // them still compiles. The I/O scheduler must stay sixth and the main-thread one seventh in
  // every parameter list and call here.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<InboxBulkPopupHelper> inboxBulkPopupHelperProvider;

  private final Provider<RegramUtil> regramUtilProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  // Assigns the providers without calling any of them; nothing is created until get().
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
    // Arguments are evaluated left to right, so the providers run once each, in declaration order.
    // An exception from any of them stops the build before the module method is reached.
    return provideInlineActionEventHandler$app_playstore(subjectProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), inlineActionRepositoryProvider.get(), imageLoaderFactoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), analyticsProvider.get(), inboxMessageDataActionEmitterProvider.get(), inboxBulkPopupHelperProvider.get(), regramUtilProvider.get(), publishingManagerProvider.get());
  }

  // Equivalent to the constructor and returns a fresh factory each call. Only the dependency-free
  // factories in this package reuse one INSTANCE.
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
      Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory(subjectProvider, globalDataRepositoryProvider, disposableManagerProvider, inlineActionRepositoryProvider, imageLoaderFactoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, analyticsProvider, inboxMessageDataActionEmitterProvider, inboxBulkPopupHelperProvider, regramUtilProvider, publishingManagerProvider);
  }

  // Accepts already resolved values; get() funnels through here so the null check is applied on
  // both paths.
  public static InlineActionEventUIHandler provideInlineActionEventHandler$app_playstore(
      Subject<InlineActionEvent> subject, GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, InlineActionRepository inlineActionRepository,
      ImageLoaderFactory imageLoaderFactory, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      Analytics.AnalyticsProvider analyticsProvider,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter,
      InboxBulkPopupHelper inboxBulkPopupHelper, RegramUtil regramUtil,
      PublishingManager publishingManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException; a
    // non-null handler is returned unchanged.
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionEventHandler$app_playstore(subject, globalDataRepository, disposableManager, inlineActionRepository, imageLoaderFactory, ioScheduler, mainThreadScheduler, analyticsProvider, inboxMessageDataActionEmitter, inboxBulkPopupHelper, regramUtil, publishingManager));
  }
}
