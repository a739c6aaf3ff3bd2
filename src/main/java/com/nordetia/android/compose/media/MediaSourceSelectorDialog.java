/*
 * Builds and immediately shows a list dialog that offers the device as a media source and, when
 * allowed, the asset library. The tapped row is routed to the matching
 * OnMediaSourceSelectedListener method. Instances are only created through Builder.showDialog, so
 * creating the object is what displays the dialog. getAlertDialog exposes the shown dialog to
 * callers.
 */
package com.nordetia.android.compose.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import com.nordetia.android.R;

import java.util.ArrayList;
import java.util.List;

public class MediaSourceSelectorDialog {

    /**
     * Row indexes in the list: the device row is always added first, so the asset library, when
     * present, is index 1.
     */
    static final int DEVICE = 0;
    static final int ASSET_LIBRARY = 1;

    private AlertDialog alertDialog;
    private Contract.OnMediaSourceSelectedListener onMediaTypeSelectedListener;

    private MediaSourceSelectorDialog(Builder builder) {
        Context context = builder.context;
        boolean allowAssetLibrary = builder.allowAssetLibrary;
        onMediaTypeSelectedListener = builder.onMediaSourceSelectedListener;
        setupAndShowDialog(context, allowAssetLibrary);
    }

    private void setupAndShowDialog(Context context, boolean allowAssetLibrary) {
        Resources resources = context.getResources();

        List<String> choicesList = new ArrayList<>();
        choicesList.add(resources.getString(R.string.media_picker_device));
        // Without the flag the list holds one row, so ASSET_LIBRARY can never be clicked.
        if(allowAssetLibrary) {
            choicesList.add(resources.getString(R.string.media_picker_asset_library));
        }

        String[] choices = new String[choicesList.size()];
        choicesList.toArray(choices);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setItems(choices, (dialog, which) -> {
            // The listener captured at construction is the one called for every tap.
            handleListItemClick(which, onMediaTypeSelectedListener);
        });

        alertDialog = builder.create();

        alertDialog.show();
    }

    private void handleListItemClick(int which, Contract.OnMediaSourceSelectedListener onMediaTypeSelectedListener) {
        // Any index other than 0 or 1 falls through the switch and does nothing.
        switch (which) {
            case DEVICE:
                onMediaTypeSelectedListener.onDeviceSelected();
                break;

            case ASSET_LIBRARY:
                onMediaTypeSelectedListener.onAssetLibrarySelected();
                break;
        }
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public static final class Builder {
        private Context context;
        private boolean allowAssetLibrary;
        private Contract.OnMediaSourceSelectedListener onMediaSourceSelectedListener;

        public Builder(Context context, boolean allowAssetLibrary, Contract.OnMediaSourceSelectedListener onMediaSourceSelectedListener) {
            this.context = context;
            this.allowAssetLibrary = allowAssetLibrary;
            this.onMediaSourceSelectedListener = onMediaSourceSelectedListener;
        }

        /**
         * This form leaves allowAssetLibrary false, so only the device row is shown.
         */
        public Builder(Context context, Contract.OnMediaSourceSelectedListener onMediaSourceSelectedListener) {
            this.context = context;
            this.onMediaSourceSelectedListener = onMediaSourceSelectedListener;
        }

        /**
         * Returns an instance whose dialog is already showing.
         */
        public MediaSourceSelectorDialog showDialog() {
            return new MediaSourceSelectorDialog(this);
        }
    }
}
