/*
 * Shows a Twitter profile header above one shared list that switches between five feeds: tweets,
 * history, mentions, followers and following. The spinner picks the feed, and each feed has its
 * own message manager. onCreate takes the user, username, network and group from saved state,
 * intent extras or the intent's data query parameters, then builds the managers. When the view
 * model's global data arrives, it supplies the signed-in user, group and permissions and calls
 * setup. setup zips the history and detail requests, feeds the managers, marks data as loaded,
 * picks the first tab and rebuilds the menu. Menu actions either start other screens or send
 * follow, unfollow and spam commands through a network picker dialog.
 */
package com.nordetia.android.profile.twitter.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;
import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.activities.SproutBaseActivity;
import com.nordetia.android.activities.TaskDetailActivity;
import com.nordetia.android.activities.TwitterListPickerActivity;
import com.nordetia.android.api.commands.ActionCommand;
import com.nordetia.android.api.commands.TwitterProfileDetailCommand;
import com.nordetia.android.api.commands.TwitterProfileHistoryCommand;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.compose.repository.domain.ComposeType;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.interfaces.RefreshStatusCallback;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.EnhancedTaskNoContent;
import com.nordetia.android.models.FeedResult;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.models.User;
import com.nordetia.android.profile.twitter.viewmodel.TwitterProfileDetailViewModel;
import com.nordetia.android.profile.twitter.viewmodel.TwitterProfileDetailViewModelImpl;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.UIEvent;
import com.nordetia.android.uihelper.AbstractMessageManager;
import com.nordetia.android.uihelper.ProfileFollowerManager;
import com.nordetia.android.uihelper.ProfileHistoryManager;
import com.nordetia.android.uihelper.ProfileMentionManager;
import com.nordetia.android.uihelper.ProfileMessageManager;
import com.nordetia.android.util.NetworkSelectAlertDialog;
import com.nordetia.android.util.OrientationLogger;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.ThumbnailZoomUtil;
import com.nordetia.android.views.SimpleDividerItemDecoration;
import com.nordetia.android.views.TwitterProfileView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Listens to app bar offset changes so pull-to-refresh works only while the header is fully
 * expanded. It also acts as the RefreshStatusCallback that every manager receives, so managers can
 * drive the refresh spinner.
 */
@kotlin.Deprecated(message = "Should be refactored to use an updated TwitterProfileActivity with modern architecture.")
public class ProfileActivity extends SproutBaseActivity implements AppBarLayout.OnOffsetChangedListener, RefreshStatusCallback {

    /**
     * These keys are used for launch intents, for saved instance state and for the bundle passed
     * to managers, so all three share one format.
     */
    public static final String INTENT_EXTRA_PROFILE = "intent_extra_profile";
    public static final String INTENT_EXTRA_NETWORK_ID = "intent_extra_network_id";
    public static final String INTENT_EXTRA_GROUPID = "intent_extra_group_id";
    public static final String INTENT_EXTRA_USERNAME = "intent_extra_username";
    /**
     * Request code for TaskDetailActivity; its result is handled in onActivityResult.
     */
    public final static int REQUEST_CODE_UPDATE_TASK = 1;
    /**
     * These indices must match both the spinner label order in onCreate and the positions at which
     * managers are inserted into mManagers.
     */
    private final int INDEX_HISTORY = 1;
    private final int INDEX_TWEETS = 0;
    private final int INDEX_MENTIONS = 2;
    private final int INDEX_FOLLOWERS = 3;
    private final int INDEX_FOLLOWING = 4;
    private TwitterProfileView mTwitterProfile;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private Spinner mSpinner;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown after an action command is sent; ProfileActionHandler reaches it through the activity
     * to dismiss it on success or failure.
     */
    private ProgressDialog progressDialog;
    private AlertDialog dialog;

    private String twitterUserName;
    private User mTwitterUser;
    /**
     * Set from the view model's Twitter network LiveData, or parsed from the deep-link query. It
     * is written to bundles only when positive.
     */
    private int networkId;
    /**
     * Stays false until the zipped history and detail requests succeed. While false,
     * setCurrentManager ignores every position and onPrepareOptionsMenu hides the menu.
     */
    private boolean mDataLoaded = false;
    private boolean mShowHistoryFirst = false;
    /**
     * Only read from bundles and written back to them here; requests use currentGroup.id instead.
     */
    private Integer groupId;

    /**
     * Null until the first successful load, which is why the refresh and scroll callbacks check it
     * first.
     */
    private AbstractMessageManager mCurrentManager;
    private List<AbstractMessageManager> mManagers;
    private PermissionsResult currentPermissions;

    private TwitterProfileDetailViewModel viewModel;

    /**
     * Both authorizedUser and currentGroup are set only by the global data observer. setup, the
     * menu handlers and the action dialog dereference them.
     */
    private AuthorizedUser authorizedUser;
    private Group currentGroup;

    @Inject
    ImageLoaderFactory imageLoaderFactory;
    @Inject
    AuthRepository authRepository;
    @Inject
    PublishingManager publishingManager;

    @Inject
    TwitterProfileDetailCommand detailCommand;

    /**
     * Given a profile id in setup only when a User object was already known at that point.
     */
    @Inject
    TwitterProfileHistoryCommand historyCommand;

    @Override
    protected String getScreenTitle() {
        // Returns the simple class name, here "ProfileActivity".
        return this.getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before populateFromBundle runs, because that method calls
        // viewModel.initialize when a network id is present. The observers are registered right
        // after for the same reason.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TwitterProfileDetailViewModelImpl.class);
        setupObservers();

        // Saved state takes priority over intent extras; it holds what generateActivityBundle
        // wrote.
        if (savedInstanceState != null) {
            populateFromBundle(savedInstanceState);
        } else if (getIntent().getExtras() != null) {
            populateFromBundle(getIntent().getExtras());
        }

        // A launch that passed only a User object still gets a username from its screen name.
        if (twitterUserName == null && mTwitterUser != null) {
            twitterUserName = mTwitterUser.screenname;
        }

        // Deep-link path: with no name from state, extras or the user, both values come from the
        // intent's data URI. Integer.parseInt throws NumberFormatException if "twitternetworkid"
        // is absent or not numeric.
        if (twitterUserName == null) {
            twitterUserName = getIntent().getData().getQueryParameter("username");
            networkId = Integer.parseInt(getIntent().getData().getQueryParameter("twitternetworkid"));
        }

        OrientationLogger.logOrientation(ProfileActivity.class.getSimpleName(), getResources().getConfiguration().orientation);

        setContentView(R.layout.profile_main);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundResource(R.drawable.toolbar_gradient);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mSpinner = (Spinner) findViewById(R.id.spinner_toolbar);
        // Label order here must match the INDEX_ constants: tweets 0, history 1, mentions 2,
        // followers 3, following 4.
        String[] labelRes = {getString(R.string.tweets), getString(R.string.history), getString(R.string.mentions), getString(R.string.followers), getString(R.string.following)};
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, labelRes);
        mSpinner.setAdapter(adapter);
        // Switches the drop-down to the dark row layout on touch-down, before the popup opens.
        // Returning false lets the spinner still handle the touch itself.
        mSpinner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                adapter.setDropDownViewResource(R.layout.spinner_item_dark);
            }
            return false;
        });
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restores the normal row layout after a choice, then switches feeds.
                // setCurrentManager drops the choice if data has not loaded yet.
                adapter.setDropDownViewResource(R.layout.spinner_item);
                setCurrentManager(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.feed_recycler_view);
        ImageLoader imageLoader = imageLoaderFactory.from(this);
        // ArrayList.add(index, element) throws IndexOutOfBoundsException when index exceeds the
        // current size. The five adds must therefore stay in ascending index order, 0 through 4.
        mManagers = new ArrayList<>();
        mManagers.add(INDEX_TWEETS, new ProfileMessageManager(this, authRepository, imageLoader, mRecyclerView, this));
        mManagers.add(INDEX_HISTORY, new ProfileHistoryManager(this, authRepository, imageLoader, mRecyclerView, this));
        mManagers.add(INDEX_MENTIONS, new ProfileMentionManager(this, authRepository, mRecyclerView, imageLoader, this));
        // Followers and following share one manager class and differ only by the path segment
        // passed in.
        mManagers.add(INDEX_FOLLOWERS, new ProfileFollowerManager(this, authRepository, imageLoader, mRecyclerView, this, "/followers/"));
        mManagers.add(INDEX_FOLLOWING, new ProfileFollowerManager(this, authRepository, imageLoader, mRecyclerView, this, "/friends/"));

        // Installs a default layout manager and divider; setCurrentManager later swaps in each
        // manager's own layout manager.
        initRecyclerView();
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Starts disabled; setup enables it, and onOffsetChanged toggles it afterwards.
        mSwipeRefreshLayout.setEnabled(false);

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //Reload the page
            if (mCurrentManager != null) {
                mCurrentManager.onRefresh();
            }
        });

        // Every scroll event is forwarded to whichever feed is showing.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mCurrentManager != null) {
                    mCurrentManager.processScroll();
                }
            }
        });

        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        mTwitterProfile = (TwitterProfileView) findViewById(R.id.twitter_profile);
        // The header gets its own image loader, separate from the one shared by the managers.
        ImageLoader twitterImageLoader = imageLoaderFactory.from(this);
        mTwitterProfile.setImageLoader(twitterImageLoader);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Managers get this callback in their constructors, before mSwipeRefreshLayout is assigned
        // later in onCreate, so a call at that point would find the field null.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(isRefreshing);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener is attached only while the activity is resumed and is removed again
        // in onPause.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    private void setCurrentManager(int pos) {
        // Positions past the last manager, or any selection before data has loaded, are ignored.
        if (pos > mManagers.size() - 1 || !mDataLoaded) return;
        // Keeps the spinner label in step when setup picks a tab in code rather than by the user.
        mSpinner.setSelection(pos);
        mCurrentManager = mManagers.get(pos);
        // Each manager owns its own layout manager and adapter. Swapping both switches the feed
        // while all five feeds share one RecyclerView.
        mRecyclerView.setLayoutManager(mCurrentManager.getLinearLayoutManager());
        mRecyclerView.setAdapter(mCurrentManager.getMessageListAdapter());
        mCurrentManager.makeVisible();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mSwipeRefreshLayout != null) {
            if (appBarIsFullyExpanded(verticalOffset)) {
                mSwipeRefreshLayout.setEnabled(true);
            } else {
                mSwipeRefreshLayout.setEnabled(false);
            }
        }
    }

    private boolean appBarIsFullyExpanded(int verticalOffset) {
        return verticalOffset == 0;
    }

    /**
     * Builds the same keys as the saved state, plus "authorized_user" and "current_group". Every
     * non-null manager receives the same bundle. This runs on each propagateUserData call, so
     * twice when a user was known at launch.
     */
    private void passBaseDataToManagers() {
        final Bundle data = new Bundle();
        if (mTwitterUser != null) {
            data.putSerializable(INTENT_EXTRA_PROFILE, mTwitterUser);
        }
        if (twitterUserName != null) {
            data.putSerializable(INTENT_EXTRA_USERNAME, twitterUserName);
        }
        if (networkId > 0) {
            data.putInt(INTENT_EXTRA_NETWORK_ID, networkId);
        }
        if (groupId != null) {
            data.putSerializable(INTENT_EXTRA_GROUPID, groupId);
        }
        data.putSerializable("authorized_user", authorizedUser);
        data.putSerializable("current_group", currentGroup);

        for (AbstractMessageManager manager : mManagers) {
            if (manager != null) {
                manager.onDataLoaded(data);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Appends this screen's identifying extras after the superclass has saved its own state.
        generateActivityBundle(outState);
    }

    /**
     * Writes only the fields that are set. The signed-in user and group are not stored, because
     * the view model observer supplies them again.
     */
    protected void generateActivityBundle(Bundle target) {
        if (mTwitterUser != null) {
            target.putSerializable(INTENT_EXTRA_PROFILE, mTwitterUser);
        }
        if (twitterUserName != null) {
            target.putSerializable(INTENT_EXTRA_USERNAME, twitterUserName);
        }
        if (networkId > 0) {
            target.putInt(INTENT_EXTRA_NETWORK_ID, networkId);
        }
        if (groupId != null) {
            target.putSerializable(INTENT_EXTRA_GROUPID, groupId);
        }
    }

    protected void populateFromBundle(Bundle bundle) {
        if (bundle.containsKey(INTENT_EXTRA_PROFILE)) {
            mTwitterUser = (User) bundle.getSerializable(INTENT_EXTRA_PROFILE);
        }
        if (bundle.containsKey(INTENT_EXTRA_USERNAME)) {
            twitterUserName = bundle.getString(INTENT_EXTRA_USERNAME);
        }
        // The network id is not copied into the field here. It is handed to viewModel.initialize,
        // and networkId is later set by the Twitter network observer.
        if (bundle.containsKey(INTENT_EXTRA_NETWORK_ID)) {
            int bundleNetworkId = bundle.getInt(INTENT_EXTRA_NETWORK_ID, -1);
            viewModel.initialize(bundleNetworkId);
        }
        if (bundle.containsKey(INTENT_EXTRA_GROUPID)) {
            // Read as a Serializable Integer, matching how getLauncherIntent stores group.id with
            // putExtra.
            groupId = (Integer) bundle.getSerializable(INTENT_EXTRA_GROUPID);
        }
    }

    private void propagateUserData(User user) {
        // Order matters: the field, then the header, then the managers (which read the field
        // through the bundle), then the image tap handler.
        mTwitterUser = user;
        mTwitterProfile.updateTwitterProfileUi(user);
        passBaseDataToManagers();
        setClickListenerForProfileImage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false before loading keeps the menu from showing. setup calls
        // supportInvalidateOptionsMenu once mDataLoaded becomes true.
        if (mDataLoaded) {
            MenuItem dm = menu.findItem(R.id.menu_direct_message);
            MenuItem follow = menu.findItem(R.id.menu_follow);
            MenuItem unfollow = menu.findItem(R.id.menu_unfollow);
            MenuItem reportSpam = menu.findItem(R.id.menu_report_spam);

            // Each item shows only if the server sent that action with at least one network.
            // Report spam checks network_ids, while the others check networks.
            if (mTwitterUser != null && mTwitterUser.actions != null) {
                dm.setVisible(mTwitterUser.actions.dm != null && (mTwitterUser.actions.dm.networks.size() > 0));
                follow.setVisible(mTwitterUser.actions.follow != null && mTwitterUser.actions.follow.networks.size() > 0);
                unfollow.setVisible(mTwitterUser.actions.unfollow != null && mTwitterUser.actions.unfollow.networks.size() > 0);
                reportSpam.setVisible(mTwitterUser.actions.report_spam != null && mTwitterUser.actions.report_spam.network_ids.size() > 0);
            } else {
                dm.setVisible(false);
                follow.setVisible(false);
                unfollow.setVisible(false);
                reportSpam.setVisible(false);
            }
            
            // The permission check runs after action visibility, so it can hide follow even when
            // the follow action exists. Reply and like are hidden as well; unfollow and direct
            // message are left as set above. currentPermissions is set by the observer that runs
            // setup, which must have run for mDataLoaded to be true.
            Boolean canPublish = currentPermissions.subsetEnabledForNwId(currentGroup, networkId, PermSet.CAN_REPLY_OR_PUBLISH);
            if (!canPublish) {
                MenuItem reply = menu.findItem(R.id.menu_reply);
                if (reply != null) reply.setVisible(false);
                MenuItem followItem = menu.findItem(R.id.menu_follow);
                if (followItem != null) followItem.setVisible(false);
                MenuItem like = menu.findItem(R.id.menu_like);
                if (like != null) like.setVisible(false);
            }
            return true;
        }

        return false;
    }

    /**
     * Builds a launch intent from an inbox message. The network id is added only when it is
     * non-zero and the message is not a business mention; otherwise populateFromBundle never calls
     * viewModel.initialize.
     */
    public static Intent getLauncherIntent(Context context, InboxMessage message, Group group) {
        Intent i = new Intent(context, ProfileActivity.class);
        i.putExtra(INTENT_EXTRA_PROFILE, message.getMessageUser());
        i.putExtra(INTENT_EXTRA_GROUPID, group.id);
        if (message.getNetworkId() != 0 && !message.isBizMention()) {
            i.putExtra(INTENT_EXTRA_NETWORK_ID, message.getNetworkId());
        }
        return i;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the base class handles are consumed before this screen's own cases.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_add_to_list:
                Intent listPicker = new Intent(getApplicationContext(), TwitterListPickerActivity.class);
                // Passes the screen name, id and current list memberships so the picker can show
                // where the user is already listed.
                listPicker.putExtra("twitter_list_username", mTwitterUser.screenname);
                listPicker.putExtra("twitter_list_twitter_id", mTwitterUser.id);
                listPicker.putExtra("twitter_list_user_memberships", mTwitterUser.actions.user_list_memberships);
                startActivity(listPicker);
                break;
            case R.id.menu_direct_message:
                // The direct message event is limited to group networks that appear in the DM
                // action, and posts to the action's url with ActionType.UPDATE. The event is
                // dispatched before ComposeActivity starts.
                final Action dmAction = mTwitterUser.actions.dm;
                publishingManager.getEventDispatcher().dispatchUIEvent(new UIEvent.Reply(publishingManager) {
                    @Override
                    public User getUser() {
                        return mTwitterUser;
                    }

                    @Override
                    public List<Network> getAvailableNetworks() {
                        return currentGroup.getFilteredNetworks(dmAction.networks);
                    }

                    @Override
                    public ComposeType getType() {
                        return ComposeType.DirectMessage.INSTANCE;
                    }

                    @Override
                    public PublishingAction getComposeAction() {
                        return new PublishingAction(dmAction.url, ActionType.UPDATE, null);
                    }
                }.build());

                Intent intent = new Intent(getApplicationContext(), ComposeActivity.class);
                startActivity(intent);
                return true;
            case R.id.menu_reply:
                // The reply event offers every Twitter network in the group and pre-fills the text
                // with the user's mention.
                publishingManager.getEventDispatcher().dispatchUIEvent(new UIEvent.Reply(publishingManager) {
                    @Override
                    public User getUser() {
                        return mTwitterUser;
                    }

                    @Override
                    public List<Network> getAvailableNetworks() {
                        return currentGroup.getTwitterNetworks();
                    }

                    @Override
                    public String getText() {
                        return mTwitterUser.asMention();
                    }
                }.build());

                final Intent reply = new Intent(this, ComposeActivity.class);
                startActivity(reply);
                return true;
            case R.id.menu_follow:
                List<Network> followNetworks = currentGroup.getFilteredNetworks(mTwitterUser.actions.follow.networks);
                // Follow passes unfollow as its opposite action, and unfollow passes follow, so on
                // success the network id moves between their lists. Report spam has no opposite.
                promptNetworkDialog(mTwitterUser.actions.follow, followNetworks, getString(R.string.follow), mTwitterUser.actions.unfollow);
                return true;
            case R.id.menu_unfollow:
                List<Network> unfollowNetworks = currentGroup.getFilteredNetworks(mTwitterUser.actions.unfollow.networks);
                promptNetworkDialog(mTwitterUser.actions.unfollow, unfollowNetworks, getString(R.string.unfollow), mTwitterUser.actions.follow);
                return true;
            case R.id.menu_report_spam:
                List<Network> reportSpamNetworks = currentGroup.getFilteredNetworks(mTwitterUser.actions.report_spam.network_ids);
                promptNetworkDialog(mTwitterUser.actions.report_spam, reportSpamNetworks, getString(R.string.report_spam), null);
                return true;
            case R.id.menu_task:
                Intent taskIntent = new Intent(getApplicationContext(), TaskDetailActivity.class);
                // Opens the task screen for this user with the lead option switched on; the edited
                // task returns through onActivityResult.
                taskIntent.putExtra("intent_extra_twitter_user", mTwitterUser);
                taskIntent.putExtra("intent_extra_network_id", networkId);
                taskIntent.putExtra("intent_extra_lead_by_default", true);
                startActivityForResult(taskIntent, REQUEST_CODE_UPDATE_TASK);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void promptNetworkDialog(final Action action, final List<Network> networks, String actionText, final Action oppositeAction) {
        // Builds a single-choice network list from the same list passed in, so the checked row
        // index maps straight into networks.
        NetworkSelectAlertDialog alertDialog = new NetworkSelectAlertDialog(this, networks, actionText);
        AlertDialog.Builder builder = alertDialog.generateBuilder();

        // Add the buttons
        builder.setPositiveButton(actionText, (dialogInterface, i) -> {
            AlertDialog d = (AlertDialog) dialogInterface;
            int position = d.getListView().getCheckedItemPosition();
            Network selectedNetwork = networks.get(position);

            // The handler keeps the action, the chosen network id and the opposite action, so its
            // success callback can update the menu's source lists.
            ActionCommand actionCommand = new ActionCommand(this, new ProfileActionHandler(this, authRepository, action, selectedNetwork.id, oppositeAction), authRepository);
            actionCommand.setAccessToken(authorizedUser.token);
            actionCommand.setUrl(action.url);
            actionCommand.addActionVariable("network_id", selectedNetwork.id.toString());
            actionCommand.request(1);

            // Shown after the request is issued and stored in a field, so ProfileActionHandler can
            // dismiss it.
            progressDialog = ProgressDialog.show(this, actionText, getString(R.string.sending_ellipses), true);
        });

        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_UPDATE_TASK:
                // On RESULT_OK, the profile's task is replaced only when the returned task carries
                // a detail action. Other request codes go to the superclass.
                if (resultCode == RESULT_OK) {
                    EnhancedTaskNoContent enhancedTaskNoContent =
                            (EnhancedTaskNoContent) data.getExtras().get("intent_extra_enhanced_task_no_detail");

                    if (enhancedTaskNoContent.actions != null && enhancedTaskNoContent.actions.detail != null) {
                        mTwitterUser.task = enhancedTaskNoContent;
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setClickListenerForProfileImage() {
        // Full-size image view that the thumbnail zoom animates into.
        final ImageView other = (ImageView) findViewById(R.id.expanded_image);
        Animator currentAnimator = new ObjectAnimator();
        final ImageView image = mTwitterProfile.getProfileImageView();
        if (image != null) {
            // On tap, the app bar is hidden and the expanded image shown, then the zoom runs from
            // the thumbnail. The exit callback makes the app bar visible again.
            mTwitterProfile.getProfileImageView().setOnClickListener(thumbView -> {
                // called as soon as user taps the image.


                // Hide the app bar so we won't see a blue bar in the background
                // while we animate the expanded profile image
                mAppBarLayout.setVisibility(View.GONE);
                other.setVisibility(View.VISIBLE);

                // pass in correct positional data for the add coordinate to the pop up.
                View parent = findViewById(android.R.id.content);

                ThumbnailZoomUtil.ZoomExitedCallback onAnimationCompletion = () -> {
                    if (mAppBarLayout != null) {
                        // In the event the activity is finished and mAppBarLayout is
                        // destroyed before the animation callback is executed
                        // we need to do a null check
                        mAppBarLayout.setVisibility(View.VISIBLE);
                    }
                };

                // Passed straight through to the zoom utility as its maximum scale.
                int maxScaleFactor = 1;
                ThumbnailZoomUtil.isolateImageFromThumb(image,
                        other,
                        parent,
                        image.getDrawable(),
                        currentAnimator,
                        false,
                        null,
                        null,
                        maxScaleFactor,
                        onAnimationCompletion);
            });
        }
    }

    /**
     * A static nested class holding an explicit activity reference, so it does not capture the
     * enclosing instance.
     */
    static class ProfileActionHandler extends SproutBaseApiHandler {
        private ProfileActivity activity;
        private Action action;
        private Integer networkId;
        private Action oppositeAction;

        public ProfileActionHandler(ProfileActivity activity, AuthRepository authRepository, Action action, Integer networkId, Action oppositeAction) {
            super(activity, authRepository);
            this.activity = activity;
            this.action = action;
            this.networkId = networkId;
            this.oppositeAction = oppositeAction;
        }

        @Override
        public void onSuccess(Object result) {

            // Moves the network id out of the action's lists and into the opposite action's lists.
            // Because networkId is an Integer, List.remove(Object) is chosen over remove(int), so
            // the value is removed rather than an index. For example, with follow.networks [5] and
            // unfollow.networks [] before following on 5, afterwards follow is [] and unfollow is
            // [5]. The next menu preparation then hides Follow and shows Unfollow.
            activity.progressDialog.dismiss();
            
            if (action.network_ids != null) {
                action.network_ids.remove(networkId);
            }
            if (action.networks != null) {
                action.networks.remove(networkId);
            }
            if (oppositeAction != null) {
                if (oppositeAction.network_ids != null) {
                    oppositeAction.network_ids.add(networkId);
                }
                if (oppositeAction.networks != null) {
                    oppositeAction.networks.add(networkId);
                }
            }
        }

        @Override
        public void onFailure(Object result) {
            // The base handler runs first, then the progress dialog is dismissed; the action lists
            // stay as they were.
            super.onFailure(result);
            activity.progressDialog.dismiss();
        }
    }

    private void setup() {
        String userName;
        // The name comes from the known user, then the stored username, then the deep-link query.
        // With a known user, the header is filled and the history command gets the profile id at
        // once.
        if (mTwitterUser != null) {
            mTwitterProfile.updateTwitterProfileUi(mTwitterUser);
            userName = mTwitterUser.screenname;
            historyCommand.setTwitterProfileId(mTwitterUser.id);
        } else if (twitterUserName != null) {
            userName = twitterUserName;
        } else {
            userName = getIntent().getData().getQueryParameter("username");
            networkId = Integer.parseInt(getIntent().getData().getQueryParameter("twitternetworkid"));
        }

        // Both commands must be configured before their request Singles are taken below.
        detailCommand.setUserName(userName);
        detailCommand.setAccessToken(authorizedUser.token);
        detailCommand.setGroupId(currentGroup.id);

        historyCommand.setAccessToken(authorizedUser.token);
        historyCommand.setGroupId(currentGroup.id);

        // Single.zip emits only after both requests succeed, pairing history first and user
        // second. If either fails, the empty error handler leaves mDataLoaded false, so the menu
        // stays hidden and spinner choices are ignored.
        Single<Pair<FeedResult, User>> combinedSingle =
                Single.zip(
                        historyCommand.getApiRequestSingle(0),
                        detailCommand.getApiRequestSingle(0),
                        Pair::new
                );

        if (mTwitterUser != null) {
            // Shows the cached user right away; the success handler then propagates the fresh user
            // again.
            propagateUserData(mTwitterUser);
            safeSubscribe(combinedSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        FeedResult profileHistory = pair.first;
                        User user = pair.second;
                        // History opens first when it has actions or any message. For example,
                        // null actions and 0 messages select tweets, while null actions and 3
                        // messages select history.
                        if (profileHistory.actions == null && profileHistory.messages.size() == 0) {
                            mShowHistoryFirst = false;
                        } else {
                            mShowHistoryFirst = true;
                        }
                        // The cast relies on INDEX_HISTORY holding the ProfileHistoryManager
                        // inserted in onCreate.
                        ProfileHistoryManager historyManager = ((ProfileHistoryManager) mManagers.get(INDEX_HISTORY));
                        historyManager.populateFeed(profileHistory);
                        propagateUserData(user);
                        // Must be set before setCurrentManager, which returns early while this is
                        // false.
                        mDataLoaded = true;
                        if (mShowHistoryFirst) {
                            setCurrentManager(INDEX_HISTORY);
                        } else {
                            setCurrentManager(INDEX_TWEETS);
                        }
                        // Makes onPrepareOptionsMenu run again now that loading is done.
                        supportInvalidateOptionsMenu();
                    }, error -> {}));
        } else {
            safeSubscribe(combinedSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        FeedResult profileHistory = pair.first;
                        User user = pair.second;
                        // Without a cached user, the header and managers are first filled only
                        // from the fetched user.
                        propagateUserData(user);
                        if (profileHistory.actions == null && profileHistory.messages.size() == 0) {
                            mShowHistoryFirst = false;
                        } else {
                            mShowHistoryFirst = true;
                        }
                        ProfileHistoryManager historyManager = ((ProfileHistoryManager) mManagers.get(INDEX_HISTORY));
                        historyManager.populateFeed(profileHistory);
                        mDataLoaded = true;
                        if (mShowHistoryFirst) {
                            setCurrentManager(INDEX_HISTORY);
                        } else {
                            setCurrentManager(INDEX_TWEETS);
                        }
                        supportInvalidateOptionsMenu();
                    }, error -> {}));
        }

        // Enabled right after subscribing, before the results arrive; app bar offset changes still
        // toggle it later.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    private void setupObservers() {
        // Each emission stores the user, group and permissions and then calls setup, so every new
        // emission sends a fresh pair of requests.
        viewModel.getGlobalDataLiveData().observe(this, data -> {
            authorizedUser = data.getUser();
            currentGroup = data.getCurrentGroup();
            currentPermissions = data.getPermissionHelper().getPermissions();

            setup();
        });

        viewModel.getTwitterNetworkLiveData().observe(this, networkDTO -> {
            // The network id read here feeds the menu permission check, the task intent and the
            // bundles passed to managers and saved state.
            networkId = networkDTO.getId();
        });
    }

}
