/*
 * Builds NotificationsViewModel instances for Dagger from fifteen Provider fields, one per
 * constructor dependency, and resolves none of them until get() is called. The static create
 * method wraps a full set of providers into a factory, get pulls one value from each provider and
 * hands them to newInstance, and newInstance calls the view model constructor directly. The same
 * argument order is repeated in the constructor, create, get and newInstance, so adding, removing
 * or reordering a dependency means changing all four together. Whether get returns a view model
 * that shares objects with earlier ones depends on how each Provider is bound, not on this class.
 */
package com.nordetia.android.notificationcenter.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.common.Resource;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.models.SproutApiError;
import com.nordetia.android.models.reminders.Reminders;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;
import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter;
import com.nordetia.android.notificationcenter.view.publishing.UIEvents;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Kept as a Provider rather than a resolved repository so nothing is built when the factory is
   * built; the value is fetched anew on every get() call.
   */
  private final Provider<NotificationsRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * The Subject providers carry typed Resource streams that the view model receives from outside
   * rather than creating itself, so whoever binds them can also push into or observe the same
   * stream.
   */
  private final Provider<Subject<Resource<NotificationsRepository.InboxMessageWrapper>>> inboxDetailSourceProvider;

  private final Provider<Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> keywordRollupDetailSourceProvider;

  /**
   * Unlike most of the sources, this one and the UI-events source below are LiveData holders, not
   * Rx Subjects, so their values are read through lifecycle observers instead of Rx subscriptions.
   */
  private final Provider<MutableLiveData<Resource<Boolean>>> spikeAlertSourceProvider;

  private final Provider<Subject<Resource<NotificationsRepository.TaskMessageWrapper>>> taskDetailSourceProvider;

  private final Provider<Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> approvalDetailSourceProvider;

  private final Provider<Subject<Resource<Reminders>>> publishingReminderNotificationsSourceProvider;

  private final Provider<Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>>> publishingReminderDetailSourceProvider;

  /**
   * Error source typed on SproutApiError alone, without a Resource wrapper, so it carries only
   * failures and never loading or success states.
   */
  private final Provider<Subject<SproutApiError>> apiErrorSourceProvider;

  /**
   * Carries NotificationsViewPagerAdapter.Page values, so tab selections reach the view model as a
   * stream instead of direct calls.
   */
  private final Provider<Subject<NotificationsViewPagerAdapter.Page>> notificationTabClickSourceProvider;

  private final Provider<MutableLiveData<UIEvents>> publishingPostStatusUiEventsSourceProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Despite the field name, this holds a Provider of Analytics.AnalyticsProvider, so get() unwraps
   * it once to pass the inner AnalyticsProvider.
   */
  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only stores the providers; calling any of them is deferred to get(), so a provider whose
   * dependency is not yet ready does not fail here.
   */
  public NotificationsViewModel_Factory(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<Subject<Resource<NotificationsRepository.InboxMessageWrapper>>> inboxDetailSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> keywordRollupDetailSourceProvider,
      Provider<MutableLiveData<Resource<Boolean>>> spikeAlertSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.TaskMessageWrapper>>> taskDetailSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> approvalDetailSourceProvider,
      Provider<Subject<Resource<Reminders>>> publishingReminderNotificationsSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>>> publishingReminderDetailSourceProvider,
      Provider<Subject<SproutApiError>> apiErrorSourceProvider,
      Provider<Subject<NotificationsViewPagerAdapter.Page>> notificationTabClickSourceProvider,
      Provider<MutableLiveData<UIEvents>> publishingPostStatusUiEventsSourceProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.inboxDetailSourceProvider = inboxDetailSourceProvider;
    this.keywordRollupDetailSourceProvider = keywordRollupDetailSourceProvider;
    this.spikeAlertSourceProvider = spikeAlertSourceProvider;
    this.taskDetailSourceProvider = taskDetailSourceProvider;
    this.approvalDetailSourceProvider = approvalDetailSourceProvider;
    this.publishingReminderNotificationsSourceProvider = publishingReminderNotificationsSourceProvider;
    this.publishingReminderDetailSourceProvider = publishingReminderDetailSourceProvider;
    this.apiErrorSourceProvider = apiErrorSourceProvider;
    this.notificationTabClickSourceProvider = notificationTabClickSourceProvider;
    this.publishingPostStatusUiEventsSourceProvider = publishingPostStatusUiEventsSourceProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls each provider exactly once, left to right in parameter order, and passes the results
   * straight to newInstance; any exception a provider throws propagates and no view model is made.
   */
  @Override
  public NotificationsViewModel get() {
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), textFormatterProvider.get(), inboxDetailSourceProvider.get(), keywordRollupDetailSourceProvider.get(), spikeAlertSourceProvider.get(), taskDetailSourceProvider.get(), approvalDetailSourceProvider.get(), publishingReminderNotificationsSourceProvider.get(), publishingReminderDetailSourceProvider.get(), apiErrorSourceProvider.get(), notificationTabClickSourceProvider.get(), publishingPostStatusUiEventsSourceProvider.get(), globalDataRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that is equivalent to the public constructor, with the same fifteen
   * providers in the same order.
   */
  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<Subject<Resource<NotificationsRepository.InboxMessageWrapper>>> inboxDetailSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> keywordRollupDetailSourceProvider,
      Provider<MutableLiveData<Resource<Boolean>>> spikeAlertSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.TaskMessageWrapper>>> taskDetailSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> approvalDetailSourceProvider,
      Provider<Subject<Resource<Reminders>>> publishingReminderNotificationsSourceProvider,
      Provider<Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>>> publishingReminderDetailSourceProvider,
      Provider<Subject<SproutApiError>> apiErrorSourceProvider,
      Provider<Subject<NotificationsViewPagerAdapter.Page>> notificationTabClickSourceProvider,
      Provider<MutableLiveData<UIEvents>> publishingPostStatusUiEventsSourceProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider, disposableManagerProvider, textFormatterProvider, inboxDetailSourceProvider, keywordRollupDetailSourceProvider, spikeAlertSourceProvider, taskDetailSourceProvider, approvalDetailSourceProvider, publishingReminderNotificationsSourceProvider, publishingReminderDetailSourceProvider, apiErrorSourceProvider, notificationTabClickSourceProvider, publishingPostStatusUiEventsSourceProvider, globalDataRepositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a view model without providers; the
   * arguments go to the NotificationsViewModel constructor unchanged and in this order.
   */
  public static NotificationsViewModel newInstance(NotificationsRepository repository,
      SproutDisposableManager disposableManager, TextFormatter textFormatter,
      Subject<Resource<NotificationsRepository.InboxMessageWrapper>> inboxDetailSource,
      Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>> keywordRollupDetailSource,
      MutableLiveData<Resource<Boolean>> spikeAlertSource,
      Subject<Resource<NotificationsRepository.TaskMessageWrapper>> taskDetailSource,
      Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> approvalDetailSource,
      Subject<Resource<Reminders>> publishingReminderNotificationsSource,
      Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> publishingReminderDetailSource,
      Subject<SproutApiError> apiErrorSource,
      Subject<NotificationsViewPagerAdapter.Page> notificationTabClickSource,
      MutableLiveData<UIEvents> publishingPostStatusUiEventsSource,
      GlobalDataRepository globalDataRepository, Analytics.AnalyticsProvider analyticsProvider) {
    return new NotificationsViewModel(repository, disposableManager, textFormatter, inboxDetailSource, keywordRollupDetailSource, spikeAlertSource, taskDetailSource, approvalDetailSource, publishingReminderNotificationsSource, publishingReminderDetailSource, apiErrorSource, notificationTabClickSource, publishingPostStatusUiEventsSource, globalDataRepository, analyticsProvider);
  }
}
