/*
 * Builds PostStatusViewModel objects for Dagger from eight injected providers. create only stores
 * the providers, and each get call pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which is the one place the view model's constructor is called. The
 * factory keeps no state besides the providers. Whether two view models share a dependency
 * therefore depends on how that dependency's provider is bound, not on this class.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.notificationcenter.data.NotificationsRepository;
import com.nordetia.android.notificationcenter.ui.publishing.UIEvents;
import com.nordetia.android.notificationcenter.ui.publishing.post.repository.PostStatusDetailRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostStatusViewModel_Factory implements Factory<PostStatusViewModel> {
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<PostStatusDetailRepository> detailRepoProvider;

  // The LiveData arrives through its own provider, so whether the view model shares it with other
  // objects is decided by that provider's binding.
  private final Provider<MutableLiveData<UIEvents>> _uiEventLiveDataProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  // This and mainThreadSchedulerProvider have the same type, Provider<Scheduler>, so only argument
  // position tells them apart; swapping them in the constructor, create or get still compiles but
  // hands the view model the wrong scheduler.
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

  // Each call resolves all eight providers again, left to right, and builds a new
  // PostStatusViewModel; nothing is cached between calls.
  @Override
  public PostStatusViewModel get() {
    return newInstance(repositoryProvider.get(), detailRepoProvider.get(), _uiEventLiveDataProvider.get(), publishingManagerProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalDataRepositoryProvider.get());
  }

  // Only wraps the providers; none of them is called until get runs.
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

  // Static so callers can build the view model from ready values without providers; a change to
  // the constructor's parameters must be matched here, in get and in the fields.
  public static PostStatusViewModel newInstance(NotificationsRepository repository,
      PostStatusDetailRepository detailRepo,
      MutableLiveData<UIEvents> _uiEventLiveData, PublishingManager publishingManager,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository globalDataRepository) {
    return new PostStatusViewModel(repository, detailRepo, _uiEventLiveData, publishingManager, disposableManager, ioScheduler, mainThreadScheduler, globalDataRepository);
  }
}
