/*
 * Feeds a RecyclerView with chat rows whose data, count and selection all live in ChatPresenter.
 * The adapter registers itself as a presenter subscriber when constructed, and onDataChanged turns
 * each change type into the matching insert, remove or change notifications. Each bound row gets a
 * click listener that passes its position to the presenter as the selection.
 */
package com.nordetia.android.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.chat.ui.ChatItemSubView;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.interfaces.DataSubscriber;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.util.VideoUtils;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataSubscriber {
    private ChatPresenter chatPresenter;
    private Context context;
    private AuthRepository authRepository;
    private MediaItemClickListener mediaItemClickListener;
    private ImageLoader imageLoader;
    private VideoUtils videoUtils;

    public ChatAdapter(Context context, AuthRepository authRepository, ChatPresenter chatPresenter,
                       MediaItemClickListener mediaItemClickListener,
                       ImageLoader imageLoader, VideoUtils videoUtils) {
        this.context = context;
        this.authRepository = authRepository;
        this.chatPresenter = chatPresenter;
        this.mediaItemClickListener = mediaItemClickListener;
        this.imageLoader = imageLoader;
        this.videoUtils = videoUtils;
        chatPresenter.addSubscriber(this);
    }

    /**
     * There is only one view type: every row inflates chat_list_item, and the holder attaches the
     * media click listener once per view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater iv = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = iv.inflate(R.layout.chat_list_item, parent, false);
        ChatViewHolder chatViewHolder = new ChatViewHolder(view, mediaItemClickListener);
        return chatViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChatViewHolder) {
            ChatViewHolder chatHolder = (ChatViewHolder) holder;
            chatHolder.chatItemSubView.setupView(chatPresenter.getItem(position), chatPresenter.getAccessToken(), authRepository, imageLoader, videoUtils);
            chatHolder.chatItemSubView.setOnClickListener(view -> chatPresenter.setSelected(position));
        }
    }

    @Override
    public int getItemCount() {
        return chatPresenter.getItemCount();
    }

    /**
     * getItemFetchedCount is the size of the latest batch. For example, with 5 new messages and 25
     * in total, NEW_MESSAGES inserts rows 0 to 4 and rebinds rows 5 to 24.
     */
    @Override
    public void onDataChanged(ChangeType changeType) {
        int numberOfMessages = chatPresenter.getItemFetchedCount();
        switch (changeType) {
            case NEW_MESSAGES:
                // New messages are inserted at the top; all the following rows are rebound so
                // their stored positions match again.
                notifyItemRangeInserted(0, numberOfMessages);
                notifyItemRangeChanged(numberOfMessages, chatPresenter.getItemCount() - numberOfMessages);
                break;
            // Older messages and the first batch are appended at the end: 5 fetched out of 25
            // inserts rows 20 to 24, and an empty batch sends nothing.
            case OLD_MESSAGES:
            case FIRST_MESSAGE:
                if (numberOfMessages > 0)
                    notifyItemRangeInserted(chatPresenter.getItemCount() - numberOfMessages, numberOfMessages);
                break;
            // Rebinds both the old and the new selection so the highlight moves.
            case MESSAGE_SELECTED:
                notifyItemChanged(chatPresenter.getPreviousSelectedIndex());
                notifyItemChanged(chatPresenter.getSelectedIndex());
                break;
            // Takes the selected index as the removed row and the item count after removal: with
            // index 3 and 9 items left, row 3 is removed and rows 3 to 8 are rebound.
            case MESSAGE_DELETED:
                notifyItemRemoved(chatPresenter.getSelectedIndex());
                notifyItemRangeChanged(chatPresenter.getSelectedIndex(), chatPresenter.getItemCount() - chatPresenter.getSelectedIndex());
                break;
            // Completion or task changes can touch many rows, so every row is rebound.
            case MESSAGE_ALL_COMPLETED:
            case MESSAGE_TASKED:
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the row's ChatItemSubView so binding does not look it up again.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public ChatItemSubView chatItemSubView;

        public ChatViewHolder(View itemView, MediaItemClickListener mediaItemClickListener) {
            super(itemView);
            chatItemSubView = (ChatItemSubView) itemView.findViewById(R.id.chat_message);
            chatItemSubView.setMediaItemClickListener(mediaItemClickListener);
        }
    }
}
