/*
 * Declares a component method that injects dependencies into a given RemindersFragment.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view;

public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
