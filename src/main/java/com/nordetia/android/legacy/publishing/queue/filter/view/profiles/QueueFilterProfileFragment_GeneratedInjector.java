package com.nordetia.android.legacy.publishing.queue.filter.view.profiles;

/**
 * Hilt entry point that injects this fragment.
 */
public interface QueueFilterProfileFragment_GeneratedInjector {
  void injectQueueFilterProfileFragment(QueueFilterProfileFragment queueFilterProfileFragment);
}
