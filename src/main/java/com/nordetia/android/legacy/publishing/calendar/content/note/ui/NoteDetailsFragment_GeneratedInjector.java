/*
 * Declares the hook that injects dependencies into a NoteDetailsFragment instance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

public interface NoteDetailsFragment_GeneratedInjector {
  void injectNoteDetailsFragment(NoteDetailsFragment noteDetailsFragment);
}
