/*
 * Supplies PublishingMessageApiResponseMapper objects through Dagger's Factory contract. The
 * factory keeps one Provider for an FbEntityParser and one for an ApprovalDataApiResponseMapper.
 * Each get() asks both for a value and hands them to the mapper constructor through newInstance.
 * The factory caches nothing, so whether mappers share dependencies depends only on what the
 * providers return.
 */
package com.nordetia.android.legacy.publishing.repository.domain;

import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalDataApiResponseMapper;
import com.nordetia.android.legacy.publishing.util.FbEntityParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingMessageApiResponseMapper_Factory implements Factory<PublishingMessageApiResponseMapper> {
  private final Provider<FbEntityParser> fbEntityParserProvider;

  private final Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider;

  public PublishingMessageApiResponseMapper_Factory(
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider) {
    this.fbEntityParserProvider = fbEntityParserProvider;
    this.approvalDataApiResponseMapperProvider = approvalDataApiResponseMapperProvider;
  }

  @Override
  public PublishingMessageApiResponseMapper get() {
    // Providers are resolved in constructor order, parser first, and an exception from either
    // escapes before any mapper exists.
    return newInstance(fbEntityParserProvider.get(), approvalDataApiResponseMapperProvider.get());
  }

  public static PublishingMessageApiResponseMapper_Factory create(
      Provider<FbEntityParser> fbEntityParserProvider,
      Provider<ApprovalDataApiResponseMapper> approvalDataApiResponseMapperProvider) {
    return new PublishingMessageApiResponseMapper_Factory(fbEntityParserProvider, approvalDataApiResponseMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a mapper without going through
   * providers.
   */
  public static PublishingMessageApiResponseMapper newInstance(FbEntityParser fbEntityParser,
      ApprovalDataApiResponseMapper approvalDataApiResponseMapper) {
    return new PublishingMessageApiResponseMapper(fbEntityParser, approvalDataApiResponseMapper);
  }
}
