package com.nordetia.android.legacy.publishing.sent.ui

/**
 * The destinations of the sent messages navigation graph: the list, and the details of one sent
 * message, reached by its network, message guid and group.
 */
sealed class Screen(val route: String) {
    object List : Screen("sent_list")

    object Details : Screen("sent_details/{network}/{guid}/{groupId}") {
        fun withParams(network: String, guid: String, groupId: Int): String =
            "sent_details/$network/$guid/$groupId"
    }
}
