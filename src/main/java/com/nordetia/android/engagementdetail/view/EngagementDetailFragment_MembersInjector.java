/*
 * Fills the injectable fields of an EngagementDetailFragment that already exists, as Dagger's
 * MembersInjector contract requires. Seventeen providers are captured at construction, and
 * injectMembers asks each one for a single value and hands it on. The first three values go to
 * base-class members through InjectableFragment_MembersInjector. The other fourteen are written
 * straight into the fragment's own fields by this class's static inject methods, which can also be
 * called one at a time to set a single field.
 */
package com.nordetia.android.engagementdetail.view;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.data.repository.permission.PermissionRepository;
import com.nordetia.android.engagementdetail.adapter.conversation.EngagementDetailConvoAdapter;
import com.nordetia.android.engagementdetail.adapter.mainpost.EngagementDetailMainPostAdapter;
import com.nordetia.android.engagementdetail.di.EngagementDetailContentModule;
import com.nordetia.android.media.ExoPlayerFactory;
import com.nordetia.android.media.SproutMediaManager;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.views.SimpleDividerItemDecoration;
import com.nordetia.mediapicker.util.MediaUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * injection receives whatever the providers return at that moment.
 */
public final class EngagementDetailFragment_MembersInjector implements MembersInjector<EngagementDetailFragment> {
  /**
   * This is the first of three providers whose values go to members of the base fragment rather
   * than to fields declared in EngagementDetailFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies a plain Activity for the base-class activity context. It is separate from
   * hostActivityProvider, which supplies the concrete EngagementDetailActivity for the fragment's
   * own hostActivity field.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EngagementDetailActivity> hostActivityProvider;

  /**
   * Must yield the ConcatAdapter bound under the EngagementDetailConcatAdapter qualifier, as
   * injectConcatAdapter declares.
   */
  private final Provider<ConcatAdapter> concatAdapterProvider;

  private final Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider;

  private final Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<SproutMediaManager> mediaManagerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Only stores the providers, because calling them here would resolve dependencies before any
   * injection is asked for. A null provider is accepted here and fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public EngagementDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EngagementDetailActivity> hostActivityProvider,
      Provider<ConcatAdapter> concatAdapterProvider,
      Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<MediaUtils> mediaUtilsProvider, Provider<SproutMediaManager> mediaManagerProvider,
      Provider<SharedPreferences> prefsProvider, Provider<DialogFactory> dialogFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.concatAdapterProvider = concatAdapterProvider;
    this.mainMessageAdapterProvider = mainMessageAdapterProvider;
    this.conversationPagingAdapterProvider = conversationPagingAdapterProvider;
    this.itemDividerDecorationProvider = itemDividerDecorationProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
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
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   * Its parameter order must mirror the constructor's, since the arguments are forwarded by
   * position.
   */
  public static MembersInjector<EngagementDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EngagementDetailActivity> hostActivityProvider,
      Provider<ConcatAdapter> concatAdapterProvider,
      Provider<EngagementDetailMainPostAdapter> mainMessageAdapterProvider,
      Provider<EngagementDetailConvoAdapter> conversationPagingAdapterProvider,
      Provider<SimpleDividerItemDecoration> itemDividerDecorationProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<SproutMediaManager> mediaManagerProvider, Provider<SharedPreferences> prefsProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new EngagementDetailFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, concatAdapterProvider, mainMessageAdapterProvider, conversationPagingAdapterProvider, itemDividerDecorationProvider, linearLayoutManagerProvider, imageLoaderFactoryProvider, exoPlayerFactoryProvider, permissionRepositoryProvider, authRepositoryProvider, mediaUtilsProvider, mediaManagerProvider, prefsProvider, dialogFactoryProvider);
  }

  /**
   * On each call, every provider's get() runs exactly once in the order written, so one fragment
   * costs seventeen lookups. If a provider returns null, that field is left null, because no check
   * is made.
   */
  @Override
  public void injectMembers(EngagementDetailFragment instance) {
    // Base-class members are set first through InjectableFragment_MembersInjector's static
    // helpers, since those fields belong to the superclass and are assigned by that injector's
    // methods.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, each value goes into a field declared on EngagementDetailFragment itself.
    injectHostActivity(instance, hostActivityProvider.get());
    injectConcatAdapter(instance, concatAdapterProvider.get());
    injectMainMessageAdapter(instance, mainMessageAdapterProvider.get());
    injectConversationPagingAdapter(instance, conversationPagingAdapterProvider.get());
    injectItemDividerDecoration(instance, itemDividerDecorationProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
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
   * Writes the field directly, so hostActivity must not be private. Renaming or hiding the field
   * breaks this assignment at compile time, and the same holds for every setter below.
   */
  public static void injectHostActivity(EngagementDetailFragment instance,
      EngagementDetailActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  /**
   * The qualifier records which ConcatAdapter binding fills this field: the one marked
   * EngagementDetailConcatAdapter in EngagementDetailContentModule, not any unqualified
   * ConcatAdapter.
   */
  @EngagementDetailContentModule.EngagementDetailConcatAdapter
  public static void injectConcatAdapter(EngagementDetailFragment instance,
      ConcatAdapter concatAdapter) {
    instance.concatAdapter = concatAdapter;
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

  /**
   * The layout manager is injected rather than built by the fragment, so its configuration comes
   * from whichever binding supplies it.
   */
  public static void injectLinearLayoutManager(EngagementDetailFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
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

  /**
   * Like the other setters, this is a plain assignment with no null check, and calling it again
   * replaces the earlier MediaUtils.
   */
  public static void injectMediaUtils(EngagementDetailFragment instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }

  public static void injectMediaManager(EngagementDetailFragment instance,
      SproutMediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  /**
   * Stores whatever SharedPreferences the provider returns, unchanged; which preferences are used
   * is decided by the binding, not here.
   */
  public static void injectPrefs(EngagementDetailFragment instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * This is the last assignment in injectMembers. Adding another injected field needs a provider
   * field, constructor and create parameters, an injectMembers line and a setter like this one.
   */
  public static void injectDialogFactory(EngagementDetailFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
