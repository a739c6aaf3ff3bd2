/*
 * Builds a Compose developer menu whose entries each start a feature activity. launchableFeatures
 * pairs a display label with a private launcher method, and onCreate hands that list and the
 * Hilt-provided view model to Navigation inside SproutTheme. Each launcher builds an explicit
 * Intent for its target class and calls startActivity. Only the conversation-detail entry adds an
 * extra.
 */
package com.nordetia.android.devsettings.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.nordetia.android.chat.ui.ChatActivity
import com.nordetia.android.conversation.ui.ConversationActivity
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.activities.SproutUsersTestActivity
import com.nordetia.android.legacy.grouppicker.view.GroupPickerActivity
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity
import com.nordetia.android.profilepicker.ui.ProfilePickerActivity
import com.nordetia.android.tagging.ui.FunhouseTaggingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class DevSettingsActivity : Hilt_DevSettingsActivity() {

    val viewModel: DevSettingsViewModel by viewModels()
    /**
     * Each pair holds a display label and a bound reference to one of the private launchers below.
     * The list is passed unchanged to Navigation in onCreate.
     */
    internal val launchableFeatures: List<Pair<String, () -> Unit>> = listOf(
        "Onboarding" to ::launchOnboarding,
        "Sprout Users Test" to ::launchSproutUsersTest,
        "Group Picker" to ::launchGroupPicker,
        "Conversation List" to ::launchConversationsList,
        "Conversation Detail" to ::launchConversation,
        "Tag Collections" to ::launchTagCollections,
        "Chat" to ::launchChat,
        "Profile Picker" to ::launchProfilePicker
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SproutTheme {
                Navigation(viewModel, launchableFeatures)
            }
        }
    }

    private fun launchOnboarding() {
        val intent = Intent(this, OnboardingActivity::class.java)
        startActivity(intent)
    }

    private fun launchSproutUsersTest() {
        val intent = Intent(this, SproutUsersTestActivity::class.java)
        startActivity(intent)
    }

    private fun launchGroupPicker() {
        val intent = Intent(this, GroupPickerActivity::class.java)
        startActivity(intent)
    }

    private fun launchConversationsList() {
        // Starts the same activity as launchConversation, but without a conversation_id extra.
        val intent = Intent(this, ConversationActivity::class.java)
        startActivity(intent)
    }

    private fun launchConversation() {
        val conversations = listOf(1987685)

        // The list has one entry, so Random.nextInt(1) always returns 0 and the same id is always
        // picked.
        val index = Random.nextInt(conversations.size)
        val conversation = conversations[index]
        val intent = Intent(this, ConversationActivity::class.java)
        // The id is an Int literal, so it is stored as an Int extra under the key conversation_id.
        intent.putExtra("conversation_id", conversation)
        startActivity(intent)
    }

    private fun launchTagCollections() {
        val intent = Intent(this, FunhouseTaggingActivity::class.java)
        startActivity(intent)
    }

    private fun launchChat() {
        val intent = Intent(this, ChatActivity::class.java)
        startActivity(intent)
    }

    private fun launchProfilePicker() {
        val intent = Intent(this, ProfilePickerActivity::class.java)
        startActivity(intent)
    }
}
