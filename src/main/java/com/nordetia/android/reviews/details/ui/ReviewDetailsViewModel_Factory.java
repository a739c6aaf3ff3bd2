/*
 * Builds ReviewDetailsViewModel for the injector from fifteen providers. They cover user, group
 * and permission data, the review details repository, three review use cases, publishing, text and
 * media helpers, coroutine dispatchers, inline action use cases and SharedPreferences. create and
 * the constructor only store the providers, while get resolves all fifteen and forwards them to
 * newInstance, the one call site of the ViewModel constructor. The ViewModel reaches the
 * repository directly and also through each use case, whose factories each take a
 * ReviewDetailsRepository provider, so whether these are one object depends on how the repository
 * is bound.
 */
package com.nordetia.android.reviews.details.ui;

import android.content.SharedPreferences;

import com.nordetia.android.core.inlineActions.domain.BasicInlineActionUseCase;
import com.nordetia.android.core.inlineActions.domain.TagInlineActionUseCase;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.compose.util.validator.FeedMediaValidator;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.reviews.details.data.ReviewDetailsRepository;
import com.nordetia.android.reviews.details.domain.GetReviewDetailsFocusedMessageUseCase;
import com.nordetia.android.reviews.details.domain.GetReviewDetailsReplyListUseCase;
import com.nordetia.android.reviews.details.domain.PostReviewDetailsSendReplyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider<ReviewDetailsViewModel> and caches nothing, so how long a ViewModel lives is
 * decided by whatever requests it.
 */
public final class ReviewDetailsViewModel_Factory implements Factory<ReviewDetailsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  /**
   * Resolved separately from the three use case providers below, so the ViewModel holds its own
   * reference to the repository alongside theirs.
   */
  private final Provider<ReviewDetailsRepository> reviewsDetailRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * These fields hold providers, not use cases, so no use case or repository behind them is built
   * before get runs.
   */
  private final Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider;

  private final Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider;

  private final Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<FeedMediaValidator> feedMediaValidatorProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider;

  /**
   * Injected as a plain SharedPreferences with no qualifier, so the binding graph must expose
   * exactly one unqualified SharedPreferences binding for this to resolve.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider;

  /**
   * Parameter order mirrors the field order and the newInstance signature. create forwards its
   * arguments by position, so adding a dependency means extending all three lists at the same
   * position.
   */
  public ReviewDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ReviewDetailsRepository> reviewsDetailRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider,
      Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider,
      Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeedMediaValidator> feedMediaValidatorProvider,
      Provider<MediaUtils> mediaUtilsProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.reviewsDetailRepositoryProvider = reviewsDetailRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.getReviewDetailsFocusedMessageUseCaseProvider = getReviewDetailsFocusedMessageUseCaseProvider;
    this.getReviewDetailsReplyListUseCaseProvider = getReviewDetailsReplyListUseCaseProvider;
    this.postReviewDetailsSendReplyUseCaseProvider = postReviewDetailsSendReplyUseCaseProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.feedMediaValidatorProvider = feedMediaValidatorProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.basicInlineActionUseCaseProvider = basicInlineActionUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tagInlineActionUseCaseProvider = tagInlineActionUseCaseProvider;
  }

  @Override
  public ReviewDetailsViewModel get() {
    // Every provider is resolved on each call, in argument order from userRepository to
    // tagInlineActionUseCase. One get can therefore trigger creation of many objects, including
    // three use cases and the repository they wrap, and this factory reuses none of them across
    // calls.
    return newInstance(userRepositoryProvider.get(), groupRepositoryProvider.get(), permissionRepositoryProvider.get(), reviewsDetailRepositoryProvider.get(), publishingManagerProvider.get(), getReviewDetailsFocusedMessageUseCaseProvider.get(), getReviewDetailsReplyListUseCaseProvider.get(), postReviewDetailsSendReplyUseCaseProvider.get(), textFormatterProvider.get(), feedMediaValidatorProvider.get(), mediaUtilsProvider.get(), dispatchersProvider.get(), basicInlineActionUseCaseProvider.get(), sharedPreferencesProvider.get(), tagInlineActionUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does no checking, so a null provider only
   * shows up when get dereferences it.
   */
  public static ReviewDetailsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ReviewDetailsRepository> reviewsDetailRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<GetReviewDetailsFocusedMessageUseCase> getReviewDetailsFocusedMessageUseCaseProvider,
      Provider<GetReviewDetailsReplyListUseCase> getReviewDetailsReplyListUseCaseProvider,
      Provider<PostReviewDetailsSendReplyUseCase> postReviewDetailsSendReplyUseCaseProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<FeedMediaValidator> feedMediaValidatorProvider,
      Provider<MediaUtils> mediaUtilsProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BasicInlineActionUseCase> basicInlineActionUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TagInlineActionUseCase> tagInlineActionUseCaseProvider) {
    return new ReviewDetailsViewModel_Factory(userRepositoryProvider, groupRepositoryProvider, permissionRepositoryProvider, reviewsDetailRepositoryProvider, publishingManagerProvider, getReviewDetailsFocusedMessageUseCaseProvider, getReviewDetailsReplyListUseCaseProvider, postReviewDetailsSendReplyUseCaseProvider, textFormatterProvider, feedMediaValidatorProvider, mediaUtilsProvider, dispatchersProvider, basicInlineActionUseCaseProvider, sharedPreferencesProvider, tagInlineActionUseCaseProvider);
  }

  /**
   * All fifteen parameter types are distinct, so a reordered ViewModel constructor makes the call
   * below stop compiling instead of passing a dependency into the wrong slot.
   */
  public static ReviewDetailsViewModel newInstance(UserRepository userRepository,
      GroupRepository groupRepository, PermissionRepository permissionRepository,
      ReviewDetailsRepository reviewsDetailRepository, PublishingManager publishingManager,
      GetReviewDetailsFocusedMessageUseCase getReviewDetailsFocusedMessageUseCase,
      GetReviewDetailsReplyListUseCase getReviewDetailsReplyListUseCase,
      PostReviewDetailsSendReplyUseCase postReviewDetailsSendReplyUseCase,
      TextFormatter textFormatter, FeedMediaValidator feedMediaValidator, MediaUtils mediaUtils,
      CoroutineDispatchers dispatchers, BasicInlineActionUseCase basicInlineActionUseCase,
      SharedPreferences sharedPreferences, TagInlineActionUseCase tagInlineActionUseCase) {
    // Arguments are passed through unchanged, so any null a direct caller supplies reaches the
    // ViewModel constructor as is.
    return new ReviewDetailsViewModel(userRepository, groupRepository, permissionRepository, reviewsDetailRepository, publishingManager, getReviewDetailsFocusedMessageUseCase, getReviewDetailsReplyListUseCase, postReviewDetailsSendReplyUseCase, textFormatter, feedMediaValidator, mediaUtils, dispatchers, basicInlineActionUseCase, sharedPreferences, tagInlineActionUseCase);
  }
}
