/*
 * Binds one image attachment row in a RecyclerView: the constructor looks up the thumbnail, remove
 * button and upload progress views, and one of the two setup methods then fills them for either an
 * ImageData item or a bare url string.
 */
package com.nordetia.android.legacy.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.models.ImageData;

/*
 * Displays an attachment given either as ImageData or, in the older format, as a single image url string.
 * */
public class ImageAttachmentHolder extends RecyclerView.ViewHolder {
    /**
     * Set on itemView by setupView when there is a url to load, and cleared when there is none.
     */
    public static String TAG_LOADING_COMPLETE = "loading_complete";
    public ImageView attachmentView;
    public ImageButton removeButton;
    public ProgressBar progressBar;

    public ImageAttachmentHolder(View itemView) {
        super(itemView);
        attachmentView = (ImageView) itemView.findViewById(R.id.thumbnail);
        removeButton = (ImageButton) itemView.findViewById(R.id.remove_button);
        progressBar = (ProgressBar) itemView.findViewById(R.id.upload_progress);
    }

    /**
     * Old-format rows always show the remove button and hide progress; an empty or null url clears
     * the image so a recycled row does not keep the previous picture.
     */
    public void setupOldFormatView(ImageLoader imageLoader, String imageUrl, final View.OnClickListener removeClickListener) {
        progressBar.setVisibility(View.GONE);
        removeButton.setVisibility(View.VISIBLE);
        removeButton.setOnClickListener(removeClickListener);
        String url = imageUrl;

        if (TextUtils.isEmpty(url)) {
            attachmentView.setImageDrawable(null);
        } else {
            imageLoader.loadPublishingImage(attachmentView, url, true);
        }
        removeButton.setTag(null);
    }

    public void setupView(ImageLoader imageLoader, ImageData imageData, final View.OnClickListener removeClickListener) {
        progressBar.setVisibility(View.VISIBLE);
        // Prefers the thumbnail url and falls back to the expiring url: an empty thumbnail with an
        // expiring url set gives the expiring url, and both empty leads to the branch below.
        String imageUrl = TextUtils.isEmpty(imageData.getThumbnailUrl()) ? imageData.getExpiringUrl() : imageData.getThumbnailUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            progressBar.setVisibility(View.GONE);
            removeButton.setVisibility(View.GONE);
            attachmentView.setImageDrawable(null);
            itemView.setTag(null);
        } else {
            imageLoader.loadPublishingImage(attachmentView, imageUrl, true);
            removeButton.setVisibility(View.VISIBLE);
            removeButton.setOnClickListener(removeClickListener);
            itemView.setTag(TAG_LOADING_COMPLETE);
            progressBar.setVisibility(View.GONE);
        }
        // The ImageData is stored on the remove button in both branches, so the tag is set even
        // when nothing was loaded.
        removeButton.setTag(imageData);
    }

}
