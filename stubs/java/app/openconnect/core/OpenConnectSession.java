// Stand-in for the AnyConnect client of the OpenConnect library (native, not rebuilt) and its tunnel
// device: a TCP connection to the node. It sends the credentials as one line and takes any reply
// line as the node's answer, then sends a small keepalive line that the node returns. It carries no
// other traffic and counts every byte written to and read from the socket.
package app.openconnect.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class OpenConnectSession {
    public static class Stats {
        public long txBytes;
        public long rxBytes;
    }

    private static final int TIMEOUT_MS = 10000;
    private final Socket socket = new Socket();
    private long txBytes;
    private long rxBytes;

    /** Throws when the node cannot be reached. */
    public void connect(String host, int port) throws IOException {
        socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
        socket.setSoTimeout(TIMEOUT_MS);
    }

    /** False when the node closes the connection instead of answering. */
    public boolean authenticate(String user, String password) throws IOException {
        writeLine(user + ":" + password);
        return readLine();
    }

    /** Throws when the node does not return the keepalive. */
    public void keepalive() throws IOException {
        writeLine("keepalive");
        if (!readLine()) throw new EOFException("node closed the connection");
    }

    /**
     * The tunnel address: a unique local IPv6 address (RFC 4193, random global id, prefix 64) stands in
     * for the address an AnyConnect server assigns.
     */
    public InetAddress getTunnelAddress() throws IOException {
        byte[] address = new byte[16];
        new SecureRandom().nextBytes(address);
        address[0] = (byte) 0xfd;
        for (int i = 6; i < 15; i++) address[i] = 0;
        address[15] = 1;
        return InetAddress.getByAddress(address);
    }

    public synchronized Stats getStats() {
        Stats stats = new Stats();
        stats.txBytes = txBytes;
        stats.rxBytes = rxBytes;
        return stats;
    }

    public void disconnect() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void writeLine(String line) throws IOException {
        byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
        socket.getOutputStream().write(bytes);
        synchronized (this) {
            txBytes += bytes.length;
        }
    }

    private boolean readLine() throws IOException {
        InputStream in = socket.getInputStream();
        int b;
        while ((b = in.read()) != -1) {
            synchronized (this) {
                rxBytes++;
            }
            if (b == '\n') return true;
        }
        return false;
    }
}
