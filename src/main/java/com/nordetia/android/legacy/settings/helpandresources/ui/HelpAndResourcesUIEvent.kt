/*
 * Pairs each help-and-resources event with a destination string: four web URLs, one support email
 * address and one support phone number.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui

private const val HELP_CENTER_URL = "https://support.vendor.example/hc/en-us"

private const val PRODUCT_UPDATES_URL =
    "https://support.vendor.example/hc/en-us/categories/360003280092-Latest-Updates"

private const val SPROUT_BLOG_URL = "https://www.vendor.example/insights/"

private const val PRIVACY_POLICY_URL = "https://www.vendor.example/privacy-policy/"

private const val SUPPORT_EMAIL_ADDRESS = "support@vendor.example"

private const val SUPPORT_PHONE_NUMBER = "15550100000"

enum class HelpAndResourcesUIEvent(val destination: String) {
  OpenHelpCenter(destination = HELP_CENTER_URL),

  OpenProductUpdates(destination = PRODUCT_UPDATES_URL),

  OpenSproutBlog(destination = SPROUT_BLOG_URL),

  OpenPrivacyPolicy(destination = PRIVACY_POLICY_URL),

  /**
   * Unlike the four entries above, destination here is a bare email address rather than a URL.
   */
  OpenEmailUs(destination = SUPPORT_EMAIL_ADDRESS),

  /**
   * Destination here is a digits-only phone number, also not a URL.
   */
  OpenCallUs(destination = SUPPORT_PHONE_NUMBER),
}
