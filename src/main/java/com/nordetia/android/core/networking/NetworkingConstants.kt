package com.nordetia.android.core.networking

/**
 * The message types that the client asks the API to send in their CDTO form (YouTube and TikTok
 * videos and their comments), as the inbox commands name them.
 */
val cdto_types = listOf("yt_comment", "yt_video", "tkt_video", "tkt_video_comment")

/**
 * The Instagram post types, asked for in CDTO form by the grid preview.
 */
val ig_post_cdto_types = listOf("ig_post", "ig_media")

/**
 * The addresses of the app's API in the US hosting region. The start points them at its API
 * stand-in (they are settings, like SproutApiCommand.BASE_URL).
 */
object USConstants {
    @JvmStatic var appBaseUrl = "https://app.example"
    @JvmStatic var nonHttpsBaseUrl = "app.example"
    @JvmStatic var socketsBaseUrl = "wss://sockets.example"
}

/**
 * The addresses of the app's API in the EU hosting region (their hosts contain ".eu", which the
 * chat socket checks).
 */
object EUConstants {
    @JvmStatic var appBaseUrl = "https://app.eu.example"
    @JvmStatic var nonHttpsBaseUrl = "app.eu.example"
    @JvmStatic var socketsBaseUrl = "wss://sockets.eu.example"
}
