package com.nordetia.android.core.navigation;

/**
 * The main navigation's sections as the older navigation named them; a group counts its networks
 * for INBOX.
 */
@kotlin.Deprecated(message = "Should be deleted in. Use MainNavigationItemDTO")
public enum MainNavigationItem {
    INBOX
}
