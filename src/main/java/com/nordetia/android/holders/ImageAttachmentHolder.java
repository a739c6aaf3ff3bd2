/*
 * Binds one image-attachment cell made of a thumbnail, a remove button and an upload progress bar.
 * setupOldFormatView takes a bare URL string, while setupView takes an ImageData, picks its URL
 * and records state in view tags that other code can read back.
 */
package com.nordetia.android.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.ImageData;

public class ImageAttachmentHolder extends RecyclerView.ViewHolder {

    public ImageView attachmentView;
    public ImageButton removeButton;
    public ProgressBar progressBar;

    /**
     * setupView puts this on itemView once an image load has been requested, so a tag check can
     * tell a cell with an image from an empty one.
     */
    public static String TAG_LOADING_COMPLETE = "loading_complete";

    public ImageAttachmentHolder(View itemView) {
        super(itemView);
        attachmentView = (ImageView) itemView.findViewById(R.id.thumbnail);
        removeButton = (ImageButton) itemView.findViewById(R.id.remove_button);
        progressBar = (ProgressBar) itemView.findViewById(R.id.upload_progress);
    }

    public void setupOldFormatView(ImageLoader imageLoader, String textUrl, View.OnClickListener removeListener) {
        progressBar.setVisibility(View.GONE);
        removeButton.setVisibility(View.VISIBLE);
        removeButton.setOnClickListener(removeListener);
        if (TextUtils.isEmpty(textUrl)) {
            attachmentView.setImageDrawable(null);
        } else {
            imageLoader.loadPublishingImage(attachmentView, textUrl, true);
        }
        removeButton.setTag(null);
    }

    public void setupView(ImageLoader imageLoader, ImageData imageData, View.OnClickListener removeListener) {
        progressBar.setVisibility(View.VISIBLE);
        // The thumbnail URL wins, and the expiring URL is used when it is null or empty; for
        // example, thumbnail_url null with expiring_url set loads the expiring URL.
        final String thumbUrl = TextUtils.isEmpty(imageData.thumbnail_url) ? imageData.expiring_url : imageData.thumbnail_url;
        if (TextUtils.isEmpty(thumbUrl)) {
            progressBar.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
            attachmentView.setImageDrawable(null);
            itemView.setTag(null);
        } else {
            imageLoader.loadPublishingImage(attachmentView, thumbUrl, true);
            removeButton.setVisibility(View.VISIBLE);
            removeButton.setOnClickListener(removeListener);
            itemView.setTag(TAG_LOADING_COMPLETE);
            progressBar.setVisibility(View.GONE);
        }
        // This tag is set on both branches, while setupOldFormatView sets it to null, so a null
        // tag marks a cell that has no ImageData behind it.
        removeButton.setTag(imageData);
    }
}
