/*
 * Builds WorkflowListCommand objects for Dagger from providers of an OkHttp client, a Jackson
 * ObjectMapper, an auth repository and a WorkflowApiResponseMapper. The providers are kept from
 * construction, and get reads all four each time it runs, passing them to the command's
 * constructor in that order.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.auth.repository.AuthRepository;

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
    // Every call asks each provider again and builds a new command; whether the client or mapper
    // is shared across commands rests on each provider's own scoping.
    return newInstance(clientProvider.get(), mapperProvider.get(), authRepositoryProvider.get(), apiResponseMapperProvider.get());
  }

  public static WorkflowListCommand_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<ObjectMapper> mapperProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<WorkflowApiResponseMapper> apiResponseMapperProvider) {
    return new WorkflowListCommand_Factory(clientProvider, mapperProvider, authRepositoryProvider, apiResponseMapperProvider);
  }

  /**
   * This is the direct construction path that get uses, and its argument order must match
   * WorkflowListCommand's constructor.
   */
  public static WorkflowListCommand newInstance(OkHttpClient client, ObjectMapper mapper,
      AuthRepository authRepository, WorkflowApiResponseMapper apiResponseMapper) {
    return new WorkflowListCommand(client, mapper, authRepository, apiResponseMapper);
  }
}
