/*
 * Stand-in for the FullStory SDK's FSSessionData (com.fullstory), an outside service that no
 * registry serves; written from the app's calls, which only pass it on.
 */
package com.fullstory;

public final class FSSessionData {

    private FSSessionData() {
    }
}
