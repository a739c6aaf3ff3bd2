/*
 * Gathers the Dagger modules whose bindings make up the publishing area's view model graph, so a
 * component that installs this one module gets every binding those modules declare. The class
 * declares no bindings of its own and serves only as a holder for the includes list. Modules from
 * other packages, covering compose, correspondence, drafts, queue, sent messages and video
 * settings, are pulled in alongside the publishing ones.
 */
package com.nordetia.android.publishing.viewmodel;

import com.nordetia.android.compose.di.ComposeViewModelModule;
import com.nordetia.android.compose.di.CorrespondenceViewModelModule;
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModelModule;
import com.nordetia.android.drafts.di.DraftsViewModelModule;
import com.nordetia.android.publishing.approval.messagelist.viewmodel.ApprovalViewModelModule;
import com.nordetia.android.publishing.approval.workflow.viewmodel.WorkflowViewModelModule;
import com.nordetia.android.publishing.calendar.content.menu.di.MenuViewModelModule;
import com.nordetia.android.publishing.calendar.content.message.viewmodel.CalendarMessageListViewModelModule;
import com.nordetia.android.publishing.calendar.content.note.di.NoteViewModelModule;
import com.nordetia.android.publishing.calendar.content.preview.viewmodel.InstagramPreviewViewModelModule;
import com.nordetia.android.publishing.calendar.filternectar.di.CalendarFilterViewModelModule;
import com.nordetia.android.publishing.datetimepicker.viewmodel.DateTimeViewModelModule;
import com.nordetia.android.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModelModule;
import com.nordetia.android.publishing.instagramfirstcomment.viewmodel.InstagramFirstCommentViewModelModule;
import com.nordetia.android.publishing.location.viewmodel.LocationViewModelModule;
import com.nordetia.android.publishing.messagedetails.activitylayer.viewmodel.MessageEventViewModelModule;
import com.nordetia.android.publishing.messagedetails.viewmodel.MessageDetailsViewModelModule;
import com.nordetia.android.publishing.notifications.messagedetail.di.ReminderDetailViewModelModule;
import com.nordetia.android.publishing.notifications.messagelist.viewmodel.ReminderListViewModelModule;
import com.nordetia.android.publishing.pinterest.viewmodel.PinterestBoardViewModelModule;
import com.nordetia.android.publishing.profilepicker.viewmodel.ProfilePickerViewModelModule;
import com.nordetia.android.queue.di.QueueViewModelModule;
import com.nordetia.android.sent.di.SentMessagesViewModelModule;

import dagger.Module;

/**
 * Each included module's bindings join the graph of any component that installs this module, and
 * the order of the list does not change the result. If two of these modules put a map entry under
 * the same key, Dagger rejects the graph at compile time, so any view model module added here must
 * use a key that no listed module already binds. QueueViewModelModule includes further modules of
 * its own, so their bindings arrive here as well.
 */
@Module(
        includes = {
                MessageDetailsViewModelModule.class,
                MessageEventViewModelModule.class,
                ApprovalViewModelModule.class,
                CalendarMessageListViewModelModule.class,
                NoteViewModelModule.class,
                MenuViewModelModule.class,
                ComposeViewModelModule.class,
                DateTimeViewModelModule.class,
                DraftsViewModelModule.class,
                InstagramPreviewViewModelModule.class,
                LocationViewModelModule.class,
                InstagramFirstCommentViewModelModule.class,
                ProfilePickerViewModelModule.class,
                PinterestBoardViewModelModule.class,
                GoogleMyBusinessOptionsViewModelModule.class,
                QueueViewModelModule.class,
                ReminderListViewModelModule.class,
                ReminderDetailViewModelModule.class,
                SentMessagesViewModelModule.class,
                WorkflowViewModelModule.class,
                VideoSettingsViewModelModule.class,
                CorrespondenceViewModelModule.class,
                CalendarFilterViewModelModule.class,
        }
)
public abstract class PublishingViewModelModule {
}
