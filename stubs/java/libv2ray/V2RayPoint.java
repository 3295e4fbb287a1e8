// Stand-in for the V2Ray core (libv2ray, a native library not served by Maven Central): a TCP
// connection to the ShadowSocks node. Like the core, it refuses a server without a cipher method or
// password. It sends a small keepalive line that the node returns, carries no other traffic, and
// counts every byte written to and read from the socket.
package libv2ray;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class V2RayPoint {
    private static final int TIMEOUT_MS = 10000;
    private static final byte[] KEEPALIVE = "keepalive\n".getBytes(StandardCharsets.UTF_8);
    private final String address;
    private final int port;
    private final String method;
    private final String password;
    private final Socket socket = new Socket();
    private long uplink;
    private long downlink;

    public V2RayPoint(String address, int port, String method, String password) {
        this.address = address;
        this.port = port;
        this.method = method;
        this.password = password;
    }

    /** Throws when the server config is incomplete or the node cannot be reached. */
    public void runLoop() throws IOException {
        if (method.isEmpty()) throw new IOException("unknown cipher method: " + method);
        if (password.isEmpty()) throw new IOException("Shadowsocks password is not specified.");
        socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
        socket.setSoTimeout(TIMEOUT_MS);
    }

    /** Throws when the node does not return the keepalive. */
    public void keepalive() throws IOException {
        socket.getOutputStream().write(KEEPALIVE);
        synchronized (this) {
            uplink += KEEPALIVE.length;
        }
        InputStream in = socket.getInputStream();
        int b;
        do {
            b = in.read();
            if (b == -1) throw new EOFException("node closed the connection");
            synchronized (this) {
                downlink++;
            }
        } while (b != '\n');
    }

    public synchronized long getUplink() {
        return uplink;
    }

    public synchronized long getDownlink() {
        return downlink;
    }

    public void stopLoop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
