/*
 * Declares the hook through which a ReminderFilterDigestFragment receives its dependencies.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest;

public interface ReminderFilterDigestFragment_GeneratedInjector {
  void injectReminderFilterDigestFragment(ReminderFilterDigestFragment reminderFilterDigestFragment);
}
