// Stand-in for Firestore's FirestoreClient (minified name i7.l_2). Its "server" is the JSON file named
// by the system property firestore.data ({collection: [{field: value}]}); the local cache holds what
// this client has fetched from it.
package i7;

import android.content.Context;

import com.google.firebase.firestore.d_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.p5_2;
import o7.a_2;

public class l_2 {
    /** The AsyncQueue. */
    public final a_2 c;
    public final i_2 eventManager = new i_2(this);
    private final Map<String, List<JSONObject>> localDocuments = new HashMap<>();

    public l_2(Context context, p5_2 databaseInfo, d_2 settings, Object credentials, a_2 asyncQueue, Object metadataProvider) {
        // Only the async queue is kept and the other arguments are ignored, whereas Firestore's
        // client uses them to set up its connection.
        this.c = asyncQueue;
    }

    /**
     * Returns the snapshot directly, where Firestore's client returns a Task that runs on its
     * async queue.
     */
    public ViewSnapshot getDocumentsFromLocalCache(w_2 query) {
        List<JSONObject> cached = localDocuments.get(query.path.canonicalString());
        return new ViewSnapshot(query, cached == null ? new ArrayList<>() : cached);
    }

    /** Reads the query's collection from the server file and keeps it in the local cache. */
    ViewSnapshot fetchFromServer(w_2 query) throws Exception {
        String file = System.getProperty("firestore.data");
        JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        JSONArray collection = root.optJSONArray(query.path.canonicalString());
        List<JSONObject> documents = new ArrayList<>();
        for (int i = 0; collection != null && i < collection.length(); i++) {
            documents.add(collection.getJSONObject(i));
        }
        localDocuments.put(query.path.canonicalString(), documents);
        return new ViewSnapshot(query, documents);
    }
}
