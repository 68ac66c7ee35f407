// Stand-in for Crashlytics' file store directory.
package gservices;

import java.io.File;

public interface DirectoryProvider {
    File getDirectory();
}
