/*
 * Declares the single hook that injects dependencies into a TagsViewOnlyBottomSheetFragment.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.view;

public interface TagsViewOnlyBottomSheetFragment_GeneratedInjector {
  void injectTagsViewOnlyBottomSheetFragment(TagsViewOnlyBottomSheetFragment tagsViewOnlyBottomSheetFragment);
}
