// Stand-in for Firestore's QuerySnapshot (minified name com.google.firebase.firestore.h_2).
package com.google.firebase.firestore;

import i7.ViewSnapshot;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class h_2 implements Iterable<g_2> {
    public final f_2 query;
    private final ViewSnapshot snapshot;

    public h_2(f_2 query, ViewSnapshot snapshot) {
        this.query = query;
        this.snapshot = snapshot;
    }

    @Override
    public Iterator<g_2> iterator() {
        List<g_2> documents = new ArrayList<>();
        for (JSONObject data : snapshot.documents) documents.add(new g_2(data));
        return documents.iterator();
    }
}
