/*
 * Builds GoogleMyBusinessOptionsViewModel instances for Dagger from three providers: a publishing
 * manager, a date-time helper and a validator. A graph holds one factory made through create. Each
 * get call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel;

import com.nordetia.android.legacy.publishing.googlemybusiness.util.Validator;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMyBusinessOptionsViewModel_Factory implements Factory<GoogleMyBusinessOptionsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Validator> validatorProvider;

  public GoogleMyBusinessOptionsViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Validator> validatorProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public GoogleMyBusinessOptionsViewModel get() {
    // Each call asks every provider again, so a new view model is built per call, while each
    // dependency is whatever its provider returns, shared or not.
    return newInstance(publishingManagerProvider.get(), dateTimeUtilsProvider.get(), validatorProvider.get());
  }

  public static GoogleMyBusinessOptionsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Validator> validatorProvider) {
    return new GoogleMyBusinessOptionsViewModel_Factory(publishingManagerProvider, dateTimeUtilsProvider, validatorProvider);
  }

  /**
   * Argument order must match the view model constructor, and callers that already hold the three
   * dependencies can use this without any providers.
   */
  public static GoogleMyBusinessOptionsViewModel newInstance(
      PublishingManager publishingManager, DateTimeUtils dateTimeUtils, Validator validator) {
    return new GoogleMyBusinessOptionsViewModel(publishingManager, dateTimeUtils, validator);
  }
}
