/*
 * Supplies InboxDeeplinkRepositoryImpl objects to Dagger's dependency graph from seven providers.
 * These cover global data, groups, navigation, networks, a notification inbox message command,
 * inbox configuration and saved inbox views. Construction of the factory only captures the
 * providers. Each get call unwraps every provider and forwards the values, in constructor order,
 * to newInstance, which is the only code here that calls new on the repository.
 */
package com.nordetia.android.data.repository.deeplink.inbox;

import com.nordetia.android.api.commands.NotificationInboxMessageCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory instance is cheap to keep: it holds nothing but the seven provider references, each
 * set once in the constructor and never reassigned.
 */
public final class InboxDeeplinkRepositoryImpl_Factory implements Factory<InboxDeeplinkRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  /**
   * Unlike the other fields, this provider yields a command object rather than a repository, and
   * it is handed to the repository as its fifth argument.
   */
  private final Provider<NotificationInboxMessageCommand> inboxMessageCommandProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewRepositoryProvider;

  public InboxDeeplinkRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NotificationInboxMessageCommand> inboxMessageCommandProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.inboxMessageCommandProvider = inboxMessageCommandProvider;
    this.inboxConfigRepositoryProvider = inboxConfigRepositoryProvider;
    this.savedViewRepositoryProvider = savedViewRepositoryProvider;
  }

  @Override
  public InboxDeeplinkRepositoryImpl get() {
    // Resolves the seven providers left to right on each call, so any provider that builds on
    // demand does so here, and any exception it throws surfaces from this get. The value order
    // must stay aligned with newInstance's parameters, because several arguments would be easy to
    // swap if they shared a type.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), navigationRepositoryProvider.get(), networksRepositoryProvider.get(), inboxMessageCommandProvider.get(), inboxConfigRepositoryProvider.get(), savedViewRepositoryProvider.get());
  }

  /**
   * Static entry point the dependency graph can use to obtain the factory. It is equivalent to
   * calling the public constructor with the same seven providers.
   */
  public static InboxDeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NotificationInboxMessageCommand> inboxMessageCommandProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<SavedViewRepository> savedViewRepositoryProvider) {
    return new InboxDeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, groupRepositoryProvider, navigationRepositoryProvider, networksRepositoryProvider, inboxMessageCommandProvider, inboxConfigRepositoryProvider, savedViewRepositoryProvider);
  }

  /**
   * Builds the repository directly from already-resolved dependencies, which suits tests or
   * callers outside the graph. The arguments pass straight to the InboxDeeplinkRepositoryImpl
   * constructor in this order.
   */
  public static InboxDeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      GroupRepository groupRepository, NavigationRepository navigationRepository,
      NetworksRepository networksRepository, NotificationInboxMessageCommand inboxMessageCommand,
      InboxConfigRepository inboxConfigRepository, SavedViewRepository savedViewRepository) {
    return new InboxDeeplinkRepositoryImpl(globalDataRepository, groupRepository, navigationRepository, networksRepository, inboxMessageCommand, inboxConfigRepository, savedViewRepository);
  }
}
