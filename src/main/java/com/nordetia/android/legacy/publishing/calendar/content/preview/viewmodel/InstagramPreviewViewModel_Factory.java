/*
 * Creates InstagramPreviewViewModel instances for Dagger from a DateTimeUtils provider and a
 * GetCalendarUseCase provider. get resolves both on every call and passes them to newInstance, so
 * each call returns a new view model. create wraps the providers in a factory, while newInstance
 * serves callers that already hold both objects.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel;

import com.nordetia.android.legacy.publishing.calendar.domain.usecase.GetCalendarUseCase;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramPreviewViewModel_Factory implements Factory<InstagramPreviewViewModel> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<GetCalendarUseCase> getCalendarUseCaseProvider;

  public InstagramPreviewViewModel_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetCalendarUseCase> getCalendarUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.getCalendarUseCaseProvider = getCalendarUseCaseProvider;
  }

  @Override
  public InstagramPreviewViewModel get() {
    // DateTimeUtils is resolved before the use case, so any side effects of those provider calls
    // happen in that order.
    return newInstance(dateTimeUtilsProvider.get(), getCalendarUseCaseProvider.get());
  }

  public static InstagramPreviewViewModel_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<GetCalendarUseCase> getCalendarUseCaseProvider) {
    return new InstagramPreviewViewModel_Factory(dateTimeUtilsProvider, getCalendarUseCaseProvider);
  }

  public static InstagramPreviewViewModel newInstance(DateTimeUtils dateTimeUtils,
      GetCalendarUseCase getCalendarUseCase) {
    return new InstagramPreviewViewModel(dateTimeUtils, getCalendarUseCase);
  }
}
