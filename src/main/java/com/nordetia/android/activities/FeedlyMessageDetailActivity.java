/*
 * Shows one FeedlyMessage and lets the user act on it. The message comes from the intent extras on
 * first launch or from the saved state after recreation. The message's original link is loaded
 * inside a WebView. Menu items build compose, share and browser intents from the same title and
 * link and log an analytics event for each. When base data arrives for an unread message, the
 * activity watches global data and sends a mark_read command with the current access token.
 * MarkAsReadHandler clears the unread flag on success and posts the changed message on the bus.
 */
package com.nordetia.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.nordetia.android.R;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.FeedlyActionCommand;
import com.nordetia.android.models.FeedlyMessage;
import com.nordetia.android.otto.BusProvider;
import com.nordetia.android.otto.events.FeedlyMessageChangedEvent;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.publishing.repository.domain.UIEvent;
import com.nordetia.android.util.OrientationLogger;
import com.nordetia.android.util.SproutBaseApiHandler;

import javax.inject.Inject;

/**
 * Detail screen for a single Feedly item. The item is displayed in a web view and can be composed from, shared or
 * opened in a browser. Once base data is loaded for an unread item, a mark_read Feedly API command is sent.
 */
public class FeedlyMessageDetailActivity extends SproutFragmentActivity {
    /**
     * One key serves both the launch intent extra and the saved instance state, so
     * loadDataFromBundle reads either bundle the same way.
     */
    public static final String INTENT_EXTRA_FEEDLY_MESSAGE = "intent_extra_feedly_message";
    private Toolbar toolbar;
    /**
     * Read by onCreate, every menu action and onBaseDataLoaded, so it must be set by
     * loadDataFromBundle before the layout is built.
     */
    private FeedlyMessage feedlyMessage;
    private WebView feedlyMessageWebView;
    /**
     * Created the first time an unread message needs marking and reused by every later command, so
     * all commands report to the same handler.
     */
    private MarkAsReadHandler markAsReadHandler;

    @Inject AuthRepository authRepository;
    @Inject PublishingManager publishingManager;

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationLogger.logOrientation("FeedlyMessageDetailActivity", getResources().getConfiguration().orientation);

        // A fresh launch reads the intent extras. A recreated activity reads the state written by
        // onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            loadDataFromBundle(getIntent().getExtras());
        } else {
            loadDataFromBundle(savedInstanceState);
        }

        setContentView(R.layout.feedly_message);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.feedly_post));

        feedlyMessageWebView = findViewById(R.id.feedly_message_content);
        // Returning false lets the WebView load followed links itself instead of handing them to
        // another app.
        feedlyMessageWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        feedlyMessageWebView.loadUrl(feedlyMessage.original);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the message under the extra's key means recreation restores it through the else
        // branch of onCreate.
        outState.putSerializable(INTENT_EXTRA_FEEDLY_MESSAGE, feedlyMessage);
    }

    @Override
    public void loadDataFromBundle(Bundle bundle) {
        super.loadDataFromBundle(bundle);

        // A null bundle leaves feedlyMessage as it was, so a launch without extras reaches
        // onCreate's loadUrl with no message set.
        if (bundle != null) {
            feedlyMessage = (FeedlyMessage) bundle.getSerializable(INTENT_EXTRA_FEEDLY_MESSAGE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_feedly_compose) {
            // The text is the title, a space-dash-space separator, then the link: the title
            // "Weekly digest" gives "Weekly digest - " followed by the original value.
            String startingText = feedlyMessage.title + " - " + feedlyMessage.original;
            // An anonymous CreateMessage supplies the starting text through getText. The built
            // event is dispatched before ComposeActivity is started.
            publishingManager.getEventDispatcher().dispatchUIEvent(new UIEvent.CreateMessage(publishingManager) {
                @Override
                public String getText() {
                    return startingText;
                }
            }.build());

            Intent compose = new Intent(getApplicationContext(), ComposeActivity.class);
            compose.setAction(Intent.ACTION_SEND);
            startActivity(compose);

            logEvent("Compose");
            return true;
        } else if (item.getItemId() == R.id.menu_feedly_share) {
            String shareText = feedlyMessage.title + " - " + feedlyMessage.original;

            // The chooser lets the user pick any app that accepts plain-text ACTION_SEND; the
            // share text uses the same title and link format as compose.
            startActivity(Intent.createChooser(
                    new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText), getString(R.string.share_to)));

            logEvent("External Share");
            return true;
        } else if (item.getItemId() == R.id.menu_feedly_launch_browser) {
            Intent launchBrowserIntent = new Intent(Intent.ACTION_VIEW);
            launchBrowserIntent.setData(Uri.parse(feedlyMessage.original));
            startActivity(launchBrowserIntent);

            logEvent("Open in Browser");
            return true;
        } else {
            // Returning false for unknown items lets the framework keep offering them to other
            // handlers.
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.feedly_message, menu);
        // The menu is inflated first so the superclass can still add to it or adjust it before its
        // result is returned.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Wraps the current message object, so subscribers see whatever unread value it has when the
     * event is made.
     */
    public FeedlyMessageChangedEvent produceFeedlyMessageChangedEvent() {
        return new FeedlyMessageChangedEvent(feedlyMessage);
    }

    @Override
    public void onBaseDataLoaded() {
        // once base data is available, an unread item is marked as read
        if (feedlyMessage.unread) {
            if (markAsReadHandler == null) {
                markAsReadHandler = new MarkAsReadHandler(this, authRepository);
            }
            // The observer is tied to this activity's lifecycle and runs on every global data
            // emission. Each run builds a new command carrying that emission's access token and
            // the message's mark_read action.
            globalDataRepository.getGlobalDataLiveData().observe(this, globalData -> {
                FeedlyActionCommand feedlyActionCommand = new FeedlyActionCommand(this, markAsReadHandler, authRepository);
                feedlyActionCommand.setAccessToken(globalData.getAccessToken());
                feedlyActionCommand.setAction(feedlyMessage.actions.mark_read);
                feedlyActionCommand.request(1);
            });
        }
        // The options menu is rebuilt whether or not the message was unread.
        invalidateOptionsMenu();
    }

    /**
     * Every action logs under the same category, method, screen and section; only the name passed
     * in varies.
     */
    private void logEvent(String name) {
        Event event = new Event.Builder("Message Action").name(name).method("Detail Button").screenName("RSS Detail").section("Feeds").build();
        Analytics.getProvider().log(event);
    }

    /**
     * A static nested class that holds the activity only through an explicit field, which
     * onSuccess uses to reach the message.
     */
    static class MarkAsReadHandler extends SproutBaseApiHandler {

        private FeedlyMessageDetailActivity activity;

        public MarkAsReadHandler(FeedlyMessageDetailActivity activity, AuthRepository authRepository) {
            super(activity, authRepository);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            // The flag is cleared before the event is built, so subscribers receive the message
            // already marked as read.
            activity.feedlyMessage.unread = false;
            BusProvider.getInstance().post(activity.produceFeedlyMessageChangedEvent());
        }
    }
}
