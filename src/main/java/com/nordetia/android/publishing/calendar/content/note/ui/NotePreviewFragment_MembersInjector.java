/*
 * Fills the injectable fields of a NotePreviewFragment through Dagger. The constructor keeps five
 * providers, and injectMembers reads each once and writes the result into the fragment. The
 * android injector, activity context and view-model factory are set through
 * InjectableFragment_MembersInjector, and the dialog factory and host activity by this class's own
 * setters. The host is typed as NoteActivity while the activity context is a plain Activity, and
 * the two come from separate providers.
 */
package com.nordetia.android.publishing.calendar.content.note.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.common.views.DialogFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotePreviewFragment_MembersInjector implements MembersInjector<NotePreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<NoteActivity> hostActivityProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public NotePreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<NoteActivity> hostActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  public static MembersInjector<NotePreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<NoteActivity> hostActivityProvider) {
    return new NotePreviewFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, dialogFactoryProvider, hostActivityProvider);
  }

  @Override
  public void injectMembers(NotePreviewFragment instance) {
    // Base-type fields are set before the dialog factory and the host activity; every provider is
    // asked once per call.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectHostActivity(instance, hostActivityProvider.get());
  }

  /**
   * Static and usable without an injector; it writes the field directly and keeps a null argument
   * as is.
   */
  public static void injectDialogFactory(NotePreviewFragment instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Assigns the NoteActivity host directly, so the field must be visible from this package.
   */
  public static void injectHostActivity(NotePreviewFragment instance, NoteActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }
}
