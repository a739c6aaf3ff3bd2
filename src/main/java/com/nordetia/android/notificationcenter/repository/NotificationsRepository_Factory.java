/*
 * Builds a NotificationsRepository by resolving nine dependencies and passing them to its
 * constructor. The dependencies are the notifications database, a group repository and seven
 * command objects used for inbox messages, brand keywords, tasks, reminders, Instagram posts,
 * saved views and reminder actions. The factory stores providers only, and each call to get asks
 * every provider again before calling newInstance. Unlike the module factories, the path through
 * newInstance does no null check on the result.
 */
package com.nordetia.android.notificationcenter.repository;

import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.BrandKeywordDetailCommand;
import com.nordetia.android.api.commands.InstagramPostDetailCommand;
import com.nordetia.android.api.commands.NotificationInboxMessageCommand;
import com.nordetia.android.api.commands.SavedViewsCommand;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;
import com.nordetia.android.publishing.notifications.messagelist.repository.RemindersCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsDatabase> databaseProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<NotificationInboxMessageCommand> inboxMessageDetailCommandProvider;

  private final Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider;

  /**
   * This field and reminderActionCommandProvider share the type Provider<ActionCommand<?>>, so the
   * compiler cannot tell them apart. Swapping the two in the constructor, in create or in the
   * argument list of get would still compile but would hand the task command and the reminder
   * action command to the wrong repository parameters.
   */
  private final Provider<ActionCommand<?>> taskDetailCommandProvider;

  private final Provider<RemindersCommand> remindersCommandProvider;

  private final Provider<InstagramPostDetailCommand> instagramPostDetailCommandProvider;

  private final Provider<SavedViewsCommand> savedViewsCommandProvider;

  /**
   * Goes to the last parameter of the repository constructor. The task command goes to the fifth,
   * and the two positions must stay matched to their providers.
   */
  private final Provider<ActionCommand<?>> reminderActionCommandProvider;

  public NotificationsRepository_Factory(Provider<NotificationsDatabase> databaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationInboxMessageCommand> inboxMessageDetailCommandProvider,
      Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider,
      Provider<ActionCommand<?>> taskDetailCommandProvider,
      Provider<RemindersCommand> remindersCommandProvider,
      Provider<InstagramPostDetailCommand> instagramPostDetailCommandProvider,
      Provider<SavedViewsCommand> savedViewsCommandProvider,
      Provider<ActionCommand<?>> reminderActionCommandProvider) {
    this.databaseProvider = databaseProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.inboxMessageDetailCommandProvider = inboxMessageDetailCommandProvider;
    this.brandKeywordDetailCommandProvider = brandKeywordDetailCommandProvider;
    this.taskDetailCommandProvider = taskDetailCommandProvider;
    this.remindersCommandProvider = remindersCommandProvider;
    this.instagramPostDetailCommandProvider = instagramPostDetailCommandProvider;
    this.savedViewsCommandProvider = savedViewsCommandProvider;
    this.reminderActionCommandProvider = reminderActionCommandProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Providers are asked left to right in parameter order, database first and reminder action
    // command last. If one of them throws, the later ones are not asked and no repository is
    // created.
    return newInstance(databaseProvider.get(), groupRepositoryProvider.get(), inboxMessageDetailCommandProvider.get(), brandKeywordDetailCommandProvider.get(), taskDetailCommandProvider.get(), remindersCommandProvider.get(), instagramPostDetailCommandProvider.get(), savedViewsCommandProvider.get(), reminderActionCommandProvider.get());
  }

  /**
   * Takes its arguments in the same order as the constructor, including both ActionCommand
   * providers, and resolves none of them.
   */
  public static NotificationsRepository_Factory create(
      Provider<NotificationsDatabase> databaseProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<NotificationInboxMessageCommand> inboxMessageDetailCommandProvider,
      Provider<BrandKeywordDetailCommand> brandKeywordDetailCommandProvider,
      Provider<ActionCommand<?>> taskDetailCommandProvider,
      Provider<RemindersCommand> remindersCommandProvider,
      Provider<InstagramPostDetailCommand> instagramPostDetailCommandProvider,
      Provider<SavedViewsCommand> savedViewsCommandProvider,
      Provider<ActionCommand<?>> reminderActionCommandProvider) {
    return new NotificationsRepository_Factory(databaseProvider, groupRepositoryProvider, inboxMessageDetailCommandProvider, brandKeywordDetailCommandProvider, taskDetailCommandProvider, remindersCommandProvider, instagramPostDetailCommandProvider, savedViewsCommandProvider, reminderActionCommandProvider);
  }

  /**
   * Static, so code that already holds the nine values can build a repository directly. The
   * constructor's result is returned as is, with no null check.
   */
  public static NotificationsRepository newInstance(NotificationsDatabase database,
      GroupRepository groupRepository,
      NotificationInboxMessageCommand inboxMessageDetailCommand,
      BrandKeywordDetailCommand brandKeywordDetailCommand,
      ActionCommand<?> taskDetailCommand, RemindersCommand remindersCommand,
      InstagramPostDetailCommand instagramPostDetailCommand,
      SavedViewsCommand savedViewsCommand, ActionCommand<?> reminderActionCommand) {
    return new NotificationsRepository(database, groupRepository, inboxMessageDetailCommand, brandKeywordDetailCommand, taskDetailCommand, remindersCommand, instagramPostDetailCommand, savedViewsCommand, reminderActionCommand);
  }
}
