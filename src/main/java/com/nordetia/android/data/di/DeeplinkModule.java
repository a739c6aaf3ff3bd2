/*
 * Declares Dagger bindings that map each deeplink, app shortcut and share-intent repository
 * interface to its implementation class. The class is abstract and holds only abstract @Binds
 * methods, so Dagger never creates an instance of it. Each method tells the component to satisfy a
 * request for the return type with an instance of the parameter type.
 */
package com.nordetia.android.data.di;

import com.nordetia.android.data.repository.deeplink.DeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.DeeplinkRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.appshortcut.AppShortcutRepository;
import com.nordetia.android.data.repository.deeplink.appshortcut.AppShortcutRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.inbox.InboxDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.inbox.InboxDeeplinkRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.publishing.PublishingDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.publishing.PublishingDeeplinkRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.share.ShareIntentRepository;
import com.nordetia.android.data.repository.deeplink.share.ShareIntentRepositoryImpl;
import com.nordetia.android.data.repository.deeplink.task.TaskDeeplinkRepository;
import com.nordetia.android.data.repository.deeplink.task.TaskDeeplinkRepositoryImpl;

import dagger.Binds;

@dagger.Module
public abstract class DeeplinkModule {
    @Binds
    abstract DeeplinkRepository bindsDeeplinkRepository(DeeplinkRepositoryImpl impl);

    /**
     * A second binding for the same interface in any module installed alongside this one would be
     * reported by Dagger as a duplicate binding at compile time.
     */
    @Binds
    abstract AppShortcutRepository bindsAppShortcutRepository(AppShortcutRepositoryImpl impl);

    @Binds
    abstract PublishingDeeplinkRepository bindsPublishingDeeplinkRepository(PublishingDeeplinkRepositoryImpl impl);

    @Binds
    abstract ApprovalDeeplinkRepository bindsApprovalDeeplinkRepository(ApprovalDeeplinkRepositoryImpl impl);

    @Binds
    abstract TaskDeeplinkRepository bindsTaskDeeplinkRepository(TaskDeeplinkRepositoryImpl impl);

    @Binds
    abstract MessageDetailDeeplinkRepository bindsMessageDetailDeeplinkRepository(MessageDetailDeeplinkRepositoryImpl impl);

    @Binds
    abstract InboxDeeplinkRepository bindsInboxDeeplinkRepository(InboxDeeplinkRepositoryImpl impl);

    /**
     * Only the return and parameter types define a binding; the method name plays no part in how
     * Dagger resolves it.
     */
    @Binds
    abstract ShareIntentRepository bindsSharedIntentRepository(ShareIntentRepositoryImpl impl);
}
