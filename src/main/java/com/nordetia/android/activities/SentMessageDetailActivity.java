/*
 * Shows the detail screen for one sent social message, which arrives either as a parcelable in the
 * intent or as a group id plus guId that the view model loads. When the view model's sent-message
 * resource reports SUCCESS, onPostDataLoaded waits for global data. It then fills the embedded
 * MessageDetailFragment, the per-network stats panel and the toolbar title, rebuilds the options
 * menu and creates the action utility. An ERROR resource, or extras holding neither kind of
 * message, finishes the activity. The menu is chosen by network, then trimmed by the message's
 * delete action and the group's reply-or-publish permission.
 */
package com.nordetia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.action.actionhandler.MessageActionResultHandler;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.TweetFavoriteCountCommand;
import com.nordetia.android.api.handlers.TweetFavoriteCountHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.data.repository.GlobalData;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.fragments.MessageDetailFragment;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.listeners.InstagramPlayClickListener;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.InboxMessageDetail;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.sent.analytics.ScreenOpenedEvent;
import com.nordetia.android.sent.viewmodel.SentMessageDetailViewModel;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.MessageActionUtility;
import com.nordetia.android.util.OrientationLogger;
import com.nordetia.android.util.SproutApiTask;
import com.nordetia.android.util.SproutTaskExecutor;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.views.components.VideoView;

import javax.inject.Inject;

import kotlin.Unit;

public class SentMessageDetailActivity extends SproutBaseActivity {

    /**
     * Extra keys read in onCreate: a parcelable sent message takes priority over the group-id/guId
     * pair, and the screen-opened event is optional and logged when present.
     */
    public static final String INTENT_EXTRA_SENT_MESSAGE = "intent_extra_sent_message";
    public static final String INTENT_EXTRA_SCREEN_OPENED_EVENT = "intent_extra_screen_opened_event";
    public static final String INTENT_EXTRA_GROUP_ID = "intent_extra_group_id";
    public static final String INTENT_EXTRA_GU_ID = "intent_extra_gu_id";

    /**
     * Passed as the ViewModelProvider owner in onCreate, so the view model is scoped to whatever
     * activity instance this binding supplies.
     */
    @Inject protected SentMessageDetailActivity hostActivity;
    @Inject protected Analytics.AnalyticsProvider analyticsProvider;
    @Inject protected AuthRepository authRepository;

    /**
     * Holds the loaded message through setMessage; getMessage() is checked for null by the menu
     * callbacks because it stays empty until a SUCCESS arrives.
     */
    private SentMessageDetailViewModel viewModel;
    private MessageDetailFragment detailFragment;
    /**
     * Stays null until the first global-data emission after the message loads; the delete menu
     * item depends on it.
     */
    private MessageActionUtility actionUtility;
    private TextFormatter textFormatter;
    private Toolbar toolbar;

    /**
     * Builds an intent for the group-id/guId load path only; it never sets
     * INTENT_EXTRA_SENT_MESSAGE, so onCreate asks the view model to fetch the message.
     */
    public static Intent getLaunchIntent(Context context, int groupId, String guId, ScreenOpenedEvent screenOpenedEvent) {
        return new Intent(context, SentMessageDetailActivity.class)
                .putExtra(INTENT_EXTRA_GROUP_ID, groupId)
                .putExtra(INTENT_EXTRA_GU_ID, guId)
                .putExtra(INTENT_EXTRA_SCREEN_OPENED_EVENT, screenOpenedEvent);
    }

    @Override
    protected String getScreenTitle() {
        // Returns the simple class name rather than a localized title; the visible toolbar title
        // is set later from the message type.
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationLogger.logOrientation("SentMessageDetailActivity", getResources().getConfiguration().orientation);

        setContentView(R.layout.sent_message_detail_container);
        setupToolbar();

        // The fragment is declared in the layout, so this lookup only works after setContentView
        // above.
        detailFragment = (MessageDetailFragment) getSupportFragmentManager().findFragmentById(R.id.sent_message_detail_fragment);
        viewModel = new ViewModelProvider(hostActivity, viewModelFactory).get(SentMessageDetailViewModel.class);

        final Bundle extras = getIntent().getExtras();
        // With no extras at all, no load is requested and the activity is not finished here.
        if (extras != null) {
            if (extras.containsKey(INTENT_EXTRA_SENT_MESSAGE)) {
                InboxMessage sentMessage = extras.getParcelable(INTENT_EXTRA_SENT_MESSAGE);
                viewModel.loadSentMessage(sentMessage);
            } else if (extras.containsKey(INTENT_EXTRA_GU_ID) && extras.containsKey(INTENT_EXTRA_GROUP_ID)) {
                int groupId = extras.getInt(INTENT_EXTRA_GROUP_ID);
                String guId = extras.getString(INTENT_EXTRA_GU_ID);
                viewModel.loadSentMessage(guId, groupId);
            } else {
                // finish() only schedules the close; execution continues, so the event below is
                // still logged and observers are still registered.
                finish();
            }

            if (extras.containsKey(INTENT_EXTRA_SCREEN_OPENED_EVENT)) {
                ScreenOpenedEvent screenOpenedEvent = extras.getParcelable(INTENT_EXTRA_SCREEN_OPENED_EVENT);
                analyticsProvider.log(screenOpenedEvent.getAnalyticsEvent());
            }
        }
        registerObservers();

        // Created after the observers are registered, but setupSentMessage only runs inside a
        // LiveData observe on this activity, which cannot fire before onCreate returns, so the
        // formatter is ready in time.
        textFormatter = TextFormatter.newInstance(this);
    }

    private void setupToolbar() {
        // Home-as-up below makes the navigation icon arrive as android.R.id.home in
        // onOptionsItemSelected, which finishes the activity.
        toolbar = findViewById(io.intercom.android.R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void registerObservers() {
        // Only SUCCESS and ERROR act; any other status is ignored. The Unit return satisfies the
        // Kotlin function type the extension expects.
        LiveDataExtensions.nonNullObserve(viewModel.getSentMessage(), this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    final InboxMessage sentMessage = resource.data;
                    // The message is stored before onPostDataLoaded because setupSentMessage, the
                    // video listener and the menu callbacks all read viewModel.getMessage().
                    viewModel.setMessage(sentMessage);
                    onPostDataLoaded(sentMessage);
                    break;
                case ERROR:
                    finish();
                    break;
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_delete) {
            // Passes the message's delete action into a yes/no prompt; actionUtility comes from
            // onPostDataLoaded's global-data callback.
            MessageActionResultHandler deleteMessageHandler = new MessageActionResultHandler(getApplicationContext());
            actionUtility.promptYesNoDialog(this, viewModel.getMessage().actions.delete
                    , getString(R.string.delete_message)
                    , getString(R.string.delete_message_confirmation)
                    , deleteMessageHandler);
            return true;
        } else if (item.getItemId() == R.id.menu_send_again) {

            // The compose intent below carries no extras.
            viewModel.resend();

            Intent composeIntent = new Intent(this, ComposeActivity.class);
            startActivity(composeIntent);
            return true;
        }
        return false;
    }

    /**
     * Fills up to four label/value slots by network. Twitter shows clicks, responses and reach,
     * plus an asynchronous fourth stat unless the type is "dm". Facebook shows likes, a comment
     * count and an engagement percentage. An Instagram post fetches details and fills slots one
     * and two on success. Example: a Facebook engagement formatted as "12" displays "12%", while
     * "--" is shown as is.
     */
    private void setupSentMessage(InboxMessage sentMessage, PermissionsResult permissions, String accessToken) {
        final View statsProgress = findViewById(R.id.sent_message_stats_progress);
        final View statsContainer = findViewById(R.id.sent_message_stats_container);

        final TextView stat1Label = findViewById(R.id.sent_message_stat1);
        final TextView stat2Label = findViewById(R.id.sent_message_stat2);
        final TextView stat3Label = findViewById(R.id.sent_message_stat3);
        final TextView stat4Label = findViewById(R.id.sent_message_stat4);
        final TextView stat1Value = findViewById(R.id.sent_message_stat1_value);
        final TextView stat2Value = findViewById(R.id.sent_message_stat2_value);
        final TextView stat3Value = findViewById(R.id.sent_message_stat3_value);
        final TextView stat4Value = findViewById(R.id.sent_message_stat4_value);

        if (viewModel.getMessage() != null) {

            if (viewModel.getMessage().getSocial().isTwitter()) {
                stat1Label.setText(getString(R.string.clicks));
                stat1Value.setText(textFormatter.formatSentMessageStat(sentMessage.message.getClicks(), permissions));
                stat2Label.setText(getString(R.string.responses));
                stat2Value.setText(textFormatter.formatSentMessageStat(sentMessage.message.responses, permissions));
                stat3Label.setText(getString(R.string.reach));
                stat3Value.setText(textFormatter.formatSentMessageStat(sentMessage.message.reach, permissions));

                final Context context = getApplicationContext();

                // The favorite-count handler receives the slot-four views and fills them when the
                // command answers, after the stats container is already visible.
                if (!"dm".equals(sentMessage.type)) {
                    TweetFavoriteCountHandler handler = new TweetFavoriteCountHandler(context, stat4Label, stat4Value, permissions);
                    TweetFavoriteCountCommand command = new TweetFavoriteCountCommand(context, handler, authRepository);
                    command.setAccessToken(accessToken);
                    command.setNetworkId(String.valueOf(sentMessage.network_id));
                    command.setTweetId(sentMessage.message.tweet_id);
                    command.request(0);
                }

            } else if (sentMessage.getSocial().isFacebook()) {
                stat1Label.setText(getString(R.string.likes));
                stat1Value.setText(textFormatter.formatSentMessageStat(sentMessage.message.getLikes(), permissions));

                stat2Label.setText(getString(R.string.comment_plural));
                // A null comments list counts as zero comments.
                stat2Value.setText(textFormatter.formatSentMessageStat(sentMessage.message.comments == null ? 0 : sentMessage.message.comments.size(), permissions));

                stat3Label.setText(getString(R.string.engagement));
                final String pct = textFormatter.formatSentMessageStat(sentMessage.message.engagement_pct, permissions);
                stat3Value.setText("--".equals(pct) ? pct : pct + "%");
            } else if (InboxType.get(sentMessage.type).isIgPost()) {
                SproutTaskExecutor ste = new SproutTaskExecutor();
                // run() requests the message's view_post_details URL with InboxMessageDetail as
                // the return type, and onSuccess casts its result to that type, so the two must
                // stay in step.
                SproutApiTask fetchInstagramStats = new SproutApiTask(this, authRepository) {
                    @Override
                    public void onSuccess(Object result) {
                        InboxMessageDetail details = (InboxMessageDetail)result;

                        stat1Label.setText(SentMessageDetailActivity.this.getString(R.string.likes));
                        stat1Value.setText(textFormatter.formatSentMessageStat(details.msg.message.getLikes(), permissions));

                        stat2Label.setText(SentMessageDetailActivity.this.getString(R.string.comment_plural));
                        stat2Value.setText(textFormatter.formatSentMessageStat(details.msg.message.comments == null ? 0 : details.msg.message.comments.size(), permissions));
                    }

                    @Override
                    public void run() {
                        ActionCommand ac = new ActionCommand(SentMessageDetailActivity.this, authRepository);
                        ac.setUrl(sentMessage.actions.view_post_details.url);
                        ac.setAccessToken(accessToken);
                        ac.setReturnType(InboxMessageDetail.class);
                        ac.setCustomRequestParam("primary_ig_business_enabled", "true");
                        runRequest(ac, 0);
                    }

                    @Override
                    public boolean needsToRun() {
                        // Returns true unconditionally, so the stats are fetched every time this
                        // branch is reached.
                        return true;
                    }
                };

                ste.addTask(fetchInstagramStats);
                ste.executeTasks();
            }
        }

        // Runs for every network, including when no branch matched or no message is set, so the
        // container can appear with whatever labels the layout holds; asynchronous slots fill in
        // later.
        statsProgress.setVisibility(View.GONE);
        statsContainer.setVisibility(View.VISIBLE);
    }

    private void onPostDataLoaded(final InboxMessage sentMessage) {

        // Every global-data emission repeats the whole setup, including new stat fetches and a
        // fresh MessageActionUtility built from the current user, group and permissions.
        globalDataRepository.getGlobalDataLiveData().observe(this, globalData -> {

            detailFragment.setupFragment(sentMessage);
            detailFragment.setCurrentGroup(globalData.getCurrentGroup());

            setupSentMessage(sentMessage, globalData.getPermissionHelper().getPermissions(), globalData.getAccessToken());

            toolbar.setTitle(sentMessage.getTypeDisplay(this));

            // Called after the message is stored, so onCreateOptionsMenu and onPrepareOptionsMenu
            // now see a non-null message.
            supportInvalidateOptionsMenu();

            actionUtility = new MessageActionUtility(this
                    , globalData.getUser()
                    , globalData.getCurrentGroup()
                    , globalData.getPermissionHelper().getPermissions()
                    , this
                    , authRepository);
        });

        // Runs at once, without waiting for global data, and uses the message stored in the
        // observer just before this method was called.
        VideoView videoView = detailFragment.getView().findViewById(R.id.top_video_view);
        if (videoView != null) {
            videoView.setPlayButtonListener(new InstagramPlayClickListener(viewModel.getMessage()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Example: a Facebook ad-type message fails the first test, and its network is not
        // "twitter", so no menu is inflated; with no message loaded, no menu is inflated either.
        if (viewModel.getMessage() != null) {
            Social sentMessageSocial = viewModel.getMessage().getSocial();

            if ((sentMessageSocial.isFacebook()
                    || sentMessageSocial.isInstagram()
                    || "business_mention".equals(viewModel.getMessage().network))
                    && !viewModel.getMessage().isAdType()) {
                getMenuInflater().inflate(R.menu.facebook_sent_message, menu);
            } else if ("twitter".equals(viewModel.getMessage().network)) {
                getMenuInflater().inflate(R.menu.twitter_sent_message, menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void applyPermissionRules(Menu menu, InboxMessage sentMessage) {
        final Social social = sentMessage.getSocial();
        // Reads the current value without observing; when global data is still null, send-again
        // keeps its inflated visibility.
        GlobalData globalData = viewModel.getGlobalData().getValue();
        if (globalData != null) {

            // Send-again is shown only if the current group grants reply-or-publish on this
            // message's network.
            boolean allowReply = globalData.getPermissionHelper().getPermissions().hasSocialWithPerms(globalData.getCurrentGroup(), PermSet.CAN_REPLY_OR_PUBLISH, social);

            MenuItem item = menu.findItem(R.id.menu_send_again);
            if (item != null) {
                item.setVisible(allowReply);
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false while no message is loaded keeps the menu from being shown.
        if (viewModel.getMessage() != null) {
            InboxMessage sentMessage = viewModel.getMessage();

            MenuItem item = menu.findItem(R.id.menu_delete);
            // Delete is hidden when the message carries no delete action, the same action
            // onOptionsItemSelected hands to the confirmation dialog.
            if (item != null && sentMessage.actions.delete == null) {
                item.setVisible(false);
            }

            applyPermissionRules(menu, sentMessage);

            return true;
        }
        return false;
    }
}
