// Stand-in for the IMeasurementManager proxy over a remote binder; keeps what initialize gets.
package app.ads;

import android.os.IBinder;
import app.wrapping.RemoteObjectWrapper;

public class MeasurementManagerProxy implements MeasurementManager {
    private final IBinder binder;
    public RemoteObjectWrapper<?> context;
    public MeasurementSdkAdapter adapter;

    public MeasurementManagerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void initialize(RemoteObjectWrapper<?> context, MeasurementSdkAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }
}
