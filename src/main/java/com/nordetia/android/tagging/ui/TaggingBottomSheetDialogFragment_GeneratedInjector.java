/*
 * Declares the one method through which a TaggingBottomSheetDialogFragment receives its injected
 * dependencies.
 */
package com.nordetia.android.tagging.ui;

public interface TaggingBottomSheetDialogFragment_GeneratedInjector {
  void injectTaggingBottomSheetDialogFragment(
      TaggingBottomSheetDialogFragment taggingBottomSheetDialogFragment);
}
