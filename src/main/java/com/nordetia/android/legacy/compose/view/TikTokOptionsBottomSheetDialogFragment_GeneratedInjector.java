/*
 * Declares the hook through which a TikTokOptionsBottomSheetDialogFragment receives its injected
 * fields.
 */
package com.nordetia.android.legacy.compose.view;

public interface TikTokOptionsBottomSheetDialogFragment_GeneratedInjector {
  void injectTikTokOptionsBottomSheetDialogFragment(
      TikTokOptionsBottomSheetDialogFragment tikTokOptionsBottomSheetDialogFragment);
}
