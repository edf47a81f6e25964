/*
 * Stand-in for the dispatch server, which is not part of the app and can't be had here: a small
 * HTTP server over dispatch-data.json (members and orders) answering the app's two requests.
 *   /dispatch/list  MemberId, AppPass, type (0: orders taken by the member whose ID and AppPass
 *                   match, 1: all), page (from 1): {"jsondata":[order, ...]}, newest first
 *   /dispatch/info  OrderNO: {"jsondata":order}, or null for an unknown number
 * Parameters come in the query string or a form body.
 */
package dispatchserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchServer {

    public static final int PAGE_SIZE = 10;

    private final JsonArray members;
    private final List<JsonObject> orders = new ArrayList<>();
    private final HttpServer server;
    /** The last request's raw query string, and its parameters from query string and body. */
    public volatile String lastQuery;
    public volatile Map<String, String> lastParams;

    /** Starts on the given port of the loopback address; 0 takes a free one. */
    public DispatchServer(int port) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                DispatchServer.class.getResourceAsStream("/dispatch-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        members = data.getAsJsonArray("members");
        data.getAsJsonArray("orders").forEach(order -> orders.add(order.getAsJsonObject()));
        orders.sort(Comparator.comparing((JsonObject order) -> order.get("GetProductTime").getAsString()).reversed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dispatch/list", exchange -> {
            Map<String, String> params = params(exchange);
            JsonPrimitive member = member(params);
            boolean mine = "0".equals(params.get("type"));
            int page = Integer.parseInt(params.getOrDefault("page", "1"));
            JsonArray found = new JsonArray();
            orders.stream().filter(order -> !mine || order.get("TakenBy") != null && order.get("TakenBy").equals(member))
                    .skip((page - 1L) * PAGE_SIZE).limit(PAGE_SIZE).forEach(found::add);
            reply(exchange, found);
        });
        server.createContext("/dispatch/info", exchange -> {
            String orderNO = params(exchange).get("OrderNO");
            reply(exchange, orders.stream().filter(order -> order.get("OrderNO").getAsString().equals(orderNO))
                    .findFirst().map(JsonElement.class::cast).orElse(JsonNull.INSTANCE));
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The member whose ID and AppPass both match, or null. */
    private JsonPrimitive member(Map<String, String> params) {
        for (JsonElement member : members) {
            JsonObject m = member.getAsJsonObject();
            if (m.get("ID").getAsString().equals(params.get("MemberId"))
                    && m.get("AppPass").getAsString().equals(params.get("AppPass"))) {
                return m.getAsJsonPrimitive("ID");
            }
        }
        return null;
    }

    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        lastQuery = exchange.getRequestURI().getRawQuery();
        decode(lastQuery, params);
        decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        lastParams = params;
        return params;
    }

    private static void decode(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, JsonElement jsondata) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("jsondata", jsondata);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
