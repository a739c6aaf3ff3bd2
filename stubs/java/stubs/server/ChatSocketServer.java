/*
 * Part of the stand-in for the app maker's API (see ApiServer): the chat's socket service, which
 * the chat (ChatSocket, with socket.io-client) reaches at the sockets address of its region. It
 * speaks Socket.IO 4 (Engine.IO 4) over a WebSocket on its own loopback port: a client signed in
 * with its access_token connects, subscribes to a conversation with "sub_chat" (eventName,
 * networkIds: the group's profile, otherUsers: the person's guid), and each direct message that
 * the API keeps in that conversation is sent to it as the event eventName, in the shape of a
 * history element.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ChatSocketServer {

    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int PING_INTERVAL_MS = 20_000;

    private final State state;
    private final ServerSocket server;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "chat-socket-ping");
        thread.setDaemon(true);
        return thread;
    });

    ChatSocketServer(State state) throws IOException {
        this.state = state;
        this.server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "chat-socket");
        accept.setDaemon(true);
        accept.start();
        pings.scheduleAtFixedRate(() -> connections.forEach(c -> c.send("2")), PING_INTERVAL_MS, PING_INTERVAL_MS,
                TimeUnit.MILLISECONDS);
    }

    /** The sockets address to give the app. */
    String url() {
        return "ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    /** Sends a message of a conversation to each client subscribed to it. */
    void publish(long networkId, String otherUser, ObjectNode message) {
        for (Connection connection : connections) {
            for (JsonNode sub : connection.subscriptions) {
                if (contains(sub.path("networkIds"), String.valueOf(networkId))
                        && contains(sub.path("otherUsers"), otherUser)) {
                    ArrayNode event = State.JSON.createArrayNode().add(sub.path("eventName").asText()).add(message);
                    connection.send("42" + event);
                }
            }
        }
    }

    void stop() {
        pings.shutdownNow();
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        connections.forEach(Connection::close);
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "chat-socket-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The WebSocket handshake, then Engine.IO's open packet and the client's packets until it closes. */
    private void serve(Socket socket) {
        Connection connection = new Connection(socket);
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String requestLine = line(in);
            String key = null;
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = header.substring(colon + 1).trim();
                }
            }
            ObjectNode user = state.userForToken(queryParam(requestLine, "access_token"));
            OutputStream out = socket.getOutputStream();
            if (key == null || user == null) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            connections.add(connection);
            ObjectNode open = State.JSON.createObjectNode().put("sid", state.randomToken());
            open.putArray("upgrades");
            open.put("pingInterval", PING_INTERVAL_MS).put("pingTimeout", PING_INTERVAL_MS).put("maxPayload", 1_000_000);
            connection.send("0" + open);
            // Pong packets ("3") and all packets other than connect, event and close get no
            // answer: unlike an Engine.IO server, which closes a client that misses a pong within
            // pingTimeout, this loop never times a client out, so a connection ends only when the
            // client sends close or the socket stops reading.
            for (String packet = connection.read(in); packet != null; packet = connection.read(in)) {
                // Every "40" connect gets the same answer, whatever namespace or auth payload
                // follows it, whereas a Socket.IO server would route the namespace and run its
                // middleware first.
                if (packet.startsWith("40")) {
                    connection.send("40" + State.JSON.createObjectNode().put("sid", state.randomToken()));
                } else if (packet.startsWith("42")) {
                    JsonNode event = State.JSON.readTree(packet.substring(2));
                    if ("sub_chat".equals(event.path(0).asText()) && event.path(1).isObject()) {
                        connection.subscriptions.add(event.get(1));
                    }
                } else if (packet.startsWith("1") || packet.startsWith("41")) {
                    break;
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            connections.remove(connection);
        }
    }

    private static String line(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    private static String queryParam(String requestLine, String name) {
        int query = requestLine.indexOf('?');
        if (query < 0) {
            return null;
        }
        String target = requestLine.substring(query + 1).split(" ")[0];
        for (String pair : target.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One client: its subscriptions and its WebSocket's text frames. */
    private static final class Connection {
        final Socket socket;
        final List<JsonNode> subscriptions = new CopyOnWriteArrayList<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        /** The next text message (a client's frames are masked); null once the client closes. */
        String read(InputStream in) throws IOException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    return null;
                }
                long length = b1 & 0x7f;
                DataInputStream data = new DataInputStream(in);
                if (length == 126) {
                    length = data.readUnsignedShort();
                } else if (length == 127) {
                    length = data.readLong();
                }
                byte[] mask = new byte[4];
                // An unmasked client frame is read as it is here, whereas RFC 6455 has a server
                // fail the connection on one.
                if ((b1 & 0x80) != 0) {
                    data.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                // A close frame ends reading without a close frame sent back, unlike RFC 6455,
                // under which the server answers with its own close frame before closing.
                if (opcode == 8) {
                    return null;
                } else if (opcode == 9) {
                    frame(10, payload);
                } else if (opcode <= 2) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        return message.toString(StandardCharsets.UTF_8);
                    }
                }
            }
        }

        void send(String text) {
            try {
                frame(1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xff);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            frame.write(payload);
            OutputStream out = socket.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
    }
}
