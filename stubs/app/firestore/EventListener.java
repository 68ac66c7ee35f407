// Stand-in for Firestore's EventListener (the code never names this type; type of AsyncListener.delegate).
package app.firestore;

import com.google.firebase.firestore.c_2;

public interface EventListener {
    void onEvent(Object value, c_2 error);
}
