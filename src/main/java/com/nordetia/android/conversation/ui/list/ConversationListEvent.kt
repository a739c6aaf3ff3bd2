/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.nordetia.android.conversation.ui.list

class ConversationListEvent
