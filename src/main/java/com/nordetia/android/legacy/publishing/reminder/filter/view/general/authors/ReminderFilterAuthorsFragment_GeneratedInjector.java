/*
 * Declares the hook that fills a ReminderFilterAuthorsFragment with its injected dependencies.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors;

public interface ReminderFilterAuthorsFragment_GeneratedInjector {
  void injectReminderFilterAuthorsFragment(ReminderFilterAuthorsFragment reminderFilterAuthorsFragment);
}
