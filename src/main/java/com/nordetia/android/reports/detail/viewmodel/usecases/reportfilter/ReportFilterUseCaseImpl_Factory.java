/*
 * Assembles ReportFilterUseCaseImpl from seven narrower report-filter use cases: content types,
 * message types, profiles, post types, social networks, tags and team members. The factory stores
 * only providers, so each dependency is resolved when get() runs rather than once when the factory
 * is wired. Each get() builds a new composite, and create() builds a new factory per call.
 */
package com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterUseCaseImpl_Factory implements Factory<ReportFilterUseCaseImpl> {
  /**
   * These fields hold providers rather than instances. Whether two composites receive the same
   * sub-use case or different ones depends entirely on each provider's scoping.
   */
  private final Provider<ReportFilterContentTypesUseCase> contentTypesUseCaseProvider;

  private final Provider<ReportFilterMessageTypesUseCase> messageTypesUseCaseProvider;

  private final Provider<ReportFilterProfilesUseCase> profilesUseCaseProvider;

  private final Provider<ReportFilterPostTypesUseCase> postTypesUseCaseProvider;

  private final Provider<ReportFilterSocialNetworksUseCase> socialNetworksUseCaseProvider;

  private final Provider<ReportFilterTagsUseCase> tagsUseCaseProvider;

  private final Provider<ReportFilterTeamMembersUseCase> teamMembersUseCaseProvider;

  /**
   * Stores the seven providers without calling them, so creating the factory never creates any use
   * case.
   */
  public ReportFilterUseCaseImpl_Factory(
      Provider<ReportFilterContentTypesUseCase> contentTypesUseCaseProvider,
      Provider<ReportFilterMessageTypesUseCase> messageTypesUseCaseProvider,
      Provider<ReportFilterProfilesUseCase> profilesUseCaseProvider,
      Provider<ReportFilterPostTypesUseCase> postTypesUseCaseProvider,
      Provider<ReportFilterSocialNetworksUseCase> socialNetworksUseCaseProvider,
      Provider<ReportFilterTagsUseCase> tagsUseCaseProvider,
      Provider<ReportFilterTeamMembersUseCase> teamMembersUseCaseProvider) {
    this.contentTypesUseCaseProvider = contentTypesUseCaseProvider;
    this.messageTypesUseCaseProvider = messageTypesUseCaseProvider;
    this.profilesUseCaseProvider = profilesUseCaseProvider;
    this.postTypesUseCaseProvider = postTypesUseCaseProvider;
    this.socialNetworksUseCaseProvider = socialNetworksUseCaseProvider;
    this.tagsUseCaseProvider = tagsUseCaseProvider;
    this.teamMembersUseCaseProvider = teamMembersUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so content types are resolved first and team
   * members last. If a provider throws, the later providers are not queried and no composite is
   * built.
   */
  @Override
  public ReportFilterUseCaseImpl get() {
    return newInstance(contentTypesUseCaseProvider.get(), messageTypesUseCaseProvider.get(), profilesUseCaseProvider.get(), postTypesUseCaseProvider.get(), socialNetworksUseCaseProvider.get(), tagsUseCaseProvider.get(), teamMembersUseCaseProvider.get());
  }

  public static ReportFilterUseCaseImpl_Factory create(
      Provider<ReportFilterContentTypesUseCase> contentTypesUseCaseProvider,
      Provider<ReportFilterMessageTypesUseCase> messageTypesUseCaseProvider,
      Provider<ReportFilterProfilesUseCase> profilesUseCaseProvider,
      Provider<ReportFilterPostTypesUseCase> postTypesUseCaseProvider,
      Provider<ReportFilterSocialNetworksUseCase> socialNetworksUseCaseProvider,
      Provider<ReportFilterTagsUseCase> tagsUseCaseProvider,
      Provider<ReportFilterTeamMembersUseCase> teamMembersUseCaseProvider) {
    return new ReportFilterUseCaseImpl_Factory(contentTypesUseCaseProvider, messageTypesUseCaseProvider, profilesUseCaseProvider, postTypesUseCaseProvider, socialNetworksUseCaseProvider, tagsUseCaseProvider, teamMembersUseCaseProvider);
  }

  /**
   * Takes sub-use cases that are already resolved, for callers that build the composite without
   * providers. The arguments pass straight through in the same order.
   */
  public static ReportFilterUseCaseImpl newInstance(
      ReportFilterContentTypesUseCase contentTypesUseCase,
      ReportFilterMessageTypesUseCase messageTypesUseCase,
      ReportFilterProfilesUseCase profilesUseCase,
      ReportFilterPostTypesUseCase postTypesUseCase,
      ReportFilterSocialNetworksUseCase socialNetworksUseCase,
      ReportFilterTagsUseCase tagsUseCase,
      ReportFilterTeamMembersUseCase teamMembersUseCase) {
    return new ReportFilterUseCaseImpl(contentTypesUseCase, messageTypesUseCase, profilesUseCase, postTypesUseCase, socialNetworksUseCase, tagsUseCase, teamMembersUseCase);
  }
}
