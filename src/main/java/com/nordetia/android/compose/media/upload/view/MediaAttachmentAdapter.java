/*
 * Shows a list of media attachments as RecyclerView rows and passes row taps to a
 * Contract.OnMediaAttachmentActionListener. The adapter owns the mediaAttachments list:
 * addAttachment, removeAttachment and updateStatus change it and trigger a redraw, and the find
 * methods search it. Each bound row stores its list position as a tag on its two buttons, and the
 * holder's click methods read that tag back to fetch the attachment. setImageLoader must be called
 * before a video row is bound, because styling loads the thumbnail through the image loader.
 */
package com.nordetia.android.compose.media.upload.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordetia.android.R;
import com.nordetia.android.compose.media.Contract;
import com.nordetia.android.compose.media.upload.model.dao.Attachable;
import com.nordetia.android.compose.media.upload.model.dao.VideoMediaAttachment;
import com.nordetia.android.media.medialoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MediaAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * This field is not injected, so it stays null until setImageLoader is called.
     */
    private ImageLoader imageLoader;

    private final Contract.OnMediaAttachmentActionListener onMediaAttachmentActionListener;

    /**
     * Row order is list order, and the positions stored as view tags index into this list.
     */
    private final List<Attachable> mediaAttachments = new ArrayList<>();

    @Inject
    public MediaAttachmentAdapter(Context context,
                                  Contract.OnMediaAttachmentActionListener onMediaAttachmentActionListener) {
        this.context = context;
        this.onMediaAttachmentActionListener = onMediaAttachmentActionListener;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }


    @Override
    public int getItemCount() {
        return mediaAttachments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup itemViewGroup, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.media_attachment, itemViewGroup, false);

        return new MediaAttachmentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        styleAttachment((MediaAttachmentViewHolder) holder, position);
    }

    private void styleAttachment(@NonNull MediaAttachmentViewHolder holder, int position) {
        // The tag is the adapter position at bind time, and the click handlers cast it back to
        // int. The tag stays current because add and remove call notifyDataSetChanged, which
        // rebinds every row with fresh tags.
        holder.actionsButton.setTag(position);
        holder.videoPlayIconImageView.setTag(position);

        Attachable attachment = mediaAttachments.get(position);

        // Example: an attachment with status ATTACHING shows the progress bar and a
        // half-transparent thumbnail, and hides the play icon and the duration. Any other status
        // hides the progress bar and shows the thumbnail at full opacity.
        boolean attachmentIsAttaching = attachment.getStatus() == Attachable.Status.ATTACHING;

        holder.uploadProgressBar.setVisibility(attachmentIsAttaching ? View.VISIBLE : View.GONE);

        // Only VIDEO has styling here. Other types get only the progress bar visibility and the
        // tags, and the cast below assumes every VIDEO item is a VideoMediaAttachment.
        switch (attachment.getType()) {
            case VIDEO:
                VideoMediaAttachment videoMediaAttachment = (VideoMediaAttachment) attachment;
                holder.thumbnailImageView.setAlpha(attachmentIsAttaching ? .5f : 1.0f);
                holder.videoPlayIconImageView.setVisibility(attachmentIsAttaching ? View.GONE : View.VISIBLE);
                holder.videoDurationTextView.setVisibility(attachmentIsAttaching ? View.GONE : View.VISIBLE);
                imageLoader.loadVideoThumbnail(holder.thumbnailImageView, videoMediaAttachment.getThumbnailUri());
                holder.videoDurationTextView.setText(videoMediaAttachment.getDisplayDuration(context));
                break;
        }
    }

    protected class MediaAttachmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumbnail)
        ImageView thumbnailImageView;

        @BindView(R.id.play_video_icon)
        ImageView videoPlayIconImageView;

        @BindView(R.id.video_duration)
        TextView videoDurationTextView;

        @BindView(R.id.upload_progress)
        ProgressBar uploadProgressBar;

        @BindView(R.id.actions_button)
        ImageButton actionsButton;

        @OnClick(R.id.actions_button)
        protected void showActions(View v) {
            // Unboxes the Integer position that styleAttachment stored when the row was bound.
            int position = (int) v.getTag();
            Attachable attachment = mediaAttachments.get(position);
            onMediaAttachmentActionListener.onMediaAttachmentActionsClicked(attachment);
        }

        @OnClick(R.id.play_video_icon)
        protected void playVideo(View view) {
            int position = (int) view.getTag();
            // The cast assumes the tapped row holds a VideoMediaAttachment.
            VideoMediaAttachment attachment = (VideoMediaAttachment) mediaAttachments.get(position);
            onMediaAttachmentActionListener.onMediaAttachmentPlayButtonClicked(attachment);
        }

        public MediaAttachmentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handlers
            // through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void addAttachment(Attachable attachment) {
        // The id is used as the list index, so it must be between 0 and the current size, and
        // items at or after that index shift down by one. Example: with three items, id 1 inserts
        // at position 1 and the old item 1 moves to position 2. The listener is told only after
        // the list and the rows have been updated.
        mediaAttachments.add(attachment.getId(), attachment);

        notifyDataSetChanged();

        onMediaAttachmentActionListener.onMediaAttachmentAdded(attachment);
    }

    public void removeAttachment(Attachable attachment) {
        // List.remove matches by equals. If the attachment is absent, nothing is removed but the
        // rows still refresh.
        mediaAttachments.remove(attachment);

        notifyDataSetChanged();
    }

    /**
     * Looks up the attachment by id and refreshes its current row; does nothing if no attachment
     * has this id.
     */
    public void updateStatus(Attachable.Status status, int attachmentId) {
        Attachable attachment = findAttachmentById(attachmentId);
        if (attachment == null) {
            return;
        }
        attachment.setStatus(status);

        notifyItemChanged(mediaAttachments.indexOf(attachment));
    }

    @Nullable
    public Attachable findAttachmentByTransferId(int transferId) {
        // Linear scan that returns the first attachment in list order whose transfer id matches,
        // or null.
        for (Attachable attachment : mediaAttachments) {
            if (transferId == attachment.getTransferId()) {
                return attachment;
            }
        }

        return null;
    }

    @Nullable
    public Attachable findAttachmentById(int id) {
        // Backs updateStatus. Like the transfer lookup, it returns the first id match in list
        // order, or null.
        for (Attachable attachment : mediaAttachments) {
            if (id == attachment.getId()) {
                return attachment;
            }
        }

        return null;
    }

    /**
     * Returns true as soon as any attachment's status is in statuses. An empty adapter or an empty
     * status list gives false.
     */
    public boolean findAttachment(List<Attachable.Status> statuses) {
        for (Attachable attachment : mediaAttachments) {
            if (statuses.contains(attachment.getStatus())) {
                return true;
            }
        }

        return false;
    }
}
