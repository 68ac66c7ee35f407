// Stand-in for Firestore's EventListener; the code never names it, so it has a plain name.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
