package com.nordetia.android.legacy.api.socket

import com.nordetia.android.core.networking.EUConstants
import com.nordetia.android.core.networking.USConstants
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import io.reactivex.Observable
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.Transport

import java.net.URISyntaxException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

private const val CHAT = "chat-"
private const val IG_CHAT = "igdmchat_"
private const val FB_CHAT = "fbchat-"
/**
 * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
 */
private const val SOCKET_TIMEOUT: Long = 10 * 60 * 1000;
private const val SOCKET_RECONNECT_ATTEMPTS = 10;
private const val ORIGIN_HEADER = "origin";
/**
 * Picks the EU socket host only when the API base URL contains ".eu"; all other hosts use the US
 * socket host.
 */
private val WEBSOCKET_URL get() = if (SproutApiCommand.BASE_URL.contains(".eu")) EUConstants.socketsBaseUrl else USConstants.socketsBaseUrl;
private val ORIGIN_URL get() = SproutApiCommand.BASE_URL;

class ChatSocket(token: String, private val network: SocialEnum) {

  private var socket: Socket? = null
  private val socketOptions: IO.Options = IO.Options();

  init {
    // forceNew makes every initialize create a separate connection instead of reusing a cached
    // manager.
    socketOptions.forceNew = true;
    socketOptions.reconnection = true;
    socketOptions.secure = true;
    socketOptions.timeout = SOCKET_TIMEOUT;
    socketOptions.reconnectionAttempts = SOCKET_RECONNECT_ATTEMPTS;
    socketOptions.transports = arrayOf("websocket", "polling")
    socketOptions.path = "/v2/socket.io/";
    // The access token travels in the connection query string.
    socketOptions.query = "access_token=$token"
  }

  private fun initialize() {
    try {
      // IO.socket throws URISyntaxException only for a malformed URL; then socket stays null and
      // later calls do nothing.
      socket = IO.socket(WEBSOCKET_URL, socketOptions);
      connect();

      // Headers are hooked after connect is called, relying on the transport event firing later,
      // when the transport is created.
      setHttpHeaders();

    } catch (e: URISyntaxException) {
      Timber.e(e, "chat: Unable to init");
    }
  }

  private fun onSocketDisconnected(args: Array<Any>) {
    Timber.v("chat: socket disconnected");
  }

  private fun onSocketConnected(args: Array<Any>) {
    Timber.v("chat: socket connected");
  }

  private fun onSocketConnectError(args: Array<Any>) {
    Timber.e("chat: socket connect error - %s", args.toString())
  }

  private fun setHttpHeaders() {
    socket?.io()?.on(Manager.EVENT_TRANSPORT) { args ->
      val engine = args[0] as Transport
      engine.on(Transport.EVENT_REQUEST_HEADERS) { requestArgs ->
        (requestArgs[0] as MutableMap<String, List<String>>)[ORIGIN_HEADER] = listOf(ORIGIN_URL);
      };
    }
  }

  private fun connect() {
    if (!isConnected()) {
      socket?.connect(); // If it exists and is not connected, we should be able to trigger socket connect
    }
  }

  private fun isConnected(): Boolean {
    return socket?.connected() ?: false
  }

  fun disconnect() {
    socket?.let {
      // Closes after disconnecting and drops the reference, so the next status subscription builds
      // a new socket.
      it.disconnect();
      it.close();
    }

    socket = null;
  }

  private fun send(method: String, message: JSONObject) {
    // Messages sent while disconnected are dropped silently, not queued.
    if (isConnected() && socket != null) {
      socket!!.emit(method, message);
    }
  }

  /**
   * A stream of lifecycle events that will either be connect or disconnect
   *
   */
  fun statusEventsObservable(): Observable<Event> {
    return Observable.create<Event> {
      // If already connected, the observable emits nothing and never completes, since listeners
      // are only attached here.
      if (!this.isConnected() && !it.isDisposed) {
        try {
          this.initialize(); // Init so we can listen on socket events

          // initialize already called connect, so this call has no effect unless the first attempt
          // is still not connected.
          this.connect();

          // Listeners are added after connect, so a connect that finishes before this line emits
          // no CONNECTED event.
          socket?.on(Socket.EVENT_DISCONNECT) { args ->
            if (!it.isDisposed) {
              it.onNext(Event(Event.Type.DISCONNECTED));
            }
          }?.on(Socket.EVENT_CONNECT) { args ->
            if (!it.isDisposed) {
              it.onNext(Event(Event.Type.CONNECTED));
            }
          }
        } catch (e: Exception) {
          Timber.e(e, "Connect Observable error");

          if (!it.isDisposed) {
            it.onError(e);
          }
        }
      }
    };

  }

  /**
   * Will return a stream of events for the chat session which have a type of DATA and the data of the event in a string form
   *
   * Only when the socket is already connected this listens on the session and subscribes to it.
   * Any error is logged and passed on to the stream.
   *
   */
  fun dataEventsObservable(sessionId: String, groupId: Int, networkId: Int, profileId: String): Observable<Event> {
    return Observable.create {
      try {
        // When not yet connected, nothing is subscribed and the stream stays empty; callers must
        // wait for CONNECTED.
        if (this.isConnected()) {
          this.socket?.on(chatSessionId(sessionId)) { args ->
            if (!it.isDisposed) {
              // Only the first argument of the socket event is kept, as a string.
              it.onNext(Event(Event.Type.DATA, args[0].toString()))
            }
          };

          // The subscription is sent after the listener is added so the first data event is not
          // missed.
          this.subscribeToSession(chatSessionId(sessionId), groupId, networkId, profileId);
        }
      } catch (e: Exception) {
        Timber.e(e, "Error in chat observable stream. Now terminating chat service observable stream...");
        if (!it.isDisposed) {
          it.onError(e);
        }
      }
    };
  }

  fun removeListener(sessionId: String) {
    // Removes all listeners for this session's channel, including those from other subscriptions.
    socket?.off(this.chatSessionId(sessionId));
  }

  private fun onPingReply(messageType: String, data: Array<Any>) {
    Timber.d("Received ping reply on %s - %s", messageType, data.toString());
  }

  private fun subscribeToSession(session: String, groupId: Int?, networkId: Int?, sproutProfileUserId: String) {
    val message = SendMessageBuilder()
        .addChatType()
        .addEventName(session)
        .addGroupId(groupId)
        .addNetworkIds(networkId)
        .addOtherUsers(sproutProfileUserId)
        .make();

    send("sub_chat", message);
  }

  /**
   * This prefixes the session id with the channel name specific to each network
   */
  private fun chatSessionId(session: String): String {
    // Example: session "42" on Facebook becomes "fbchat-42"; on Instagram it becomes
    // "igdmchat_42".
    return when (network) {
      SocialEnum.FACEBOOK -> FB_CHAT + session
      SocialEnum.X -> CHAT + session
      SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS -> IG_CHAT + session
      else -> CHAT + session;
    }
  }

  fun test() {

  }

  /**
   * @param type the type of event
   * @param data of the event (What the socket emits the event as a string). Some events won't have this and it will be null
   */
  class Event(var type: Type) {
    var data: String? = null

    enum class Type {
      DISCONNECTED,
      CONNECTED,
      RECONNECTED,
      DATA
    }

    constructor(type: Type, data: String) : this(type) {
      this.data = data;
    }
  }


  /**
   *
   * Builder to create messages OVER THE SOCKET **only**.
   */
  class SendMessageBuilder {
    internal var message: JSONObject = JSONObject();

    fun addChatType(): SendMessageBuilder {
      return addParam("@type", "RTSUB_CHAT");
    }

    fun addEventName(session: String): SendMessageBuilder {
      return addParam("eventName", session);
    }

    fun addGroupId(groupId: Int?): SendMessageBuilder {
      return addParam("groupId", groupId);
    }

    fun addNetworkIds(networkIds: Int?): SendMessageBuilder {
      // Wraps the single id in an array; a null id is stored as JSON null inside it.
      val jsonarray = JSONArray();
      jsonarray.put(networkIds);
      return addParam("networkIds", jsonarray);
    }

    fun addOtherUsers(otherUsers: String): SendMessageBuilder {
      val jsonarray = JSONArray();
      jsonarray.put(otherUsers);
      return addParam("otherUsers", jsonarray);
    }

    fun addParam(key: String, value: Any?): SendMessageBuilder {
      try {
        // A JSONException here is ignored, so the key is simply left out of the message.
        message.put(key, value);
      } catch (e: JSONException) {
      }
      return this;
    }

    fun make(): JSONObject {
      // Returns the same mutable object the builder keeps, so later add calls change it too.
      return message;
    }
  }
}
