/*
 * Stands in for the local inbound that each proxy core serves for the apps on the device: sing-box's
 * mixed, http and socks inbounds (BoxService), mihomo's mixed-port (com.ixrerel.proxy.core.MihomoCore)
 * and Xray's socks and http inbounds (com.ixrerel.proxy.core.XrayCore). It speaks the protocol its
 * type names: "http" an HTTP proxy (CONNECT, and requests with an absolute URI, which go on with
 * the origin-form target and "Connection: close"), "socks" SOCKS5 CONNECT without authentication,
 * "mixed" either, told apart by the first byte (5 for SOCKS). It speaks no node protocol: every
 * connection is forwarded straight to its destination, whatever the config's outbounds say. Each
 * forwarded connection is recorded in the core's connection list, under the core's lock: its
 * domain (a name the client asked for), destination address and port, network, inbound protocol,
 * byte totals as they pass and, when either side ends it, the time it closed; changed hears of
 * each new and ended connection, and of new bytes once a second at most. close ends the
 * connection with an id, or every one for null; stop closes the port and every connection.
 */
package io.nekohasekai.libbox;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LocalInbound {
    private ClashApiServer.Listener listener;
    private final String type;
    private final Object lock;
    private final List<Connection> connections;
    private final Runnable changed;
    /** The open connections' client and remote sockets, by connection id, guarded by lock. */
    private final Map<String, Socket[]> open = new HashMap<>();

    private LocalInbound(String type, Object lock, List<Connection> connections, Runnable changed) {
        this.type = type;
        this.lock = lock;
        this.connections = connections;
        this.changed = changed;
    }

    /**
     * Binds listen:port (the loopback address when listen is empty; throws when the port is taken)
     * and starts serving; changed is called with lock held.
     */
    public static LocalInbound start(String type, String listen, int port, Object lock, List<Connection> connections,
            Runnable changed) throws IOException {
        LocalInbound inbound = new LocalInbound(type, lock, connections, changed);
        inbound.listener = new ClashApiServer.Listener(new InetSocketAddress(listen.isEmpty()
                ? InetAddress.getLoopbackAddress() : InetAddress.getByName(listen), port), "inbound-" + type, inbound::handle);
        return inbound;
    }

    public String address() {
        return listener.address();
    }

    public void stop() {
        listener.close();
        close(null);
    }

    /** Ends the connection with this id, or every open one when id is null. */
    public void close(String id) {
        List<Socket[]> ending = new ArrayList<>();
        synchronized (lock) {
            for (Map.Entry<String, Socket[]> entry : open.entrySet()) {
                if (id == null || id.equals(entry.getKey())) {
                    ending.add(entry.getValue());
                }
            }
        }
        for (Socket[] sockets : ending) {
            closeQuietly(sockets[0]);
            closeQuietly(sockets[1]);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // Closing a socket has nothing left to release.
        }
    }

    private void handle(Socket client) {
        Socket remote = new Socket();
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            in.mark(1);
            boolean socks = type.equals("socks") || (type.equals("mixed") && in.read() == 5);
            in.reset();
            // {host, port, the head to send the destination first (HTTP requests) or null}
            Object[] request = socks ? socksRequest(in, out) : httpRequest(in);
            String host = (String) request[0];
            try {
                remote.connect(new InetSocketAddress(host, (int) request[1]), 10_000);
            } catch (IOException e) {
                out.write(socks ? socksReply(5) : "HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                throw e;
            }
            if (request[2] != null) {
                remote.getOutputStream().write((byte[]) request[2]);
            } else {
                out.write(socks ? socksReply(0)
                        : "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            Connection connection = new Connection();
            connection.id = UUID.randomUUID().toString();
            connection.domain = host.matches("[0-9.]+") || host.contains(":") ? "" : host;
            connection.destination = remote.getInetAddress().getHostAddress() + ":" + remote.getPort();
            connection.network = "tcp";
            connection.protocol = socks ? "socks" : "http";
            connection.rule = "final";
            connection.chain = Collections.singletonList("direct");
            connection.createdAt = System.currentTimeMillis();
            synchronized (lock) {
                connections.add(connection);
                open.put(connection.id, new Socket[] {client, remote});
                changed.run();
            }
            relay(connection, in, client, remote);
            synchronized (lock) {
                open.remove(connection.id);
                connection.closedAt = System.currentTimeMillis();
                changed.run();
            }
        } catch (IOException | RuntimeException e) {
            // A request the inbound cannot serve, or a destination that does not answer.
        } finally {
            closeQuietly(client);
            closeQuietly(remote);
        }
    }

    /** Reads the greeting and a CONNECT request, answering the greeting; {host, port, null}. */
    private static Object[] socksRequest(InputStream in, OutputStream out) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] methods = new byte[data.readUnsignedByte() == 5 ? data.readUnsignedByte() : 0];
        data.readFully(methods);
        if (new String(methods, StandardCharsets.ISO_8859_1).indexOf(0) < 0) {
            out.write(new byte[] {5, (byte) 0xff});
            throw new IOException("no acceptable authentication method");
        }
        out.write(new byte[] {5, 0});
        data.readUnsignedByte();
        int command = data.readUnsignedByte();
        data.readUnsignedByte();
        int kind = data.readUnsignedByte();
        byte[] address = new byte[kind == 1 ? 4 : kind == 4 ? 16 : data.readUnsignedByte()];
        data.readFully(address);
        String host = kind == 3 ? new String(address, StandardCharsets.US_ASCII)
                : InetAddress.getByAddress(address).getHostAddress();
        int port = data.readUnsignedShort();
        if (command != 1) {
            out.write(socksReply(7));
            throw new IOException("SOCKS command not supported: " + command);
        }
        return new Object[] {host, port, null};
    }

    /** A SOCKS5 reply with this code and an unspecified bound address. */
    private static byte[] socksReply(int code) {
        return new byte[] {5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Reads the request head: for CONNECT {host, port, null}; for a request with an absolute URI
     * {host, port, the head with the origin-form target, without the proxy and connection headers
     * and with "Connection: close"}.
     */
    private static Object[] httpRequest(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int tail = 0; tail != 0x0d0a0d0a; ) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException("request head ended early");
            }
            head.write(b);
            tail = (tail << 8) | b;
        }
        String[] lines = head.toString("ISO-8859-1").split("\r\n");
        String[] line = lines[0].split(" ");
        if (line[0].equals("CONNECT")) {
            int colon = line[1].lastIndexOf(':');
            return new Object[] {line[1].substring(0, colon).replace("[", "").replace("]", ""),
                    Integer.parseInt(line[1].substring(colon + 1)), null};
        }
        URI uri = URI.create(line[1]);
        String target = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        StringBuilder forward = new StringBuilder(line[0] + " " + target + " " + line[2] + "\r\n");
        for (int i = 1; i < lines.length; i++) {
            String name = lines[i].toLowerCase(java.util.Locale.ROOT);
            if (!name.startsWith("proxy-") && !name.startsWith("connection:") && !name.startsWith("keep-alive:")) {
                forward.append(lines[i]).append("\r\n");
            }
        }
        forward.append("Connection: close\r\n\r\n");
        return new Object[] {uri.getHost(), uri.getPort() < 0 ? 80 : uri.getPort(),
                forward.toString().getBytes(StandardCharsets.ISO_8859_1)};
    }

    /**
     * Copies the client's bytes to the destination on a second thread and the destination's back
     * on this one, until the destination ends or either socket is closed.
     */
    private void relay(Connection connection, InputStream in, Socket client, Socket remote) throws IOException {
        InputStream fromRemote = remote.getInputStream();
        Thread upload = new Thread(() -> {
            copy(in, remote, connection, true);
            try {
                remote.shutdownOutput();
            } catch (IOException e) {
                // The destination is gone already.
            }
        }, "inbound-" + type + "-upload");
        upload.setDaemon(true);
        upload.start();
        copy(fromRemote, client, connection, false);
    }

    private void copy(InputStream from, Socket to, Connection connection, boolean upload) {
        byte[] buffer = new byte[8192];
        long reported = 0;
        try {
            OutputStream out = to.getOutputStream();
            for (int n = from.read(buffer); n >= 0; n = from.read(buffer)) {
                out.write(buffer, 0, n);
                out.flush();
                synchronized (lock) {
                    if (upload) {
                        connection.uplinkTotal += n;
                    } else {
                        connection.downlinkTotal += n;
                    }
                    if (System.currentTimeMillis() - reported >= 1000) {
                        reported = System.currentTimeMillis();
                        changed.run();
                    }
                }
            }
        } catch (IOException e) {
            // One side closed: the copy ends.
        }
    }
}
