/*
 * Declares the single method through which a MenuBottomSheetDialogFragment receives its injected
 * members.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.ui;

/**
 * An injector for {@link MenuBottomSheetDialogFragment}.
 */
public interface MenuBottomSheetDialogFragment_GeneratedInjector {
  void injectMenuBottomSheetDialogFragment(MenuBottomSheetDialogFragment menuBottomSheetDialogFragment);
}
