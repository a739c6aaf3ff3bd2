/*
 * Builds XProfileDetailViewModelImpl instances from six dependencies: a GlobalDataRepository, a
 * PublishingManager, a NetworksRepository, an io Scheduler, an XProfileDetailCommand and an
 * XProfileHistoryCommand. The factory keeps one Provider for each dependency. On get it pulls a
 * value from every provider and passes them, in that fixed order, to newInstance, which calls the
 * view model's constructor. create and the constructor are two equal ways to build the factory,
 * and newInstance can be used alone when the dependencies are already at hand.
 */
package com.nordetia.android.legacy.profile.x.viewmodel;

import com.nordetia.android.legacy.api.commands.XProfileDetailCommand;
import com.nordetia.android.legacy.api.commands.XProfileHistoryCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class XProfileDetailViewModelImpl_Factory implements Factory<XProfileDetailViewModelImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  /**
   * Supplies the Scheduler passed as the view model's ioScheduler argument; the type alone does
   * not choose which Scheduler arrives, so the binding that feeds this provider decides it.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<XProfileDetailCommand> detailCommandProvider;

  private final Provider<XProfileHistoryCommand> historyCommandProvider;

  public XProfileDetailViewModelImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<XProfileDetailCommand> detailCommandProvider,
      Provider<XProfileHistoryCommand> historyCommandProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.detailCommandProvider = detailCommandProvider;
    this.historyCommandProvider = historyCommandProvider;
  }

  /**
   * Each call builds a new view model and reads every provider again; nothing is cached here, so
   * the object's lifetime is left to whoever holds the result.
   */
  @Override
  public XProfileDetailViewModelImpl get() {
    return newInstance(globalDataRepositoryProvider.get(), publishingManagerProvider.get(), networksRepositoryProvider.get(), ioSchedulerProvider.get(), detailCommandProvider.get(), historyCommandProvider.get());
  }

  public static XProfileDetailViewModelImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<XProfileDetailCommand> detailCommandProvider,
      Provider<XProfileHistoryCommand> historyCommandProvider) {
    return new XProfileDetailViewModelImpl_Factory(globalDataRepositoryProvider, publishingManagerProvider, networksRepositoryProvider, ioSchedulerProvider, detailCommandProvider, historyCommandProvider);
  }

  /**
   * The argument order must match the view model's constructor, which takes the same six types in
   * this order.
   */
  public static XProfileDetailViewModelImpl newInstance(GlobalDataRepository globalDataRepository,
      PublishingManager publishingManager, NetworksRepository networksRepository,
      Scheduler ioScheduler, XProfileDetailCommand detailCommand,
      XProfileHistoryCommand historyCommand) {
    return new XProfileDetailViewModelImpl(globalDataRepository, publishingManager, networksRepository, ioScheduler, detailCommand, historyCommand);
  }
}
