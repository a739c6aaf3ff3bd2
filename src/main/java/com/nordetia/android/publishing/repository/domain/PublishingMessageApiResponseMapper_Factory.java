/*
 * Builds PublishingMessageApiResponseMapper objects for Dagger from two providers, one giving an
 * FbEntityParser and one an ApprovalDataApiResponseMapper. create wraps the providers in a
 * factory; get resolves both and hands them to newInstance, which calls the constructor. The
 * result is a fresh mapper on every get.
 */
package com.nordetia.android.publishing.repository.domain;

import com.nordetia.android.publishing.approval.repository.domain.ApprovalDataApiResponseMapper;
import com.nordetia.android.publishing.util.FbEntityParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishingMessageApiResponseMapper_Factory implements Factory<PublishingMessageApiResponseMapper> {
  private final Provider<FbEntityParser> fbEntityParserProvider;

  private final Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider;

  public PublishingMessageApiResponseMapper_Factory(Provider<FbEntityParser> fbEntityParserProvider,
      Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider) {
    this.fbEntityParserProvider = fbEntityParserProvider;
    this.approvalDataApiResponseMapperProvider = approvalDataApiResponseMapperProvider;
  }

  @Override
  public PublishingMessageApiResponseMapper get() {
    // Both dependencies are fetched on every call, in constructor argument order. If either
    // provider throws, no mapper is built and the exception reaches the caller.
    return newInstance(fbEntityParserProvider.get(), approvalDataApiResponseMapperProvider.get());
  }

  public static PublishingMessageApiResponseMapper_Factory create(
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider) {
    return new PublishingMessageApiResponseMapper_Factory(fbEntityParserProvider, approvalDataApiResponseMapperProvider);
  }

  // Static entry point that bypasses the providers, for callers that already hold both
  // dependencies.
  public static PublishingMessageApiResponseMapper newInstance(FbEntityParser fbEntityParser,
      ApprovalDataApiResponseMapper approvalDataApiResponseMapper) {
    return new PublishingMessageApiResponseMapper(fbEntityParser, approvalDataApiResponseMapper);
  }
}
