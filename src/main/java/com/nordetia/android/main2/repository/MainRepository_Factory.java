/*
 * Assembles a MainRepository from seventeen dependencies, each held as its own Provider, covering
 * global data, groups, notifications, FabDataFactory, feature modals, config, teams, brand
 * keywords, saved views, networks, navigation and NavigationUIRepository, GDPR, report cache
 * metadata, tags and recent inbox and review searches. The constructor and create() only store the
 * providers; nothing is resolved until get(), which queries each provider once and hands the
 * results positionally to newInstance(), the bare constructor call. The seventeen dependencies
 * keep one order throughout the fields, constructor, create(), get() and newInstance(), and that
 * order must match MainRepository's own constructor.
 */
package com.nordetia.android.main2.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.config.ConfigRepository;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository;
import com.nordetia.android.data.repository.group.network.NetworksRepository;
import com.nordetia.android.data.repository.team.TeamRepository;
import com.nordetia.android.gdpr.repository.GDPRRepository;
import com.nordetia.android.inbox.filter.repository.InboxRecentSearchRepository;
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository;
import com.nordetia.android.main2.fab.FabDataFactory;
import com.nordetia.android.main2.featuremodal.FeatureModalRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.main2.repository.navigation.NavigationUIRepository;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCase;
import com.nordetia.android.reviews.filter.repository.ReviewsRecentSearchRepository;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  /**
   * Held as a provider rather than an instance so that resolution waits until get(); every field
   * below follows the same pattern.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  /**
   * FabDataFactory_Factory builds FabDataFactory from GlobalDataRepository and
   * NavigationRepository, the same two types this class also injects directly; whether
   * MainRepository sees the same instances by both routes depends on how those bindings are
   * scoped.
   */
  private final Provider<FabDataFactory> fabDataFactoryProvider;

  /**
   * Only the FeatureModalRepository type is named here, so the binding decides which object
   * arrives; FeatureModalRepositoryImpl_Factory builds a FeatureModalRepositoryImpl from a
   * FirstUseRepository, and FirstUseRepositoryImpl_Factory builds that from NavigationRepository
   * and a Scheduler.
   */
  private final Provider<FeatureModalRepository> featureModalRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<BrandKeywordRepository> brandKeywordsRepositoryProvider;

  private final Provider<SavedViewRepository> savedViewsRepositoryProvider;

  private final Provider<NetworksRepository> networksRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<NavigationUIRepository> navigationUIRepositoryProvider;

  private final Provider<GDPRRepository> gdprRepositoryProvider;

  private final Provider<ReportsCacheMetaDataUseCase> reportsCacheMetaDataUseCaseProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxRecentSearchRepository> inboxRecentSearchRepoProvider;

  private final Provider<ReviewsRecentSearchRepository> reviewsRecentSearchRepoProvider;

  /**
   * Stores the providers without calling any of them and without null checks; a null provider
   * shows up only as a NullPointerException once get() dereferences it.
   */
  public MainRepository_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FabDataFactory> fabDataFactoryProvider,
      Provider<FeatureModalRepository> featureModalRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordsRepositoryProvider,
      Provider<SavedViewRepository> savedViewsRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NavigationUIRepository> navigationUIRepositoryProvider,
      Provider<GDPRRepository> gdprRepositoryProvider,
      Provider<ReportsCacheMetaDataUseCase> reportsCacheMetaDataUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxRecentSearchRepository> inboxRecentSearchRepoProvider,
      Provider<ReviewsRecentSearchRepository> reviewsRecentSearchRepoProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.fabDataFactoryProvider = fabDataFactoryProvider;
    this.featureModalRepositoryProvider = featureModalRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.brandKeywordsRepositoryProvider = brandKeywordsRepositoryProvider;
    this.savedViewsRepositoryProvider = savedViewsRepositoryProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.navigationUIRepositoryProvider = navigationUIRepositoryProvider;
    this.gdprRepositoryProvider = gdprRepositoryProvider;
    this.reportsCacheMetaDataUseCaseProvider = reportsCacheMetaDataUseCaseProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.inboxRecentSearchRepoProvider = inboxRecentSearchRepoProvider;
    this.reviewsRecentSearchRepoProvider = reviewsRecentSearchRepoProvider;
  }

  @Override
  public MainRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, global data first and recent review searches last; if one throws, the later ones are
    // not called and no MainRepository is built. Each call constructs a new MainRepository, while
    // reuse of the seventeen dependencies depends on each provider's scope.
    return newInstance(globalDataRepositoryProvider.get(), groupRepositoryProvider.get(), notificationsRepositoryProvider.get(), fabDataFactoryProvider.get(), featureModalRepositoryProvider.get(), configRepositoryProvider.get(), teamRepositoryProvider.get(), brandKeywordsRepositoryProvider.get(), savedViewsRepositoryProvider.get(), networksRepositoryProvider.get(), navigationRepositoryProvider.get(), navigationUIRepositoryProvider.get(), gdprRepositoryProvider.get(), reportsCacheMetaDataUseCaseProvider.get(), tagsRepositoryProvider.get(), inboxRecentSearchRepoProvider.get(), reviewsRecentSearchRepoProvider.get());
  }

  /**
   * Static equivalent of the constructor with the identical parameter list; it only stores the
   * providers, so it does no dependency work.
   */
  public static MainRepository_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<FabDataFactory> fabDataFactoryProvider,
      Provider<FeatureModalRepository> featureModalRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<BrandKeywordRepository> brandKeywordsRepositoryProvider,
      Provider<SavedViewRepository> savedViewsRepositoryProvider,
      Provider<NetworksRepository> networksRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NavigationUIRepository> navigationUIRepositoryProvider,
      Provider<GDPRRepository> gdprRepositoryProvider,
      Provider<ReportsCacheMetaDataUseCase> reportsCacheMetaDataUseCaseProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxRecentSearchRepository> inboxRecentSearchRepoProvider,
      Provider<ReviewsRecentSearchRepository> reviewsRecentSearchRepoProvider) {
    return new MainRepository_Factory(globalDataRepositoryProvider, groupRepositoryProvider, notificationsRepositoryProvider, fabDataFactoryProvider, featureModalRepositoryProvider, configRepositoryProvider, teamRepositoryProvider, brandKeywordsRepositoryProvider, savedViewsRepositoryProvider, networksRepositoryProvider, navigationRepositoryProvider, navigationUIRepositoryProvider, gdprRepositoryProvider, reportsCacheMetaDataUseCaseProvider, tagsRepositoryProvider, inboxRecentSearchRepoProvider, reviewsRecentSearchRepoProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers already holding every
   * dependency; parameters are positional, so changing MainRepository's constructor order requires
   * changing this list and the call in get() to match.
   */
  public static MainRepository newInstance(GlobalDataRepository globalDataRepository,
      GroupRepository groupRepository, NotificationsRepository notificationsRepository,
      FabDataFactory fabDataFactory, FeatureModalRepository featureModalRepository,
      ConfigRepository configRepository, TeamRepository teamRepository,
      BrandKeywordRepository brandKeywordsRepository, SavedViewRepository savedViewsRepository,
      NetworksRepository networksRepository, NavigationRepository navigationRepository,
      NavigationUIRepository navigationUIRepository, GDPRRepository gdprRepository,
      ReportsCacheMetaDataUseCase reportsCacheMetaDataUseCase, TagsRepository tagsRepository,
      InboxRecentSearchRepository inboxRecentSearchRepo,
      ReviewsRecentSearchRepository reviewsRecentSearchRepo) {
    // Arguments are forwarded unchanged and in order, with no validation here.
    return new MainRepository(globalDataRepository, groupRepository, notificationsRepository, fabDataFactory, featureModalRepository, configRepository, teamRepository, brandKeywordsRepository, savedViewsRepository, networksRepository, navigationRepository, navigationUIRepository, gdprRepository, reportsCacheMetaDataUseCase, tagsRepository, inboxRecentSearchRepo, reviewsRecentSearchRepo);
  }
}
