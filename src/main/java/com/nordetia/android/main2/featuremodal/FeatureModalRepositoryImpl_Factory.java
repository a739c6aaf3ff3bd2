/*
 * Supplies FeatureModalRepositoryImpl instances to Dagger from a single FirstUseRepository
 * provider, which is stored at construction and resolved only inside get(), then passed to
 * newInstance(), the direct constructor call.
 */
package com.nordetia.android.main2.featuremodal;

import com.nordetia.android.main2.firstuse.FirstUseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureModalRepositoryImpl_Factory implements Factory<FeatureModalRepositoryImpl> {
  private final Provider<FirstUseRepository> firstUseRepositoryProvider;

  public FeatureModalRepositoryImpl_Factory(
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    this.firstUseRepositoryProvider = firstUseRepositoryProvider;
  }

  @Override
  public FeatureModalRepositoryImpl get() {
    // A new FeatureModalRepositoryImpl is built on every call, while the FirstUseRepository it
    // receives may be shared, depending on the provider.
    return newInstance(firstUseRepositoryProvider.get());
  }

  public static FeatureModalRepositoryImpl_Factory create(
      Provider<FirstUseRepository> firstUseRepositoryProvider) {
    return new FeatureModalRepositoryImpl_Factory(firstUseRepositoryProvider);
  }

  public static FeatureModalRepositoryImpl newInstance(FirstUseRepository firstUseRepository) {
    return new FeatureModalRepositoryImpl(firstUseRepository);
  }
}
