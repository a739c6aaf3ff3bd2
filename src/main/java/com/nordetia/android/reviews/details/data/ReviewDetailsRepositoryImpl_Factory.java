/*
 * Builds ReviewDetailsRepositoryImpl instances for dependency injection from seven providers held
 * in final fields. The injector gets a factory through create and then calls get. get pulls one
 * value from every provider and passes them to newInstance, the single place that calls the
 * constructor. Code that already holds the seven dependencies can call newInstance directly and
 * skip the providers.
 */
package com.nordetia.android.reviews.details.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.reviews.data.models.ReviewDataModelMapper;
import com.nordetia.android.reviews.data.source.network.ReviewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Factory extends Provider, an instance can be passed anywhere a
 * Provider<ReviewDetailsRepositoryImpl> is expected. It keeps no built object, so whether a
 * repository is reused depends on how this factory is bound.
 */
public final class ReviewDetailsRepositoryImpl_Factory implements Factory<ReviewDetailsRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ReviewsService> reviewsServiceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ReviewDataModelMapper> mapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ReviewDetailsRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ReviewDataModelMapper> mapperProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.reviewsServiceProvider = reviewsServiceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReviewDetailsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, global
    // data first and mapper last. Each call yields a new repository, though the dependencies may
    // be shared if their providers return the same object.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), reviewsServiceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), mapperProvider.get());
  }

  public static ReviewDetailsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ReviewsService> reviewsServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ReviewDataModelMapper> mapperProvider) {
    return new ReviewDetailsRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, reviewsServiceProvider, groupRepositoryProvider, userRepositoryProvider, firebaseCrashlyticsProvider, mapperProvider);
  }

  /**
   * Argument order must match the ReviewDetailsRepositoryImpl constructor. All seven types differ,
   * so a reordered constructor makes this stop compiling rather than wiring a dependency into the
   * wrong slot.
   */
  public static ReviewDetailsRepositoryImpl newInstance(
      GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager,
      ReviewsService reviewsService, GroupRepository groupRepository,
      UserRepository userRepository, FirebaseCrashlytics firebaseCrashlytics,
      ReviewDataModelMapper mapper) {
    return new ReviewDetailsRepositoryImpl(globalDataRepository, disposableManager, reviewsService, groupRepository, userRepository, firebaseCrashlytics, mapper);
  }
}
