/*
 * Builds DeeplinkRepositoryImpl objects for Dagger from eleven dependencies. These include the
 * GlobalDataRepository interface, a NavigationRoutingHelper and a NavigationRepository, five
 * repositories from the deeplink subpackages, a DeeplinkExtensionsHelper, a VersioningManager and
 * SharedPreferences. Providers are held until get, which resolves each one once and forwards the
 * results to newInstance, which constructs the repository. A provider for the
 * DeeplinkExtensionsHelper dependency can come from DeeplinkExtensionsHelper_Factory in this same
 * package, because that factory produces exactly that type.
 */
package com.nordetia.android.data.repository.deeplink;

import android.content.SharedPreferences;

import com.nordetia.android.common.versioning.VersioningManager;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.data.repository.deeplink.appshortcut.AppShortcutRepository;
import com.nordetia.android.data.repository.deeplink.inbox.InboxDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.publishing.PublishingDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.share.ShareIntentRepository;
import com.nordetia.android.data.repository.deeplink.task.TaskDeeplinkRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.main2.repository.navigation.NavigationRoutingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkRepositoryImpl_Factory implements Factory<DeeplinkRepositoryImpl> {
  /**
   * Typed on the GlobalDataRepository interface rather than an implementation, so this factory
   * does not depend on which class the graph binds to it.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<NavigationRoutingHelper> routingHelperProvider;

  private final Provider<AppShortcutRepository> appShortcutRepositoryProvider;

  /**
   * DeeplinkExtensionsHelper_Factory implements Dagger's Factory, which extends Provider, so an
   * instance of it can be passed here directly.
   */
  private final Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider;

  private final Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider;

  private final Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider;

  private final Provider<TaskDeeplinkRepository> taskDeeplinkRepositoryProvider;

  private final Provider<ShareIntentRepository> sharedIntentRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the eleven providers; nothing is resolved, so creating the factory has no effect
   * on any dependency.
   */
  public DeeplinkRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRoutingHelper> routingHelperProvider,
      Provider<AppShortcutRepository> appShortcutRepositoryProvider,
      Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider,
      Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider,
      Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider,
      Provider<TaskDeeplinkRepository> taskDeeplinkRepositoryProvider,
      Provider<ShareIntentRepository> sharedIntentRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.routingHelperProvider = routingHelperProvider;
    this.appShortcutRepositoryProvider = appShortcutRepositoryProvider;
    this.deeplinkExtensionsHelperProvider = deeplinkExtensionsHelperProvider;
    this.publishingDeeplinkRepositoryProvider = publishingDeeplinkRepositoryProvider;
    this.inboxDeeplinkRepositoryProvider = inboxDeeplinkRepositoryProvider;
    this.taskDeeplinkRepositoryProvider = taskDeeplinkRepositoryProvider;
    this.sharedIntentRepositoryProvider = sharedIntentRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.versioningManagerProvider = versioningManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeeplinkRepositoryImpl get() {
    // Providers are asked left to right, from globalDataRepositoryProvider first to
    // sharedPreferencesProvider last, each exactly once per call. If one throws, no
    // DeeplinkRepositoryImpl is built and the later providers are not consulted. Each successful
    // call builds a fresh repository.
    return newInstance(globalDataRepositoryProvider.get(), routingHelperProvider.get(), appShortcutRepositoryProvider.get(), deeplinkExtensionsHelperProvider.get(), publishingDeeplinkRepositoryProvider.get(), inboxDeeplinkRepositoryProvider.get(), taskDeeplinkRepositoryProvider.get(), sharedIntentRepositoryProvider.get(), navigationRepositoryProvider.get(), versioningManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, with an identical parameter order.
   */
  public static DeeplinkRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<NavigationRoutingHelper> routingHelperProvider,
      Provider<AppShortcutRepository> appShortcutRepositoryProvider,
      Provider<DeeplinkExtensionsHelper> deeplinkExtensionsHelperProvider,
      Provider<PublishingDeeplinkRepository> publishingDeeplinkRepositoryProvider,
      Provider<InboxDeeplinkRepository> inboxDeeplinkRepositoryProvider,
      Provider<TaskDeeplinkRepository> taskDeeplinkRepositoryProvider,
      Provider<ShareIntentRepository> sharedIntentRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeeplinkRepositoryImpl_Factory(globalDataRepositoryProvider, routingHelperProvider, appShortcutRepositoryProvider, deeplinkExtensionsHelperProvider, publishingDeeplinkRepositoryProvider, inboxDeeplinkRepositoryProvider, taskDeeplinkRepositoryProvider, sharedIntentRepositoryProvider, navigationRepositoryProvider, versioningManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction with already resolved values. The eleven arguments reach the
   * DeeplinkRepositoryImpl constructor positionally in this order. Since their types are all
   * distinct, a misordered pair would fail to compile unless one type can be assigned to the
   * other.
   */
  public static DeeplinkRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      NavigationRoutingHelper routingHelper, AppShortcutRepository appShortcutRepository,
      DeeplinkExtensionsHelper deeplinkExtensionsHelper,
      PublishingDeeplinkRepository publishingDeeplinkRepository,
      InboxDeeplinkRepository inboxDeeplinkRepository,
      TaskDeeplinkRepository taskDeeplinkRepository, ShareIntentRepository sharedIntentRepository,
      NavigationRepository navigationRepository, VersioningManager versioningManager,
      SharedPreferences sharedPreferences) {
    return new DeeplinkRepositoryImpl(globalDataRepository, routingHelper, appShortcutRepository, deeplinkExtensionsHelper, publishingDeeplinkRepository, inboxDeeplinkRepository, taskDeeplinkRepository, sharedIntentRepository, navigationRepository, versioningManager, sharedPreferences);
  }
}
