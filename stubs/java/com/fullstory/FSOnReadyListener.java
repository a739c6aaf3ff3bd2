/*
 * Stand-in for the FullStory SDK's FSOnReadyListener (com.fullstory), an outside service that no
 * registry serves; written from the app's calls. Called when a recorded session is ready; the
 * stand-in FS records none.
 */
package com.fullstory;

public interface FSOnReadyListener {

    void onReady(FSSessionData sessionData);
}
