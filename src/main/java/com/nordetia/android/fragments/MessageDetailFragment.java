/*
 * Shows one inbox message in this fragment's root container by having the inbox list adapter build
 * a single row view, then routes taps on that row, on entities in text and on media to other
 * screens. setupFragment must run after onCreateView, because it observes global data with the
 * view lifecycle owner and writes into messageContainer. Each time global data is emitted, the
 * adapter is rebuilt and the container's child is replaced. Profile and search intents take the
 * network id from the message, or else from the first Twitter network of the group passed to
 * setCurrentGroup; with no group that fallback is null.
 */
package com.nordetia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetia.android.R;
import com.nordetia.android.adapters.NewInboxMessageAdapter;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.profile.twitter.view.ProfileActivity;
import com.nordetia.android.search.SearchActivity;
import com.nordetia.android.three20.network.URLImageResponse;
import com.nordetia.android.util.DrawableManager;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.EntityClickListener;
import com.nordetia.android.views.EntityTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageDetailFragment extends InjectableFragment implements EntityClickListener, DrawableManager.OnImageFetchCompleteHandler {

    /**
     * Set by setupFragment and read later by every click handler, so it stays null until
     * setupFragment runs.
     */
    private InboxMessage message;
    /**
     * Used only as the source of the fallback network id; while it is null,
     * getFirstTwitterNetworkId returns null.
     */
    private Group currentGroup;

    /**
     * Root view returned by onCreateView; setupFragment's observer places the single message row
     * here.
     */
    private ViewGroup messageContainer;
    @Inject
    protected Activity activity;
    @Inject
    AuthRepository authRepository;
    @Inject
    protected GlobalDataRepository globalDataRepository;
    @Inject
    protected ImageLoaderFactory imageLoaderFactory;

    /**
     * Opens the profile screen for the message's own user, passing the message's network id or the
     * first Twitter network id as a fallback.
     */
    private View.OnClickListener accountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent profileIntent = new Intent(getActivity().getApplicationContext(), ProfileActivity.class);
            profileIntent.putExtra("intent_extra_profile", message.getMessageUser());
            if (message.network_id != null) {
                profileIntent.putExtra("intent_extra_network_id", message.network_id);
            } else {
                // no network_id on the message, just send first twitter network_id we have
                profileIntent.putExtra("intent_extra_network_id", getFirstTwitterNetworkId());
            }
            startActivity(profileIntent);
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.message_detail;
    }

    /**
     * HTML messages are turned into plain text before the entity view parses them, and the network
     * id follows the same message-first, group-fallback rule as the intents.
     */
    private void setupEntityTextView(EntityTextView entityTextView, String text, boolean linkify) {
        entityTextView.setVisibility(View.VISIBLE);
        entityTextView.setEntityText(message.isMessageHtml ? Html.fromHtml(text).toString() : text, linkify,
                message.network_id == null ? getFirstTwitterNetworkId() : message.network_id);
    }

    public void setCurrentGroup(Group currentGroup) {
        this.currentGroup = currentGroup;
    }

    /**
     * Needs the view to exist, since getViewLifecycleOwner and messageContainer are used. The
     * observer stops when the view is destroyed, and each new global data value rebuilds the row
     * with the current group, permissions and user.
     */
    public void setupFragment(InboxMessage message) {
        this.message = message;
        this.globalDataRepository.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {
            NewInboxMessageAdapter adapter = new NewInboxMessageAdapter(activity, authRepository, globalData.getCurrentGroup() ,
                    globalData.getPermissionHelper().getPermissions(), globalData.getUser(), new MediaItemClickListener() {
                @Override
                public void onVideoClicked(View v, View videoView, String videoUrl) {
                    VideoUtils.openVideo(getContext(), videoUrl);
                }

                @Override
                public void onVideoClicked(View v, View videoView, String videoUrl, FullScreenImageActivity.MediaType type, long lastPositionWatched) {

                }

                @Override
                public void onMultiImagesClicked(View v, List<String> imagesUrls, int position) {
                    FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(),
                            (ArrayList) imagesUrls, mediaType, v, position);
                }

                @Override
                public void onSingleImageClicked(View view, String imageUrl) {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, view);
                }
            }, imageLoaderFactory.from(this));
            adapter.setFirstOldMessageIndex(-1);
            // The adapter holds just this one message, so position 0 is its only row; passing a
            // null convertView makes the adapter build a fresh view.
            adapter.setSingleMessage(message);
            View wrapperView = adapter.getView(0, null, messageContainer);
            // Clearing first keeps repeated emissions from stacking several copies of the row.
            messageContainer.removeAllViews();
            messageContainer.addView(wrapperView);
            // Reads this.message at tap time, so calling setupFragment again changes the target.
            // Chat-type messages open the chat screen, and all others open engagement detail.
            wrapperView.setOnClickListener(v -> {
                if(this.message.isChatType())
                    startActivity(ChatActivity.getLauncherIntent(getContext(), this.message));
                else
                    startActivity(EngagementDetailActivity.getLauncherIntent(getContext(), this.message, false));
            });
        });
    }

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout named by getLayoutResourceId; the cast requires that
        // layout's root to be a ViewGroup.
        messageContainer = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        return messageContainer;
    }

    /**
     * Example: a group whose Twitter networks have ids 5 and 9 gives 5; a null group or an empty
     * list gives null, which is then put into intents as is.
     */
    private Integer getFirstTwitterNetworkId() {
        if (currentGroup == null) return null;
        List<Network> twitter_networks = currentGroup.getTwitterNetworks();
        if (twitter_networks.size() > 0) {
            return twitter_networks.get(0).id;
        }
        return null;
    }

    @Override
    public void onEntityClick(View view, String entity, int entityType) {
        // Any entityType other than 1, 2 or 3 is ignored with no navigation.
        switch (entityType) {
            case 1: // profile
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("intent_extra_username", entity);
                if (message.network_id != null) {
                    intent.putExtra("intent_extra_network_id", message.network_id);
                } else {
                    // no network_id on the message, just send first twitter network_id we have
                    intent.putExtra("intent_extra_network_id", getFirstTwitterNetworkId());
                }
                startActivity(intent);
                break;
            case 2: // tag
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                searchIntent.putExtra("extra_search_term", entity);
                if (message.network_id != null) {
                    searchIntent.putExtra("extra_twitter_network_id", message.network_id);
                } else {
                    searchIntent.putExtra("extra_twitter_network_id", getFirstTwitterNetworkId());
                }
                startActivity(searchIntent);
                break;
            case 3: // link
                String url = (entity.startsWith("http://") || entity.startsWith("https://")) ? entity : "http://" + entity;
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }

    @Override
    public void onImageFetchComplete(String url, ImageView result, URLImageResponse entry) {
        // Expects the ProgressBar to have been stored as the ImageView's tag; it hides that
        // spinner and reveals the loaded image.
        ProgressBar progressBar = (ProgressBar) result.getTag();
        progressBar.setVisibility(View.GONE);
        result.setVisibility(View.VISIBLE);
    }
}
