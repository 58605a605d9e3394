// Stand-in for the radio station's stream server, which can't be had here: serves an endless
// stream of silent MPEG audio frames over HTTP on this machine, to any number of listeners, and
// prints each listener's User-Agent. Start it with: java -cp target/classes station.StreamServer [port]
package station;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public class StreamServer {
    /**
     * One MPEG-1 Layer III frame, 128 kbit/s at 44.1 kHz: a header and zeroed side information,
     * which decodes as 26 ms of silence.
     */
    private static final byte[] FRAME = new byte[417];

    static {
        FRAME[0] = (byte) 0xFF;
        FRAME[1] = (byte) 0xFB;
        FRAME[2] = (byte) 0x90;
        FRAME[3] = (byte) 0x44;
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", StreamServer::serve);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stream listener");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        System.out.println("stream: listener " + exchange.getRemoteAddress() + " User-Agent: "
                + exchange.getRequestHeaders().getFirst("User-Agent"));
        exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            while (true) {
                out.write(FRAME);
                out.flush();
                Thread.sleep(26);
            }
        } catch (IOException | InterruptedException gone) {
            System.out.println("stream: listener " + exchange.getRemoteAddress() + " left");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("stream: serving http://localhost:" + port + "/");
    }
}
