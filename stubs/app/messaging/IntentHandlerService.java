// Stand-in for Firebase Messaging's EnhancedIntentService.
package app.messaging;

import android.content.Intent;

public interface IntentHandlerService {
    void handleIntent(Intent intent);
}
