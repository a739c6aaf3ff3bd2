/*
 * Shows chat messages in a RecyclerView and takes all of its data from ChatPresenter. The
 * constructor subscribes the adapter to the presenter. The presenter then calls onDataChanged with
 * a ChangeType, and the adapter turns it into the matching insert, change or remove notifications.
 * Each row is a ChatItemSubView filled from the presenter's item, access token and the shared
 * loaders. A click on a row reports its position back to the presenter as the selection.
 */
package com.nordetia.android.legacy.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.chat.ui.ChatItemSubView;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.interfaces.DataSubscriber;
import com.nordetia.android.legacy.media.medialoader.ImageLoader;
import com.nordetia.android.legacy.util.VideoUtils;

@Deprecated
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataSubscriber {

    private Context context;
    private ChatPresenter chatPresenter;
    private AuthRepository authRepository;
    private MediaItemClickListener mediaItemClickListener;
    private ImageLoader imageLoader;
    private VideoUtils videoUtils;

    public ChatAdapter(Context context, AuthRepository authRepository, ChatPresenter chatPresenter, MediaItemClickListener mediaItemClickListener, ImageLoader imageLoader, VideoUtils videoUtils) {
        this.context = context;
        this.authRepository = authRepository;
        this.chatPresenter = chatPresenter;
        this.mediaItemClickListener = mediaItemClickListener;
        this.imageLoader = imageLoader;
        this.videoUtils = videoUtils;

        // Subscribes during construction, so onDataChanged can be called for this adapter as soon
        // as the constructor returns.
        chatPresenter.addSubscriber(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever viewType is given. The third argument,
        // false, leaves attaching the row to the RecyclerView.
        View itemView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chat_list_item, parent, false);
        ChatViewHolder viewHolder = new ChatViewHolder(itemView, mediaItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type check skips any holder that is not a ChatViewHolder. With the
        // onCreateViewHolder shown here, every holder is one.
        if(holder instanceof ChatViewHolder) {
            ChatViewHolder viewHolder = (ChatViewHolder) holder;
            viewHolder.chatItemSubView.setupView(chatPresenter.getItem(position),
                    chatPresenter.getAccessToken(),
                    authRepository,
                    imageLoader,
                    videoUtils);
            // The listener keeps the position the row was bound at. The NEW_MESSAGES and
            // MESSAGE_DELETED branches rebind rows whose positions shifted, which resets their
            // listeners.
            viewHolder.chatItemSubView.setOnClickListener((view) -> chatPresenter.setSelected(position));
        }
    }

    @Override
    public int getItemCount() {
        return chatPresenter.getItemCount();
    }

    @Override
    public void onDataChanged(ChangeType type) {
        // Read before the switch. Only the insert branches use it, and those treat it as the size
        // of the batch just fetched.
        int fetchedCount = chatPresenter.getItemFetchedCount();
        switch (type) {
            // old messages.
            case OLD_MESSAGES:
            // Shares the OLD_MESSAGES branch: the fetched items sit at the end of the list.
            case FIRST_MESSAGE:
                // If zero items were fetched, nothing is notified, which avoids an insert of an
                // empty range.
                if(fetchedCount > 0) {
                    // Worked example: with 30 items and 10 fetched, positionStart = 30 - 10 = 20.
                    int positionStart = chatPresenter.getItemCount() - fetchedCount;
                    notifyItemRangeInserted(positionStart, fetchedCount);
                }
                break;
            // new messages.
            case NEW_MESSAGES:
                // New messages are placed at the top. All older rows move down, so the next line
                // rebinds them so their click positions match their new places.
                notifyItemRangeInserted(0, fetchedCount);
                // Example: with 25 items and 5 new, rows 5 to 24 are rebound (count 25 - 5 = 20).
                notifyItemRangeChanged(fetchedCount, chatPresenter.getItemCount() - fetchedCount);
                break;


            case MESSAGE_SELECTED:
                // Both rows are rebound: the previous row loses its selected look and the new one
                // gains it.
                notifyItemChanged(chatPresenter.getPreviousSelectedIndex());
                notifyItemChanged(chatPresenter.getSelectedIndex());
                break;
            case MESSAGE_DELETED:
                // Assumes the presenter has already removed the item. Example: with 10 items left
                // and selected index 3, row 3 is removed and rows 3 to 9 are rebound (count 10 - 3
                // = 7), so their click positions move down by one.
                notifyItemRemoved(chatPresenter.getSelectedIndex());
                notifyItemRangeChanged(chatPresenter.getSelectedIndex(), chatPresenter.getItemCount() - chatPresenter.getSelectedIndex());
                break;
            case  MESSAGE_ALL_COMPLETED:
                // Completing all messages can change any row, so the whole list is rebound.
                notifyDataSetChanged();
                break;
            case  MESSAGE_TAGGED:
                // Tagging can also change any row, so the whole list is rebound.
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Finds the ChatItemSubView once when the holder is created and gives it the media click
     * listener. Each later bind reuses that view.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder{
        public ChatItemSubView chatItemSubView;

        public ChatViewHolder(View v, MediaItemClickListener mediaItemClickListener) {
            super(v);
            // The cast relies on R.id.chat_message in chat_list_item being a ChatItemSubView. If
            // it is not, this line throws ClassCastException.
            chatItemSubView = (ChatItemSubView) v.findViewById(R.id.chat_message);
            chatItemSubView.setMediaItemClickListener(mediaItemClickListener);
        }
    }
}
