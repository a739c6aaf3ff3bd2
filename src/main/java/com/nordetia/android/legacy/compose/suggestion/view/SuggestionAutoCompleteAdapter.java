/*
 * Shows mention suggestions as rows with an @-prefixed name and a picture, and reports the tapped
 * suggestion to a listener. The caller fills the rows with setSuggestedMentions, which copies them
 * into the adapter's own list, or empties them with reset; both redraw the whole list. Each bind
 * reads the Mentionable at its position, sets the name, loads or clears the picture through the
 * optional ImageLoader, and attaches a click handler for that item.
 */
package com.nordetia.android.legacy.compose.suggestion.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.core.extension.StringExtensions;
import com.nordetia.android.databinding.AccountAcListItemBinding;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class SuggestionAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May stay null; rows then show no picture.
     */
    @Nullable
    private ImageLoader imageLoader;
    protected Context context;
    private OnAutoCompleteItemClickListener onAutoCompleteItemClickListener;
    /**
     * Owned by the adapter. Callers' lists are copied in, so later changes to those lists do not
     * reach the rows until the next setSuggestedMentions.
     */
    private ArrayList<Mentionable> mentionList = new ArrayList<>();

    public SuggestionAutoCompleteAdapter(Context context, OnAutoCompleteItemClickListener composeAutoCompleteClickListener) {
        this.context = context;
        this.onAutoCompleteItemClickListener = composeAutoCompleteClickListener;
    }

    public void setImageLoader(@Nullable ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return mentionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        AccountAcListItemBinding binding = AccountAcListItemBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new AutoCompleteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates AutoCompleteViewHolder.
        final AutoCompleteViewHolder autoCompleteViewHolder = (AutoCompleteViewHolder) holder;
        styleRowView(autoCompleteViewHolder, position);
    }

    private void styleRowView(final AutoCompleteViewHolder autoCompleteViewHolder, final int position) {
        final Mentionable mentionable = mentionList.get(position);
        String displayName = mentionable.getDisplayName().toString();
        String pictureUrl = mentionable.getPictureUrl();

        // A name that already contains @ anywhere is kept as it is: jane becomes @jane, while
        // @jane and a@b stay unchanged.
        autoCompleteViewHolder.userNameTextView.setText(displayName.contains("@") ? displayName : "@" + displayName);
        final Uri mediaUri = StringExtensions.toMediaUri(pictureUrl);
        // The image is cleared when the URL cannot become a URI or no loader is set, so a recycled
        // view does not keep the picture it had.
        if(mediaUri != null && imageLoader != null) {
            imageLoader.loadImage(autoCompleteViewHolder.userIconImageView, mediaUri, R.color.neutral_200, false);
        } else {
            autoCompleteViewHolder.userIconImageView.setImageDrawable(null);
        }

        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // and not the one it held before.
        autoCompleteViewHolder.rowView.setOnClickListener(view -> onAutoCompleteItemClickListener.onAutoCompleteItemClicked(mentionable));
    }

    public class AutoCompleteViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        TextView userNameTextView;
        ImageView userIconImageView;

        public AutoCompleteViewHolder(AccountAcListItemBinding binding) {
            super(binding.getRoot());
            this.rowView = binding.getRoot();
            this.userNameTextView = binding.UsernameText;
            this.userIconImageView = binding.UserIconImageView;
        }
    }

    /**
     * Expects a non-null list. The old rows are cleared first, then the new ones are copied in,
     * and notifyDataSetChanged redraws every row because no finer change is reported.
     */
    public void setSuggestedMentions(final List<Mentionable> suggestedMentions) {
        mentionList.clear();
        mentionList.addAll(suggestedMentions);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows but leaves the listener and the image loader in place.
     */
    public void reset() {
        mentionList.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives the Mentionable of the tapped row, once for each tap, including repeat taps on the
     * same row.
     */
    public interface OnAutoCompleteItemClickListener {
        void onAutoCompleteItemClicked(Mentionable mentionable);
    }
}
