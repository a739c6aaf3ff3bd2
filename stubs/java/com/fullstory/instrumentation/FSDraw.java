/*
 * Stand-in for the FullStory SDK's FSDraw (com.fullstory.instrumentation), an outside service that
 * no registry serves; written from the app's calls. A marker that a Drawable draws itself for the
 * recorder; the stand-in records nothing.
 */
package com.fullstory.instrumentation;

public interface FSDraw {
}
