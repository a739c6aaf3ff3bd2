/*
 * Tells Dagger which implementation class to supply whenever one of seven deeplink repository
 * interfaces is requested. Each abstract method takes the concrete class as its only parameter and
 * returns the interface. Dagger therefore writes no method bodies and reuses whatever binding it
 * already has for the implementation. No scope annotation appears here, so each binding keeps
 * whatever scope its implementation class declares.
 */
package com.nordetia.android.legacy.data.di

import com.nordetia.android.legacy.data.repository.deeplink.DeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.DeeplinkRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.appshortcut.AppShortcutRepository
import com.nordetia.android.legacy.data.repository.deeplink.appshortcut.AppShortcutRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.inbox.InboxDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.inbox.InboxDeeplinkRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.publishing.PublishingDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.publishing.PublishingDeeplinkRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.publishing.approval.ApprovalDeeplinkRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.publishing.draft.MessageDetailDeeplinkRepositoryImpl
import com.nordetia.android.legacy.data.repository.deeplink.share.ShareIntentRepository
import com.nordetia.android.legacy.data.repository.deeplink.share.ShareIntentRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DeeplinkModule {

  /**
   * The binding key is the return type, so a second binding for DeeplinkRepository in the same
   * component fails as a duplicate.
   */
  @Binds
  abstract fun bindsDeeplinkRepository(repository: DeeplinkRepositoryImpl): DeeplinkRepository

  @Binds
  abstract fun bindsAppShortcutRepository(repository: AppShortcutRepositoryImpl): AppShortcutRepository

  @Binds
  abstract fun bindsInboxDeeplinkRepository(repository: InboxDeeplinkRepositoryImpl): InboxDeeplinkRepository

  @Binds
  abstract fun bindsPublishingDeeplinkRepository(repository: PublishingDeeplinkRepositoryImpl): PublishingDeeplinkRepository

  @Binds
  abstract fun bindsMessageDetailDeeplinkRepository(repository: MessageDetailDeeplinkRepositoryImpl): MessageDetailDeeplinkRepository

  @Binds
  abstract fun bindsApprovalDeeplinkRepository(repository: ApprovalDeeplinkRepositoryImpl): ApprovalDeeplinkRepository

  @Binds
  abstract fun bindsSharedIntentRepository(repository: ShareIntentRepositoryImpl): ShareIntentRepository
}
