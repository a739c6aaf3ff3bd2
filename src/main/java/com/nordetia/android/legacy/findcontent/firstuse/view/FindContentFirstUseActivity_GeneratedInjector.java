/*
 * Declares one method that takes a FindContentFirstUseActivity so its members can be injected.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view;

public interface FindContentFirstUseActivity_GeneratedInjector {
  void injectFindContentFirstUseActivity(
      FindContentFirstUseActivity findContentFirstUseActivity);
}
