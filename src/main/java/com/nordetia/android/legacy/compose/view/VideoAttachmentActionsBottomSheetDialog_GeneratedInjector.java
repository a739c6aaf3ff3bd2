/*
 * Declares the hook through which a VideoAttachmentActionsBottomSheetDialog receives its injected
 * fields.
 */
package com.nordetia.android.legacy.compose.view;

public interface VideoAttachmentActionsBottomSheetDialog_GeneratedInjector {
  void injectVideoAttachmentActionsBottomSheetDialog(
      VideoAttachmentActionsBottomSheetDialog videoAttachmentActionsBottomSheetDialog);
}
