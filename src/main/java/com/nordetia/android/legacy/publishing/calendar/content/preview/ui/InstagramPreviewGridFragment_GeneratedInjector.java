/*
 * Declares the injection hook a Hilt component implements to fill InstagramPreviewGridFragment's
 * fields.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui;

public interface InstagramPreviewGridFragment_GeneratedInjector {
  void injectInstagramPreviewGridFragment(
      InstagramPreviewGridFragment instagramPreviewGridFragment);
}
