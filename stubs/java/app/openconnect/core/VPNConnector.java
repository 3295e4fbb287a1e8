// Stand-in for the OpenConnect for Android library (not served by Maven Central): binds to the app's
// OpenVpnService and calls onUpdate on the main thread once bound and on every state or traffic change.
package app.openconnect.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.vava.service.OpenVpnService;

public abstract class VPNConnector {
    public OpenVpnService service;
    public OpenConnectSession.Stats newStats = new OpenConnectSession.Stats();
    public OpenConnectSession.Stats deltaStats = new OpenConnectSession.Stats();

    private final Context context;
    private boolean bound;
    private final Runnable listener = this::update;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof OpenVpnService.LocalBinder)) return;
            service = ((OpenVpnService.LocalBinder) binder).getService();
            service.addUpdateListener(listener);
            update();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /** activityConnector: true when an activity owns it (the stand-in shows no dialogs either way). */
    public VPNConnector(Context context, boolean activityConnector) {
        this.context = context;
        bound = context.bindService(new Intent(context, OpenVpnService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public abstract void onUpdate(OpenVpnService service);

    /** The stand-in asks the user nothing while connecting, so there is no dialog to close. */
    public void stopActiveDialog() {
    }

    public void unbind() {
        if (service != null) service.removeUpdateListener(listener);
        if (bound) context.unbindService(connection);
        bound = false;
        service = null;
    }

    private void update() {
        if (service == null) return;
        OpenConnectSession.Stats stats = service.getStats();
        OpenConnectSession.Stats delta = new OpenConnectSession.Stats();
        // A new session starts counting from zero again.
        delta.txBytes = stats.txBytes >= newStats.txBytes ? stats.txBytes - newStats.txBytes : stats.txBytes;
        delta.rxBytes = stats.rxBytes >= newStats.rxBytes ? stats.rxBytes - newStats.rxBytes : stats.rxBytes;
        newStats = stats;
        deltaStats = delta;
        onUpdate(service);
    }
}
