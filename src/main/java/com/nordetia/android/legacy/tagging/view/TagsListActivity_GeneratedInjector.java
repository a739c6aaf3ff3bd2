/*
 * Declares the hook that injects a TagsListActivity's members.
 */
package com.nordetia.android.legacy.tagging.view;

public interface TagsListActivity_GeneratedInjector {
  void injectTagsListActivity(TagsListActivity tagsListActivity);
}
