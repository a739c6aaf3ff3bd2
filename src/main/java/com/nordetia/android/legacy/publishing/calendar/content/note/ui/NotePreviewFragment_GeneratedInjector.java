/*
 * Declares the hook that injects dependencies into a NotePreviewFragment instance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

public interface NotePreviewFragment_GeneratedInjector {
  void injectNotePreviewFragment(NotePreviewFragment notePreviewFragment);
}
