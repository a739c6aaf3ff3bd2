/*
 * Base for settings screens that need to remember whether the user changed something. The
 * protected isDirty flag is written to the saved-state bundle under the public key IS_DIRTY and
 * read back in loadDataFromBundle, so it survives recreation. Subclasses set the flag; this class
 * only carries it across state save and restore.
 */
package com.nordetia.android.activities;

import android.os.Bundle;

import com.nordetia.android.legacy.activities.SproutFragmentActivity;

public abstract class ConfigSettingsBaseActivty extends SproutFragmentActivity {
    public static final String INTENT_EXTRA_IS_DIRTY = "IS_DIRTY";

    protected boolean isDirty;

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        // On a first launch the bundle is null and isDirty keeps its default false. The fallback
        // of false also covers a bundle saved without the key.
        if (savedInstanceState != null) {
            isDirty = savedInstanceState.getBoolean(INTENT_EXTRA_IS_DIRTY, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after the superclass writes its state, under the same key that loadDataFromBundle
        // reads.
        outState.putBoolean(INTENT_EXTRA_IS_DIRTY, isDirty);
    }
}
