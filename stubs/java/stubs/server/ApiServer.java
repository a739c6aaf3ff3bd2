/*
 * Stand-in for the app maker's HTTP API, which can't be had here: a small server with in-memory
 * state, seeded from stubs/data/seed.json, that answers the calls the app's commands and Retrofit
 * services make. The app reaches it through its own API address setting
 * (SproutApiCommand.BASE_URL), pointed at url().
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts the server; each area of the API registers its own routes. */
public final class ApiServer {

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state;
    private final ChatSocketServer chatSocket;

    private ApiServer(HttpServer http, State state) throws IOException {
        this.http = http;
        this.state = state;
        this.chatSocket = new ChatSocketServer(state);
        Router router = new Router(state);
        AuthApi.register(router, state);
        GroupsApi.register(router, state);
        PermissionsApi.register(router, state);
        MobileFeaturesApi.register(router, state);
        DevicesApi.register(router, state);
        TagsApi.register(router, state);
        CustomerSettingsApi.register(router, state);
        PublishingApi.register(router, state);
        ToursApi.register(router, state);
        InboxApi.register(router, state);
        InstagramPagesApi.register(router, state, url());
        SuggestedContentApi.register(router, state);
        WorkflowsApi.register(router, state);
        IntercomApi.register(router, state);
        AvatarApi.register(router, state);
        ReportsApi.register(router, state, url());
        EngagementApi.register(router, state);
        NotesApi.register(router, state);
        ProfilesApi.register(router, state);
        InboxRulesApi.register(router, state);
        NotificationMessagesApi.register(router, state);
        MessageActionsApi.register(router, state);
        BrandKeywordMessagesApi.register(router, state);
        NotificationSettingsApi.register(router, state);
        DirectMessagesApi.register(router, state, chatSocket);
        ConversationsApi.register(router, state);
        ComposeToolsApi.register(router, state);
        MentionsApi.register(router, state);
        CommentsApi.register(router, state);
        SentMetricsApi.register(router, state);
        OnboardingNotificationsApi.register(router, state);
        S3Bucket bucket = new S3Bucket(url());
        MediaApi.register(router, state, bucket);
        AssetsApi.register(router, state, bucket);
        RemindersApi.register(router, state, bucket);
        http.createContext("/s3/", bucket::serve);
        SsoApi sso = SsoApi.register(router, state, this::url);
        http.createContext("/", exchange -> serve(router, exchange));
        http.createContext("/idp/", sso::signIn);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
    }

    /** Starts on the loopback address; port 0 takes any free port. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer server = new ApiServer(http, State.load());
        http.start();
        return server;
    }

    /** The address to give the app as its API address, without a trailing slash. */
    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** The chat's sockets address to give the app (USConstants.socketsBaseUrl). */
    public String socketUrl() {
        return chatSocket.url();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        chatSocket.stop();
    }

    private static void serve(Router router, HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Router.Reply reply = router.dispatch(exchange.getRequestMethod(), uri.getPath(), uri.getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body);
            byte[] out = reply.body();
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            exchange.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
            if (out.length > 0) {
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API stand-in listening at " + server.url() + ", chat sockets at " + server.socketUrl());
    }
}
