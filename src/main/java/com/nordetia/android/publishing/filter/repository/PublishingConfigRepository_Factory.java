/*
 * Assembles a PublishingConfigRepository from eight collaborators: the approval, calendar, draft,
 * queue, reminder and sent config repositories, plus the navigation and workflow repositories. The
 * constructor and create() only store the eight providers, and nothing is resolved until get()
 * runs. get() calls every provider once, in a fixed order, and passes the results to newInstance.
 * newInstance is the one place that calls the PublishingConfigRepository constructor, so code that
 * already holds the dependencies can use it directly without any providers.
 */
package com.nordetia.android.publishing.filter.repository;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository;
import com.nordetia.android.publishing.approval.workflow.repository.WorkflowRepository;
import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigRepository;
import com.nordetia.android.publishing.draft.filter.repository.DraftConfigRepository;
import com.nordetia.android.publishing.notifications.filter.repository.ReminderConfigRepository;
import com.nordetia.android.publishing.queue.filter.repository.QueueConfigRepository;
import com.nordetia.android.publishing.sent.filter.repository.SentConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishingConfigRepository_Factory implements Factory<PublishingConfigRepository> {
  /**
   * Providers are held rather than instances so each get() resolves dependencies lazily; whether
   * repeated calls share one repository depends on how each binding is scoped.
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
   * Stores the providers without calling them, so building the factory never creates any
   * repository; a null provider only shows up later, as a NullPointerException inside get().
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
    // Argument order must match newInstance's parameter list. The eight types are distinct, so a
    // swap would not compile. Java evaluates the provider calls left to right, so any side effects
    // of creating one repository happen before the next one is requested.
    return newInstance(approvalConfigRepositoryProvider.get(), calendarConfigRepositoryProvider.get(), draftConfigRepositoryProvider.get(), queueConfigRepositoryProvider.get(), reminderConfigRepositoryProvider.get(), sentConfigRepositoryProvider.get(), navigationRepositoryProvider.get(), workflowRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call and
   * keeps the constructor's parameter order.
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
   * Takes already-built repositories in the order PublishingConfigRepository's constructor expects
   * and forwards them unchanged, with no null checks of its own.
   */
  public static PublishingConfigRepository newInstance(
      ApprovalConfigRepository approvalConfigRepository,
      CalendarConfigRepository calendarConfigRepository,
      DraftConfigRepository draftConfigRepository, QueueConfigRepository queueConfigRepository,
      ReminderConfigRepository reminderConfigRepository,
      SentConfigRepository sentConfigRepository, NavigationRepository navigationRepository,
      WorkflowRepository workflowRepository) {
    return new PublishingConfigRepository(approvalConfigRepository, calendarConfigRepository, draftConfigRepository, queueConfigRepository, reminderConfigRepository, sentConfigRepository, navigationRepository, workflowRepository);
  }
}
