// Stand-in for Firestore's core ViewSnapshot; the code never names it, so it has a plain name.
package i7;

import org.json.JSONObject;

import java.util.List;

public class ViewSnapshot {
    public final w_2 query;
    /** The documents' fields. */
    public final List<JSONObject> documents;

    public ViewSnapshot(w_2 query, List<JSONObject> documents) {
        this.query = query;
        this.documents = documents;
    }
}
