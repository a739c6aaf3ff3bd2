/*
 * Builds a debug screen where a developer can change the API base address, open internal screens,
 * post test deep-link notifications and shorten an SSO session. On creation the stored address is
 * fetched asynchronously and delivered through a main-thread Handler, which updates both the
 * on-screen display and the shared SproutApiCommand.BASE_URL; saving from the text field writes to
 * the same two places. Text typed into the address field survives recreation through the
 * instance-state bundle. User and group data are read on an IO coroutine, and the derived visitor
 * and account IDs are shown on the main thread, while the device-token label follows a LiveData
 * from the global data repository.
 */
package com.nordetia.android.legacy.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MenuItem

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope

import com.nordetia.android.conversation.ui.ConversationActivity
import com.nordetia.android.databinding.DevSettingsBinding
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.datastorage.APIAddressStorage
import com.nordetia.android.legacy.featureflags.FeatureFlagsActivity
import com.nordetia.android.legacy.firebase.domain.notification.NotificationChannelManager
import com.nordetia.android.legacy.grouppicker.view.GroupPickerActivity
import com.nordetia.android.legacy.kotlinmultiplatformplayground.KotlinMultiplatformPlaygroundActivity
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity
import com.nordetia.android.legacy.pendo.PendoUtil
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.notificationcenter.ui.NotificationCenterActivityUpdated
import com.nordetia.mediapicker.MediaPicker
import com.nordetia.mediapicker.rules.MediaPickerRuleSet

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

import timber.log.Timber

@AndroidEntryPoint
class DeveloperSettingsActivity : Hilt_DeveloperSettingsActivity() {
  @Inject
  lateinit var authRepository: AuthRepository

  @Inject
  lateinit var globalDataRepository: GlobalDataRepository

  @Inject
  lateinit var userRepository: UserRepository

  @Inject
  lateinit var groupRepository: GroupRepository

  @Inject
  lateinit var pendoUtil: PendoUtil

  @JvmField
  @Inject
  var apiAddressStorage: APIAddressStorage? = null

  private lateinit var binding: DevSettingsBinding
  /**
   * Created while the activity is constructed on the main thread, so the no-argument Handler binds
   * to the main looper and its callbacks may touch views.
   */
  private val apiAddressStorageHandler = APIAddressStorageHandler(this)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DevSettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The stored address does not come back as a return value; it arrives later through
    // apiAddressStorageHandler, after the binding has been set above.
    apiAddressStorage!!.fetch(apiAddressStorageHandler)

    setSupportActionBar(binding.toolbar.toolbar)

    // If the package info is missing, versionName stays null and the label keeps its layout text.
    var versionName: String? = null
    try {
      versionName = packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
    }

    if (versionName != null) {
      binding.appVersion.text = "version: $versionName"
    }
    if (!TextUtils.isEmpty("playstore")) {
      binding.buildType.text = "Build type: playstore"
    }

    // Runs after setContentView because restoring writes into binding.apiSetting.
    if (savedInstanceState != null) {
      loadDataFromBundle(savedInstanceState)
    }

    // Repository reads run on IO; if either the user or the selected group is null, the ID label
    // is left unset.
    lifecycleScope.launch(Dispatchers.IO) {
      val user = userRepository.getUser()
      val selectedGroup = groupRepository.getSelectedGroup()
      if(user != null && selectedGroup != null) {
        updatePendoInfo(user, selectedGroup)
      }
    }

    // Each helper below only registers a click handler once; nothing runs until the matching view
    // is tapped.
    setClickListeners()
    runOnUiThread {
        loadBaseData()
    }
  }

  private fun setClickListeners() {
    // Storage is written first, and the shared BASE_URL and the display change only if that save
    // does not throw; the snackbar below is shown in both cases and names the typed address.
    binding.apiAddressButton.setOnClickListener {
      val api: String = binding.apiSetting.text.toString()
      try {
        apiAddressStorage!!.save(api)
        SproutApiCommand.BASE_URL = api
        updateApiDisplay(api)
      } catch (e: Exception) {
        Timber.d("failed to save API address")
      }
      SproutSnackbar.showWithFallback(this, "You are now pointing at $api")
    }

    newNavButtonClicked()
    kotlinMultiplatformPlaygroundClicked()
    resetBaseUrl()
    featureFlagsButtonClicked()
    launchAuthenticator()
    launchSproutUsersTest()
    launchMediaPicker()
    sendTestSettingsNotification()
    sendTestFeedsNotification()
    launchGroupPicker()
    setSSOExpirationNow()
    setSSOExpirationFiveMinutes()
    onClickMobileTestBox()
    launchConversations()
    launchConversation()
    launchNotificationCenterActivity()
  }

  private fun launchNotificationCenterActivity() {
    binding.notifCenterActivity.setOnClickListener {
      startActivity(Intent(this, NotificationCenterActivityUpdated::class.java))
    }
  }

  private fun newNavButtonClicked() {
    binding.launchOnboarding.setOnClickListener {
      startActivity(Intent(this, OnboardingActivity::class.java))
    }
  }

  private fun kotlinMultiplatformPlaygroundClicked() {
    binding.launchKotlinMultiplatformPlayground.setOnClickListener {
      startActivity(Intent(this, KotlinMultiplatformPlaygroundActivity::class.java))
    }
  }

  /**
   * Only fills the text field; nothing is stored or applied until the API address button is
   * pressed.
   */
  private fun resetBaseUrl() {
    binding.apiUrlResetBtn.setOnClickListener {
      binding.apiSetting.setText(DEFAULT_BASE_URL)
    }
  }

  private fun featureFlagsButtonClicked() {
    binding.launchFeatureFlags.setOnClickListener {
      startActivity(Intent(this, FeatureFlagsActivity::class.java))
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Keeps a strong reference to the activity and switches on msg.what, reading msg.obj as the
   * address String on success.
   */
  private class APIAddressStorageHandler(private val activity: DeveloperSettingsActivity) :
      Handler() {
    // 11: stored address was read, 12: reading it failed
    override fun handleMessage(msg: Message) {
      if (msg.what == 11) {
        val api = msg.obj as String
        activity.updateApiDisplay(api)
        // From here on, commands that read SproutApiCommand.BASE_URL target the stored address,
        // the same as after a manual save.
        SproutApiCommand.BASE_URL = api
      } else if (msg.what == 12) {
        Timber.d("failed to fetch API address from disk")
      }
    }
  }

  protected fun updateApiDisplay(api: String?) {
    binding.apiDisplay.text = api
  }

  /**
   * Stores the raw field text whether or not it was saved, so rotation keeps what was typed.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(INTENT_API_TEXT, binding.apiSetting.text.toString())
  }

  /**
   * A null bundle does nothing; a bundle without the key yields null, which setText shows as empty
   * text.
   */
  fun loadDataFromBundle(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) {
      binding.apiSetting.setText(savedInstanceState.getSerializable(INTENT_API_TEXT) as String?)
    }
  }

  @Deprecated("Deprecated")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only successful results are handled here; non-OK results go to super, and OK results with
    // any other request code are not forwarded.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_CODE_MEDIA_SELECTED) {
        // The list of selected IDs takes precedence, and the captured-media path is checked only
        // when that extra is absent. Only the first item is opened: if three items are picked,
        // item 0 is viewed.
        val mediaItemIds =
            data?.getIntegerArrayListExtra("extra_selected_media_item_ids")
        if (mediaItemIds != null) {
          val mediaItem = MediaPicker.getRepository().getMediaItems(mediaItemIds)
          val intent = Intent(Intent.ACTION_VIEW)
          if (mediaItem.isNotEmpty()) {
            intent.setDataAndType(mediaItem[0].uri, mediaItem[0].mimeType)
            // The grant lets the receiving viewer app read the picked content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
          }
        } else if (data != null && data.hasExtra("extra_captured_media")) {
          // The extra only signals a capture; the item itself is read from the picker's
          // repository, and !! throws if none is stored there.
          val capturedItem = MediaPicker.getRepository().capturedMediaItem!!
          val intent = Intent(Intent.ACTION_VIEW)
          intent.setDataAndType(capturedItem.uri, capturedItem.mimeType)
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          startActivity(intent)
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  private fun loadBaseData() {
    onBaseDataLoaded()
    supportInvalidateOptionsMenu()
  }

  /**
   * The observer is tied to this activity's lifecycle, so the label updates only while the
   * activity is started and stops on destroy; component7() is the seventh destructured field of
   * the global data.
   */
  private fun onBaseDataLoaded() {
    globalDataRepository.globalDataLiveData.observe(this) { result ->
      binding.gcmRegistrationText.text = "Firebase Device Token:  " + result.component7()
    }
  }

  private fun launchAuthenticator() {
    binding.launchGoogleAuthenticator.setOnClickListener {
      // The callback passed to the launcher asks it to show the app's store listing; openApp then
      // starts the launch.
      ExternalAppLauncher(this, ExternalAppLauncher.ExternalApp.GOOGLE_AUTHENTICATOR) { launcher, app ->
        launcher.showAppInPlayStore()
      }.openApp()
    }
  }

  private fun launchSproutUsersTest() {
    binding.launchSproutUsersTest.setOnClickListener {
      startActivity(Intent(this, SproutUsersTestActivity::class.java))
    }
  }

  private fun launchMediaPicker() {
    binding.launchMediaPicker.setOnClickListener {
      val selectImagesMessage =
        getString(com.nordetia.android.R.string.asset_library_error_media_select_images)
      val selectVideosMessage =
        getString(com.nordetia.android.R.string.asset_library_error_media_select_videos)
      // Rule values are passed by position, with the two localized selection messages in the last
      // two slots.
      val rules = MediaPickerRuleSet(
        0,
        0,
        10,
        1,
        0,
        selectImagesMessage,
        selectVideosMessage
      )
      // The result comes back to onActivityResult under REQUEST_CODE_MEDIA_SELECTED, which is 0.
      startActivityForResult(MediaPicker.getLaunchIntent(this, rules), REQUEST_CODE_MEDIA_SELECTED)
    }
  }

  private fun sendTestSettingsNotification() {
    binding.testNotificationSettingsDeeplink.setOnClickListener {
      // Both test notifications send their deep-link URI to SplashActivity as the intent data.
      val uri = Uri.parse("nordetia://settings")
      val intent = Intent(
        this,
        SplashActivity::class.java
      ).setData(uri)

      // FLAG_IMMUTABLE is required for PendingIntents on recent Android targets. Request code -1
      // is also used by the feeds button, but the different data URIs keep the two PendingIntents
      // separate.
      val pendingIntent: PendingIntent? = TaskStackBuilder.create(this)
        .addNextIntent(intent)
        .getPendingIntent(
          -1,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

      val notification = NotificationCompat
        .Builder(this, resources.getString(NotificationChannelManager.channelIdNewsAndUpdates))
        .setContentTitle("To Settings")
        .setContentText("Take me there")
        .setSmallIcon(com.nordetia.android.R.drawable.ic_notification_leaf)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()

      val notificationManager = NotificationManagerCompat.from(this)
      // Both test notifications use ID -1, so posting one replaces the other if it is still shown.
      notificationManager.notify(-1, notification)
    }

  }

  private fun sendTestFeedsNotification() {
    binding.testNotificationFeedsDeeplink.setOnClickListener {
      val uri = Uri.parse("nordetia://compose")
      val intent = Intent(
        this,
        SplashActivity::class.java
      ).setData(uri)

      val pendingIntent: PendingIntent? = TaskStackBuilder.create(this)
        .addNextIntent(intent)
        .getPendingIntent(
          -1,
          PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

      val notification = NotificationCompat
        .Builder(this, resources.getString(NotificationChannelManager.channelIdNewsAndUpdates))
        .setContentTitle("To Feeds")
        .setContentText("Take me there")
        .setSmallIcon(com.nordetia.android.R.drawable.ic_notification_leaf)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()

      val notificationManager = NotificationManagerCompat.from(this)
      notificationManager.notify(-1, notification)
    }
  }

  private fun launchGroupPicker() {
    binding.groupPicker.setOnClickListener {
      startActivity(Intent(this, GroupPickerActivity::class.java))
    }
  }

  private fun setSSOExpirationNow() {
    binding.ssoExpireNow.setOnClickListener {
      // Only an existing SSO session is changed; otherwise the tap does nothing. The expiry is
      // written as epoch milliseconds from Joda's current time.
      if (authRepository.isSSOSession()) {
        val expirationTime = DateTime.now().millis
        authRepository.setSSOSession(expirationTime)
      }
    }
  }

  private fun setSSOExpirationFiveMinutes() {
    binding.ssoExpire5Miuntes.setOnClickListener {
      if (authRepository.isSSOSession()) {
        // For example, a current time of 1,000,000 ms gives an expiry of 1,300,000 ms, which is
        // 300,000 ms (five minutes) ahead.
        val expirationTime = DateTime.now().plusMinutes(5).millis
        authRepository.setSSOSession(expirationTime)
      }
    }
  }

  private fun onClickMobileTestBox() {
    binding.mobileTestboxButton.setOnClickListener {
      // Only fills the field; the API address button must be pressed to apply it.
      binding.apiSetting.setText("https://mobile.k8sapitest.nordetia.com")
    }
  }

  private fun launchConversations() {
    binding.conversationsButton.setOnClickListener {
      startActivity(Intent(this, ConversationActivity::class.java))
    }
  }

  private fun launchConversation() {
    binding.conversationButton.setOnClickListener {
      // With one ID, Random.nextInt(1) always returns 0, so this ID is opened; adding IDs to the
      // list makes the pick random among them.
      val conversationIdList = listOf(1987685)
      val conversation = Random.nextInt(conversationIdList.size)
      val intent = Intent(this, ConversationActivity::class.java)
      intent.putExtra("conversation_id", conversationIdList[conversation])
      startActivity(intent)
    }
  }

  /**
   * Called from the IO coroutine; switching to Main is needed because the text view may only be
   * changed on the UI thread, and the ID lookups run there as well.
   */
  private suspend fun updatePendoInfo(user: UserDTO, group: GroupDTO) {
    withContext(Dispatchers.Main) {
      val pendoVisitorId = pendoUtil.getVisitorId(user, group)
      val pendoAccountId = pendoUtil.getAccountId(user, group)

      binding.pendoInformation.text =
        "Pendo/Fullstory: \nVisitor ID = $pendoVisitorId \n Account ID = $pendoAccountId"
    }
  }

  companion object {
    /**
     * This is the value the reset button writes into the address field; it is not saved until the
     * API address button is pressed.
     */
    private const val DEFAULT_BASE_URL = "https://app.nordetia.com"
    private const val INTENT_API_TEXT = "intent_api_text"
    private const val REQUEST_CODE_MEDIA_SELECTED = 0
    protected const val TAG = "DeveloperSettings"
  }
}
