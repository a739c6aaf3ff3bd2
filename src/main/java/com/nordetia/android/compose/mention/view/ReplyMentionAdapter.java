/*
 * Shows reply mentions as checkable rows plus one header row, reading every item from a
 * ReplyMentionPresenter built over the given list. getItemCount decides how many rows exist,
 * getItemViewType picks a header, hidden or mention type for each position, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it in. Checkbox changes are written
 * straight back into the item. A long press copies one item's checked state onto the later items
 * and redraws the list.
 */
package com.nordetia.android.compose.mention.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.compose.mention.presenter.ReplyMentionPresenter;
import com.nordetia.android.compose.mention.presenter.ReplyMentionable;
import com.nordetia.android.util.ResourceUtil;

import java.util.ArrayList;

public class ReplyMentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ReplyMentionPresenter replyMentionPresenter;
    private Context context;
    /**
     * getItemViewType also compares the position against TYPE_ITEM, so changing these values moves
     * the header row.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_HIDDEN = 2;

    /**
     * Item data is reached only through the presenter built here from the context and the list.
     */
    public ReplyMentionAdapter(Context context, ArrayList<ReplyMentionable> list) {
        this.context = context;
        this.replyMentionPresenter = new ReplyMentionPresenter(context, list);

    }

    /**
     * Position 1 is always the header; any other position asks the presenter for the item at that
     * same index, and a hidden item gets an empty layout.
     */
    @Override
    public int getItemViewType(int position) {
        //  Top Item Position should contain selected option item (Tweet to) so header type is set for that position only
        if (position == TYPE_ITEM)
            return TYPE_HEADER;
        else if (replyMentionPresenter.getItem(position).isHidden())
            return TYPE_HIDDEN;
        else
            return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // Inflation uses the stored context rather than the parent's; an unknown view type falls
        // through to the mention row.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case TYPE_HIDDEN:
                view = inflater.inflate(R.layout.empty_layout, viewGroup, false);
                viewHolder = new HiddenViewHolder(view);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.header_item, viewGroup, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.abstract_config_item_new, viewGroup, false);
                viewHolder = new MentionViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MentionViewHolder) {
            ReplyMentionable item = replyMentionPresenter.getItem(position);
            MentionViewHolder mentionViewHolder = (MentionViewHolder) holder;
            mentionViewHolder.imageContainer.setBackgroundResource(R.color.twitter);
            mentionViewHolder.imageContainer.setVisibility(View.VISIBLE);
            mentionViewHolder.name.setText(item.getName());
            mentionViewHolder.name.setVisibility(View.VISIBLE);
            mentionViewHolder.screenName.setText(item.getScreenName());
            mentionViewHolder.screenName.setVisibility(View.VISIBLE);
            mentionViewHolder.avatar.setImageDrawable(ResourceUtil.getDrawable(context, R.drawable.twitter_network_light));
            mentionViewHolder.avatar.setVisibility(View.VISIBLE);
            // The listener is cleared before setChecked so that restoring a recycled row's state
            // does not fire the previous item's listener and overwrite that item.
            mentionViewHolder.checkBox.setOnCheckedChangeListener(null);
            mentionViewHolder.checkBox.setChecked(item.isChecked());
            mentionViewHolder.checkBox.setVisibility(View.VISIBLE);
            // Default items keep their checkbox disabled, so tapping cannot change their checked
            // state.
            mentionViewHolder.checkBox.setEnabled(!item.isDefault());
            mentionViewHolder.checkBox.setClickable(true);

            mentionViewHolder.checkBox.setOnCheckedChangeListener( (buttonView, isChecked) -> item.setChecked(isChecked));

            // Copies this item's checked state to presenter items 2 through getMentionsSize, then
            // rebinds every row because several rows may change at once.
            mentionViewHolder.checkBox.setOnLongClickListener(view -> {
                setAllItemsChecked(item);
                notifyDataSetChanged();
                return true;
            });

        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).header.setText(context.getString(R.string.others_in_conversation));
        }
    }

    @Override
    public int getItemCount() {
        // Example: three mentions give four rows, one of them the header; one mention gives one
        // row and no header; two mentions whose second is hidden give one row. A null presenter
        // yields zero.
        if (replyMentionPresenter != null) {
            int size = replyMentionPresenter.getMentionsSize();
            if (size < 2) {
                return size;
            } else if (size == 2 && replyMentionPresenter.getItem(1).isHidden()) {
                // Second mention is hidden, so only the first row is shown
                return 1;
            } else
                return size + 1;  // Added 1 for header - "Others in conversation"
        }
        return 0;
    }

    /**
     * Holds the views of one mention row, looked up once from the inflated layout so that binding
     * does no findViewById calls.
     */
    public static class MentionViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView screenName;
        public ImageView avatar;
        public CheckBox checkBox;
        public FrameLayout imageContainer;

        public MentionViewHolder(View itemView) {
            super(itemView);
            imageContainer = itemView.findViewById(R.id.account_type_image_container);
            name = itemView.findViewById(R.id.config_text);
            screenName = itemView.findViewById(R.id.config_subheading_text);
            avatar = itemView.findViewById(R.id.config_icon);
            checkBox = itemView.findViewById(R.id.config_checkbox);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;

        public HeaderViewHolder(View view) {
            super(view);
            this.header = (TextView) view.findViewById(R.id.header_text);
        }
    }

    /**
     * Backs hidden items with the empty layout; onBindViewHolder leaves it untouched.
     */
    public static class HiddenViewHolder extends RecyclerView.ViewHolder {
        public HiddenViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The index starts at 2 and runs up to and including getMentionsSize, using the presenter's
     * indexing directly; the passed item supplies the checked value.
     */
    private void setAllItemsChecked(ReplyMentionable replyMentionable) {
        for (int i = 2; i <= replyMentionPresenter.getMentionsSize(); i++) {
            replyMentionPresenter.getItem(i).setChecked(replyMentionable.isChecked());
        }
    }

}
