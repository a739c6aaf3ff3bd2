/*
 * Declares the hook that injects dependencies into a NoteActivity instance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

public interface NoteActivity_GeneratedInjector {
  void injectNoteActivity(NoteActivity noteActivity);
}
