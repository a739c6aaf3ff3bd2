/*
 * RecyclerView adapter that shows mention suggestions as rows with an "@"-prefixed name and a
 * picture, and passes taps to a listener. setSuggestedMentions replaces the list and reset empties
 * it, and both redraw every row. onCreateViewHolder inflates a row that Butter Knife binds, and
 * onBindViewHolder fills it from the item at that position. The image loader is optional and is
 * set after construction.
 */
package com.nordetia.android.compose.suggestion.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.compose.mention.model.dao.Mentionable;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SuggestionAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnAutoCompleteItemClickListener onAutoCompleteItemClickListener;

    /**
     * Null until setImageLoader runs, and it can be set back to null. Rows bound while it is null
     * get their picture cleared.
     */
    @Nullable
    private ImageLoader imageLoader;
    protected Context context;
    /**
     * Starts as the shared empty list, so getItemCount returns 0 before any suggestions arrive.
     */
    private List<Mentionable> mentionList = Collections.emptyList();

    @Inject
    public SuggestionAutoCompleteAdapter(Context context, OnAutoCompleteItemClickListener onAutoCompleteItemClickListener) {
        this.context = context;
        this.onAutoCompleteItemClickListener = onAutoCompleteItemClickListener;
    }

    public void setImageLoader(@Nullable ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemCount() {
        return mentionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.account_ac_list_item, parent, false);
        return new AutoCompleteViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only AutoCompleteViewHolder, whatever
        // the view type.
        final AutoCompleteViewHolder autoCompleteViewHolder = (AutoCompleteViewHolder) holder;
        styleRowView(autoCompleteViewHolder, position);
    }

    private void styleRowView(AutoCompleteViewHolder holder, int position) {
        final Mentionable user = mentionList.get(position);

        String username = user.getDisplayName().toString();
        String pictureUrl = user.getPictureUrl();

        // A name that already holds "@" anywhere, such as "ann@site", is left as is, while "ann"
        // becomes "@ann".
        if (!username.contains("@")) {
            username = "@" + username;
        }

        holder.userNameTextView.setText(username);
        Uri pictureUri = StringExtensions.toMediaUri(pictureUrl);
        // The image is loaded only when both the URI and the loader exist; otherwise the
        // row's picture is cleared.
        if (pictureUri != null && imageLoader != null) {
            imageLoader.loadImage(holder.userIconImageView, pictureUri, R.color.neutral_200, false);
        } else {
            holder.userIconImageView.setImageDrawable(null);
        }

        // The listener is reset on every bind, so a recycled row reports the item it now shows.
        holder.rowView.setOnClickListener(v -> onAutoCompleteItemClickListener.onAutoCompleteItemClicked(user));
    }

    public void setSuggestedMentions(List<Mentionable> potentialMentions) {
        // The list is kept by reference, not copied, so later changes by the caller appear on the
        // next redraw.
        this.mentionList = potentialMentions;
        notifyDataSetChanged();
    }

    public void reset() {
        // Clears the held list in place, which also empties the list object that was passed to
        // setSuggestedMentions.
        this.mentionList.clear();
        notifyDataSetChanged();
    }

    public interface OnAutoCompleteItemClickListener {
        void onAutoCompleteItemClicked(Mentionable mentionable);
    }

    public class AutoCompleteViewHolder extends RecyclerView.ViewHolder {

        View rowView;

        @BindView(R.id.UsernameText)
        TextView userNameTextView;

        @BindView(R.id.UserIconImageView)
        ImageView userIconImageView;

        public AutoCompleteViewHolder(View rowView) {
            super(rowView);
            this.rowView = rowView;
            ButterKnife.bind(this, rowView);
        }
    }

}
