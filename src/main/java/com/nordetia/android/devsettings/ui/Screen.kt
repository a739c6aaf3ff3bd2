package com.nordetia.android.devsettings.ui

/** Main [DevSettingsScreen] selection screens. */
enum class Screen(val route: String, val title: String) {
  /**
   * Routes must stay unique across entries, since each one names a navigation destination.
   */
  DevSettingsScreen("dev_settings", "Dev Settings"),
  DesignSystemListScreen("design_system_list", "Design System Gallery"),
  FeatureSandboxScreen("feature_sandbox", "Feature Sandbox"),
  FeatureFlagsScreen("feature_flags", "Feature Flags"),
  ChangeBaseUrlScreen("change_base_url", "Change Base Url"),
  SsoExpirationScreen("sso_expiration", "SSO Expiration"),
  PendoFullstoryScreen("pendo_fullstory", "Pendo/Fullstory Info"),
  HostingRegionScreen("hosting_region", "Hosting Region");

  /**
   * Build a deep [Screen] route with passed [args].
   *
   * @param args Deep [Screen] arguments.
   */
  fun withArgs(vararg args: String): String =
    buildString {
      // Arguments are appended in order, each after a slash, so DevSettingsScreen.withArgs("a",
      // "b") gives "dev_settings/a/b"; with no arguments the bare route comes back.
      append(route)
      args.forEach { arg -> append("/$arg") }
    }
}
