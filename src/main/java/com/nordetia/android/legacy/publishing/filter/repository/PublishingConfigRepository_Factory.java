/*
 * Builds PublishingConfigRepository for Dagger from eight providers: the approval, calendar,
 * draft, queue, reminder and sent config repositories, plus the navigation and workflow
 * repositories. The constructor and create only store the providers, so building this factory
 * resolves no dependency. Each call to get pulls one value from every provider and passes them to
 * newInstance, which calls the repository constructor. Whether those values are shared or fresh on
 * each call depends on how the providers are bound, not on this class.
 */
package com.nordetia.android.legacy.publishing.filter.repository;

import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.WorkflowRepository;
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository;
import com.nordetia.android.legacy.publishing.draft.filter.repository.DraftConfigRepository;
import com.nordetia.android.legacy.publishing.queue.filter.repository.QueueConfigRepository;
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository;
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider fields, so one factory can serve any number of get
 * calls.
 */
public final class PublishingConfigRepository_Factory implements Factory<PublishingConfigRepository> {
  /**
   * The eight provider fields are held in the same order as the repository's constructor
   * parameters; get and newInstance rely on that order when passing values through.
   */
  private final Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider;

  private final Provider<CalendarConfigRepository> calendarConfigRepositoryProvider;

  private final Provider<DraftConfigRepository> draftConfigRepositoryProvider;

  private final Provider<QueueConfigRepository> queueConfigRepositoryProvider;

  private final Provider<ReminderConfigRepository> reminderConfigRepositoryProvider;

  private final Provider<SentConfigRepository> sentConfigRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  /**
   * Keeps the providers without calling them, so dependencies are resolved lazily and each time
   * get runs rather than once here.
   */
  public PublishingConfigRepository_Factory(
      Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider,
      Provider<CalendarConfigRepository> calendarConfigRepositoryProvider,
      Provider<DraftConfigRepository> draftConfigRepositoryProvider,
      Provider<QueueConfigRepository> queueConfigRepositoryProvider,
      Provider<ReminderConfigRepository> reminderConfigRepositoryProvider,
      Provider<SentConfigRepository> sentConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    this.approvalConfigRepositoryProvider = approvalConfigRepositoryProvider;
    this.calendarConfigRepositoryProvider = calendarConfigRepositoryProvider;
    this.draftConfigRepositoryProvider = draftConfigRepositoryProvider;
    this.queueConfigRepositoryProvider = queueConfigRepositoryProvider;
    this.reminderConfigRepositoryProvider = reminderConfigRepositoryProvider;
    this.sentConfigRepositoryProvider = sentConfigRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public PublishingConfigRepository get() {
    // Calls all eight providers in declaration order on every call, so a provider that fails or
    // returns null surfaces here before the repository is constructed.
    return newInstance(approvalConfigRepositoryProvider.get(), calendarConfigRepositoryProvider.get(), draftConfigRepositoryProvider.get(), queueConfigRepositoryProvider.get(), reminderConfigRepositoryProvider.get(), sentConfigRepositoryProvider.get(), navigationRepositoryProvider.get(), workflowRepositoryProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor; it creates a new factory on each
   * call rather than reusing one.
   */
  public static PublishingConfigRepository_Factory create(
      Provider<ApprovalConfigRepository> approvalConfigRepositoryProvider,
      Provider<CalendarConfigRepository> calendarConfigRepositoryProvider,
      Provider<DraftConfigRepository> draftConfigRepositoryProvider,
      Provider<QueueConfigRepository> queueConfigRepositoryProvider,
      Provider<ReminderConfigRepository> reminderConfigRepositoryProvider,
      Provider<SentConfigRepository> sentConfigRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider) {
    return new PublishingConfigRepository_Factory(approvalConfigRepositoryProvider, calendarConfigRepositoryProvider, draftConfigRepositoryProvider, queueConfigRepositoryProvider, reminderConfigRepositoryProvider, sentConfigRepositoryProvider, navigationRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Builds the repository from concrete instances without going through providers, for callers
   * that already hold all eight dependencies. The argument order must match the
   * PublishingConfigRepository constructor, with navigation and workflow after the six config
   * repositories.
   */
  public static PublishingConfigRepository newInstance(
      ApprovalConfigRepository approvalConfigRepository,
      CalendarConfigRepository calendarConfigRepository, DraftConfigRepository draftConfigRepository,
      QueueConfigRepository queueConfigRepository,
      ReminderConfigRepository reminderConfigRepository,
      SentConfigRepository sentConfigRepository, NavigationRepository navigationRepository,
      WorkflowRepository workflowRepository) {
    return new PublishingConfigRepository(approvalConfigRepository, calendarConfigRepository, draftConfigRepository, queueConfigRepository, reminderConfigRepository, sentConfigRepository, navigationRepository, workflowRepository);
  }
}
