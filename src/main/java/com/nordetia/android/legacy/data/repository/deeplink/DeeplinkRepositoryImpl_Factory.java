/*
 * Supplies DeeplinkRepositoryImpl objects to Dagger by pulling ten dependencies from providers and
 * passing them to the DeeplinkRepositoryImpl constructor. Building the factory through its
 * constructor or create only records the providers, so no dependency, including SharedPreferences,
 * is obtained until get runs. Each get call resolves all ten providers in constructor-parameter
 * order and builds a new DeeplinkRepositoryImpl through newInstance. Callers can also call
 * newInstance directly with ready objects. The factory caches nothing, so any sharing of the
 * repository or its dependencies comes from how the providers are scoped.
 */
package com.nordetia.android.legacy.data.repository.deeplink;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.common.versioning.VersioningManager;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.deeplink.appshortcut.AppShortcutRepository;
import com.nordetia.android.legacy.data.repository.deeplink.inbox.InboxDeeplinkRepository;
import com.nordetia.android.legacy.data.repository.deeplink.publishing.PublishingDeeplinkRepository;
import com.nordetia.android.legacy.data.repository.deeplink.share.ShareIntentRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRoutingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkRepositoryImpl_Factory implements Factory<DeeplinkRepositoryImpl> {
  /**
   * There is one final provider for each DeeplinkRepositoryImpl constructor parameter. Each is set
   * once in the constructor, so every later get call draws from the same ten sources.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * routingHelperProvider supplies a NavigationRoutingHelper, and navigationRepositoryProvider
   * supplies a separate NavigationRepository. They fill the second and eighth argument positions,
   * and because their types differ, swapping them in a call would not compile.
   */
  private final Provider<NavigationRoutingHelper> routingHelperProvider;

  private final Provider<AppShortcutRepository> appShortcutRepositoryProvider;

  private final Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider;

  private final Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider;

  private final Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider;

  private final Provider<ShareIntentRepository> sharedIntentRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  /**
   * SharedPreferences comes through a provider like the other dependencies. The preferences object
   * is therefore fetched only when a repository is built, not when the factory is made.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeeplinkRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRoutingHelper> routingHelperProvider,
      Provider<AppShortcutRepository> appShortcutRepositoryProvider,
      Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider,
      Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider,
      Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider,
      Provider<ShareIntentRepository> sharedIntentRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only references are kept here. No get is called, so making the factory resolves none of the
    // dependencies.
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.routingHelperProvider = routingHelperProvider;
    this.appShortcutRepositoryProvider = appShortcutRepositoryProvider;
    this.deeplinkExtensionsHelperProvider = deeplinkExtensionsHelperProvider;
    this.publishingDeeplinkRepositoryProvider = publishingDeeplinkRepositoryProvider;
    this.inboxDeeplinkRepositoryProvider = inboxDeeplinkRepositoryProvider;
    this.sharedIntentRepositoryProvider = sharedIntentRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.versioningManagerProvider = versioningManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeeplinkRepositoryImpl get() {
    // The arguments are evaluated left to right, so the providers are asked in declaration order.
    // If any of them throws, the rest are skipped and no DeeplinkRepositoryImpl is created. Each
    // call returns a new object, because newInstance always uses new.
    return newInstance(globalDataRepositoryProvider.get(), routingHelperProvider.get(), appShortcutRepositoryProvider.get(), deeplinkExtensionsHelperProvider.get(), publishingDeeplinkRepositoryProvider.get(), inboxDeeplinkRepositoryProvider.get(), sharedIntentRepositoryProvider.get(), navigationRepositoryProvider.get(), versioningManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same ten providers in the same order.
   */
  public static DeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRoutingHelper> routingHelperProvider,
      Provider<AppShortcutRepository> appShortcutRepositoryProvider,
      Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider,
      Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider,
      Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider,
      Provider<ShareIntentRepository> sharedIntentRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, routingHelperProvider, appShortcutRepositoryProvider, deeplinkExtensionsHelperProvider, publishingDeeplinkRepositoryProvider, inboxDeeplinkRepositoryProvider, sharedIntentRepositoryProvider, navigationRepositoryProvider, versioningManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the repository from already resolved objects, so get and direct callers share one
   * construction path. The parameter order must follow the DeeplinkRepositoryImpl constructor.
   */
  public static DeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NavigationRoutingHelper routingHelper, AppShortcutRepository appShortcutRepository,
      DeeplinkExtensionsHelper deeplinkExtensionsHelper,
      PublishingDeeplinkRepository publishingDeeplinkRepository,
      InboxDeeplinkRepository inboxDeeplinkRepository,
      ShareIntentRepository sharedIntentRepository, NavigationRepository navigationRepository,
      VersioningManager versioningManager, SharedPreferences sharedPreferences) {
    return new DeeplinkRepositoryImpl(globalDataRepository, routingHelper, appShortcutRepository, deeplinkExtensionsHelper, publishingDeeplinkRepository, inboxDeeplinkRepository, sharedIntentRepository, navigationRepository, versioningManager, sharedPreferences);
  }
}
