/*
 * Builds WorkflowListCommand from an OkHttp client, a Jackson ObjectMapper, an AuthRepository and
 * a WorkflowApiResponseMapper. The providers are stored at construction and resolved only when
 * get() runs, then passed to newInstance. newInstance can also be called directly with ready
 * values.
 */
package com.nordetia.android.publishing.approval.workflow.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WorkflowListCommand_Factory implements Factory<WorkflowListCommand> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<WorkflowApiResponseMapper> apiResponseMapperProvider;

  public WorkflowListCommand_Factory(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<WorkflowApiResponseMapper> apiResponseMapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiResponseMapperProvider = apiResponseMapperProvider;
  }

  @Override
  public WorkflowListCommand get() {
    // Values are fetched in the same order as the command's constructor parameters. If any
    // provider throws, no command is returned and later providers are not asked.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), apiResponseMapperProvider.get());
  }

  public static WorkflowListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<WorkflowApiResponseMapper> apiResponseMapperProvider) {
    return new WorkflowListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, apiResponseMapperProvider);
  }

  /**
   * Static, so a caller holding already-built values can make a command without wrapping each one
   * in a provider.
   */
  public static WorkflowListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, WorkflowApiResponseMapper apiResponseMapper) {
    return new WorkflowListCommand(client, mapper, authRepository, apiResponseMapper);
  }
}
