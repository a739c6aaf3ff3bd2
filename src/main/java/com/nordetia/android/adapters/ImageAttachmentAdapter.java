/*
 * Lists the images held in an ImageWrapper and lets each one be removed by a click. Bound holders
 * receive the adapter as their click listener. onClick reads the ImageData from the clicked view's
 * tag, removes it from the wrapper, passes the updated wrapper to the ImageContentChangedListener,
 * then tells the RecyclerView what changed. setImageLoader must be called before rows are bound,
 * because imageLoader stays null until then.
 */
package com.nordetia.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.holders.ImageAttachmentHolder;
import com.nordetia.android.interfaces.ImageContentChangedListener;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.ImageData;
import com.nordetia.android.models.ImageWrapper;

import javax.inject.Inject;

public class ImageAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private ImageContentChangedListener listener;
    private ImageLoader imageLoader;
    /**
     * Starts as a new wrapper rather than null, so getItemCount and binding can use it before
     * updateContent is called.
     */
    private ImageWrapper imageWrapper = new ImageWrapper();

    @Inject
    public ImageAttachmentAdapter(ImageContentChangedListener listener) {
        this.listener = listener;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void updateContent(final ImageWrapper imageWrapper) {
        this.imageWrapper = imageWrapper;
        notifyDataSetChanged();
    }

    public ImageWrapper getContent() {
        return imageWrapper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_image_attachment, parent, false);
        return new ImageAttachmentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageAttachmentHolder imageHolder = (ImageAttachmentHolder)holder;

        // New-format wrappers bind the ImageData at this position; legacy wrappers bind their
        // single legacy href to every row, however many getCount reports.
        if (imageWrapper.isNewFormat()) {
            ImageData imageData = imageWrapper.getImageData().get(position);
            imageHolder.setupView(imageLoader, imageData, this);
        } else {
            imageHolder.setupOldFormatView(imageLoader, imageWrapper.getLegacyHref(), this);
        }
    }

    @Override
    public int getItemCount() {
        return imageWrapper.getCount();
    }

    @Override
    public void onClick(View view) {
        ImageData removeData = (ImageData)view.getTag();
        int id = imageWrapper.removeImageData(removeData);
        listener.onImageAttachmentRemoved(imageWrapper);
        // The result of removeImageData is used as the removed row's index; a negative result
        // falls back to a full refresh.
        if (id >= 0) {
            notifyItemRemoved(id);
        } else {
            // Just in case
            notifyDataSetChanged();
        }
    }
}
