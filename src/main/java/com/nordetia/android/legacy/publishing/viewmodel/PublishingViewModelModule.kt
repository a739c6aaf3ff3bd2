/*
 * Gathers the Dagger modules for the publishing feature's view models, so a component that
 * includes this one module gets all of their bindings.
 */
package com.nordetia.android.legacy.publishing.viewmodel

import com.nordetia.android.legacy.compose.di.ComposeViewModelModule
import com.nordetia.android.legacy.publishing.approval.messagelist.viewmodel.ApprovalViewModelModule
import com.nordetia.android.legacy.publishing.calendar.content.menu.di.MenuViewModelModule
import com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModelModule
import com.nordetia.android.legacy.publishing.calendar.filternectar.di.CalendarFilterViewModelModule
import com.nordetia.android.legacy.publishing.draft.di.DraftsViewModelModule
import com.nordetia.android.legacy.publishing.instagramoption.viewmodel.InstagramOptionViewModelModule
import com.nordetia.android.legacy.publishing.pinterest.viewmodel.PinterestBoardViewModelModule
import com.nordetia.android.legacy.publishing.queue.di.QueueViewModelModule
import com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel.ReminderListViewModelModule
import com.nordetia.android.legacy.publishing.sent.di.SentMessagesViewModelModule
import dagger.Module

/**
 * The class is abstract and empty because Dagger reads only the annotation; its includes list
 * brings in eleven modules covering approval, calendar messages, menu, compose, drafts, Instagram
 * options, Pinterest boards, queue, reminders, sent messages and calendar filters.
 */
@Module(includes = [ApprovalViewModelModule::class, CalendarMessageListViewModelModule::class, MenuViewModelModule::class, ComposeViewModelModule::class, DraftsViewModelModule::class, InstagramOptionViewModelModule::class, PinterestBoardViewModelModule::class, QueueViewModelModule::class, ReminderListViewModelModule::class, SentMessagesViewModelModule::class, CalendarFilterViewModelModule::class])
abstract class PublishingViewModelModule {

}
