/*
 * Shows a list dialog asking where media should come from and forwards the tapped row to an
 * OnMediaSourceSelectedListener. Callers configure a Builder and call showDialog, which constructs
 * the dialog and displays it at once; there is no separate show step. The device row is always
 * first, and the asset library row is added second only when allowed, so list positions match the
 * DEVICE and ASSET_LIBRARY constants.
 */
package com.nordetia.android.legacy.compose.media;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.nordetia.android.R;

import java.util.ArrayList;
import java.util.List;

public class MediaSourceSelectorDialog {

    /**
     * Row indexes in the item list; they hold only because the rows are added in this order.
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
        List<String> mediaTypes = new ArrayList<>();

        mediaTypes.add(resources.getString(R.string.media_picker_device));
        if (allowAssetLibrary) {
            mediaTypes.add(resources.getString(R.string.media_picker_asset_library));
        }

        String[] mediaType = new String[mediaTypes.size()];
        mediaTypes.toArray(mediaType);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // With setItems, tapping a row also dismisses the dialog before the listener reacts.
        alertDialogBuilder.setItems(mediaType, (dialog, which) -> handleListItemClick(which, onMediaTypeSelectedListener));

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Indexes other than 0 and 1 fall through the switch and do nothing.
     */
    private void handleListItemClick(int which, Contract.OnMediaSourceSelectedListener onMediaTypeSelectedListener) {
        switch (which) {
            case DEVICE:
                onMediaTypeSelectedListener.onDeviceSelected();
                break;
            case ASSET_LIBRARY:
                onMediaTypeSelectedListener.onAssetLibrarySelected();
                break;
        }
    }

    /**
     * Returns the dialog that is already showing, so callers can dismiss it or check its state.
     */
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public final static class Builder {

        private Context context;
        private boolean allowAssetLibrary;
        private Contract.OnMediaSourceSelectedListener onMediaSourceSelectedListener;

        /**
         * Leaves allowAssetLibrary false, so only the device row is offered.
         */
        public Builder(Context context, Contract.OnMediaSourceSelectedListener onMediaSourceSelectedListener) {
            this.context = context;
            this.onMediaSourceSelectedListener = onMediaSourceSelectedListener;
        }

        public Builder(Context context, boolean allowAssetLibrary, Contract.OnMediaSourceSelectedListener onMediaTypeSelectedListener) {
            this.context = context;
            this.allowAssetLibrary = allowAssetLibrary;
            onMediaSourceSelectedListener = onMediaTypeSelectedListener;
        }

        public MediaSourceSelectorDialog showDialog() {
            return new MediaSourceSelectorDialog(this);
        }
    }
}
