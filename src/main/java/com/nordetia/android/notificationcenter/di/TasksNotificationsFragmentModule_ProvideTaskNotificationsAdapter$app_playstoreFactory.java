/*
 * Produces a NotificationsAdapter for the tasks screen by handing a TasksNotificationFragment, a
 * LayoutInflater, a TextFormatter and a NotificationItemDiffUtil to the module's provide method.
 * Construction only stores the providers. Get resolves the four values and passes them with the
 * module to the static provide method, which rejects a null result.
 */
package com.nordetia.android.notificationcenter.di;

import android.view.LayoutInflater;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;
import com.nordetia.android.notificationcenter.view.NotificationsAdapter;
import com.nordetia.android.notificationcenter.view.tasks.TasksNotificationFragment;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksNotificationsFragmentModule_ProvideTaskNotificationsAdapter$app_playstoreFactory implements Factory<NotificationsAdapter> {
  private final TasksNotificationsFragmentModule module;

  private final Provider<TasksNotificationFragment> fragmentProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> formatterProvider;

  /**
   * The module's provide method receives this value under the name itemCallback, as its last
   * argument.
   */
  private final Provider<NotificationItemDiffUtil> itemCallbackProvider;

  public TasksNotificationsFragmentModule_ProvideTaskNotificationsAdapter$app_playstoreFactory(
      TasksNotificationsFragmentModule module,
      Provider<TasksNotificationFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.formatterProvider = formatterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public NotificationsAdapter get() {
    // Arguments are evaluated left to right, so the fragment is resolved first and the diff util
    // last. Every call repeats all four lookups.
    return provideTaskNotificationsAdapter$app_playstore(module, fragmentProvider.get(), layoutInflaterProvider.get(), formatterProvider.get(), itemCallbackProvider.get());
  }

  public static TasksNotificationsFragmentModule_ProvideTaskNotificationsAdapter$app_playstoreFactory create(
      TasksNotificationsFragmentModule module,
      Provider<TasksNotificationFragment> fragmentProvider,
      Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    // Equivalent to the constructor; no provider is asked for a value here.
    return new TasksNotificationsFragmentModule_ProvideTaskNotificationsAdapter$app_playstoreFactory(module, fragmentProvider, layoutInflaterProvider, formatterProvider, itemCallbackProvider);
  }

  public static NotificationsAdapter provideTaskNotificationsAdapter$app_playstore(
      TasksNotificationsFragmentModule instance, TasksNotificationFragment fragment,
      LayoutInflater layoutInflater, TextFormatter formatter,
      NotificationItemDiffUtil itemCallback) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a NotificationsAdapter is always returned or an exception is raised.
    return Preconditions.checkNotNull(instance.provideTaskNotificationsAdapter$app_playstore(fragment, layoutInflater, formatter, itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
