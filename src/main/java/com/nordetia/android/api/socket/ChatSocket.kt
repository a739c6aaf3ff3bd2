/*
 * Wraps one Socket.IO client connection to a chat server for a given social network and exposes it
 * as RxJava observables. statusEventsObservable creates and starts the socket and turns its
 * connect, disconnect and reconnect events into Event values. dataEventsObservable registers a
 * handler under a network-specific session event name, then sends a "sub_chat" subscription built
 * by SendMessageBuilder; each incoming payload becomes a DATA Event. The nullable socket field is
 * the shared state: initialize sets it, disconnect closes and clears it, and the other methods do
 * nothing when it is null or not connected. The status stream must therefore be running and
 * connected before data subscriptions register anything.
 */
package com.nordetia.android.api.socket

import com.nordetia.android.socialnetworks.Social
import io.reactivex.Observable
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import io.socket.engineio.client.transports.Polling
import io.socket.engineio.client.transports.WebSocket
import java.net.URISyntaxException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

private const val WEBSOCKET_URL = "https://sockets.chatservice.example/"
private const val ORIGIN_URL = "https://app.chatservice.example"
private const val ORIGIN_HEADER = "origin"

/**
 * 10 * 60 * 1000 = 600,000 ms, so the connection timeout is ten minutes.
 */
private const val SOCKET_TIMEOUT = 10 * 60 * 1000L
private const val SOCKET_RECONNECT_ATTEMPTS = 10

/**
 * Prefixes for session event names; chatSessionId picks one per network.
 */
private const val IG_CHAT = "igdmchat_"
private const val FB_CHAT = "fbchat-"
private const val CHAT = "chat-"

class ChatSocket(token: String, private val network: Social) {

    /**
     * forceNew gives this socket its own manager rather than a cached one for the same URL.
     * WebSocket is listed before polling, and the token travels as the access_token query
     * parameter.
     */
    private val socketOptions = IO.Options().apply {
        forceNew = true
        reconnection = true
        secure = true
        timeout = SOCKET_TIMEOUT
        reconnectionAttempts = SOCKET_RECONNECT_ATTEMPTS
        transports = arrayOf(WebSocket.NAME, Polling.NAME)
        query = "access_token=$token"
    }

    /**
     * Null until initialize succeeds, and null again after disconnect.
     */
    private var socket: Socket? = null

    private fun initialize() {
        try {
            socket = IO.socket(WEBSOCKET_URL, socketOptions)
            connect()
            setHttpHeaders()
        } catch (e: URISyntaxException) {
            Timber.e(e, "Unable to init")
        }
    }

    /**
     * Each time the manager creates a transport, this hooks that transport's request headers and
     * overwrites "origin" with ORIGIN_URL. Both WebSocket and polling requests get the header.
     */
    private fun setHttpHeaders() {
        socket?.io()?.on("transport") {
            val transport = it[0] as Transport
            transport.on("requestHeaders") {
                val headers = it[0] as MutableMap<String, List<String>>
                headers[ORIGIN_HEADER] = listOf(ORIGIN_URL)
            }
        }
    }

    private fun connect() {
        socket?.let {
            // Guard so an already connected socket is not asked to connect again.
            if (!isConnected()) it.connect()
        }
    }

    private fun isConnected(): Boolean = socket?.connected() ?: false

    /**
     * Clearing the field drops every listener with the old socket; the next statusEventsObservable
     * builds a fresh one.
     */
    fun disconnect() {
        socket?.apply {
            disconnect()
            close()
        }
        socket = null
    }

    /**
     * Messages sent while disconnected are dropped, not queued.
     */
    private fun send(method: String, message: JSONObject) {
        if (isConnected()) socket?.emit(method, message)
    }

    //region Observables

    fun statusEventsObservable(): Observable<Event> =
        Observable.create { emitter ->
            if (!isConnected() && !emitter.isDisposed)
                // Skipped entirely when already connected, so a second subscription then emits
                // nothing and never completes.
                try {
                    initialize()
                    connect()

                    // The listeners go on the socket just created by initialize. Each one checks
                    // disposal itself, because the socket keeps calling them after the subscriber
                    // leaves.
                    socket
                        ?.on(Socket.EVENT_DISCONNECT) { if (!emitter.isDisposed) emitter.onNext(Event(Event.Type.DISCONNECTED)) }
                        ?.on(Socket.EVENT_CONNECT) { if (!emitter.isDisposed) emitter.onNext(Event(Event.Type.CONNECTED)) }
                        ?.on(Socket.EVENT_RECONNECT) { if (!emitter.isDisposed) emitter.onNext(Event(Event.Type.RECONNECTED)) }

                } catch (e: Exception) {
                    // Failures reach the subscriber once as onError; the socket is left as it is.
                    Timber.e(e, "Connect Observable error")
                    if (!emitter.isDisposed) emitter.onError(e)
                }
        }

    fun dataEventsObservable(sessionId: String, groupId: Int, networkId: Int, profileId: String): Observable<Event> =
        Observable.create { emitter ->
            try {
                // If the socket is not yet connected, nothing is registered or sent and the stream
                // stays silent.
                if (isConnected()) {
                    // Only the first event argument is forwarded, as text; for a JSON object that
                    // is its JSON string.
                    socket?.on(chatSessionId(sessionId)) {
                        if (!emitter.isDisposed) emitter.onNext(Event(Event.Type.DATA, it[0].toString()))
                    }
                    // The handler is registered before subscribing, so a reply arriving
                    // immediately is not missed.
                    subscribeToSession(chatSessionId(sessionId), groupId, networkId, profileId)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error in chat observable stream. Now terminating chat service observable stream...")
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }

    //endregion

    //region Private Methods

    private fun subscribeToSession(sessionId: String, groupId: Int?, networkId: Int?, profileId: String) {
        // With the FB branch, session "42", group 7, network 3 and profile "p1", this sends
        // {"@type":"RTSUB_CHAT","eventName":"fbchat-42","groupId":7,"networkIds":[3],"otherUsers":["p1"]}.
        send(
            "sub_chat",
            SendMessageBuilder()
                .addChatType()
                .addEventName(sessionId)
                .addGroupId(groupId)
                .addNetworkIds(networkId)
                .addOtherUsers(profileId)
                .make()
        )
    }

    //endregion

    fun removeListener(sessionId: String) {
        // off removes every handler for the name, including those from repeated data
        // subscriptions; their observables are not completed.
        socket?.off(chatSessionId(sessionId))
    }


    // Different formats of session ID per network
    private fun chatSessionId(sessionId: String): String {
        // Any unlisted network falls back to CHAT. For example, "42" becomes FB_CHAT + "42" =
        // "fbchat-42".
        return when (network) {
            Social.INSTAGRAM,
            Social.INSTAGRAM_BUSINESS -> IG_CHAT + sessionId
            Social.FACEBOOK -> FB_CHAT + sessionId
            Social.TWITTER -> CHAT + sessionId
            else -> CHAT + sessionId
        }
    }

    /**
     * Only DATA events carry data, set through the secondary constructor; the others leave it
     * null.
     */
    class Event (type: Type) {
        var type: Type? = type
        var data: String? = null

        constructor(type: Type, data: String) : this(type) {
            this.data = data
        }

        enum class Type {
            DISCONNECTED, CONNECTED, RECONNECTED, DATA
        }
    }
    fun test() {

    }
    class SendMessageBuilder {
        /**
         * make returns this same object, so later addParam calls still change what was returned.
         */
        internal var message = JSONObject()

        fun addChatType(): SendMessageBuilder = addParam("@type", "RTSUB_CHAT")

        fun addEventName(session: String): SendMessageBuilder = addParam("eventName", session)

        /**
         * org.json removes a key when put with null, so a null groupId leaves "groupId" out.
         */
        fun addGroupId(groupId: Int?): SendMessageBuilder = addParam("groupId", groupId)

        /**
         * The single ID is wrapped in a one-element array.
         */
        fun addNetworkIds(networkIds: Int?): SendMessageBuilder = addParam("networkIds", JSONArray().apply { put(networkIds) })

        fun addOtherUsers(otherUsers: String): SendMessageBuilder = addParam("otherUsers", JSONArray().apply { put(otherUsers) })

        fun addParam(key: String, value: Any?): SendMessageBuilder {
            try {
                // A value org.json rejects, such as a non-finite double, is skipped, and the chain
                // continues without that key.
                message.put(key, value)
            } catch (e: JSONException) {
                // Ignore error
            }
            return this
        }

        fun make() = message
    }
}
