/*
 * Supplies a TasksViewManager to Dagger by reading a TaskNotificationsRepository and a
 * SettingsUIEvents SingleLiveEvent from providers and passing them to
 * SettingsViewModelModule.provideTasksViewManager. Construction only stores the providers. Each
 * get() resolves both and builds through the module again, and no instance is kept here.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.livedata.SingleLiveEvent;
import com.nordetia.android.settings.notificationpreferences.tasks.repository.TaskNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.tasks.viewmanager.TasksViewManager;
import com.nordetia.android.settings.view.SettingsUIEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModelModule_ProvideTasksViewManagerFactory implements Factory<TasksViewManager> {
  private final Provider<TaskNotificationsRepository> repositoryProvider;

  private final Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider;

  public SettingsViewModelModule_ProvideTasksViewManagerFactory(
      Provider<TaskNotificationsRepository> repositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uiEventLiveDataProvider = uiEventLiveDataProvider;
  }

  // The providers are asked in argument order, repository first, then the UI event stream.
  @Override
  public TasksViewManager get() {
    return provideTasksViewManager(repositoryProvider.get(), uiEventLiveDataProvider.get());
  }

  public static SettingsViewModelModule_ProvideTasksViewManagerFactory create(
      Provider<TaskNotificationsRepository> repositoryProvider,
      Provider<SingleLiveEvent<SettingsUIEvents>> uiEventLiveDataProvider) {
    return new SettingsViewModelModule_ProvideTasksViewManagerFactory(repositoryProvider, uiEventLiveDataProvider);
  }

  // The checkNotNull wrapper makes a null from the module fail at once with a NullPointerException
  // and the message shown, rather than later where the value is used.
  public static TasksViewManager provideTasksViewManager(TaskNotificationsRepository repository,
      SingleLiveEvent<SettingsUIEvents> uiEventLiveData) {
    return Preconditions.checkNotNull(SettingsViewModelModule.provideTasksViewManager(repository, uiEventLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
