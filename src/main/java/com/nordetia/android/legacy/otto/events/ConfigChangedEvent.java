/*
 * An empty marker type whose only information is its own class identity.
 */
package com.nordetia.android.legacy.otto.events;

public class ConfigChangedEvent {
}
