/*
 * Supplies the single shared object implementing the memberless PushConversationProvider
 * interface.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.conversation

object PushConversationProviderImpl: PushConversationProvider
