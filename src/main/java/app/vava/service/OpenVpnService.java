/*
 * Runs at most one VPN session at a time and reports its state to bound listeners. onStartCommand
 * installs a new session object and runs runSession on its own thread. That thread connects,
 * authenticates, builds the tunnel device, records timing in UserDefaults and then polls once a
 * second. The session field, guarded by the service's monitor, decides which session is current;
 * setState, establishTunnel and endSession act only for that one, so a replaced session's thread
 * cannot overwrite newer state. endSession clears the session, closes the tunnel, posts
 * DISCONNECTED, drops foreground status and stops the service.
 */
package app.vava.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.openconnect.core.OpenConnectSession;
import app.utils.UserDefaults;
import app.vava.activity.SplitTunnelingActivity;
import app.vava.Application;
import app.vava.vpn.R;

/**
 * The OpenConnect VPN service. Started by GrantPermissionsActivity, it connects to the node stored as
 * UserDefaults.getAnyConnectServer() ("ip:port") with the stored user name and password, through the
 * OpenConnect stand-in, and moves through the states below. VPNConnector binds to it for updates.
 */
public class OpenVpnService extends android.net.VpnService {
    /**
     * A normal run posts 1, 3, 4 and then 5. After that, 5 is posted again on every keepalive. A
     * refused login posts 2 followed by 6.
     */
    public static final int STATE_AUTHENTICATING = 1;
    public static final int STATE_AUTH_FAILED = 2;
    public static final int STATE_AUTHENTICATED = 3;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_CONNECTED = 5;
    public static final int STATE_DISCONNECTED = 6;

    private static final String TAG = "OpenVpnService";
    private static final String CHANNEL_ID = "vpn_status";
    private static final int NOTIFICATION_ID = 1;
    /**
     * Interval of the keepalive loop; each pass also re-posts CONNECTED so listeners can redraw
     * traffic totals.
     */
    private static final long KEEPALIVE_MS = 1000;

    public class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write so listeners can be added or removed from any thread while notifyListeners
     * iterates on the main thread.
     */
    private final List<Runnable> updateListeners = new CopyOnWriteArrayList<>();
    /**
     * Written only inside postState's runnable on the main thread; volatile so getConnectionState
     * on other threads sees the latest value.
     */
    private volatile int state = STATE_DISCONNECTED;
    /**
     * Null when no session runs. lastSession below keeps the latest started session after it ends,
     * so getStats can still report its totals.
     */
    private OpenConnectSession session;
    private OpenConnectSession lastSession;
    /**
     * Descriptor of the current session's tunnel; it is set, closed and cleared only under the
     * same lock as session.
     */
    private ParcelFileDescriptor tunnel;

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE to reach the VpnService machinery; every other
        // bind gets the LocalBinder so in-app code can call this object directly.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) return super.onBind(intent);
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent nothing is started, and START_NOT_STICKY asks the system not to
        // restart the service.
        if (intent == null) return START_NOT_STICKY;
        Log.i(TAG, "start for profile " + intent.getStringExtra(getPackageName() + ".UUID"));
        OpenConnectSession newSession = new OpenConnectSession();
        OpenConnectSession old;
        // Replacing the reference under the lock makes the old session's thread see itself as no
        // longer current. Its later setState and endSession calls then do nothing.
        synchronized (this) {
            // A session still running is dropped without stopping the service.
            old = session;
            session = newSession;
            lastSession = newSession;
            closeQuietly(tunnel);
            tunnel = null;
        }
        // The old session is disconnected after the lock is released. Its thread then leaves the
        // keepalive loop, and its endSession returns early.
        if (old != null) old.disconnect();
        // setState only posts to the main handler, so listeners receive AUTHENTICATING after this
        // method has returned.
        setState(newSession, STATE_AUTHENTICATING);
        // The attempt counts as connecting until a screen sees it connected or failed.
        Application.getInstance().isConnecting = true;
        // Connecting and authenticating block, so they run off the main thread; the session is
        // passed in so the thread acts only for its own attempt.
        new Thread(() -> runSession(newSession), "openconnect").start();
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        // Android calls this when the VPN permission is revoked; the session ends exactly as on an
        // explicit stop.
        stopVPN();
    }

    @Override
    public void onDestroy() {
        stopVPN();
        super.onDestroy();
    }

    public int getConnectionState() {
        return state;
    }

    /** Traffic totals of the current (or last) session. */
    public OpenConnectSession.Stats getStats() {
        OpenConnectSession s = lastSession;
        // Before any session has started, an empty Stats object is returned instead of null.
        return s != null ? s.getStats() : new OpenConnectSession.Stats();
    }

    public void addUpdateListener(Runnable listener) {
        updateListeners.add(listener);
    }

    public void removeUpdateListener(Runnable listener) {
        updateListeners.remove(listener);
    }

    public void stopVPN() {
        OpenConnectSession s;
        synchronized (this) {
            // Only the reference is read under the lock; endSession checks again that it is still
            // current, so a session replaced in between is left alone.
            s = session;
        }
        if (s != null) endSession(s);
    }

    public void displayForegroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26), so older versions build the
        // notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(getString(R.string.app))
                .setContentText("Connected")
                .setOngoing(true)
                .build();
        // endSession later removes this notification through ServiceCompat.stopForeground.
        startForeground(NOTIFICATION_ID, notification);
    }

    public static String humanReadableByteCountSI(long bytes) {
        return humanReadableByteCount(bytes, true);
    }

    /** For example 1500 gives "1.5 kB" (si) or "1.5 KiB". */
    public static String humanReadableByteCount(long bytes, boolean si) {
        // For 2,500,000 with si, exp = floor(log 2.5e6 / log 1000) = 2, the prefix is 'M' and the
        // result is "2.5 MB". For 2048 in binary, exp 1 gives "2.0 KiB". Counts below one unit,
        // negatives included, print as plain bytes, such as "999 B".
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp - 1 indexes the prefix letters, from k (or K) at 1 to E at 6. E is enough even for
        // Long.MAX_VALUE.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // Locale.US keeps a dot as the decimal mark whatever the device locale.
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    private void runSession(OpenConnectSession s) {
        UserDefaults defaults = new UserDefaults(this);
        try {
            // The stored value is "host:port". Splitting at the last colon makes everything before
            // it the host. A value without a colon makes substring throw, and the catch below then
            // ends the session.
            String server = defaults.getAnyConnectServer();
            int colon = server.lastIndexOf(':');
            s.connect(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
            // A refused login posts AUTH_FAILED. The return still passes through finally, so
            // endSession then posts DISCONNECTED.
            if (!s.authenticate(defaults.getUserName(), defaults.getPassword())) {
                setState(s, STATE_AUTH_FAILED);
                return;
            }
            // AUTHENTICATED and CONNECTING are posted back to back, so listeners see both before
            // the tunnel is built.
            setState(s, STATE_AUTHENTICATED);
            setState(s, STATE_CONNECTING);
            establishTunnel(s);
            long now = System.currentTimeMillis();
            defaults.setConnectionUnixTime(now);
            // The delay is now minus the stored init time; for example, an init time of 10,000 ms
            // and a now of 12,500 ms store 2,500 ms.
            defaults.setConnectionDelay(now - defaults.getInitConnectionInMillis());
            defaults.save();
            setState(s, STATE_CONNECTED);
            // Runs until another start or a stop replaces the session. Each pass overwrites the
            // app-wide byte count with this session's sent plus received bytes and re-posts
            // CONNECTED.
            while (isCurrent(s)) {
                Thread.sleep(KEEPALIVE_MS);
                s.keepalive();
                OpenConnectSession.Stats stats = s.getStats();
                Application.getInstance().volumeBytes = stats.txBytes + stats.rxBytes;
                setState(s, STATE_CONNECTED);
            }
        } catch (Exception e) {
            Log.w(TAG, "session ended: " + e);
        } finally {
            // Runs on every exit path, and does nothing when the session was already replaced or
            // ended.
            endSession(s);
        }
    }

    private void establishTunnel(OpenConnectSession s) throws IOException {
        ParcelFileDescriptor fd = null;
        try {
            // The stand-in carries no packets, so no routes are sent into the tunnel.
            Builder builder = new Builder().setSession(getString(R.string.app)).addAddress(s.getTunnelAddress(), 64);
            // Apps excluded in split tunnelling keep their traffic outside the VPN. An unknown
            // package name throws NameNotFoundException, which is caught below.
            for (String packageName : SplitTunnelingActivity.getExcludedPackages(this)) builder.addDisallowedApplication(packageName);
            fd = builder.establish();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Under Robolectric the Builder's system services are missing and establish() gives null;
            // the session then runs without a device, as it does without consent.
            Log.w(TAG, "no tunnel device: " + e);
        }
        // If the session was replaced while establishing, its new descriptor is closed rather than
        // stored, so it cannot take the newer session's slot.
        synchronized (this) {
            if (session == s) tunnel = fd;
            else closeQuietly(fd);
        }
    }

    /**
     * Synchronized so the session thread sees a replacement made from another thread.
     */
    private synchronized boolean isCurrent(OpenConnectSession s) {
        return session == s;
    }

    /**
     * States change on the main thread, in order, each followed by the listeners. Posting under the
     * lock keeps an ended or replaced session from posting after its end.
     */
    private synchronized void setState(OpenConnectSession s, int newState) {
        if (session != s) return;
        postState(newState);
    }

    private void postState(int newState) {
        mainHandler.post(() -> {
            // The field changes only when this runnable runs, so getConnectionState can briefly
            // lag behind the last setState call.
            state = newState;
            notifyListeners();
        });
    }

    private void endSession(OpenConnectSession s) {
        synchronized (this) {
            // A second call for the same session, such as stopVPN followed by the session thread's
            // finally, returns here.
            if (session != s) return;
            session = null;
            s.disconnect();
            closeQuietly(tunnel);
            tunnel = null;
            // Posting under the lock queues DISCONNECTED ahead of any state from a session started
            // afterwards, because that session's setState needs the same lock.
            postState(STATE_DISCONNECTED);
        }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        // The service stops itself; a later start command creates it again and begins a new
        // session.
        stopSelf();
    }

    private void notifyListeners() {
        for (Runnable listener : updateListeners) listener.run();
    }

    private static void closeQuietly(ParcelFileDescriptor fd) {
        // Null is accepted because there is often no tunnel. A close error is ignored because the
        // descriptor is being dropped anyway.
        if (fd == null) return;
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }
}
