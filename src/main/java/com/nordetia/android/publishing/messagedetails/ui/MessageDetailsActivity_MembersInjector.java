/*
 * Fills the injectable fields of a MessageDetailsActivity from eight providers. injectMembers
 * first passes the dispatching injector and view model factory to the InjectableActivity helper,
 * then the disposable manager and global data repository to the SproutBaseActivity helper, and
 * last assigns the four fields declared on the activity itself. The static inject methods each
 * write one field, so callers can set a single dependency directly without a provider; the fields
 * must be visible from this package for those assignments to compile.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.common.views.DialogFactory;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.KeyboardManager;
import com.nordetia.android.util.TextFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are fetched only when
   * injectMembers runs, once per call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<MessageDetailsViewPagerAdapter> messageDetailsViewPagerAdapterProvider;

  /**
   * Argument order must match the field list; all eight references are stored as given, with no
   * null checks.
   */
  public MessageDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<MessageDetailsViewPagerAdapter> messageDetailsViewPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.messageDetailsViewPagerAdapterProvider = messageDetailsViewPagerAdapterProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order.
   */
  public static MembersInjector<MessageDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<MessageDetailsViewPagerAdapter> messageDetailsViewPagerAdapterProvider) {
    return new MessageDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, dialogFactoryProvider, textFormatterProvider, keyboardManagerProvider, messageDetailsViewPagerAdapterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    // Helper fields are set before the activity's own; each get() runs here, so if a provider
    // throws partway through, the fields assigned earlier stay set and the later ones stay unset.
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    // Nothing in this method reads the fields it sets, so the order among these last four
    // assignments does not change their values.
    injectMessageDetailsViewPagerAdapter(instance, messageDetailsViewPagerAdapterProvider.get());
  }

  /**
   * Assigns straight to the field with no null check, so passing null leaves the field null.
   */
  public static void injectDialogFactory(MessageDetailsActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectTextFormatter(MessageDetailsActivity instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectKeyboardManager(MessageDetailsActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Stores the adapter the activity uses for its pager; the argument is whatever the adapter
   * provider or a direct caller supplies.
   */
  public static void injectMessageDetailsViewPagerAdapter(MessageDetailsActivity instance,
      MessageDetailsViewPagerAdapter messageDetailsViewPagerAdapter) {
    instance.messageDetailsViewPagerAdapter = messageDetailsViewPagerAdapter;
  }
}
