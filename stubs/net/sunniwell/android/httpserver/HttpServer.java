// Stand-in for sunniwell's HttpServer: a real HTTP/1.1 server on httpcore 4.4 for what UploadServer calls.
// Handlers registered in the HttpRequestHandlerRegistry are looked up by request path (query stripped);
// one accept thread on a ServerSocket, one worker thread per connection; stop() closes the server socket.
package net.sunniwell.android.httpserver;

import org.apache.http.HttpException;
import org.apache.http.impl.DefaultBHttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpProcessorBuilder;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class HttpServer {
    private final int port;
    private final HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
    private volatile ServerSocket serverSocket;
    private volatile Thread acceptor;

    public HttpServer(int port) {
        this.port = port;
    }

    public HttpRequestHandlerRegistry getHttpRequestHandlerRegistry() {
        return registry;
    }

    public void start() throws IOException {
        HttpProcessor processor = HttpProcessorBuilder.create()
                .add(new ResponseDate())
                .add(new ResponseContent())
                .add(new ResponseConnControl())
                .build();
        HttpService service = new HttpService(processor, request -> {
            String path = request.getRequestLine().getUri();
            int cut = path.indexOf('?');
            if (cut >= 0) path = path.substring(0, cut);
            cut = path.indexOf('#');
            if (cut >= 0) path = path.substring(0, cut);
            return registry.lookup(path);
        });
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(port));
        serverSocket = socket;
        Thread thread = new Thread(() -> acceptLoop(socket, service), "HttpServer-" + port);
        thread.setDaemon(true);
        acceptor = thread;
        thread.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        Thread thread = acceptor;
        acceptor = null;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000); // the port is really released once the accept thread has left accept()
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void acceptLoop(ServerSocket socket, HttpService service) {
        while (!socket.isClosed()) {
            Socket client;
            try {
                client = socket.accept();
            } catch (IOException e) {
                return; // closed by stop()
            }
            Thread worker = new Thread(() -> serve(client, service), "HttpServer-worker");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private static void serve(Socket client, HttpService service) {
        DefaultBHttpServerConnection conn = new DefaultBHttpServerConnection(8 * 1024);
        try {
            conn.bind(client);
            while (conn.isOpen()) {
                service.handleRequest(conn, new BasicHttpContext());
            }
        } catch (IOException | HttpException ignored) {
            // client went away or sent a bad request: drop the connection
        } finally {
            try {
                conn.shutdown();
            } catch (IOException ignored) {
            }
        }
    }
}
