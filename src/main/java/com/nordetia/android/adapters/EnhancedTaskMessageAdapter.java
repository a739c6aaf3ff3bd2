/*
 * Builds the rows of a task list, where each task carries either a message or a user profile, and
 * adds two special rows: a loading row at the end while more data may arrive, and a divider at
 * firstOldMessageIndex that counts the new tasks above it. Task rows map their list position back
 * to messageData by skipping the divider. They then fill in the priority mark, avatar, embedded
 * message, date header, open or closed state, last update and influence bar. Avatars not served by
 * the ImageLoader go through DrawableManager, which reports back to onImageFetchComplete; that
 * callback reads the task stored in the icon's tag to catch rows recycled while a fetch was
 * running.
 */
package com.nordetia.android.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.EnhancedMessageTask;
import com.nordetia.android.models.EnhancedProfileTask;
import com.nordetia.android.models.EnhancedTask;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.User;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.InfluenceUtil;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.views.InboxMessageItemInsideContent;

/**
 * The {@link EnhancedTaskMessageAdapter} paints the enhanced task views.
 *
 */
public class EnhancedTaskMessageAdapter extends MessageListAdapter implements DrawableManager.OnImageFetchCompleteHandler {

    /**
     * Its token goes into every getImageUrl call, both when binding a row and when checking a
     * finished avatar fetch.
     */
    private AuthorizedUser authorizedUser;
    private TextFormatter textFormatter;
    private Context context;
    private Group currentGroup;
    private ImageLoader imageLoader;
    private MediaItemClickListener mediaItemClickListener;

    public EnhancedTaskMessageAdapter(AuthorizedUser authorizedUser, Group currentGroup, Context context, ImageLoader imageLoader, MediaItemClickListener mediaItemClickListener) {
        super(context);
        this.authorizedUser = authorizedUser;
        this.textFormatter = TextFormatter.newInstance(context);
        this.context = context;
        this.currentGroup = currentGroup;
        this.imageLoader = imageLoader;
        this.mediaItemClickListener = mediaItemClickListener;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The loading row is tested before the divider, so if both fall on the same position the
        // loading row wins.
        if (position == getCount() - 1 && mightHaveMore) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(R.layout.loading_row_item, null);
        } else if (position == firstOldMessageIndex) {
            final LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toReturn = inflater.inflate(R.layout.messages_divide, null);
            TextView txt = toReturn.findViewById(R.id.message_divide_text);
            // The divider sits right after the new tasks, so its position equals their count and
            // is passed both as the plural quantity and as the format argument; a divider at
            // position 3 shows the plural text for 3.
            txt.setText(context.getResources().getQuantityString(R.plurals.new_task, position, position));
            return toReturn;
        } else {
            View toReturn;
            // Rows after the divider shift down one to index messageData: with the divider at 2,
            // position 4 reads item 3. No shift applies when firstOldMessageIndex is 0 or less,
            // and a position equal to it never gets here because the divider branch takes it.
            int realPosition = firstOldMessageIndex > 0 && firstOldMessageIndex <= position ? position - 1 : position;
            // Only recycled views that contain the task_high_priority child are reused; any other
            // recycled view is dropped and a fresh task_item is inflated.
            if (convertView == null || convertView.findViewById(R.id.task_high_priority) == null) {
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                toReturn = inflater.inflate(R.layout.task_item, parent, false);
            } else {
                toReturn = convertView;
            }
            EnhancedTask task = (EnhancedTask) messageData.get(realPosition);
            User mainUser;

            View highPriorityIndicator = toReturn.findViewById(R.id.task_high_priority);
            if (task.high_priority) {
                highPriorityIndicator.setVisibility(View.VISIBLE);
            } else {
                highPriorityIndicator.setVisibility(View.GONE);
            }

            ImageView userIcon = (ImageView) toReturn.findViewById(R.id.UserIconImageView);
            // Default image and task tag are set before any fetch, so a recycled row never keeps
            // the previous avatar and the fetch callback can tell which task the icon now shows.
            userIcon.setImageResource(R.drawable.user_icon_default);
            userIcon.setTag(task);
            String url = ((EnhancedTask)task).getImageUrl(authorizedUser.token);
            // A null URL keeps the default avatar; the literal "svgz" shows the private avatar
            // with no fetch, DILL URLs go through the ImageLoader and all others through
            // DrawableManager.
            if (url != null) {
                if (url.equals("svgz")){
                    userIcon.setImageResource(R.drawable.avatar_private);
                } else if (StringExtensions.isDILLUrl(url)){
                    imageLoader.loadImage(userIcon, StringExtensions.toDILLUri(url), R.color.neutral_200, false);
                } else {
                    DrawableManager.fetchDrawable(toReturn.getContext(), url, userIcon, this);
                }
            }
            InboxMessageItemInsideContent messageContent = (InboxMessageItemInsideContent) toReturn.findViewById(R.id.task_inbox_message_content);
            // Message tasks show the embedded message and use its sender as the main user; any
            // other task is cast to EnhancedProfileTask, whose content is the user itself.
            if (task instanceof EnhancedMessageTask) {
                messageContent.setVisibility(View.VISIBLE);
                mainUser = ((EnhancedMessageTask)task).tasked_content.from;
                messageContent.setupView(((EnhancedMessageTask)task).tasked_content, currentGroup, imageLoader, mediaItemClickListener);
            } else {
                messageContent.setVisibility(View.GONE);
                EnhancedProfileTask profTask =(EnhancedProfileTask) task;
                mainUser = profTask.tasked_content;
            }

            TextView taskDetail = (TextView) toReturn.findViewById(R.id.task_message_detail);
            StringBuilder detailHeader = new StringBuilder();
            String username = task.getUsername(context);
            if (username != null) {
                detailHeader.append(username).append(" * ");
            }
            detailHeader.append(textFormatter.formatMessageDate(task.created_date, true));
            taskDetail.setText(detailHeader.toString());

            ImageView messageIndicator = (ImageView) toReturn.findViewById(R.id.message_indicator_task);
            TextView taskStatus = (TextView) toReturn.findViewById(R.id.task_status);
            // A task counts as open while closed_date is null, which picks both the pin colour and
            // the status text.
            if (task.closed_date == null) {
                messageIndicator.setImageResource(R.drawable.indicators_pin_blue);
                taskStatus.setText(R.string.task_open);
            } else {
                messageIndicator.setImageResource(R.drawable.indicators_pin_green);
                taskStatus.setText(R.string.task_closed);
            }

            TextView lastUpdateText = (TextView) toReturn.findViewById(R.id.task_last_update_date);
            lastUpdateText.setText(textFormatter.formatMessageDate(task.last_update.date, true));

            // influence
            View influenceBar = toReturn.findViewById(R.id.influence_bar);
            // Only message tasks with content supply a content type; profile tasks pass null to
            // InfluenceUtil.
            String contentType = null;
            if (task instanceof EnhancedMessageTask) {
                if (((EnhancedMessageTask)task).tasked_content != null) {
                    contentType = ((EnhancedMessageTask)task).tasked_content.type;
                }
            }
            InfluenceUtil.setupInfluentialViews(mainUser, contentType, influenceBar);
            // Reaching here at the last position means mightHaveMore is false, since otherwise the
            // loading row would have been returned, so the final task row gets the end padding.
            if (position == getCount() - 1) {
                setLastItemPadding(toReturn);
            }
            return toReturn;
        }
    }

    /**
     * A late fetch for a reused view is answered by fetching again when the URL from the view's
     * tag differs from the finished one. getView sets that tag to the row's task.
     */
    @Override
    public void onImageFetchComplete(String imageUrl, ImageView view, URLImageResponse resp) {
        if (view.getTag() != null && view.getTag() instanceof EnhancedTask) {
            EnhancedTask t = (EnhancedTask) view.getTag();
            String url = t.getImageUrl(authorizedUser.token);
            // When the finished URL still matches the tagged task nothing happens here; on a
            // mismatch the icon is reset to the default first so the stale image does not stay
            // visible during the new fetch.
            if (!imageUrl.equals(url)) {
                view.setImageResource(R.drawable.user_icon_default);
                DrawableManager.fetchDrawable(view.getContext(), url, view, this);
            }
        }
    }

}
