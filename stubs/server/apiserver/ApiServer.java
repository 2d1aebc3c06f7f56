package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the portfolio's REST API, which can't be had here. On this machine's loopback it
 * answers GET /NAME with the file NAME.json of its data folder (profile, projects,
 * social-networks), and GET /FILE with any other file there, such as the images that the JSON
 * names. Files are read on each request, so editing one changes the next answer.
 * Run: java stubs/server/apiserver/ApiServer.java DATA_FOLDER PORT
 */
public final class ApiServer {
    private ApiServer() {
    }

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            Path json = folder.resolve(name + ".json");
            Path file = Files.isRegularFile(json) ? json : folder.resolve(name);
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                if (file == json) {
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("API stand-in serving " + args[0] + " on http://localhost:" + args[1] + "/");
    }
}
