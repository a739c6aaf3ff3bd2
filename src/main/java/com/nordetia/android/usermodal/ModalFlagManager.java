package com.nordetia.android.usermodal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class to help manage when user feature modals should be shown/dismissed
 */
public class ModalFlagManager implements FlagManagerInterface {

    /**
     * These strings name the preference files on disk; changing either one loses every stored
     * flag.
     */
    private final String SHOULD_SHOW_MODAL_PREFS = "show_show_modal_prefs";

    private final String SHOWN_MODALS_PREFS = "shown_modals_prefs";
    // Keeps track of which modals should be shown
    private SharedPreferences shouldShowModalFlags;
    // Keeps track of which modals the user has seen
    private SharedPreferences modalHasBeenShownFlags;


    public ModalFlagManager(Context context) {
        // Two separate files keep the show flags and the shown flags apart, so one ModalType key
        // can appear in both without clashing.
        shouldShowModalFlags = getPrefsForName(SHOULD_SHOW_MODAL_PREFS, context);
        modalHasBeenShownFlags = getPrefsForName(SHOWN_MODALS_PREFS, context);
    }

    /**
     * Utility method to return a SharedPreferences to save the flag states
     *
     * @param name - The name of the prefs file
     * @return - The prefs
     */
    private SharedPreferences getPrefsForName(String name, Context context) {
        // The application context is used so the stored preferences do not hold on to an activity.
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Storing flags to disk
     *
     * @param type - The modalType whose show flag should be set to true
     */
    @Override
    public void setShowFlag(ModalType type) {
        // apply() writes asynchronously; a read straight afterwards on this instance still sees
        // the new value, but the write may not yet be on disk.
        shouldShowModalFlags.edit().putBoolean(type.getKey(), true).apply();
    }

    /**
     * Storing flags to disk
     *
     * @param type - The modalType whose show flag should be set to false
     */
    @Override
    public void unsetShowFlag(ModalType type) {
        shouldShowModalFlags.edit().putBoolean(type.getKey(), false).apply();
    }

    /**
     * Reading the stored show flag
     */
    @Override
    public boolean isShowFlagSet(ModalType type) {
        // Defaults to false, so a type that was never flagged is not shown.
        return shouldShowModalFlags.getBoolean(type.getKey(), false);
    }

    /**
     * Storing flags to disk
     */
    @Override
    public void setModalShown(ModalType type) {
        modalHasBeenShownFlags.edit().putBoolean(type.getKey(), true).apply();
    }

    /**
     * Reading the stored shown flag
     */
    @Override
    public boolean hasModalBeenShown(ModalType type) {
        // Defaults to false, so the first check for a type counts it as unseen.
        return modalHasBeenShownFlags.getBoolean(type.getKey(), false);
    }
}
