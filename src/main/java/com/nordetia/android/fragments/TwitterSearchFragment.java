/*
 * Shows a two-tab Twitter search screen: one tab lists tweets matching a keyword, the other lists
 * matching user profiles, each in its own list view inside a pull-to-refresh layout. A query
 * stores the search term, clears both adapters and starts a network command for the selected tab.
 * The command's handler calls back into the fragment, which adds the results to that tab's adapter
 * and toggles the progress, empty-state and container views. Scrolling to the end pages older
 * results, and pull-to-refresh fetches newer tweets. The shared loading and newFetch flags, set
 * when a request starts and cleared in updateMessages, decide whether results go on top and
 * whether a scroll may start another fetch.
 */
package com.nordetia.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.nordetia.android.R;
import com.nordetia.android.adapters.InboxMessageAdapter;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.adapters.TwitterPeopleSearchAdapter;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.TwitterPeopleSearchCommand;
import com.nordetia.android.api.commands.TwitterPeopleSearchFetchPageCommand;
import com.nordetia.android.api.commands.TwitterSearchCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.di.InjectableFragment;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.TwitterPeopleSearchResult;
import com.nordetia.android.models.User;
import com.nordetia.android.profile.twitter.view.ProfileActivity;
import com.nordetia.android.search.SearchActivity;
import com.nordetia.android.search.viewmodel.SearchViewModel;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.VideoUtils;
import com.nordetia.android.views.SproutProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own scroll, item-click and refresh listener for both lists, so each callback works
 * out which list or tab it is serving.
 */
public class TwitterSearchFragment extends InjectableFragment
        implements MainActivityFragment, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab positions as well as modes: currentSelectedTab is compared with these and also passed
     * straight to tabLayout.getTabAt.
     */
    public static final int SEARCH_MODE_KEYWORD = 0;
    public static final int SEARCH_MODE_PEOPLE = 1;
    /**
     * Bundle keys read by loadDataFromBundle; onSaveInstanceState writes only the network id,
     * search term and mode keys, so the others take effect only when a caller's bundle supplies
     * them.
     */
    public final static String KEY_TWITTER_NETWORK_ID = "key_twitter_network_id";
    public final static String KEY_KEYWORD_MESSAGE_DATA = "key_keyword_message_data";
    public final static String KEY_PEOPLE_MESSAGE_DATA = "key_people_message_data";
    public final static String KEY_SEARCH_TERM = "key_search_term";
    public final static String KEY_SEARCH_MODE = "key_search_mode";
    public final static String KEY_KEYWORD_LIST_VIEW = "key_keyword_list_view";
    public final static String KEY_PEOPLE_LIST_VIEW = "key_people_list_view";
    public final static String KEY_SECTION_ORIGIN = "key_section_origin";
    public final static String KEY_KEYWORD_MIGHT_HAVE_MORE = "key_keyword_might_have_more";
    public final static String KEY_PEOPLE_MIGHT_HAVE_MORE = "key_people_might_have_more";
    /**
     * Key inside the "shared_prefs_search" preferences file that keeps the last chosen tab across
     * screens.
     */
    private final static String SHARED_PREFS_SELECTED_TAB_KEY = "shared_prefs_selected_tab";

    @Inject
    AuthRepository authRepository;
    @Inject
    SearchActivity hostActivity;
    @Inject
    ImageLoaderFactory imageLoaderFactory;
    @Inject
    ViewModelFactory viewModelFactory;
    @Nullable
    SproutProgressBar progressBar;
    @Nullable
    TabLayout tabLayout;
    @Nullable
    private SearchViewModel viewModel;
    private TwitterSearchCommand twitterSearchCommand;
    private TwitterPeopleSearchCommand searchPeopleCommand;
    private TwitterPeopleSearchFetchPageCommand searchPeopleFetchPageCommand;
    private ListView keywordSearchListView;
    private ListView peopleSearchListView;
    private MessageListAdapter keywordMessageListAdapter;
    private MessageListAdapter peopleMessageListAdapter;
    /**
     * Guards onShowFragment so the adapters and list listeners are built just once per fragment
     * instance.
     */
    private boolean loadedOnce = false;
    /**
     * True from the moment a request is issued until updateMessages handles its results; onScroll
     * checks it so paging requests do not overlap.
     */
    private boolean loading = false;
    /**
     * True only for a keyword pull-to-refresh; it tells updateTwitterSearchResults and
     * updateMessages to put the results above the existing tweets.
     */
    private boolean newFetch = false;
    private String searchTerm;
    /**
     * -1 asks onShowFragment to fall back to the first Twitter network of the current group.
     */
    private Integer twitterNetworkId;
    private ConstraintLayout noDataLayout;
    private FrameLayout mainContainer;
    /**
     * List positions and result data restored from a bundle, applied to the adapters in
     * onShowFragment.
     */
    private Parcelable keywordMessageListState;
    private List<Serializable> keywordMessageData;
    private Parcelable peopleMessageListState;
    private List<Serializable> peopleMessageData;
    /**
     * Each handler keeps a reference to this fragment and routes its command's success or failure
     * back into the matching update method.
     */
    private TwitterSearchHandler twitterSearchHandler = new TwitterSearchHandler(this);
    private TwitterPeopleSearchHandler twitterPeopleSearchHandler = new TwitterPeopleSearchHandler(this);
    /**
     * Last people-search response; its next-page action is what fetchOlderMessages uses to request
     * the following page.
     */
    private TwitterPeopleSearchResult searchPeopleResult;
    private int currentSelectedTab;
    private String analyticsSectionOrigin;
    protected SwipeRefreshLayout swipeRefreshKeywordLayout;
    protected SwipeRefreshLayout swipeRefreshPeopleLayout;
    /**
     * Copied into the adapters' mightHaveMore flags in onShowFragment; they default to false when
     * a bundle lacks them.
     */
    private boolean keywordMightHaveMore;
    private boolean peopleMightHaveMore;

    /**
     * The network id goes in as a Serializable Integer because loadDataFromBundle reads it back
     * with getSerializable and a cast; onViewCreated reads all three arguments.
     */
    @NonNull
    public static TwitterSearchFragment newInstance(String query, int twitterNid, String sectionOrigin) {
        Bundle twitterMentionFragmentArgs = new Bundle();
        twitterMentionFragmentArgs.putString(KEY_SEARCH_TERM, query);
        twitterMentionFragmentArgs.putSerializable(KEY_TWITTER_NETWORK_ID, twitterNid);
        twitterMentionFragmentArgs.putString(KEY_SECTION_ORIGIN, sectionOrigin);

        TwitterSearchFragment twitterSearchFragment = new TwitterSearchFragment();
        twitterSearchFragment.setArguments(twitterMentionFragmentArgs);
        return twitterSearchFragment;
    }

    /**
     * Runs after onViewCreated, so values from saved state overwrite those loaded from the
     * arguments.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null)
            loadDataFromBundle(savedInstanceState);
    }

    /**
     * Clearing before the fetch makes the new results start on empty adapters, and leaves the
     * other tab empty so makeVisible refetches it when the user switches tabs.
     */
    public void updateSearchTerm(String query) {
        searchTerm = query;
        clearMessageData();
        fetchMessages();
    }

    /**
     * The network id and search term are always overwritten, to null if their keys are absent; the
     * optional keys change a field only when present, while the two mightHaveMore flags fall back
     * to false.
     */
    public void loadDataFromBundle(Bundle bundle) {
        twitterNetworkId = (Integer) bundle.getSerializable(KEY_TWITTER_NETWORK_ID);
        searchTerm = bundle.getString(KEY_SEARCH_TERM);
        if (bundle.containsKey(KEY_SEARCH_MODE)) {
            currentSelectedTab = bundle.getInt(KEY_SEARCH_MODE);
        }
        if (bundle.containsKey(KEY_KEYWORD_MESSAGE_DATA)) {
            keywordMessageData = (List<Serializable>) bundle.getSerializable(KEY_KEYWORD_MESSAGE_DATA);
        }
        if (bundle.containsKey(KEY_PEOPLE_MESSAGE_DATA)) {
            peopleMessageData = (List<Serializable>) bundle.getSerializable(KEY_PEOPLE_MESSAGE_DATA);
        }
        if (bundle.containsKey(KEY_KEYWORD_LIST_VIEW)) {
            keywordMessageListState = bundle.getParcelable(KEY_KEYWORD_LIST_VIEW);
        }
        if (bundle.containsKey(KEY_PEOPLE_LIST_VIEW)) {
            peopleMessageListState = bundle.getParcelable(KEY_PEOPLE_LIST_VIEW);
        }
        if (bundle.containsKey(KEY_SECTION_ORIGIN)) {
            analyticsSectionOrigin = bundle.getString(KEY_SECTION_ORIGIN);
        }
        keywordMightHaveMore = bundle.getBoolean(KEY_KEYWORD_MIGHT_HAVE_MORE, false);
        peopleMightHaveMore  = bundle.getBoolean(KEY_PEOPLE_MIGHT_HAVE_MORE, false);

    }

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity, so this fragment shares the activity's SearchViewModel and
        // its global data such as the user and access token.
        viewModel = new ViewModelProvider(hostActivity, viewModelFactory).get(SearchViewModel.class);
        keywordSearchListView = (ListView) view.findViewById(R.id.keyword_search_list_view);
        peopleSearchListView = (ListView) view.findViewById(R.id.people_search_list_view);
        swipeRefreshKeywordLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_keywords);
        swipeRefreshKeywordLayout.setOnRefreshListener(this);
        swipeRefreshPeopleLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_people);
        swipeRefreshPeopleLayout.setOnRefreshListener(this);
        noDataLayout = (ConstraintLayout) view.findViewById(R.id.messages_list_view_empty);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_list);
        progressBar = view.findViewById(R.id.progress_bar);
        mainContainer = view.findViewById(R.id.main_container);

        SharedPreferences prefs = getActivity().getSharedPreferences("shared_prefs_search"
            , Context.MODE_PRIVATE);

        // The saved tab is selected before the listener below is attached, so restoring it neither
        // rewrites preferences nor triggers a fetch.
        currentSelectedTab = prefs.getInt(SHARED_PREFS_SELECTED_TAB_KEY, SEARCH_MODE_KEYWORD);
        tabLayout.getTabAt(currentSelectedTab).select();
        
        // Choosing a tab stores it and swaps the visible list; updateUiForSearchType then fetches
        // if that tab has no results yet for the current term.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentSelectedTab = tab.getPosition();
                saveSelectedTabToStorage();
                updateUiForSearchType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab scrolls its list to the top, but only when the list has
            // rows.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (currentSelectedTab == SEARCH_MODE_KEYWORD && keywordMessageListAdapter.getCount() > 0) {
                    keywordSearchListView.smoothScrollToPosition(0);
                } else if (currentSelectedTab == SEARCH_MODE_PEOPLE && peopleMessageListAdapter.getCount() > 0) {
                    peopleSearchListView.smoothScrollToPosition(0);
                }
            }
        });
        // onShowFragment must run before query, because the results of the fetch are added to the
        // adapters that onShowFragment creates. If the term is not empty, onShowFragment's own
        // makeVisible already starts a fetch, and query's fetch replaces it through
        // cancelOldCommands.
        if (getArguments() != null) {
            loadDataFromBundle(getArguments());
            onShowFragment();
            if (!TextUtils.isEmpty(searchTerm)) {
                query(searchTerm);
            }
        }
    }

    /**
     * The analytics event is logged at most once per section origin, because the origin is set to
     * null afterwards; later queries log nothing until a bundle supplies a new origin. The type
     * reflects the tab selected at query time.
     */
    public void query(String newQuery) {
        if (!TextUtils.isEmpty(analyticsSectionOrigin)) {
            String type = currentSelectedTab == SEARCH_MODE_KEYWORD ? "Twitter Keyword" : "Twitter Profile";
            Analytics.log(new Event.Builder("Query").type(type).section(analyticsSectionOrigin).build());
            analyticsSectionOrigin = null;
        }
        updateSearchTerm(newQuery);
        // Hides the soft keyboard from whichever view has focus once the search has started.
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putSerializable(KEY_TWITTER_NETWORK_ID, twitterNetworkId);
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        out.putSerializable(KEY_SEARCH_TERM, searchTerm);
        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            out.putInt(KEY_SEARCH_MODE, SEARCH_MODE_KEYWORD);
        } else {
            out.putInt(KEY_SEARCH_MODE, SEARCH_MODE_PEOPLE);
        }
    }

    /**
     * Marks every outstanding command as cancelled before a new one is built; the builders then
     * replace the fields with new commands.
     */
    private void cancelOldCommands() {
        if (twitterSearchCommand != null) {
            twitterSearchCommand.setCancelled(true);
        }
        if (searchPeopleCommand != null) {
            searchPeopleCommand.setCancelled(true);
        }
        if (searchPeopleFetchPageCommand != null) {
            searchPeopleFetchPageCommand.setCancelled(true);
        }
    }

    /**
     * Selecting the restored tab fires the tab listener when it differs from the current one,
     * which also saves it and refreshes the visible list.
     */
    @Override
    public void onMainActivityDataLoaded(Bundle bundle) {
        loadDataFromBundle(bundle);
        tabLayout.getTabAt(currentSelectedTab).select();
    }

    @Override
    public void runRefresh() {
        fetchNewerMessages();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.search_container;
    }

    /**
     * Builds both adapters once, restores any saved results and list positions, attaches the
     * scroll and click listeners, then shows the selected tab. Results are added before the saved
     * list state is restored, so the restored position applies to a filled list.
     */
    @Override
    public void onShowFragment() {
        if (loadedOnce) {
            return;
        }
        loadedOnce = true;

        keywordMessageListAdapter = new InboxMessageAdapter(this, authRepository, viewModel.getGlobalData().getUser(), imageLoaderFactory.from(this), true, new MediaItemClickListener() {
            @Override
            public void onVideoClicked(View videoView, View imageView, String videoUrl, FullScreenImageActivity.MediaType mediaType, long videoPos) {

            }

            @Override
            public void onMultiImagesClicked(View view, List<String> images, int imagePosition) {
                FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
                FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(), (ArrayList<String>) images, mediaType, view, imagePosition);
            }

            @Override
            public void onSingleImageClicked(View imageUrlView, String imageUrl) {
                FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, imageUrlView);
            }

            @Override
            public void onVideoClicked(View imageView, View videoView, String videoUrl) {
                VideoUtils.openVideo(getContext(), videoUrl);
            }
        });
        keywordSearchListView.setAdapter(keywordMessageListAdapter);

        peopleMessageListAdapter = new TwitterPeopleSearchAdapter(getContext());
        peopleSearchListView.setAdapter(peopleMessageListAdapter);

        // If the current group has no Twitter networks, the id stays at -1.
        if (twitterNetworkId == -1) {
            List<Network> twitterNetworks = viewModel.getGlobalData().getCurrentGroup().getTwitterNetworks();
            if (!twitterNetworks.isEmpty()) {
                twitterNetworkId = twitterNetworks.get(0).id;
            }
        }
        if (keywordMessageData != null) {
            updateMessages(keywordMessageData, keywordMessageListAdapter);
        }
        if (keywordMessageListState != null) {
            keywordSearchListView.onRestoreInstanceState(keywordMessageListState);
        }
        // Restores paging state so onScroll knows whether reaching the end should request another
        // page.
        keywordMessageListAdapter.setMightHaveMore(keywordMightHaveMore);
        keywordSearchListView.setOnScrollListener(this);
        keywordSearchListView.setOnItemClickListener(this);

        if (peopleMessageData != null) {
            updateMessages(peopleMessageData, peopleMessageListAdapter);
        }
        if (peopleMessageListState != null) {
            peopleSearchListView.onRestoreInstanceState(peopleMessageListState);
        }
        peopleMessageListAdapter.setMightHaveMore(peopleMightHaveMore);
        peopleSearchListView.setOnScrollListener(this);
        peopleSearchListView.setOnItemClickListener(this);

        updateUiForSearchType();
    }

    @Override
    public String getConfigTitle() {
        return null;
    }

    @Override
    public boolean isSlideable() {
        return false;
    }

    @Override
    public boolean showConfigBar() {
        return false;
    }

    /**
     * Hides the empty-state view, shows the selected tab's list and refresh layout and hides the
     * other's. makeVisible runs only once the adapters exist, because the adapter is null before
     * onShowFragment.
     */
    private void updateUiForSearchType() {
        MessageListAdapter adapter = getCurrentMessageListAdapter();
        noDataLayout.setVisibility(View.GONE);

        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            keywordSearchListView.setVisibility(View.VISIBLE);
            swipeRefreshKeywordLayout.setVisibility(View.VISIBLE);
            peopleSearchListView.setVisibility(View.GONE);
            swipeRefreshPeopleLayout.setVisibility(View.GONE);
        } else {
            peopleSearchListView.setVisibility(View.VISIBLE);
            swipeRefreshPeopleLayout.setVisibility(View.VISIBLE);
            keywordSearchListView.setVisibility(View.GONE);
            swipeRefreshKeywordLayout.setVisibility(View.GONE);
        }

        if (adapter != null) {
            makeVisible();
        }
    }

    /**
     * Does nothing for a null or empty term. Otherwise it fetches only when the current tab's
     * adapter holds no data, so each tab loads once per search term; for example, after a keyword
     * query, switching to People finds that adapter cleared and fetches it.
     */
    public void makeVisible() {
        if (searchTerm == null || "".equals(searchTerm)) {
        } else {
            MessageListAdapter adapter = getCurrentMessageListAdapter();
            if (adapter == null || adapter.getMessageData() == null || adapter.getMessageData().size() == 0) {
                fetchMessages();
            }
        }
    }

    /**
     * Builds a new command on each call, asking for the 30 most recent tweets with entities;
     * updateTwitterSearchResults compares with the same 30.
     */
    private void buildKeywordBaseCommand() {
        String token = viewModel.getGlobalData().getAccessToken();
        twitterSearchCommand = new TwitterSearchCommand(getActivity(), twitterSearchHandler, authRepository);
        twitterSearchCommand.setAccessToken(token);
        twitterSearchCommand.setNetworkId(twitterNetworkId);
        twitterSearchCommand.setCount(30);
        twitterSearchCommand.setIncludeEntities(true);
        twitterSearchCommand.setQ(searchTerm);
        twitterSearchCommand.setResultType("recent");
    }

    /**
     * Always starts at page 1 with a limit of 20; updatePeopleSearchResult treats exactly 20
     * results as a sign of another page.
     */
    private void buildPeopleBaseCommand() {
        String token = viewModel.getGlobalData().getAccessToken();
        searchPeopleCommand = new TwitterPeopleSearchCommand(getActivity(), twitterPeopleSearchHandler, authRepository);
        searchPeopleCommand.setAccessToken(token);
        searchPeopleCommand.setQuery(searchTerm);
        searchPeopleCommand.setPage(1);
        searchPeopleCommand.setTwitterNetworkId(twitterNetworkId);
        searchPeopleCommand.setLimit(20);
    }

    /**
     * Flags the request as loading but not new, so updateMessages passes index -1 to the adapter;
     * callers clear the adapters first when a fresh result set is wanted.
     */
    public void fetchMessages() {
        progressBar.setVisibility(View.VISIBLE);
        cancelOldCommands();

        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            buildKeywordBaseCommand();
            twitterSearchCommand.request(0);
        } else {
            buildPeopleBaseCommand();
            searchPeopleCommand.request(0);
        }
        setLoadingAndIsNew(true, false);
    }

    /**
     * Keyword refresh asks only for tweets newer than the top one (index 0) and marks the fetch as
     * new so they are added on top; the container stays hidden until updateMessages shows it
     * again. The people search has no such filter, so its refresh clears and refetches page 1.
     */
    public void fetchNewerMessages() {
        progressBar.setVisibility(View.VISIBLE);
        mainContainer.setVisibility(View.GONE);
        cancelOldCommands();

        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            buildKeywordBaseCommand();
            MessageListAdapter adapter = getCurrentMessageListAdapter();
            if (adapter.getMessageData() != null && adapter.getMessageData().size() > 0) {
                InboxMessage mostRecentMessage = (InboxMessage) adapter.getMessageData().get(0);
                twitterSearchCommand.setSinceId(mostRecentMessage.id);
            }
            twitterSearchCommand.request(0);
            setLoadingAndIsNew(true, true);
        } else {
            clearMessageData();
            fetchMessages();
        }
    }

    /**
     * Keyword paging uses the id of the last, oldest tweet as the max id. People paging follows
     * the next-page action from the last response and sends nothing when there is none.
     */
    public void fetchOlderMessages() {
        cancelOldCommands();

        MessageListAdapter adapter = getCurrentMessageListAdapter();
        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            if (adapter.getMessageData() != null && adapter.getMessageData().size() > 0) {
                List mData = adapter.getMessageData();
                InboxMessage oldestMessage = (InboxMessage) mData.get(mData.size() - 1);

                buildKeywordBaseCommand();
                twitterSearchCommand.setMaxId(oldestMessage.id);
                twitterSearchCommand.request(0);
            }
        } else {
            if (searchPeopleResult != null && searchPeopleResult.actions != null
                    && searchPeopleResult.actions.next_page != null) {
                searchPeopleFetchPageCommand = new TwitterPeopleSearchFetchPageCommand(getActivity(), twitterPeopleSearchHandler, authRepository);
                searchPeopleFetchPageCommand.setAccessToken(viewModel.getGlobalData().getAccessToken());
                searchPeopleFetchPageCommand.setNextPageAction(searchPeopleResult.actions.next_page);
                searchPeopleFetchPageCommand.request(0);
            }

        }
        setLoadingAndIsNew(true, false);
    }

    /**
     * index stays -1 for normal fetches and becomes 0 for a newer fetch. Example: the adapter
     * holds 30 tweets and a refresh returns 5, so the old tweets start at index 5 and the list
     * jumps to row 5, keeping the previous top tweet in view. If the adapter was empty, index is 0
     * and the list does not jump. The empty-state view appears only when no data remains and the
     * adapter expects no more.
     */
    protected void updateMessages(List messages, MessageListAdapter adapter) {
        int index = -1;
        int scrollChange = -1;
        adapter.setFirstOldMessageIndex(-1);
        if (newFetch) {
            if (messages != null && messages.size() > 0 && adapter.getMessageData() != null && adapter.getMessageData().size() > 0) {
                scrollChange = messages.size();
                adapter.setFirstOldMessageIndex(messages.size());
                index = 0;
            } else {
                index = 0;
            }
        }

        adapter.addMessageData(messages, index);
        setLoadingAndIsNew(false, false);
        adapter.notifyDataSetChanged();
        if (scrollChange != -1) {
            // Only keyword fetches set newFetch, so scrollChange is set only for keyword results
            // and always targets the keyword list.
            keywordSearchListView.setSelection(scrollChange);
        }
        mainContainer.setVisibility(View.VISIBLE);

        if (adapter.getMessageData() == null || adapter.getMessageData().size() == 0) {
            if (!adapter.getMightHaveMore()) {
                noDataLayout.setVisibility(View.VISIBLE);
                swipeRefreshKeywordLayout.setVisibility(View.GONE);
                swipeRefreshPeopleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a normal fetch or page, any tweets at all mean another page might exist, so an empty
     * page stops paging. A refresh returning a full page of 30 first clears both adapters, so the
     * new tweets replace the list instead of going on top; fewer than 30 are added above the old
     * ones.
     */
    private void updateTwitterSearchResults(List<InboxMessage> results) {
        progressBar.setVisibility(View.GONE);
        if (!newFetch) {
            keywordMessageListAdapter.setMightHaveMore(results != null && results.size() > 0);
        } else {
            if (results != null && results.size() >= 30) {
                clearMessageData();
            }
        }
        updateMessages(results, keywordMessageListAdapter);
    }

    /**
     * Spinners show only while a refresh of newer tweets is loading, and both layouts are set
     * because only one of them is visible at a time.
     */
    public void setLoadingAndIsNew(boolean loading, boolean isNew) {
        this.loading = loading;
        newFetch = isNew;
        swipeRefreshKeywordLayout.setRefreshing(loading && isNew);
        swipeRefreshPeopleLayout.setRefreshing(loading && isNew);
    }

    /**
     * Can run before the view and adapters exist, for example from updateSearchTerm, hence the
     * null checks; it clears both tabs, not just the selected one.
     */
    protected void clearMessageData() {
        if (getView() != null) {
            noDataLayout.setVisibility(View.GONE);
        }

        if (keywordMessageListAdapter != null)
            keywordMessageListAdapter.clearMessageData();

        if (peopleMessageListAdapter != null) {
            peopleMessageListAdapter.clearMessageData();
        }
    }

    @Override
    public void onRefresh() {
        runRefresh();
    }

    @Override
    public Event fragmentSelectedAnalyticsEvent() {
        return null;
    }

    /**
     * More pages are expected only when a next-page action exists and the page is full. Example:
     * 20 results plus next_page allows scroll paging, while 13 results or no next_page stops it.
     * The failure handler's empty result has no actions, so it stops paging and can show the empty
     * state.
     */
    private void updatePeopleSearchResult(TwitterPeopleSearchResult results) {
        progressBar.setVisibility(View.GONE);
        searchPeopleResult = results;
        int newMessageCount = results.results.size();
        peopleMessageListAdapter.setMightHaveMore(searchPeopleResult != null && searchPeopleResult.actions != null
                && searchPeopleResult.actions.next_page != null && searchPeopleResult.results != null
                && (newMessageCount == 20));

        updateMessages(searchPeopleResult.results, peopleMessageListAdapter);
    }

    /**
     * Keyword rows open the tweet detail screen; people rows open the profile screen, passing the
     * user and the current network id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == keywordSearchListView) {
            InboxMessage selectedMessage = (InboxMessage) keywordMessageListAdapter.getItem(position);
            startActivity(EngagementDetailActivity.getLauncherIntent(getContext().getApplicationContext(), selectedMessage, false));
        } else {
            User selectedUser = (User) peopleMessageListAdapter.getItem(position);
            Intent profileLaunchIntent = new Intent(getActivity().getApplicationContext(), ProfileActivity.class);
            profileLaunchIntent.putExtra("intent_extra_profile", selectedUser);
            profileLaunchIntent.putExtra("intent_extra_network_id", twitterNetworkId);
            startActivity(profileLaunchIntent);
        }
    }

    /**
     * Both lists share this listener, so the adapter is chosen from the list being scrolled.
     * Paging starts when the last visible row reaches the end: with first 25, 6 visible and 30
     * total, 31 is at least 30, so older results are requested.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        MessageListAdapter adapter = keywordMessageListAdapter;
        if (view == peopleSearchListView) {
            adapter = peopleMessageListAdapter;
        }
        boolean shouldFetchOlder = !loading && firstVisibleItem + visibleItemCount >= totalItemCount
                && adapter.getMessageData() != null && adapter.getMightHaveMore();

        if (shouldFetchOlder) {
            fetchOlderMessages();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}

    /**
     * Returns null until onShowFragment has built the adapters.
     */
    public MessageListAdapter getCurrentMessageListAdapter() {
        if (currentSelectedTab == SEARCH_MODE_KEYWORD) {
            return keywordMessageListAdapter;
        } else {
            return peopleMessageListAdapter;
        }
    }

    /**
     * commit writes synchronously to the same file and key that onViewCreated reads.
     */
    private void saveSelectedTabToStorage() {
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("shared_prefs_search", Context.MODE_PRIVATE).edit();
        editor.putInt(SHARED_PREFS_SELECTED_TAB_KEY, currentSelectedTab);
        editor.commit();
    }

    /**
     * A failed keyword search is reported as an empty list, so the progress bar is hidden and the
     * normal update path still runs.
     */
    static class TwitterSearchHandler extends SproutBaseApiHandler {
        private TwitterSearchFragment fragment;

        public TwitterSearchHandler(TwitterSearchFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Object errorResponse) {
            super.onFailure(errorResponse);
            fragment.updateTwitterSearchResults(new ArrayList<InboxMessage>());
        }

        @Override
        public void onSuccess(Object results) {
            // The command's result is cast to a list of InboxMessage before it reaches the keyword
            // adapter.
            fragment.updateTwitterSearchResults((List<InboxMessage>) results);
        }
    }

    /**
     * Feeds both the first-page command and the next-page command, so each response replaces
     * searchPeopleResult and its next-page action.
     */
    static class TwitterPeopleSearchHandler extends SproutBaseApiHandler {
        private TwitterSearchFragment fragment;

        public TwitterPeopleSearchHandler(TwitterSearchFragment fragment) {
            super(fragment);
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Object errorResponse) {
            super.onFailure(errorResponse);
            // Report a failed search as an empty result list.
            TwitterPeopleSearchResult emptyResults = new TwitterPeopleSearchResult();
            emptyResults.results = new ArrayList<>();
            fragment.updatePeopleSearchResult(emptyResults);
        }

        @Override
        public void onSuccess(Object results) {
            // The result is cast to TwitterPeopleSearchResult, whose results list and next-page
            // action drive the people adapter.
            fragment.updatePeopleSearchResult((TwitterPeopleSearchResult) results);
        }
    }
}
