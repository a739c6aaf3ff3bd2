/*
 * Fills the fragment's injectable fields. Twelve providers, one per field, are captured at
 * construction, and injectMembers resolves each one and writes it into the matching field. The
 * static inject methods each write a single field, and injectMembers delegates to them, so a field
 * can also be set on its own. Fields are assigned directly, so they must be visible from this
 * package and cannot be private.
 */
package com.nordetia.android.legacy.engagementdetail.view;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.common.views.DialogFactory;
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository;
import com.nordetia.android.legacy.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter;
import com.nordetia.android.legacy.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.media.SproutMediaManager;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngagementDetailFragment_MembersInjector implements MembersInjector<EngagementDetailFragment> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  /**
   * Provider for the value written to mainMessageAdapter; despite the field name, the type is the
   * main post adapter.
   */
  private final Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider;

  /**
   * Supplies the conversation adapter that is stored in conversationPagingAdapter.
   */
  private final Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<SproutMediaManager> mediaManagerProvider;

  /**
   * Preferences come from whatever the graph binds for the plain SharedPreferences type, since no
   * qualifier is applied here.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Stores the providers without resolving them; resolution waits until injectMembers, so building
   * this injector does not touch any dependency.
   */
  public EngagementDetailFragment_MembersInjector(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<SproutMediaManager> mediaManagerProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.mainMessageAdapterProvider = mainMessageAdapterProvider;
    this.conversationPagingAdapterProvider = conversationPagingAdapterProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.prefsProvider = prefsProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Builds a new injector on every call and returns it as the MembersInjector interface; the
   * twelve parameters pass straight through in the same order.
   */
  public static MembersInjector<EngagementDetailFragment> create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<SproutMediaManager> mediaManagerProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new EngagementDetailFragment_MembersInjector(firebaseCrashlyticsProvider, mainMessageAdapterProvider, conversationPagingAdapterProvider, itemDividerDecorationProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider, permissionRepositoryProvider, authRepositoryProvider, mediaUtilsProvider, mediaManagerProvider, prefsProvider, dialogFactoryProvider);
  }

  /**
   * Writes the fields in declaration order, calling each provider once per injection. If a
   * provider throws, fields set earlier keep their new values and later ones stay as they were, so
   * the fragment can be left partly injected. Calling this twice on one fragment asks every
   * provider again and overwrites every field. Whether the new values are new objects depends on
   * how each binding is scoped.
   */
  @Override
  public void injectMembers(EngagementDetailFragment instance) {
    // Crashlytics is written first, so it is already in place even if a later provider fails.
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
    injectMainMessageAdapter(instance, mainMessageAdapterProvider.get());
    injectConversationPagingAdapter(instance, conversationPagingAdapterProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so passing null simply stores null;
   * injectMembers relies on these setters for all twelve writes.
   */
  public static void injectFirebaseCrashlytics(EngagementDetailFragment instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectMainMessageAdapter(EngagementDetailFragment instance,
      EngagementDetailMainPostAdapter mainMessageAdapter) {
    instance.mainMessageAdapter = mainMessageAdapter;
  }

  public static void injectConversationPagingAdapter(EngagementDetailFragment instance,
      EngagementDetailConvoAdapter conversationPagingAdapter) {
    instance.conversationPagingAdapter = conversationPagingAdapter;
  }

  public static void injectItemDividerDecoration(EngagementDetailFragment instance,
      SimpleDividerItemDecoration itemDividerDecoration) {
    instance.itemDividerDecoration = itemDividerDecoration;
  }

  public static void injectImageLoaderFactory(EngagementDetailFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectExoPlayerFactory(EngagementDetailFragment instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  public static void injectPermissionRepository(EngagementDetailFragment instance,
      PermissionRepository permissionRepository) {
    instance.permissionRepository = permissionRepository;
  }

  public static void injectAuthRepository(EngagementDetailFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectMediaUtils(EngagementDetailFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectMediaManager(EngagementDetailFragment instance,
      SproutMediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  /**
   * Replaces only the prefs field, letting a caller swap one dependency without resolving the
   * other eleven providers.
   */
  public static void injectPrefs(EngagementDetailFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * This is the last field injectMembers writes; once it is set, every injectable field has been
   * assigned.
   */
  public static void injectDialogFactory(EngagementDetailFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
