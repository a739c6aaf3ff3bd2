/*
 * Declares the single hook that injects dependencies into a
 * ReminderFilterGeneralBottomSheetFragment instance.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general;

public interface ReminderFilterGeneralBottomSheetFragment_GeneratedInjector {
  void injectReminderFilterGeneralBottomSheetFragment(
      ReminderFilterGeneralBottomSheetFragment reminderFilterGeneralBottomSheetFragment);
}
