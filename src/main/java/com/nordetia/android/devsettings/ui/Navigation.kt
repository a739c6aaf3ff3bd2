/*
 * Builds the app's navigation graph: a single NavHost owns one NavController, starts at the dev
 * settings screen, and maps each route string to the composable that draws it. The dev settings
 * screen reads routesState from the view model and moves forward by route, and several component
 * screens move back by popping the back stack. Some routes take their content from separately
 * built objects that receive the controller, the view model or the list of launchable features.
 * Routes with no screen yet show ComingSoonScreen.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialCarouselScreen
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialDividerScreen
import com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents.MaterialTextFieldScreen
import kotlin.Pair

@Composable
fun Navigation(
    viewModel: DevSettingsViewModel,
    launchableFeatures: List<Pair<String, () -> Unit>>
) {
    // rememberNavController keeps the same controller across recompositions, so the back stack is
    // not reset when Navigation recomposes; every destination below shares this one instance.
    val navController = rememberNavController()

    // The start route is the bottom entry of the back stack, and it is registered first in the
    // builder below.
    NavHost(
        navController = navController,
        startDestination = Screen.DevSettingsScreen.route,
    ) {
        composable(Screen.DevSettingsScreen.route) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so collection pauses in the background; reading value here recomposes this
            // destination when the routes change.
            val routesState = viewModel.routesState.collectAsStateWithLifecycle().value

            // A local function gives DevSettingsScreen a (String) -> Unit reference; each item
            // click passes its route string, which navigate pushes onto the back stack, so the
            // string must match a route registered in this graph.
            fun navigateTo(route: String) {
                navController.navigate(route)
            }

            DevSettingsScreen(
                routesState = routesState,
                onItemClick = ::navigateTo,
            )
        }

        // Content comes from NavigationNavigationClosure1x1x2, built with navController and passed
        // as the named content argument in place of a trailing lambda.
        composable(
            Screen.DesignSystemListScreen.route,
            content = NavigationNavigationClosure1x1x2(navController)
        )

        composable(SproutStyledComponentScreen.TopAppBarScreen.route) {
            TopAppBarScreen()
        }

        composable(SproutStyledComponentScreen.SearchBarScreen.route) {
            SearchBarScreen()
        }

        composable(SproutStyledComponentScreen.ButtonScreen.route) {
            ButtonScreen()
        }

        composable(SproutStyledComponentScreen.AvatarScreen.route) {
            AvatarsScreen()
        }

        composable(SproutStyledComponentScreen.CollapsibleSectionScreen.route) {
            CollapsibleSectionScreen()
        }

        composable(SproutStyledComponentScreen.ListItemsAndHeadersScreen.route) {
            ListItemsAndHeadersScreen()
        }

        // BannersScreen has a registered route but shows the ComingSoonScreen placeholder, as do
        // FeatureFlags, Chips and Tab.
        composable(SproutStyledComponentScreen.BannersScreen.route) {
            ComingSoonScreen()
        }

        // The list of launchable feature pairs is captured when this graph is built and handed to
        // NavigationNavigationClosure1x1x3.
        composable(
            Screen.FeatureSandboxScreen.route,
            content = NavigationNavigationClosure1x1x3(launchableFeatures)
        )

        composable(Screen.FeatureFlagsScreen.route) {
            ComingSoonScreen()
        }

        // This route and the three after it get the same viewModel instance as the dev settings
        // screen.
        composable(
            Screen.ChangeBaseUrlScreen.route,
            content = NavigationNavigationClosure1x1x4(viewModel)
        )

        composable(
            Screen.SsoExpirationScreen.route,
            content = NavigationNavigationClosure1x1x5(viewModel)
        )

        composable(
            Screen.PendoFullstoryScreen.route,
            content = NavigationNavigationClosure1x1x6(viewModel)
        )

        composable(
            Screen.HostingRegionScreen.route,
            content = NavigationNavigationClosure1x1x7(viewModel)
        )

        composable(FoundationScreen.ColorScreen.route) {
            ColorScreen()
        }

        composable(FoundationScreen.TypographyScreen.route) {
            TypographyScreen()
        }

        composable(FoundationScreen.ShapeScreen.route) {
            ShapeScreen()
        }

        composable(
            FoundationScreen.MaterialDefaultScreen.route,
            content = NavigationNavigationClosure1x1x8(navController)
        )

        composable(
            FoundationScreen.ListItemScreen.route,
            content = NavigationNavigationClosure1x1x9(navController)
        )

        composable(MaterialComponentsScreen.CarouselScreen.route) {
            // popBackStack removes this entry and shows the one below it, so despite its name
            // navigateToHome returns to whichever screen navigated here.
            fun navigateToHome() {
                navController.popBackStack()
            }

            MaterialCarouselScreen(::navigateToHome)
        }

        composable(MaterialComponentsScreen.ChipsScreen.route) {
            ComingSoonScreen()
        }

        composable(MaterialComponentsScreen.ControlsScreen.route) {
            Controls()
        }

        composable(MaterialComponentsScreen.DateTimeScreen.route) {
            DateTimeScreen()
        }

        composable(MaterialComponentsScreen.DialogScreen.route) {
            DialogScreen()
        }

        composable(MaterialComponentsScreen.DividerScreen.route) {
            fun navigateToHome() {
                navController.popBackStack()
            }

            MaterialDividerScreen(::navigateToHome)
        }

        composable(MaterialComponentsScreen.MenuScreen.route) {
            MenuScreen()
        }

        composable(MaterialComponentsScreen.ProgressIndicatorScreen.route) {
            ProgressIndicatorScreen()
        }

        composable(MaterialComponentsScreen.BottomSheetScreen.route) {
            BottomSheetScreen()
        }

        composable(MaterialComponentsScreen.BadgeScreen.route) {
            BadgeScreen()
        }

        composable(MaterialComponentsScreen.TabScreen.route) {
            ComingSoonScreen()
        }

        composable(MaterialComponentsScreen.TextFieldScreen.route) {
            fun navigateToHome() {
                navController.popBackStack()
            }

            MaterialTextFieldScreen(::navigateToHome)
        }

        // Toasts and InlineActions take their content from objects built with navController, the
        // same pattern as the design system list.
        composable(
            MaterialComponentsScreen.ToastsScreen.route,
            content = NavigationNavigationClosure1x1x13(navController)
        )

        composable(MaterialComponentsScreen.TooltipScreen.route) {
            TooltipScreen()
        }

        composable(
            SproutPatternsScreen.InlineActionsScreen.route,
            content = NavigationNavigationClosure1x1x14(navController)
        )
    }
}
