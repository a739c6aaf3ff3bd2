/*
 * Builds a TeamRepositoryImpl for injection from four dependencies: the SproutUserDao, the
 * GlobalDataRepository and the two team commands. Each get() asks every provider for a value and
 * passes them to newInstance, which calls the constructor in the same order. So a new repository
 * is made per call unless the binding is scoped elsewhere. create() and the constructor only store
 * the providers, and nothing is resolved until get().
 */
package com.nordetia.android.data.repository.team;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.team.api.CustomerTeamCommand;
import com.nordetia.android.data.repository.team.api.GroupTeamCommand;
import com.nordetia.android.data.repository.team.db.SproutUserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRepositoryImpl_Factory implements Factory<TeamRepositoryImpl> {
  private final Provider<SproutUserDao> teamDaoProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupTeamCommand> groupTeamCommandProvider;

  private final Provider<CustomerTeamCommand> customerTeamCommandProvider;

  public TeamRepositoryImpl_Factory(Provider<SproutUserDao> teamDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupTeamCommand> groupTeamCommandProvider,
      Provider<CustomerTeamCommand> customerTeamCommandProvider) {
    this.teamDaoProvider = teamDaoProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupTeamCommandProvider = groupTeamCommandProvider;
    this.customerTeamCommandProvider = customerTeamCommandProvider;
  }

  @Override
  public TeamRepositoryImpl get() {
    // The argument order here must match newInstance and the TeamRepositoryImpl constructor. The
    // two command types are distinct, so swapping them would fail to compile rather than silently
    // mix them up.
    return newInstance(teamDaoProvider.get(), globalDataRepositoryProvider.get(), groupTeamCommandProvider.get(), customerTeamCommandProvider.get());
  }

  public static TeamRepositoryImpl_Factory create(Provider<SproutUserDao> teamDaoProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupTeamCommand> groupTeamCommandProvider,
      Provider<CustomerTeamCommand> customerTeamCommandProvider) {
    return new TeamRepositoryImpl_Factory(teamDaoProvider, globalDataRepositoryProvider, groupTeamCommandProvider, customerTeamCommandProvider);
  }

  public static TeamRepositoryImpl newInstance(SproutUserDao teamDao,
      GlobalDataRepository globalDataRepository, GroupTeamCommand groupTeamCommand,
      CustomerTeamCommand customerTeamCommand) {
    return new TeamRepositoryImpl(teamDao, globalDataRepository, groupTeamCommand, customerTeamCommand);
  }
}
