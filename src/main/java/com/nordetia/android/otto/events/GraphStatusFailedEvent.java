/*
 * Event type with no fields, so receivers learn only that it was posted.
 */
package com.nordetia.android.otto.events;

public class GraphStatusFailedEvent {
}
