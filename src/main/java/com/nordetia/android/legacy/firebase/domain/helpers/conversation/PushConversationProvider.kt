/*
 * Declares a push conversation provider interface that has no members.
 */
package com.nordetia.android.legacy.firebase.domain.helpers.conversation

interface PushConversationProvider
