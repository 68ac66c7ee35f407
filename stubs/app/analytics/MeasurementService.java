// Stand-in for the Measurement SDK's IMeasurementService binder interface.
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    String getAppInstanceId(AppInfo app) throws RemoteException;

    void setDefaultEventParameters(Bundle params, AppInfo app) throws RemoteException;
}
