/*
 * Shows one InboxMessage by rendering row 0 of a NewInboxMessageAdapter into the container
 * inflated in onCreateView. setupFragment must run after the view exists, because it observes
 * global data with the view lifecycle owner. On each emission it builds a new adapter, swaps the
 * container's only child for the new row, and wires a tap that opens either the chat screen or the
 * engagement detail screen. Media taps go to video playback, full-screen images or an external
 * viewer, and link entities open in a browser.
 */
package com.nordetia.android.legacy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetia.android.R;
import com.nordetia.android.legacy.adapters.NewInboxMessageAdapter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.common.listeners.MediaItemClickListener;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.models.Group;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.three20.network.URLImageResponse;
import com.nordetia.android.legacy.util.DrawableManager;
import com.nordetia.android.legacy.util.VideoUtils;
import com.nordetia.android.legacy.views.EntityClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MessageDetailFragment extends Hilt_MessageDetailFragment implements EntityClickListener, DrawableManager.OnImageFetchCompleteHandler {
    /**
     * Set through setCurrentGroup and read when a non-chat message is tapped and in
     * getFirstTwitterNetworkId.
     */
    private Group currentGroup;
    private InboxMessage message;
    private ViewGroup messageContainer;

    @Inject
    AuthRepository authRepository;

    @Inject
    protected ImageLoaderFactory imageLoaderFactory;

    @Inject
    protected GlobalDataRepository globalDataRepository;

    @Inject
    protected Activity activity;

    @Inject
    protected VideoUtils videoUtils;

    public void setCurrentGroup(final Group group) {
        currentGroup = group;
    }

    /**
     * getViewLifecycleOwner throws when no view exists, so onCreateView must come first. Every
     * global-data emission rebuilds the adapter and replaces the rendered row, so only one row is
     * shown at a time.
     */
    public void setupFragment(InboxMessage msg) {
        message = msg;

        globalDataRepository.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {

            NewInboxMessageAdapter adapter = new NewInboxMessageAdapter(
                    activity,
                    globalData.getCurrentGroup(),
                    globalData.getUser(),
                    new MediaItemClickListener() {
                        @Override
                        public void onVideoClicked(View thumbnailView, View progressView, String videoKeyOrUrl) {
                            // The key or URL is passed to playVideo as a parsed Uri.
                            videoUtils.playVideo(Uri.parse(videoKeyOrUrl));
                        }

                        @Override
                        public void onMultiImagesClicked(View thumbnailView, List<String> imageUrls, int currentItemPosition) {
                            FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
                            // The cast only succeeds when the caller passes an ArrayList.
                            FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(), (ArrayList<String>) imageUrls, mediaType, thumbnailView, currentItemPosition);
                        }

                        @Override
                        public void onSingleImageClicked(View thumbnailView, String imageUrl) {
                            FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, thumbnailView);
                        }

                        @Override
                        public void onExternalVideoClicked(String videoUrl) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                            startActivity(intent);
                        }

                        // not used
                        @Override
                        public void onVideoClicked(View thumbnailView, View progressView, String videoKey, FullScreenImageActivity.MediaType mediaType, long savedPosition) {

                        }

                    },
                    imageLoaderFactory.from(this));

            // -1 sets no old-message marker for this single-message view.
            adapter.setFirstOldMessageIndex(-1);
            adapter.setSingleMessage(msg);

            // The adapter holds only the single message, so row 0 is that message.
            View v = adapter.getView(0, null, messageContainer);
            messageContainer.removeAllViews();
            messageContainer.addView(v);
            // The click reads the message field, which is whatever the latest setupFragment call
            // stored.
            v.setOnClickListener(view -> {
                if (message.isChatType()) {
                    startActivity(ChatActivityLegacy.getLauncherIntent(getContext(), message));
                } else {
                    // currentGroup must have been set through setCurrentGroup; if it is null, this
                    // tap path throws.
                    startActivity(EngagementDetailActivity.getLauncherIntent(getContext(), null, false, "Inbox", "Navigation", message.guid, currentGroup.id));
                }
            });
        });
    }

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        messageContainer = (ViewGroup) inflater.inflate(R.layout.message_detail, container, false);
        return messageContainer;
    }

    /**
     * Returns the id of the first entry from getXNetworks, or null when there is no group or the
     * list is empty.
     */
    private Integer getFirstTwitterNetworkId() {
        if (currentGroup != null) {
            List<Network> list = currentGroup.getXNetworks();
            if (list.size() > 0) return list.get(0).id;
        }
        return null;
    }

    @Override
    public void onEntityClick(View v, String clickedString, int type) {
        // 3 is the link entity type
        if (type == 3) {
            if (!clickedString.startsWith("http://") && !clickedString.startsWith("https://")) {
                clickedString = "http://" + clickedString;
            }
            Uri uri = Uri.parse(clickedString);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(browserIntent);
        }
    }

    /**
     * The image view's tag must hold its ProgressBar; the spinner is hidden and the image shown
     * when loading completes.
     */
    @Override
    public void onImageFetchComplete(String imagePath, ImageView imageView, URLImageResponse response) {
        ((ProgressBar)imageView.getTag()).setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }
}
