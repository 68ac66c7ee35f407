/*
 * Receives the result of a Firestore query and copies the entries of each returned document into
 * lists on the shared FireBaseDB, choosing the target lists by collectionName. Each document field
 * is split into entries by splitEntries, and entries of paired fields are appended together so the
 * lists stay index-aligned. When a pass leaves the target lists empty and the query used source 3,
 * the same collection is requested again through loadCollection with source 1. A callback built
 * with any other source makes no further request.
 */
package app.billing;

import android.util.Log;

import com.jalvenex.artprompts.FireBaseDB;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * The class stores the prompts loaded from Firestore.
 */
public class FirebaseLoadCallback implements l4.d_2<com.google.firebase.firestore.h_2> {
    public final FireBaseDB db;
    public final String collectionName;
    public final int source;
    public final FirebaseFirestore firestore;

    /**
     * source is the Firestore source the load used. A value of 3 allows one more load with 1 when
     * the prompt lists are still empty.
     */
    public FirebaseLoadCallback(FireBaseDB db, String collectionName, int source, FirebaseFirestore firestore) {
        this.db = db;
        this.collectionName = collectionName;
        this.source = source;
        this.firestore = firestore;
    }

    @Override
    public void m(l4.i_2<com.google.firebase.firestore.h_2> task) {
        Objects.requireNonNull(collectionName);
        // This dispatches on collectionName by hash, then equals, as a string switch does. Unknown
        // names match no branch and are ignored.
        int hashCode = collectionName.hashCode();
        int branch = -1;
        if (hashCode != -357873276) {
            if (hashCode != -309210225) {
                if (hashCode == -239580146 && collectionName.equals("rewarded")) {
                    branch = 2;
                }
            } else if (collectionName.equals("prompts")) {
                branch = 1;
            }
        } else if (collectionName.equals("mythology")) {
            branch = 0;
        }
        // Branch 0 is mythology, 1 is prompts and 2 is rewarded. Branch -1 passes every test and
        // returns without touching db.
        if (branch != 0) {
            if (branch != 1) {
                if (branch == 2) {
                    Objects.requireNonNull(db);
                    // Nothing is read unless task.n() is true. Otherwise the callback returns
                    // without another request.
                    if (task.n()) {
                        Iterator<com.google.firebase.firestore.g_2> iterator = task.j().iterator();
                        while (iterator.hasNext()) {
                            // Rewarded documents are read for their prompt field only, and every
                            // split entry is appended to pendingPrompts, the list the rewarded
                            // toolbar item hands to its prompts screen.
                            ArrayList<String> prompts = db.splitEntries((String) iterator.next().a("prompt"));
                            int index = 0;
                            while (index < prompts.size()) {
                                db.pendingPrompts.add(prompts.get(index));
                                Log.i("FBDB", "Inserted: " + prompts.get(index) + " into Rewarded.");
                                index++;
                            }
                        }
                        // The check looks at pendingPrompts as a whole, so entries left from an
                        // earlier load also count as done.
                        if (!db.pendingPrompts.isEmpty()) {
                            Log.i("FBDB", "DONE LOADING REWARDED!");
                            return;
                        } else if (source == 3) {
                            db.loadCollection(firestore, 1, "rewarded");
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                Objects.requireNonNull(db);
                if (task.n()) {
                    Iterator<com.google.firebase.firestore.g_2> iterator = task.j().iterator();
                    while (iterator.hasNext()) {
                        com.google.firebase.firestore.b_2 documentSnapshot = iterator.next();
                        ArrayList<String> prompts = db.splitEntries((String) documentSnapshot.a("prompt"));
                        // Both fields are split the same way. A document with prompts a, b and
                        // categories x, y adds a with x, then b with y, at matching indexes.
                        ArrayList<String> categories = db.splitEntries((String) documentSnapshot.a("category"));
                        int index = 0;
                        while (index < prompts.size()) {
                            db.prompts.add(prompts.get(index));
                            // Categories come from the category field and pair with prompts by
                            // index. That list needs at least as many entries, or get throws.
                            db.promptCategories.add(categories.get(index));
                            Log.i("FBDB", "Inserted: " + prompts.get(index) + " into " + categories.get(index) + " from " + q.f_2.g(source));
                            index++;
                        }
                    }
                    // Both lists must be non-empty to count as loaded. An empty result with source
                    // 3 asks once more with source 1, and a callback created with source 1 makes
                    // no further request.
                    if (!db.prompts.isEmpty() && !db.promptCategories.isEmpty()) {
                        Log.i("FBDB", "DONE LOADING!");
                    } else if (source == 3) {
                        db.loadCollection(firestore, 1, "prompts");
                    }
                }
            }
        } else {
            Objects.requireNonNull(db);
            if (task.n()) {
                Iterator<com.google.firebase.firestore.g_2> iterator = task.j().iterator();
                while (iterator.hasNext()) {
                    com.google.firebase.firestore.b_2 documentSnapshot = iterator.next();
                    // This line is logged once per document, before that document's entries are
                    // split.
                    Log.i("IAP", "Loading mythology prompts from Firestore.");
                    ArrayList<String> prompts = db.splitEntries((String) documentSnapshot.a("prompt"));
                    // Mythology prompts pair with entries of the type field by index, so the types
                    // list needs at least as many entries as prompts, or get throws.
                    ArrayList<String> types = db.splitEntries((String) documentSnapshot.a("type"));
                    int index = 0;
                    while (index < prompts.size()) {
                        db.mythPrompts.add(prompts.get(index));
                        db.mythTypes.add(types.get(index));
                        Log.i("FBDB", "Inserted: " + prompts.get(index) + " into " + types.get(index));
                        index++;
                    }
                }
                // The same rule applies as for the other collections: only a source 3 load that
                // leaves the mythology lists empty asks again with source 1.
                if (!db.mythPrompts.isEmpty() && !db.mythTypes.isEmpty()) {
                    Log.i("FBDB", "DONE LOADING MYTHOLOGY!");
                } else if (source == 3) {
                    db.loadCollection(firestore, 1, "mythology");
                }
            }
        }
    }
}
