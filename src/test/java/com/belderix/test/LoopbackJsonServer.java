/*
 * Answers every path on a loopback port that the system picks (port 0, read back by baseUrl). Each
 * request's body is read in full and summed up in received, then answered with status 200 and the
 * current answer text. A test sets answer before the code under test calls, then compares
 * received. The static idleUntil lets tests wait for work done on other threads.
 */
package com.belderix.test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** A JDK HTTP server on 127.0.0.1 that records each request and answers with the text it is given. */
public class LoopbackJsonServer {

    private final HttpServer mServer;
    /** "METHOD /path?query X-App-Key body" of the last request */
    public volatile String received;
    /**
     * Must be set before the first request arrives, because the handler encodes it to build every
     * response.
     */
    public volatile String answer;

    public LoopbackJsonServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-App-Key") + " " + body.toString("UTF-8");
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Runs the main looper until done holds, for at most 5 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 100 looks 50 ms apart make the 5 s. The condition is checked before each sleep, so one
        // that already holds returns at once. No error is thrown on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
