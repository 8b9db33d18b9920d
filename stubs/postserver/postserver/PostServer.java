// Replacement for the app's post server, which can't be had here. It serves the posts of
// stubs/postserver/posts.json over HTTP on this machine: Getallwords.php?cat_id=N and
// Getwordbyid.php?id=N answer with a JSON list of the posts whose catId or id is N.
package postserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PostServer {
    public static final String DATA_FILE = "stubs/postserver/posts.json";
    private final JsonArray posts;
    private final HttpServer server;

    /**
     * Port 0 takes any free port.
     */
    public PostServer(int port) throws IOException {
        posts = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Getallwords.php", exchange -> answer(exchange, "cat_id", "catId"));
        server.createContext("/Getwordbyid.php", exchange -> answer(exchange, "id", "id"));
    }

    /**
     * Starts serving and returns the base URL for the app's "postserver.url" setting.
     */
    public String start() {
        server.start();
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String parameter, String field) throws IOException {
        String wanted = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals(parameter)) {
                wanted = URLDecoder.decode(keyValue[1], "UTF-8");
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement post : posts) {
            if (post.getAsJsonObject().get(field).getAsString().equals(wanted)) {
                matches.add(post);
            }
        }
        byte[] body = matches.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Run from the project's root; the first argument is the port, 8080 when none is given.
     */
    public static void main(String[] args) throws IOException {
        System.out.println("Post server at " + new PostServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start());
    }
}
