/*
 * Enumerates user feature modals. Each one carries the preference key that ModalFlagManager uses
 * to store its show and shown flags.
 */
package com.nordetia.android.usermodal;

public enum ModalType {
    IG_PUBLISHING("show_ig_publishing_modal"),
    FB_PUSH_NOTIFICATIONS("show_fb_push_notifications_modal"),
    NEW_NAV_RELEASE("show_new_nav_modal"),
    ONBOARDING("show_onboarding_flow");

    private final String key;

    ModalType(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }
}
