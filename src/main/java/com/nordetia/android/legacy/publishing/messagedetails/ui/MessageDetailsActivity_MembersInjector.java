/*
 * Fills MessageDetailsActivity's injected fields from four providers. The constructor or create
 * stores the providers, and injectMembers asks each one for a value and writes it into the
 * activity through the matching static setter. Those setters assign package-visible fields
 * directly, so callers that already hold the dependencies can also use them.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

import com.nordetia.android.legacy.common.views.DialogFactory;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;
import com.nordetia.android.legacy.util.KeyboardManager;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  /**
   * Only stores the providers and calls none of them; values are fetched when injectMembers runs.
   */
  public MessageDetailsActivity_MembersInjector(Provider<DialogFactory> dialogFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  public static MembersInjector<MessageDetailsActivity> create(
      Provider<DialogFactory> dialogFactoryProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new MessageDetailsActivity_MembersInjector(dialogFactoryProvider, textFormatterProvider, keyboardManagerProvider, publishingViewModelUtilityProvider);
  }

  /**
   * Each call asks the providers again, so whether the activity shares an instance with other
   * objects depends on how each binding is scoped. Fields are written in a fixed order, dialog
   * factory first and view model utility last; a provider that throws stops the sequence and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(MessageDetailsActivity instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  /**
   * Plain assignment with no null check; the activity keeps whatever reference is passed,
   * replacing any earlier value.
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

  public static void injectPublishingViewModelUtility(MessageDetailsActivity instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}
