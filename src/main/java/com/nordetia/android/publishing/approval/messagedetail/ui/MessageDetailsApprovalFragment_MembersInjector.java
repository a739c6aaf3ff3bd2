/*
 * Fills the injectable fields of the approval details fragment from nine providers. The
 * constructor only stores the providers. Each injectMembers call pulls one value from every
 * provider. The three base-class members are set first through the shared injectable-fragment
 * injector. The fields declared on this fragment follow, through the static setters below. Those
 * setters are public and static, so they can also be called with an already resolved value.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.TextFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailsApprovalFragment_MembersInjector implements MembersInjector<MessageDetailsApprovalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is distinct from viewModelFactoryProvider. That provider supplies the ViewModelFactory
   * for the base class, while this one supplies a ViewModelProvider.Factory written to this
   * fragment's own viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so
   * values are fetched once per injection rather than once per injector.
   */
  public MessageDetailsApprovalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.disposableManagerProvider = disposableManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns a new injector on each call. The parameter order is the same as the constructor's, and
   * each provider is passed straight through.
   */
  public static MembersInjector<MessageDetailsApprovalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<DialogFactory> dialogFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new MessageDetailsApprovalFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, viewModelFactoryProvider2, disposableManagerProvider, imageLoaderFactoryProvider, textFormatterProvider, dialogFactoryProvider, authRepositoryProvider);
  }

  /**
   * Each call invokes get() once on every provider. An unscoped binding therefore gives every
   * injected fragment a fresh instance, while a scoped binding returns the instance shared within
   * its scope.
   */
  @Override
  public void injectMembers(MessageDetailsApprovalFragment instance) {
    // Base-class members are set before this fragment's own fields, so the superclass state exists
    // first.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This setter has the same name as the previous one but belongs to this class. It takes a
    // ViewModelProvider.Factory and writes the field declared on MessageDetailsApprovalFragment,
    // after the base-class injector has written its own factory.
    MessageDetailsApprovalFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever value arrives is stored as is.
   */
  public static void injectViewModelFactory(MessageDetailsApprovalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this writes the field directly. That only compiles while the field
   * stays non-private and in this package.
   */
  public static void injectDisposableManager(MessageDetailsApprovalFragment instance,
      SproutDisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectImageLoaderFactory(MessageDetailsApprovalFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTextFormatter(MessageDetailsApprovalFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectDialogFactory(MessageDetailsApprovalFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectAuthRepository(MessageDetailsApprovalFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
