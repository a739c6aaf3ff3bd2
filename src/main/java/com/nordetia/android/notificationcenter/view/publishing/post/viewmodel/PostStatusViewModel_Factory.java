/*
 * Wires up the post-status view model. The factory keeps eight providers, and each get() resolves
 * all of them and passes the results, in constructor order, through newInstance into
 * PostStatusViewModel. create() is the static entry point that captures the providers, and
 * newInstance builds the model directly from values that are already resolved. Nothing is cached
 * here, so every get() returns a new view model, and whether its dependencies are shared rests on
 * each provider's own scoping.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.notificationcenter.view.publishing.UIEvents;
import com.nordetia.android.notificationcenter.view.publishing.post.repository.PostStatusDetailRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PostStatusViewModel_Factory implements Factory<PostStatusViewModel> {
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<PostStatusDetailRepository> detailRepoProvider;

  private final Provider<MutableLiveData<UIEvents>> _uiEventLiveDataProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * ioSchedulerProvider and mainThreadSchedulerProvider have the same type, Provider<Scheduler>,
   * so the compiler cannot catch a swap between them. Only their position in the constructor and
   * in create() tells them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public PostStatusViewModel_Factory(Provider<NotificationsRepository> repositoryProvider,
      Provider<PostStatusDetailRepository> detailRepoProvider,
      Provider<MutableLiveData<UIEvents>> _uiEventLiveDataProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detailRepoProvider = detailRepoProvider;
    this._uiEventLiveDataProvider = _uiEventLiveDataProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  @Override
  public PostStatusViewModel get() {
    // Each provider's get() runs once per call, in the listed order. If any of them throws, the
    // chain stops before the view model is built, and the providers after it are never queried.
    return newInstance(repositoryProvider.get(), detailRepoProvider.get(), _uiEventLiveDataProvider.get(), publishingManagerProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalDataRepositoryProvider.get());
  }

  /**
   * Argument order must match the constructor exactly. For example, passing the main-thread
   * provider sixth and the io provider seventh still compiles, but the view model then gets the
   * two schedulers reversed.
   */
  public static PostStatusViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<PostStatusDetailRepository> detailRepoProvider,
      Provider<MutableLiveData<UIEvents>> _uiEventLiveDataProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new PostStatusViewModel_Factory(repositoryProvider, detailRepoProvider, _uiEventLiveDataProvider, publishingManagerProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider, globalDataRepositoryProvider);
  }

  /**
   * Takes resolved values in the same order as PostStatusViewModel's constructor, so the model can
   * be built without any providers.
   */
  public static PostStatusViewModel newInstance(NotificationsRepository repository,
      PostStatusDetailRepository detailRepo, MutableLiveData<UIEvents> _uiEventLiveData,
      PublishingManager publishingManager, SproutDisposableManager disposableManager,
      Scheduler ioScheduler, Scheduler mainThreadScheduler,
      GlobalDataRepository globalDataRepository) {
    return new PostStatusViewModel(repository, detailRepo, _uiEventLiveData, publishingManager, disposableManager, ioScheduler, mainThreadScheduler, globalDataRepository);
  }
}
