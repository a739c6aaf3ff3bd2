/*
 * Assembles ConversationDetailsViewModel instances from eight dependencies: five use cases
 * covering conversations, teams, team members, posting comments and analytics, plus the UI state
 * mapper, a LinkUtil and a SavedStateHandle. Each dependency arrives as a provider stored at
 * construction. get resolves all eight and passes them by position to newInstance, which calls the
 * view model constructor. Because resolution happens inside get, every call yields a new view
 * model built from dependencies requested at that moment.
 */
package com.nordetia.android.conversation.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.nordetia.android.conversation.domain.AnalyticsUseCase;
import com.nordetia.android.conversation.domain.ConversationDetailsUIStateMapper;
import com.nordetia.android.conversation.domain.GetConversationUseCase;
import com.nordetia.android.conversation.domain.GetTeamMembersUseCase;
import com.nordetia.android.conversation.domain.GetTeamsUseCase;
import com.nordetia.android.conversation.domain.PostCommentUseCase;
import com.nordetia.android.legacy.publishing.util.LinkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDetailsViewModel_Factory implements Factory<ConversationDetailsViewModel> {
  /**
   * Each of the eight provider fields is read only in get, so nothing is resolved while the
   * factory itself is being built.
   */
  private final Provider<GetConversationUseCase> getConversationUseCaseProvider;

  private final Provider<GetTeamsUseCase> getTeamsUseCaseProvider;

  private final Provider<GetTeamMembersUseCase> getTeamMembersUseCaseProvider;

  private final Provider<PostCommentUseCase> postCommentUseCaseProvider;

  private final Provider<ConversationDetailsUIStateMapper> uiStateMapperProvider;

  private final Provider<AnalyticsUseCase> analyticsUseCaseProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  /**
   * Resolved on each get like the others; the handle it yields becomes the last constructor
   * argument.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  public ConversationDetailsViewModel_Factory(
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<GetTeamsUseCase> getTeamsUseCaseProvider,
      Provider<GetTeamMembersUseCase> getTeamMembersUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<ConversationDetailsUIStateMapper> uiStateMapperProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<LinkUtil> linkUtilProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    this.getConversationUseCaseProvider = getConversationUseCaseProvider;
    this.getTeamsUseCaseProvider = getTeamsUseCaseProvider;
    this.getTeamMembersUseCaseProvider = getTeamMembersUseCaseProvider;
    this.postCommentUseCaseProvider = postCommentUseCaseProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.linkUtilProvider = linkUtilProvider;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public ConversationDetailsViewModel get() {
    // All eight providers are queried left to right in parameter order before the view model is
    // constructed, so an exception from any provider means no view model is created.
    return newInstance(getConversationUseCaseProvider.get(), getTeamsUseCaseProvider.get(), getTeamMembersUseCaseProvider.get(), postCommentUseCaseProvider.get(), uiStateMapperProvider.get(), analyticsUseCaseProvider.get(), linkUtilProvider.get(), savedStateProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wires providers and resolves nothing.
   */
  public static ConversationDetailsViewModel_Factory create(
      Provider<GetConversationUseCase> getConversationUseCaseProvider,
      Provider<GetTeamsUseCase> getTeamsUseCaseProvider,
      Provider<GetTeamMembersUseCase> getTeamMembersUseCaseProvider,
      Provider<PostCommentUseCase> postCommentUseCaseProvider,
      Provider<ConversationDetailsUIStateMapper> uiStateMapperProvider,
      Provider<AnalyticsUseCase> analyticsUseCaseProvider, Provider<LinkUtil> linkUtilProvider,
      Provider<SavedStateHandle> savedStateProvider) {
    return new ConversationDetailsViewModel_Factory(getConversationUseCaseProvider, getTeamsUseCaseProvider, getTeamMembersUseCaseProvider, postCommentUseCaseProvider, uiStateMapperProvider, analyticsUseCaseProvider, linkUtilProvider, savedStateProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; the arguments are forwarded in
   * exactly this order, so changing the view model constructor's parameters requires matching
   * changes here and in get.
   */
  public static ConversationDetailsViewModel newInstance(
      GetConversationUseCase getConversationUseCase, GetTeamsUseCase getTeamsUseCase,
      GetTeamMembersUseCase getTeamMembersUseCase, PostCommentUseCase postCommentUseCase,
      ConversationDetailsUIStateMapper uiStateMapper, AnalyticsUseCase analyticsUseCase,
      LinkUtil linkUtil, SavedStateHandle savedState) {
    return new ConversationDetailsViewModel(getConversationUseCase, getTeamsUseCase, getTeamMembersUseCase, postCommentUseCase, uiStateMapper, analyticsUseCase, linkUtil, savedState);
  }
}
