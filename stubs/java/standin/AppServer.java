// Stand-in for the app's backend server (not public): answers the routes of
// app.vava.networks.NetworkInterface that the app calls, from standin/server-data.json on the class
// path, and runs one TCP echo listener per VPN node, which the VPN stand-ins connect to.
// It cannot verify a store purchase, so it never records one and every device is free.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppServer {
    private final String host = System.getProperty("standin.host", "127.0.0.1");
    private final JsonObject data;
    private final HttpServer http;
    private final Map<Integer, Node> nodes = new HashMap<>();
    private final List<JsonObject> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> devices = new HashMap<>();
    /** Device ids with a verified store purchase: none, as this stand-in cannot verify one. */
    private final Set<String> verifiedPurchases = Set.of();
    private int legSessions = 1000;

    private AppServer() throws IOException {
        try (Reader in = new InputStreamReader(AppServer.class.getResourceAsStream("/standin/server-data.json"),
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement pool : data.getAsJsonArray("pools")) {
            if (pool.getAsJsonObject().has("node")) {
                nodes.put(pool.getAsJsonObject().get("intPkPoolID").getAsInt(), new Node(host));
            }
        }
        http = HttpServer.create(new InetSocketAddress(host, 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start() throws IOException {
        return new AppServer();
    }

    public String baseUrl() {
        return "http://" + host + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        nodes.values().forEach(Node::close);
    }

    /** Every request body received, in order, each with "path" added. */
    public List<JsonObject> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The live data the answers are built from (init flags, pools and their nodes, FAQs). */
    public JsonObject data() {
        return data;
    }

    /** The live pool with this id; -1 ("Auto") is the first pool with a node. Null when unknown. */
    public JsonObject pool(int poolId) {
        for (JsonElement e : data.getAsJsonArray("pools")) {
            JsonObject pool = e.getAsJsonObject();
            if (pool.has("node") && (poolId == -1 || pool.get("intPkPoolID").getAsInt() == poolId)) return pool;
        }
        return null;
    }

    /** Closes the node of that pool: the answers still name it, but nothing listens there. */
    public void closeNode(int poolId) {
        nodes.get(pool(poolId).get("intPkPoolID").getAsInt()).close();
    }

    /** Writes the Firestore stand-in's documents, pointing the URL lists here, and names the file in "standin.firestore". */
    public File writeFirestoreDocuments(File file) throws IOException {
        JsonObject urls = new JsonObject();
        urls.add("urlsArray", list(baseUrl()));
        JsonObject config = data.getAsJsonObject("premiumConfig").deepCopy();
        config.add("proxiesUrls", list(baseUrl()));
        JsonObject docs = new JsonObject();
        docs.add("hardcodedUrls", document("urlsDoc", urls));
        docs.add("premiumConfig", document("Configuration", config));
        Files.writeString(file.toPath(), docs.toString());
        System.setProperty("standin.firestore", file.getAbsolutePath());
        return file;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notJson) {
            body = new JsonObject();
        }
        JsonObject record = body.deepCopy();
        record.addProperty("path", path);
        requests.add(record);
        int code = 200;
        JsonObject answer;
        try {
            answer = answer(path, body, ex);
            if (answer == null) {
                code = 404;
                answer = error("no such route");
            }
        } catch (RuntimeException bad) {
            code = 400;
            answer = error(bad.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject answer(String path, JsonObject body, HttpExchange ex) {
        String action = body.has("action") ? body.get("action").getAsString() : "";
        switch (path) {
            case "/generateThisRandomAlphanumaricStringEverytime":
                switch (action) {
                    case "init": return init(body, ex);
                    case "getStandardUserpass": return userPass(body);
                    case "faqs": return faqs();
                    default: throw new IllegalArgumentException("unknown action: " + action);
                }
            case "/getSSNode": return ssNode(body);
            case "/reportIssue": return report(body);
            case "/RandomapremiumCheckToRegisterWithUser":
                // No verified purchase is on record for any email: signed in, no subscription.
                JsonObject login = new JsonObject();
                login.addProperty("success", true);
                login.add("subscriptionDetails", JsonNull.INSTANCE);
                return login;
            case "/RandomaddMeToPremiumPurchase":
                JsonObject purchase = new JsonObject();
                purchase.addProperty("success", false);
                purchase.addProperty("message", "The purchase could not be verified.");
                return purchase;
            default: return null;
        }
    }

    private JsonObject init(JsonObject body, HttpExchange ex) {
        JsonObject reply = data.getAsJsonObject("init").deepCopy();
        JsonArray pools = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("pools")) {
            JsonObject pool = e.getAsJsonObject().deepCopy();
            pool.remove("node");
            pools.add(pool);
        }
        String device = body.has("deviceID") ? body.get("deviceID").getAsString() : "";
        reply.add("initPoolsArray", pools);
        reply.addProperty("isFreeOrTrialOrPremium", verifiedPurchases.contains(device) ? 3 : 1);
        reply.add("intPkBrandsStatusID", data.get("intPkBrandsStatusID"));
        reply.addProperty("intPkDeviceID", devices.computeIfAbsent(device, d -> devices.size() + 1));
        reply.addProperty("userRequestSourceIPv4", ex.getRemoteAddress().getAddress().getHostAddress());
        reply.add("proxyArray", list(baseUrl()));
        return reply;
    }

    private JsonObject userPass(JsonObject body) {
        JsonObject pool = selectedPool(body);
        JsonObject reply = new JsonObject();
        if (pool == null || isPremiumOnly(pool, body)) {
            reply.addProperty("resetSessionAndStartOver", pool == null);
            reply.addProperty("resetSessionMessage", pool == null
                    ? "This location is no longer offered. Tapping OK renews your session."
                    : "This location is for premium users.");
            return reply;
        }
        JsonObject node = pool.getAsJsonObject("node");
        copy(node, "username", reply, "username");
        copy(node, "password", reply, "password");
        copy(node, "maxSessionTimeMilliSeconds", reply, "maxSessionTimeMilliSeconds");
        addNode(pool, reply);
        reply.addProperty("forceSelectFirstRoute", node.has("maintenance") && node.get("maintenance").getAsBoolean());
        reply.addProperty("intPkAppLegSessionID", ++legSessions);
        return reply;
    }

    private JsonObject ssNode(JsonObject body) {
        JsonObject pool = selectedPool(body);
        if (pool == null) throw new IllegalArgumentException("unknown pool");
        if (isPremiumOnly(pool, body)) throw new IllegalArgumentException("premium location");
        JsonObject node = pool.getAsJsonObject("node");
        JsonObject reply = new JsonObject();
        addNode(pool, reply);
        copy(node, "ssPassword", reply, "password");
        copy(node, "ssMethod", reply, "security");
        copy(node, "maxSessionTimeMilliSeconds", reply, "maxSessionTimeMilliSeconds");
        return reply;
    }

    private JsonObject faqs() {
        JsonObject reply = new JsonObject();
        reply.add("faqsArray", data.get("faqs").deepCopy());
        return reply;
    }

    private JsonObject report(JsonObject body) {
        if (!body.has("reportIssueString") || body.get("reportIssueString").getAsString().isEmpty()) {
            throw new IllegalArgumentException("empty report");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        return reply;
    }

    /** A pool id of -1 whose displayString names a pool with a node is that pool (the premium list); else as pool(int). */
    private JsonObject selectedPool(JsonObject body) {
        JsonObject selected = body.getAsJsonObject("userSelectedPoolObj");
        if (selected == null) throw new IllegalArgumentException("no userSelectedPoolObj");
        int poolId = selected.get("intPkPoolID").getAsInt();
        if (poolId == -1 && selected.has("displayString")) {
            for (JsonElement e : data.getAsJsonArray("pools")) {
                JsonObject pool = e.getAsJsonObject();
                if (pool.has("node") && pool.get("displayString").getAsString().equals(selected.get("displayString").getAsString())) return pool;
            }
        }
        return pool(poolId);
    }

    private boolean isPremiumOnly(JsonObject pool, JsonObject body) {
        return pool.get("isFreeOrTrialOrPremium").getAsInt() == 3
                && !(body.has("deviceID") && verifiedPurchases.contains(body.get("deviceID").getAsString()));
    }

    private void addNode(JsonObject pool, JsonObject reply) {
        reply.addProperty("nodeIP", host);
        reply.addProperty("nodePort", nodes.get(pool.get("intPkPoolID").getAsInt()).socket.getLocalPort());
    }

    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key)) to.add(as, from.get(key));
    }

    private static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", String.valueOf(message));
        return reply;
    }

    private static JsonArray list(String item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }

    private static JsonObject document(String name, JsonObject fields) {
        JsonObject collection = new JsonObject();
        collection.add(name, fields);
        return collection;
    }

    private static void quietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "standin-node");
        t.setDaemon(true);
        t.start();
    }

    /** A VPN node: accepts TCP connections and echoes what it receives. */
    private static final class Node {
        final ServerSocket socket;
        final List<Socket> peers = Collections.synchronizedList(new ArrayList<>());

        Node(String host) throws IOException {
            socket = new ServerSocket(0, 50, InetAddress.getByName(host));
            daemon(() -> {
                try {
                    while (true) {
                        Socket peer = socket.accept();
                        peers.add(peer);
                        daemon(() -> echo(peer));
                    }
                } catch (IOException closed) {
                    // closed by close()
                }
            });
        }

        private static void echo(Socket peer) {
            try (peer) {
                peer.getInputStream().transferTo(peer.getOutputStream());
            } catch (IOException gone) {
                // the peer left or the node closed
            }
        }

        void close() {
            quietly(socket);
            synchronized (peers) {
                peers.forEach(AppServer::quietly);
            }
        }
    }
}
