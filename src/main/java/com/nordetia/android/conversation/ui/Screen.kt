/*
 * Defines the conversation routes; Details fills its conversation_id placeholder, so withId("42")
 * yields "details/42".
 */
package com.nordetia.android.conversation.ui

sealed class Screen(val route: String) {
    object List: Screen("conversations")
    object Details: Screen("details/{conversation_id}") {
        fun withId(id: String) =
            this.route.replace("{${DETAILS_ARG_KEY}}", id)
    }
}

const val DETAILS_ARG_KEY = "conversation_id"
