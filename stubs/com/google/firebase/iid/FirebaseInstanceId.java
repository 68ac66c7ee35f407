// Stand-in for Firebase's FirebaseInstanceId (its new-token listeners, minified field h).
package com.google.firebase.iid;

import java.util.ArrayList;
import java.util.List;
import listeners.TokenEvents;

public class FirebaseInstanceId {
    public final List<TokenEvents.NewTokenListener> h = new ArrayList<>();
}
