/*
 * Declares the hook that injects dependencies into a PostStatusDetailActivity.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view;

public interface PostStatusDetailActivity_GeneratedInjector {
  void injectPostStatusDetailActivity(PostStatusDetailActivity postStatusDetailActivity);
}
