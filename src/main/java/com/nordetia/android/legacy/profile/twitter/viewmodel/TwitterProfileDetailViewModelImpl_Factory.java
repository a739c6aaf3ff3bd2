/*
 * Builds TwitterProfileDetailViewModelImpl instances from six providers supplied at construction.
 * Each get call asks every provider for a value and passes the six results to newInstance.
 * newInstance calls the view model's constructor with them in the same order. The static create
 * method wraps the constructor. newInstance can also be called directly when the six dependencies
 * are already at hand, which skips the providers entirely.
 */
package com.nordetia.android.legacy.profile.twitter.viewmodel;

import com.nordetia.android.legacy.api.commands.TwitterProfileDetailCommand;
import com.nordetia.android.legacy.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwitterProfileDetailViewModelImpl_Factory implements Factory<TwitterProfileDetailViewModelImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  // The two command providers are resolved on each get call like the rest, so each view model
  // receives whatever command instances their bindings yield at that moment.
  private final Provider<TwitterProfileDetailCommand> detailCommandProvider;

  private final Provider<TwitterProfileHistoryCommand> historyCommandProvider;

  // Stores the providers without calling them; nothing is resolved until get runs.
  public TwitterProfileDetailViewModelImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TwitterProfileDetailCommand> detailCommandProvider,
      Provider<TwitterProfileHistoryCommand> historyCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.detailCommandProvider = detailCommandProvider;
    this.historyCommandProvider = historyCommandProvider;
  }

  // Nothing is cached: two calls build two separate view models, and each call repeats all six
  // provider lookups from left to right.
  @Override
  public TwitterProfileDetailViewModelImpl get() {
    return newInstance(globalDataRepositoryProvider.get(), publishingManagerProvider.get(), networksRepositoryProvider.get(), ioSchedulerProvider.get(), detailCommandProvider.get(), historyCommandProvider.get());
  }

  public static TwitterProfileDetailViewModelImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<TwitterProfileDetailCommand> detailCommandProvider,
      Provider<TwitterProfileHistoryCommand> historyCommandProvider) {
    return new TwitterProfileDetailViewModelImpl_Factory(globalDataRepositoryProvider, publishingManagerProvider, networksRepositoryProvider, ioSchedulerProvider, detailCommandProvider, historyCommandProvider);
  }

  // Passes its arguments straight through with no null checks, so a null argument reaches the view
  // model constructor unchanged.
  public static TwitterProfileDetailViewModelImpl newInstance(
      GlobalDataRepository globalDataRepository, PublishingManager publishingManager,
      NetworksRepository networksRepository, Scheduler ioScheduler,
      TwitterProfileDetailCommand detailCommand, TwitterProfileHistoryCommand historyCommand) {
    return new TwitterProfileDetailViewModelImpl(globalDataRepository, publishingManager, networksRepository, ioScheduler, detailCommand, historyCommand);
  }
}
