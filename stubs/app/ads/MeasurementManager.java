// Stand-in for the Mobile Ads SDK's IMeasurementManager binder interface.
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;
import app.wrapping.RemoteObjectWrapper;

public interface MeasurementManager extends IInterface {
    void initialize(RemoteObjectWrapper<?> context, MeasurementSdkAdapter adapter) throws RemoteException;
}
