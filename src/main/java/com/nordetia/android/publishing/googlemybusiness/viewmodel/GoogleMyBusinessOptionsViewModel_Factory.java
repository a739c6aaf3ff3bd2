/*
 * Builds GoogleMyBusinessOptionsViewModel objects for Dagger from three providers: the publishing
 * manager, the date-time utilities and the Validator. get() reads each provider once per call, in
 * field order, and hands the values to newInstance, which calls the view model constructor. create
 * is a static shorthand for this factory's constructor.
 */
package com.nordetia.android.publishing.googlemybusiness.viewmodel;

import com.nordetia.android.publishing.googlemybusiness.util.Validator;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleMyBusinessOptionsViewModel_Factory
    implements Factory<GoogleMyBusinessOptionsViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Validator> validatorProvider;

  public GoogleMyBusinessOptionsViewModel_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<Validator> validatorProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public GoogleMyBusinessOptionsViewModel get() {
    return newInstance(
        publishingManagerProvider.get(), dateTimeUtilsProvider.get(), validatorProvider.get());
  }

  public static GoogleMyBusinessOptionsViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<Validator> validatorProvider) {
    return new GoogleMyBusinessOptionsViewModel_Factory(
        publishingManagerProvider, dateTimeUtilsProvider, validatorProvider);
  }

  public static GoogleMyBusinessOptionsViewModel newInstance(
      PublishingManager publishingManager,
      DateTimeUtils dateTimeUtils,
      Validator validator) {
    return new GoogleMyBusinessOptionsViewModel(
        publishingManager, dateTimeUtils, validator);
  }
}
