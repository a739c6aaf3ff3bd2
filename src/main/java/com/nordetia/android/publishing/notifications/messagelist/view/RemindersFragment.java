/*
 * Shows a paged list of reminders filtered by a reminder config, loads pages through a view model
 * and renders them through a reminder adapter. onActivityCreated gets the view model and then
 * setupObservers subscribes to its streams. Global data fills the user, group and permissions, the
 * first config shows the list and later configs trigger a refresh. Reminder resources drive the
 * adapter contents, paging and loading state. Newer fetches reset to page 1 and clear the list,
 * while older fetches move to the next page. Edits from the detail screen or from the action-mode
 * callback come back as an update or a delete at an adapter position, and a progress dialog covers
 * action requests.
 */
package com.nordetia.android.publishing.notifications.messagelist.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.R;
import com.nordetia.android.actionmode.callbacks.ReminderActionModeCallback;
import com.nordetia.android.activities.ReminderDetailActivity;
import com.nordetia.android.adapters.MessageListAdapter;
import com.nordetia.android.adapters.ReminderAdapter;
import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.analytics.Event;
import com.nordetia.android.api.commands.ReminderCommand;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.Resource;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.common.livedata.EventObserver;
import com.nordetia.android.extensions.LiveDataExtensions;
import com.nordetia.android.fragments.AbstractConfigurableMessagesFragment;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.main2.view.UtilityBarUIEvent;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.models.RefreshStatus;
import com.nordetia.android.models.reminders.Reminder;
import com.nordetia.android.models.reminders.Reminders;
import com.nordetia.android.otto.events.ReminderChangedEvent;
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO;
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderStatus;
import com.nordetia.android.publishing.notifications.filter.view.general.ReminderFilterGeneralBottomSheetFragment;
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusFragment;
import com.nordetia.android.publishing.notifications.messagelist.viewmodel.ReminderListViewModel;
import com.nordetia.android.publishing.util.Status;
import com.nordetia.android.uihelper.RefreshState;
import com.nordetia.android.util.VideoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public class RemindersFragment extends AbstractConfigurableMessagesFragment<Reminder>
    implements ReminderActionModeCallback.ReminderChangedCallback {

  /**
   * Bundle key under which the current page is saved in onSaveInstanceState and read back in
   * onActivityCreated.
   */
  private static final String KEY_PAGE_NUMBER = "key_page_number";
  /**
   * Request code for the detail screen opened from onListItemClicked; onActivityResult acts only
   * on results carrying this code.
   */
  private static final int REQUEST_CODE_INSTAGRAM_APP = 1;
  public static final int DEFAULT_PAGE_NUMBER = 1;
  /**
   * One-based page sent with each load; set back to DEFAULT_PAGE_NUMBER by newer fetches and
   * raised by one for each older fetch.
   */
  private int remindersPage = DEFAULT_PAGE_NUMBER;

  @Inject
  Activity hostActivity;
  @Inject
  ViewModelFactory viewModelFactory;
  @Inject
  ImageLoaderFactory imageLoaderFactory;
  @Inject
  OkHttpClient client;
  @Inject
  ObjectMapper mapper;
  @Inject
  AuthRepository authRepository;

  private ReminderListViewModel viewModel;
  /**
   * Built in onViewCreated and null before that, which is why both showing and dismissing check
   * for null first.
   */
  private ProgressDialog progressDialog;

  public static final String TAG = "reminders_fragment";

  @Nullable
  @Override
  protected String getScreenTitle() {
    return getClass().getSimpleName();
  }

  @Override protected void onConfigNotFound() {

  }

  @Override public String getConfigTitle() {
    return null;
  }

  @Override protected boolean needsRefresh(@Nullable RefreshStatus lastRefresh) {
    return false;
  }

  @Override public boolean showConfigBar() {
    return false;
  }

  @Override public void fetchConfig() {

  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores the page saved before recreation; Bundle.getInt gives 0 if the key is absent.
      remindersPage = savedInstanceState.getInt(KEY_PAGE_NUMBER);
    }
    // Must come before setupObservers, which reads viewModel; the provider is scoped to this
    // fragment.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(ReminderListViewModel.class);
    setupObservers();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    messagesNoData.setText(getString(R.string.no_notifications_found));
    Analytics.log(Event.NOTIFICATION_OPENED_EVENT);
    // Not cancelable, so it stays up until dismissProgressDialog runs on a fetched update, a
    // deletion or a failure.
    progressDialog = new ProgressDialog(hostActivity);
    progressDialog.setCancelable(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // The changed-event extra is read and used directly, so an OK result with this request code is
    // expected to carry it.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INSTAGRAM_APP) {
      ReminderChangedEvent reminderChangedEvent =
          intent.getParcelableExtra("intent_extra_reminder_changed_event");
      // UPDATED puts the returned reminder at the reported row and DELETED removes that row; any
      // other status leaves the list unchanged.
      switch (reminderChangedEvent.getStatus()) {
        case UPDATED:
          updateReminderInAdapter(reminderChangedEvent.reminder,
              reminderChangedEvent.position);
          break;
        case DELETED:
          removeReminderInAdapter(reminderChangedEvent.position);
          break;
        default:
          break;
      }
    }
  }

  private Intent getReminderDetailEvent(Context context, Reminder reminder, int position) {
    Intent intent = ReminderDetailActivity.getReminderDetailIntent(context, reminder);
    // Sending the row index lets the returned change event name the row to update or remove.
    intent.putExtra("intent_extra_reminder_position", position);
    return intent;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_PAGE_NUMBER, remindersPage);
  }

  @Override public void onShowFragment() {
    super.onShowFragment();
  }

  @Override
  public void fetchMessages() {
    setupCommandAndSendRequest(RefreshState.SPINNING);
  }

  @SuppressWarnings("ConstantConditions")
  private void setupCommandAndSendRequest(final RefreshState refreshState) {
    // Marks a load in progress; the reminders observer later sets it back from the resource
    // status.
    loading = true;
    setLoading(refreshState);
    // lastConfig is assumed to be a ReminderConfigDTO, stored through onConfigFetch or
    // onConfigChanged before any fetch.
    ReminderConfigDTO configDTO = (ReminderConfigDTO) lastConfig;
    // Enabled statuses become their status strings and enabled authors their ids as strings, e.g.
    // authors with ids 7 and 12 give ["7", "12"].
    List<String> statuses = CollectionsKt.map(configDTO.getEnabledStatuses(), ReminderStatus::getStatus);
    List<String> authors = CollectionsKt.map(configDTO.getEnabledAuthors(), author -> String.valueOf(author.getId()));
    // The third argument is the negation of showCompleted, so showCompleted true sends false.
    viewModel.loadMessages(
        remindersPage, authors, !configDTO.getShowCompleted(), statuses);
  }

  @Override
  public void fetchNewerMessages() {
    // Resetting the page and clearing the data before fetching makes page 1 replace the list
    // instead of adding to it.
    resetPage();
    clearMessageData();
    fetchMessages();
  }

  @Override
  public void fetchOlderMessages() {
    // The page is raised before the request, so from page 1 the next call asks for page 2.
    incrementPage();
    setupCommandAndSendRequest(RefreshState.NOT_SPINNING_OR_ENABLED);
  }

  @Override
  public MessageListAdapter<Reminder> createMessageAdapter() {
    // Media clicks in a row open video or full-screen image screens on the host activity; the
    // image loader is tied to this fragment.
    return new ReminderAdapter(hostActivity, new MediaItemClickListener() {
      @Override public void onVideoClicked(
          final View thumbnail, final View playButton, final String url) {
        VideoUtils.openVideo(hostActivity, url);
      }

      @Override
      public void onVideoClicked(
          View thumbnail, View playButton, String url, FullScreenImageActivity.MediaType mediaType,
          long id) {
        FullScreenImageActivity.startFullScreenVideoActivity(hostActivity, url, mediaType, id);
      }

      @Override
      public void onMultiImagesClicked(View view, List<String> url, int position) {
        FullScreenImageActivity.MediaType mediaType = FullScreenImageActivity.MediaType.IMAGE;
        // The list is cast to ArrayList, so the adapter has to pass an ArrayList here.
        FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(hostActivity,
            (ArrayList<String>) url, mediaType, view, position);
      }

      @Override
      public void onSingleImageClicked(View view, String url) {
        FullScreenImageActivity.startFullScreenSingleImageActivity(hostActivity, url, view);
      }
    }, imageLoaderFactory.from(this));
  }

  /**
   * Reached only for the first config; it stores the config and shows the list without starting a
   * refresh.
   */
  @Override protected void onConfigFetch(Object config) {
    setLastConfig(config);
    showListContent();
  }

  @Override
  public void onListItemClicked(int position) {
    Analytics.log(Event.NOTIFICATION_CLICKED_EVENT);
    // Looks up the reminder by adapter position and opens its detail screen for a result.
    final Reminder reminder = messageListAdapter.getMessageFromPosition(position);
    startActivityForResult(getReminderDetailEvent(hostActivity, reminder, position),
        REQUEST_CODE_INSTAGRAM_APP);
  }

  @Override
  public void runRefresh() {
    fetchNewerMessages();
  }

  @Override
  public Event fragmentSelectedAnalyticsEvent() {
    return Event.NAV_REMINDERS_SELECTED;
  }

  private void incrementPage() {
    remindersPage++;
  }

  private void resetPage() {
    remindersPage = DEFAULT_PAGE_NUMBER;
  }

  @Override
  public void onReminderChanged(int position) {
    // An action-mode change reloads that single reminder from the server instead of reloading the
    // whole page.
    fetchUpdatedReminder(position);
  }

  @Override
  public void onReminderDeleted(int position) {
    // On deletion the dialog is closed and the row is removed locally without a new request.
    dismissProgressDialog();
    removeReminderInAdapter(position);
  }

  @Override
  public void onReminderActionRequestStarted(@Nullable String title, @Nullable String message) {
    // If called before onViewCreated has built the dialog, nothing is shown.
    if (progressDialog != null) {
      progressDialog.setTitle(title);
      progressDialog.setMessage(message);
      progressDialog.show();
    }
  }

  @Override
  public void onReminderActionRequestFailed() {
    dismissProgressDialog();
  }

  private void dismissProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @SuppressWarnings("ConstantConditions")
  private void fetchUpdatedReminder(final int position) {
    // Uses the token from authorizedUser and the customer id from currentGroup, both filled by the
    // global data observer, so that data must have arrived first.
    final Reminder reminder = (Reminder) getMessageListAdapter().getItem(position);
    final ReminderCommand reminderCommand = new ReminderCommand(client, mapper, authRepository);
    reminderCommand.setAccessToken(authorizedUser.token);
    reminderCommand.setReminderId(reminder.id);
    reminderCommand.setCustomerId(currentGroup.customer.id);
    // The request runs on the io scheduler and is delivered on the main thread, where the adapter
    // is changed. On error it logs and closes the progress dialog.
    safeSubscribe(reminderCommand.getApiRequestSingle(0)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            updatedReminder -> {
              dismissProgressDialog();
              updateReminderInAdapter(updatedReminder, position);
            }, throwable -> {
              dismissProgressDialog();
              Timber.e(throwable, "Failed to fetch updated reminder in ListView.");
            }));
  }

  private void updateReminderInAdapter(Reminder reminder, int position) {
    ((ReminderAdapter) getMessageListAdapter()).updateReminder(position, reminder);
  }

  private void removeReminderInAdapter(int position) {
    ((ReminderAdapter) getMessageListAdapter()).removeReminder(position);
  }

  /**
   * Makes the list visible and marks that content has been shown once.
   */
  private void showListContent() {
    makeVisible();
    loadedOnce = true;
  }

  private void setupObservers() {
    // Fills the user, group and permissions that requests and the base class use, then runs
    // onShowFragment.
    viewModel.getGlobalDataLiveData().observe(getViewLifecycleOwner(), globalData -> {
      authorizedUser = globalData.getUser();
      currentGroup = globalData.getCurrentGroup();
      currentPermissions = globalData.getPermissionHelper().getPermissions();
      onShowFragment();
    });

    LiveDataExtensions.nonNullObserve(viewModel.getConfigLiveData(), getViewLifecycleOwner(), (Object config) -> {
      // The first non-null config goes to onConfigFetch; every later one is applied through
      // onConfigChanged and then doRefresh reloads.
      if (lastConfig == null) {
        onConfigFetch(config);
      } else {
        onConfigChanged(config);
        doRefresh();
      }

      return Unit.INSTANCE;
    });

    viewModel.getUiEventLiveData().observe(getViewLifecycleOwner(), new EventObserver<>(uiEvent -> {
      // Only ScrollToTop is handled; other UI events are ignored.
      if (uiEvent instanceof RemindersUIEvent.ScrollToTop) {
        scrollToTopOfList();
      }
      return Unit.INSTANCE;
    }));

    viewModel.getUtilityBarUIEventLiveData()
        .observe(getViewLifecycleOwner(),
            new EventObserver<>(uiEvent -> {
              // Handled apart from the show branches below, so a dismiss is checked even when a
              // show branch also matches.
              if (uiEvent instanceof UtilityBarUIEvent.ReminderEvent.DismissReminderGeneralFilterSheet) {
                Fragment fragment = requireFragmentManager().findFragmentByTag(
                    "reminder_filter_general_fragment");
                if (fragment != null) {
                  requireFragmentManager().beginTransaction().remove(fragment).commit();
                }
              }
              if (uiEvent instanceof UtilityBarUIEvent.ReminderEvent.ShowReminderStatusFilterSheet) {
                // The tag lookup stops the same sheet from being opened twice when the event
                // repeats.
                if (requireFragmentManager().findFragmentByTag("reminder_filter_status_fragment")
                    == null) {
                  new ReminderFilterStatusFragment().show(requireFragmentManager(),
                      "reminder_filter_status_fragment");
                }
              } else if (uiEvent instanceof UtilityBarUIEvent.ReminderEvent.ShowReminderGeneralFilterSheet) {
                if (requireFragmentManager().findFragmentByTag("reminder_filter_general_fragment")
                    == null) {
                  new ReminderFilterGeneralBottomSheetFragment().show(requireFragmentManager(),
                      "reminder_filter_general_fragment");
                }
              }
              return Unit.INSTANCE;
            }));

    LiveDataExtensions.nonNullObserve(viewModel.getReminders(), getViewLifecycleOwner(), (Resource<Reminders> response) -> {
      // loading is true only while the resource status is LOADING.
      loading = response.status == Status.LOADING;
      switch (response.status) {
        case SUCCESS:
          Reminders reminders = response.data;
          if (reminders != null) {
            // A null has_next_page counts as false.
            boolean hasNextPage = reminders.has_next_page != null && reminders.has_next_page;
            // More pages are offered only when this page has items and the server reports a next
            // page; an empty page stops paging even if has_next_page is true.
            if (reminders.data != null && !reminders.data.isEmpty()) {
              messageListAdapter.setMightHaveMore(hasNextPage);
            } else {
              messageListAdapter.setMightHaveMore(false);
            }
            updateMessages(reminders.data);
          } else {
            messageListAdapter.setMightHaveMore(false);
            updateMessages(null);
          }
          setLoading(RefreshState.NOT_SPINNING);
          loadedOnce = true;
          break;
        // On error the spinner stops and updateMessages gets null; loadedOnce is left unchanged.
        case ERROR:
          setLoading(RefreshState.NOT_SPINNING);
          updateMessages(null);
          break;
        // Other statuses, such as LOADING, change only the loading flag set above.
        default:
          break;
      }
      return Unit.INSTANCE;
    });
  }
}
