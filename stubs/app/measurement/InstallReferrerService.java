// Stand-in for the Play Store's IGetInstallReferrerService binder interface.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
