// Stand-in for Play services' ConnectionTracker; unbinding hands on to the Context.
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;

public class ServiceBinder {
    private static final ServiceBinder INSTANCE = new ServiceBinder();

    public static ServiceBinder getInstance() {
        return INSTANCE;
    }

    /**
     * Unbinding errors propagate here, unlike Play services' ConnectionTracker, which swallows
     * them.
     */
    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
