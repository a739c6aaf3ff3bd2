/*
 * Shows the list of draft messages, filtered by a networks-and-authors config. The view model
 * supplies the user, group, permissions and that config, and loading stays blocked until a config
 * arrives. fetchMessages then builds a DraftsCommand from the config, and the shared DraftsHandler
 * passes each page result to updateDraftResult. updateDraftResult fills the adapter and keeps the
 * next-page action that fetchOlderMessages pages with. Taps on list items, the edit action and the
 * duplicate menu entry lead to the details or compose screens, most of them gated by a permission
 * check on the draft's first network id.
 */
package com.nordetia.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.R;
import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.adapters.DraftMessagesAdapter;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.DraftsCommand;
import com.nordetia.android.api.commands.DraftsFetchPageCommand;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.drafts.viewmodel.DraftsViewModel;
import com.nordetia.android.enums.permissions.PermSet;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.models.Draft;
import com.nordetia.android.models.DraftResult;
import com.nordetia.android.models.Network;
import com.nordetia.android.publishing.draft.filter.repository.model.DraftBlacklistConfigDTO;
import com.nordetia.android.publishing.draft.filter.view.authors.DraftFilterAuthorFragment;
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileFragment;
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.SproutBaseApiHandler;
import com.nordetia.android.util.SproutSnackbar;
import com.nordetia.android.util.VideoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DraftFragment extends AbstractConfigurableMessagesFragment
        implements DraftMessagesAdapter.ActionItemClickListener, DraftMessagesAdapter.NetworkProvider {
    public static final String TAG = "draft_fragment";

    /**
     * Used in onActivityCreated to build the DraftsViewModel, so it must be injected before that
     * callback runs.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    AuthRepository authRepository;

    /**
     * Both command fields are kept so cancelOldCommands can flag whichever request is still
     * pending before a new one is issued.
     */
    private DraftsCommand draftsCommand;
    private DraftsFetchPageCommand draftsFetchPageCommand;
    /**
     * The handler is built on first use, after injection has assigned the repository.
     */
    private DraftsHandler draftsHandler;
    private S3MediaPreviewCommand s3MediaPreviewCommand;
    /**
     * Latest page returned by the server; its fetch-page action is the cursor for the next page,
     * and it is saved in the instance state.
     */
    private DraftResult draftResult;

    /**
     * Request code matched in onActivityResult, where the new config is read from the extra named
     * below.
     */
    public static final int REQUEST_CODE_CHANGE_CONFIG = 6;
    public static final String INTENT_EXTRA_DRAFTS_CONFIG = "intent_extra_drafts_config";
    private DraftsViewModel viewModel;
    private static final String KEY_DRAFT_RESULT = "draft_result";

    /**
     * All commands built by this fragment instance share one handler, created on first use.
     */
    private DraftsHandler getDraftsHandler() {
        if (draftsHandler == null) {
            draftsHandler = new DraftsHandler(this, authRepository);
        }
        return draftsHandler;
    }

    @Override
    protected String getScreenTitle() {
        return getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than earlier so viewModelFactory is already injected;
        // registerObservers needs viewModel to be non-null.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DraftsViewModel.class);
        registerObservers();
    }

    private void registerObservers() {
        // Each emission overwrites the user, group and permissions that buildBaseCommand,
        // buildS3Command and hasEditPermissions read, and then re-runs onShowFragment.
        viewModel.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {
            authorizedUser = globalData.getUser();
            currentGroup = globalData.getCurrentGroup();
            currentPermissions = globalData.getPermissionHelper().getPermissions();
            onShowFragment();
        });
        // Null configs are ignored. The first non-null one goes through onConfigFetch, which only
        // stores it, because fetchMessages returns early until lastConfig is set. Any later config
        // goes through onConfigChanged and then forces a refresh.
        viewModel.getConfigLiveData().observe(getViewLifecycleOwner(), resultDto -> {
            if (resultDto != null) {
                if (lastConfig == null) {
                    onConfigFetch(resultDto);
                } else {
                    onConfigChanged(resultDto);
                    doRefresh();
                }
            }
        });
        // A filter sheet is opened only when the fragment manager holds no fragment under that
        // sheet's tag, so repeated events while a sheet is open do not stack a second copy.
        viewModel.getUtilityBarUIEventLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(event -> {
            if (event instanceof UtilityBarUIEvent.ShowDraftProfileFilterSheet) {
                final boolean hasNotShownBefore = requireFragmentManager().findFragmentByTag("draft_filter_profile_fragment") != null;
                if (!hasNotShownBefore) {
                    final DraftFilterProfileFragment fragment = new DraftFilterProfileFragment();
                    fragment.show(requireFragmentManager(), "draft_filter_profile_fragment");
                }
            } else if (event instanceof UtilityBarUIEvent.ShowDraftAuthorFilterSheet) {
                final boolean hasNotShownBefore = requireFragmentManager().findFragmentByTag("draft_filter_authors_fragment") != null;
                if (!hasNotShownBefore) {
                    final DraftFilterAuthorFragment fragment = new DraftFilterAuthorFragment();
                    fragment.show(requireFragmentManager(), "draft_filter_authors_fragment");
                }
            }
            // The EventObserver callback is a Kotlin function type, so the lambda must return
            // Unit.
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bus is registered before the parent builds the view; messagesNoData is used only
        // after super.onCreateView returns.
        bus.register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        messagesNoData.setText(getString(R.string.no_drafts_found));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the config request is handled. The returned config replaces
        // lastConfig, and the list is cleared and reloaded only if the adapter already exists.
        if (requestCode == REQUEST_CODE_CHANGE_CONFIG && resultCode == Activity.RESULT_OK) {
            lastConfig = data.getSerializableExtra(INTENT_EXTRA_DRAFTS_CONFIG);
            fromActivityResult = true;
            if (messageListAdapter != null) {
                messageListAdapter.clearMessageData();
                fetchMessages();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving draftResult keeps the paging cursor across recreation; loadDataFromBundle reads
        // it back.
        outState.putParcelable(KEY_DRAFT_RESULT, draftResult);
    }

    @Override
    public void loadDataFromBundle(Bundle savedInstanceState) {
        super.loadDataFromBundle(savedInstanceState);
        draftResult = savedInstanceState.getParcelable(KEY_DRAFT_RESULT);
        // Restores the flag that startDetailsActivity sets before leaving for another screen.
        configIsDirty = savedInstanceState.getBoolean("config_flag");
    }

    /**
     * Both old commands are flagged, not just the one about to be replaced, so a page load and a
     * full reload are never both left pending.
     */
    private void cancelOldCommands() {
        if (draftsCommand != null) {
            draftsCommand.setCancelled(true);
        }
        if (draftsFetchPageCommand != null) {
            draftsFetchPageCommand.setCancelled(true);
        }
    }

    private void buildBaseCommand() {
        // lastConfig must be a DraftBlacklistConfigDTO here. Its enabled network ids and disabled
        // author ids are the filters sent with the request.
        DraftBlacklistConfigDTO draftsConfig = (DraftBlacklistConfigDTO) this.lastConfig;
        draftsCommand = new DraftsCommand(getActivity(), getDraftsHandler(), authRepository);
        // The token and customer id come from the global-data observer, so that observer must have
        // fired before any fetch.
        draftsCommand.setAccessToken(authorizedUser.token);
        draftsCommand.setCustomerId(currentGroup.customer.id);
        draftsCommand.setEnabledCpIds(draftsConfig.getEnabledNetworkCpIds());
        draftsCommand.setDisableLogins(draftsConfig.getDisabledAuthorIds());
    }

    /**
     * A fresh preview command is built for each video tapped, so token and customer id are always
     * the current ones.
     */
    private void buildS3Command(String mediaKey) {
        s3MediaPreviewCommand = new S3MediaPreviewCommand(getContext(), authRepository,
                authorizedUser.token, currentGroup.customer.id.intValue(), mediaKey);
    }

    @Override
    public void runRefresh() {
        fetchNewerMessages();
    }

    @Override
    public void onListItemClicked(int position) {
        startDetailsActivity(position, false);
    }

    /**
     * With no config yet this does nothing, and it does not touch the spinner.
     */
    @Override
    public void fetchMessages() {
        if (lastConfig == null) {
            return;
        }
        cancelOldCommands();
        buildBaseCommand();
        // Each call issues request(1) and turns on the full spinner.
        draftsCommand.request(1);
        loading = true;
        newerMessagesFetch = false;
        setLoading(RefreshState.SPINNING);
    }

    @Override
    public void fetchNewerMessages() {
        // Newer drafts are not fetched incrementally: the list is emptied and the first query is
        // rerun.
        clearMessageData();
        fetchMessages();
    }

    @Override
    public void fetchOlderMessages() {
        // Cancelling happens even when there is no next page, so a pending page request is dropped
        // either way.
        cancelOldCommands();
        // True only if the last result carries a fetch-page action with a non-empty URL. With no
        // stored result, for example after recreation with nothing saved, paging does nothing.
        boolean hasMoreData = draftResult != null
                && draftResult.getFetchPageAction() != null
                && !TextUtils.isEmpty(draftResult.getFetchPageAction().url);
        if (hasMoreData) {
            DraftBlacklistConfigDTO draftsConfig = (DraftBlacklistConfigDTO) this.lastConfig;
            draftsFetchPageCommand = new DraftsFetchPageCommand(getActivity(), getDraftsHandler(), authRepository);
            draftsFetchPageCommand.setFetchPage(draftResult.getFetchPageAction());
            draftsFetchPageCommand.setAccessToken(authorizedUser.token);
            draftsFetchPageCommand.setEnabledCpIds(draftsConfig.getEnabledNetworkCpIds());
            draftsFetchPageCommand.setDisableLogins(draftsConfig.getDisabledAuthorIds());
            draftsFetchPageCommand.request(1);
            loading = true;
            newerMessagesFetch = false;
            // Paging uses NOT_SPINNING_OR_ENABLED, so the full spinner stays off while older
            // drafts load.
            setLoading(RefreshState.NOT_SPINNING_OR_ENABLED);
        }
    }

    @Override
    public MessageListAdapter createMessageAdapter() {
        // Personal groups get no media click listener, so media taps do nothing there. Other
        // groups get handlers for video, multi-image and single-image taps.
        if (currentGroup.is_personal) {
            return new DraftMessagesAdapter(getContext(), null, this, this);
        } else {
            return new DraftMessagesAdapter(getContext(), new MediaItemClickListener() {
                @Override
                public void onVideoClicked(final View thumbImage, final View videoGetDownloadUrlLoading, final String mediaKey) {
                    buildS3Command(mediaKey);
                    // The thumbnail swaps with the loading view while the URL is fetched, and both
                    // branches below swap them back.
                    thumbImage.setVisibility(View.GONE);
                    videoGetDownloadUrlLoading.setVisibility(View.VISIBLE);
                    // The request runs on an IO thread and its callbacks run on the main thread,
                    // where the views are touched. The disposable goes to safeSubscribe.
                    Disposable disposable = s3MediaPreviewCommand.getApiRequestSingle(1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                videoGetDownloadUrlLoading.setVisibility(View.GONE);
                                thumbImage.setVisibility(View.VISIBLE);
                                VideoUtils.openVideo(getContext(), response);
                            }, throwable -> {
                                Timber.e(throwable, "Failed to fetch media url from S3");
                                videoGetDownloadUrlLoading.setVisibility(View.GONE);
                                thumbImage.setVisibility(View.VISIBLE);
                            });
                    safeSubscribe(disposable);
                }

                @Override
                public void onMultiImagesClicked(View mediaItemView, List<String> imageUrlList, int position) {
                    // The URL list is cast to ArrayList, so callers must pass one.
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(getActivity(),
                            (ArrayList<String>) imageUrlList, FullScreenImageActivity.MediaType.IMAGE, mediaItemView, position);
                }

                @Override
                public void onSingleImageClicked(View mediaItemView, String imageUrl) {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(getActivity(), imageUrl, mediaItemView);
                }

                @Override
                public void onVideoClicked(View thumbImage, View videoGetDownloadUrlLoading, String url, FullScreenImageActivity.MediaType mediaType, long mediaIdentifier) {
                }
            }, this, this);
        }
    }

    @Override
    protected void onConfigFetch(Object dto) {
        setLastConfig(dto);
        makeVisible();
        loadedOnce = true;
    }

    @Override
    protected void onConfigNotFound() {
        // no-op
    }

    @Override
    public String getConfigTitle() {
        return getActivity().getString(R.string.choose_profiles);
    }

    @Override
    protected boolean shouldRefreshWhenRegainsFocus() {
        return true;
    }

    @Override
    public void fetchConfig() {
        // no-op
    }

    /**
     * The adapter must already exist, since it is updated without a null check.
     */
    private void updateDraftResult(DraftResult result) {
        this.draftResult = result;
        // More pages are possible only if the result has a fetch-page action with a non-empty URL
        // and at least one message. For example, an empty page stops paging even when a URL is
        // present.
        boolean hasMore = !(draftResult.getFetchPageAction() == null
                || TextUtils.isEmpty(draftResult.getFetchPageAction().url)
                || draftResult.getMessages().size() == 0);
        messageListAdapter.setMightHaveMore(hasMore);
        updateMessages(draftResult.getMessages());
        setLoading(RefreshState.NOT_SPINNING);
    }

    /**
     * configIsDirty is set before the permission check, so a tap that is then refused still marks
     * the config dirty.
     */
    private void startDetailsActivity(int position, boolean isDuplicate) {
        final Draft message = ((DraftMessagesAdapter) messageListAdapter).getItem(position);
        configIsDirty = true;
        boolean hasEditPermissions = hasEditPermissions(message, isDuplicate);
        if (hasEditPermissions) {
            if (isDuplicate) {
                viewModel.duplicateMessageEvent();
            } else {
                startActivity(MessageDetailsActivity.getLaunchIntent(activityContext, message.getMessageId(), Format.NEW, "Navigation"));
            }
        }
    }

    private boolean hasEditPermissions(final Draft delegate, boolean isDuplicate) {
        // Permission is checked for the draft's first network id against DRAFT_OR_PUBLISH. On
        // refusal a snackbar shows, with wording that differs for duplicates.
        boolean edit = currentPermissions.subsetEnabledForCpId(currentGroup, ((long) (Integer) delegate.getNetworksOrCpId().get(0)), PermSet.DRAFT_OR_PUBLISH);
        if (!edit) {
            SproutSnackbar.showWithFallback(getContext(), getString(isDuplicate ? R.string.view_only_duplicate : R.string.view_only));
        }
        return edit;
    }

    @Override
    public void onEditActionClicked(Draft message) {
        // The draft is handed to the view model before ComposeActivity starts.
        viewModel.editMessageEvent(message);
        startActivity(new Intent(activityContext, ComposeActivity.class));
    }

    @Override
    public void onMoreActionClicked(final Draft message, View anchor) {
        showMoreMenu(message, anchor);
    }

    private void showMoreMenu(final Draft message, View anchor) {
        PopupMenu more = new PopupMenu(activityContext, anchor);
        MenuInflater mInflater = more.getMenuInflater();
        mInflater.inflate(R.menu.message_details_more_menu, more.getMenu());
        // Only the duplicate item is consumed, and it reuses the duplicate-specific permission
        // wording. Any other item returns false so the menu can pass it on.
        more.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_duplicate_action) {
                if (hasEditPermissions(message, true)) {
                    viewModel.duplicateMessageEvent(message);
                    startActivity(new Intent(activityContext, ComposeActivity.class));
                }
                return true;
            }
            return false;
        });
        more.show();
    }


    @Override
    public Network getNetwork(List<Integer> cpIdList) {
        // Lets the adapter resolve a network through the view model without holding the view model
        // itself.
        return viewModel.findNetwork(cpIdList);
    }

    @Override
    public boolean showConfigBar() {
        return false;
    }

    @Override
    public Event fragmentSelectedAnalyticsEvent() {
        return Event.NAV_DRAFT_SELECTED;
    }

    /**
     * Static nested class with an explicit fragment field rather than an implicit outer reference.
     */
    private static class DraftsHandler extends SproutBaseApiHandler {
        private DraftFragment fragment;

        public DraftsHandler(DraftFragment fragment, AuthRepository authRepository) {
            super(fragment, authRepository);
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Object exception) {
            super.onFailure(exception);
            // On failure, after the base handling, an empty DraftResult is passed on so the list
            // still leaves its loading state.
            fragment.updateDraftResult(new DraftResult());
        }

        @Override
        public void onSuccess(Object result) {
            // A success result is assumed to be a DraftResult.
            fragment.updateDraftResult((DraftResult) result);
        }
    }

}
