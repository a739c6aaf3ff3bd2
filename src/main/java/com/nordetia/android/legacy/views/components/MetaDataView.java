/*
 * Custom view that shows a preview block with an optional image, title, body and label. init
 * inflates the layout and caches the children. setupView fills each part, hides the empty ones and
 * toggles the box background, while resetState clears content between uses. Images load through an
 * injected ImageLoader when one is set, and otherwise through Glide.
 */
package com.nordetia.android.legacy.views.components;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.MetaDataItemBinding;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;

public class MetaDataView extends LinearLayout {

    private LinearLayout root;
    private LinearLayout textContentWrapper;
    private ImageView imageView;
    private TextView titleView;
    private TextView bodyView;
    private TextView labelView;
    private ImageLoader imageLoader;

    public MetaDataView(Context context) {
        super(context);
        init();
    }

    public MetaDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must be set before setImage or setupView for the loader to be used; until then, images go
     * through Glide.
     */
    public void setImageLoader (ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init() {
        MetaDataItemBinding binding = MetaDataItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        root = binding.root;
        textContentWrapper = binding.textContentWrapper;
        imageView = binding.image;
        titleView = binding.title;
        bodyView = binding.bodyText;
        labelView = binding.labelText;
    }

    public MetaDataView setImage(String imageUrl) {
        // Empty URLs return early and leave the image view's visibility unchanged.
        if (TextUtils.isEmpty(imageUrl)) return this;

        imageView.setVisibility(View.VISIBLE);

        if (imageLoader != null) {
            Uri uri = StringExtensions.toMediaUri(imageUrl);
            // When the URL cannot be turned into a media Uri, nothing is loaded, though the image
            // view has already been made visible.
            if(uri != null) {
                imageLoader.loadImage(imageView, uri, R.color.neutral_200, false);
            }
        } else {
            Glide.with(this).load(imageUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.color.gray_200)
                            .error(R.color.gray_200)
                            .fitCenter()
                            .centerCrop())
                    .into(imageView);
        }

        return this;
    }

    public MetaDataView setTitle(String title) {
        titleView.setText(title);

        return this;
    }

    public MetaDataView setBodyText(String bodyText) {
        bodyView.setText(bodyText);

        return this;
    }

    public MetaDataView setLabelText(String labelText) {
        labelView.setText(labelText);

        return this;
    }

    /**
     * Hides the image and clears the texts, but leaves text visibility and backgrounds as they
     * were; setupView recomputes those.
     */
    public void resetState() {
        imageView.setVisibility(View.GONE);
        titleView.setText(null);
        bodyView.setText(null);
        labelView.setText(null);
    }

    public MetaDataView setupView(String thumbnail, String title, String body, String label) {
        if (!TextUtils.isEmpty(thumbnail)) {
            setImage(thumbnail);
        }
        setTitle(title);
        setBodyText(body);
        setLabelText(label);

        // Visibility is set again here because setImage returns early for an empty thumbnail and
        // never hides the image itself.
        imageView.setVisibility(TextUtils.isEmpty(thumbnail) ? View.GONE : View.VISIBLE);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        bodyView.setVisibility(TextUtils.isEmpty(body) ? View.GONE : View.VISIBLE);
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);

        // The box background shows when at least one of title, body and label is non-empty. With
        // all three empty, resource 0 removes the background from both the wrapper and the root,
        // so a lone image has no frame.
        boolean shouldShowBackground = !(TextUtils.isEmpty(title) && TextUtils.isEmpty(body) && TextUtils.isEmpty(label));
        textContentWrapper.setBackgroundResource(shouldShowBackground ? R.drawable.square_corners_box : 0);
        root.setBackgroundResource(shouldShowBackground ? R.drawable.square_corners_box : 0);

        return this;
    }
}
