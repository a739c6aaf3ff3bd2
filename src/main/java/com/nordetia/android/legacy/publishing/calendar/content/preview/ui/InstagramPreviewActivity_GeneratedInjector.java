/*
 * Declares the injection hook a Hilt component implements to fill InstagramPreviewActivity's
 * fields.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui;

public interface InstagramPreviewActivity_GeneratedInjector {
  void injectInstagramPreviewActivity(InstagramPreviewActivity instagramPreviewActivity);
}
