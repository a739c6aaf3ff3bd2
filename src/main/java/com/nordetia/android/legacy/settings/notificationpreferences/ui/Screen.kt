package com.nordetia.android.legacy.settings.notificationpreferences.ui

enum class Screen(val route: String) {
  NotificationPreferencesScreen("notification_preferences_screen"),
  NetworkScreen("network_screen"),
  ManageAllScreen("manage_all_screen"),
  BrandKeywordScreen("brand_keyword_screen"),
  SpikeAlertScreen("spike_alert_screen"),
  RuleAlertScreen("rule_alert_screen"),
  SuccessfulPostScreen("successful_post_screen");

  /**
   * Creates a route with the provided arguments appended to the base route.
   * Usage: `Screen.RuleAlertScreen.withArgs("arg1", "arg2")`
   * Will create a path like: `rule_alert_screen/arg1/arg2`
   */
  fun withArgs(vararg args: String): String {
    // Arguments are appended unescaped, so a value containing "/" adds extra path segments; with
    // no arguments the bare route is returned.
    return buildString {
      append(route)
      args.forEach { arg ->
        append("/$arg")
      }
    }
  }
}
