/*
 * Builds the InlineActionEventUIHandler from twelve collaborators: an event Subject, repositories,
 * a disposable manager, an image loader factory, two Schedulers, analytics, a message action
 * emitter, RegramUtil, PublishingManager and FunHouseUseCase. Each comes from its own Provider
 * held in a field. get() resolves all twelve in declaration order and hands them to the static
 * method, which calls InlineActionsViewModelModule and throws NullPointerException if it returns
 * null. The factory stores no handler, so every get() runs the module method again with freshly
 * resolved arguments. Field, constructor, create() and argument orders must stay aligned, because
 * the module method takes its arguments by position.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.core.inlineActions.data.InlineActionRepository;
import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.InlineActionEvent;
import com.nordetia.android.legacy.action.InlineActionEventUIHandler;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.regram.util.RegramUtil;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory implements Factory<InlineActionEventUIHandler> {
  // The event Subject is resolved on each get(); successive handlers get the same Subject only if
  // this provider returns the same object each time.
  private final Provider<Subject<InlineActionEvent>> subjectProvider;
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;
  private final Provider<SproutDisposableManager> disposableManagerProvider;
  private final Provider<InlineActionRepository> inlineActionRepositoryProvider;
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;
  // The two Scheduler providers share one type, so only their position tells them apart. Swapping
  // them in the constructor, create() or get() would still compile, but it would give the handler
  // the main-thread scheduler where the I/O one is expected, and the reverse.
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  // This is a Provider of an Analytics.AnalyticsProvider, hence the doubled name; it yields the
  // analytics object itself, not another provider.
  private final Provider<Analytics.AnalyticsProvider> analyticsProviderProvider;
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;
  private final Provider<RegramUtil> regramUtilProvider;
  private final Provider<PublishingManager> publishingManagerProvider;
  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  // Only stores the providers and resolves none of them, so no dependency is fetched until get()
  // runs.
  public InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory(Provider<Subject<InlineActionEvent>> subjectProvider, Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<InlineActionRepository> inlineActionRepositoryProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Analytics.AnalyticsProvider> analyticsProviderProvider, Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider, Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider, Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.inlineActionRepositoryProvider = inlineActionRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.regramUtilProvider = regramUtilProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
  }

  @Override
  public InlineActionEventUIHandler get() {
    // Resolves the providers left to right in the argument list. An exception from any one of them
    // stops the build before the module method runs. A provider that hands out new objects gives a
    // new one on each call.
    return provideInlineActionEventHandler$app_playstore(subjectProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), inlineActionRepositoryProvider.get(), imageLoaderFactoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), analyticsProviderProvider.get(), inboxMessageDataActionEmitterProvider.get(), regramUtilProvider.get(), publishingManagerProvider.get(), funHouseUseCaseProvider.get());
  }

  // Static entry point for wiring. It just calls the constructor, so the same ordering rule
  // applies to its twelve parameters.
  public static InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory create(Provider<Subject<InlineActionEvent>> subjectProvider, Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<InlineActionRepository> inlineActionRepositoryProvider, Provider<ImageLoaderFactory> imageLoaderFactoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Analytics.AnalyticsProvider> analyticsProviderProvider, Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider, Provider<RegramUtil> regramUtilProvider, Provider<PublishingManager> publishingManagerProvider, Provider<FunHouseUseCase> funHouseUseCaseProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionEventHandler$app_playstoreFactory(subjectProvider, globalDataRepositoryProvider, disposableManagerProvider, inlineActionRepositoryProvider, imageLoaderFactoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, analyticsProviderProvider, inboxMessageDataActionEmitterProvider, regramUtilProvider, publishingManagerProvider, funHouseUseCaseProvider);
  }

  // Lets a caller that already has all twelve objects build the handler without providers; get()
  // passes through here, so both paths share the null check.
  public static InlineActionEventUIHandler provideInlineActionEventHandler$app_playstore(Subject<InlineActionEvent> subject, GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager, InlineActionRepository inlineActionRepository, ImageLoaderFactory imageLoaderFactory, Scheduler ioScheduler, Scheduler mainThreadScheduler, Analytics.AnalyticsProvider analyticsProvider, InboxMessageDataActionEmitter inboxMessageDataActionEmitter, RegramUtil regramUtil, PublishingManager publishingManager, FunHouseUseCase funHouseUseCase) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionEventHandler$app_playstore(subject, globalDataRepository, disposableManager, inlineActionRepository, imageLoaderFactory, ioScheduler, mainThreadScheduler, analyticsProvider, inboxMessageDataActionEmitter, regramUtil, publishingManager, funHouseUseCase));
  }
}
