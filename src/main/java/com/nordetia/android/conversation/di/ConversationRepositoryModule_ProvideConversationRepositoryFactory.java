/*
 * Produces ConversationRepository for Dagger by resolving four collaborators (group and user
 * repositories, coroutine dispatchers and the network data source) and passing them to
 * ConversationRepositoryModule.provideConversationRepository. Providers are stored at construction
 * and queried only inside get, so each repository request calls get once on each provider. The
 * module's result is null-checked before it is returned.
 */
package com.nordetia.android.conversation.di;

import com.nordetia.android.conversation.data.ConversationRepository;
import com.nordetia.android.conversation.data.source.network.ConversationNetworkDataSource;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationRepositoryModule_ProvideConversationRepositoryFactory implements Factory<ConversationRepository> {
  /**
   * The module does the actual construction; it is held so that its instance method can be called.
   */
  private final ConversationRepositoryModule module;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named as a single dispatcher, but it yields a CoroutineDispatchers object that is passed as
   * the dispatcher argument.
   */
  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private final Provider<ConversationNetworkDataSource> conversationNetworkDataSourceProvider;

  public ConversationRepositoryModule_ProvideConversationRepositoryFactory(
      ConversationRepositoryModule module, Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<ConversationNetworkDataSource> conversationNetworkDataSourceProvider) {
    this.module = module;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.conversationNetworkDataSourceProvider = conversationNetworkDataSourceProvider;
  }

  @Override
  public ConversationRepository get() {
    // Java evaluates the arguments left to right, so the group repository provider is queried
    // first and the network data source provider last.
    return provideConversationRepository(module, groupRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), conversationNetworkDataSourceProvider.get());
  }

  /**
   * Static entry point that only stores the module and the four providers; nothing is resolved
   * until get runs.
   */
  public static ConversationRepositoryModule_ProvideConversationRepositoryFactory create(
      ConversationRepositoryModule module, Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> dispatcherProvider,
      Provider<ConversationNetworkDataSource> conversationNetworkDataSourceProvider) {
    return new ConversationRepositoryModule_ProvideConversationRepositoryFactory(module, groupRepositoryProvider, userRepositoryProvider, dispatcherProvider, conversationNetworkDataSourceProvider);
  }

  public static ConversationRepository provideConversationRepository(
      ConversationRepositoryModule instance, GroupRepository groupRepository,
      UserRepository userRepository, CoroutineDispatchers dispatcher,
      ConversationNetworkDataSource conversationNetworkDataSource) {
    // A null from the module method throws here via checkNotNullFromProvides rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository(groupRepository, userRepository, dispatcher, conversationNetworkDataSource));
  }
}
