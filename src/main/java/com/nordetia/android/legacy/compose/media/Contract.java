/*
 * Declares the callback through which the media source picker reports the chosen source.
 */
package com.nordetia.android.legacy.compose.media;

public interface Contract {

    interface OnMediaSourceSelectedListener {

        void onDeviceSelected();

        void onAssetLibrarySelected();

    }
}
