package com.nordetia.android.legacy.firebase.domain.helpers.task;

/**
 * Hilt entry point that injects this receiver.
 */
public interface TaskBroadcastReceiver_GeneratedInjector {
  void injectTaskBroadcastReceiver(TaskBroadcastReceiver taskBroadcastReceiver);
}
