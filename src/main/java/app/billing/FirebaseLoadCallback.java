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
    public final String category;
    public final int limit;
    public final FirebaseFirestore firestore;

    /**
     * installedMode is kept as limit. A value of 3 allows one more load with 1 when the prompt
     * lists are still empty.
     */
    public FirebaseLoadCallback(FireBaseDB db, String category, int installedMode, FirebaseFirestore firestore) {
        this.db = db;
        this.category = category;
        this.limit = installedMode;
        this.firestore = firestore;
    }

    @Override
    public void m(l4.i_2<com.google.firebase.firestore.h_2> task) {
        int defaultMode;
        String category = this.category;
        Objects.requireNonNull(category);
        // This dispatches on category by hash, then equals, as a string switch does. Unknown
        // categories match no branch and are ignored.
        int hashCode = category.hashCode();
        int branch = -1;
        if (hashCode != -357873276) {
            if (hashCode != -309210225) {
                if (hashCode == -239580146 && category.equals("rewarded")) {
                    branch = 2;
                }
            } else if (category.equals("prompts")) {
                branch = 1;
            }
        } else if (category.equals("mythology")) {
            branch = 0;
        }
        if (branch != 0) {
            if (branch != 1) {
                if (branch == 2) {
                    FireBaseDB db = this.db;
                    int defaultMode2 = this.limit;
                    FirebaseFirestore firestore = this.firestore;
                    defaultMode = FireBaseDB.defaultMode;
                    Objects.requireNonNull(db);
                    // A failed task adds nothing and triggers no reload.
                    if (task.n()) {
                        Iterator<com.google.firebase.firestore.g_2> iterator = task.j().iterator();
                        while (iterator.hasNext()) {
                            // Each document's prompt field is split into entries. Rewarded entries
                            // go only into pendingPrompts.
                            ArrayList<String> splitEntries = db.splitEntries((String) iterator.next().a("prompt"));
                            int index = 0;
                            while (index < splitEntries.size()) {
                                db.pendingPrompts.add(splitEntries.get(index));
                                Log.i("FBDB", "Inserted: " + splitEntries.get(index) + " into Rewarded.");
                                index++;
                            }
                        }
                        if (!db.pendingPrompts.isEmpty()) {
                            Log.i("FBDB", "DONE LOADING REWARDED!");
                            return;
                        } else if (defaultMode2 == 3) {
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
                FireBaseDB db2 = this.db;
                int defaultMode3 = this.limit;
                FirebaseFirestore firestore2 = this.firestore;
                defaultMode = FireBaseDB.defaultMode;
                Objects.requireNonNull(db2);
                // A failed task adds nothing and triggers no reload.
                if (task.n()) {
                    Iterator<com.google.firebase.firestore.g_2> iterator2 = task.j().iterator();
                    while (iterator2.hasNext()) {
                        com.google.firebase.firestore.b_2 documentSnapshot2 = iterator2.next();
                        ArrayList<String> splitEntries2 = db2.splitEntries((String) documentSnapshot2.a("prompt"));
                        ArrayList<String> splitEntries3 = db2.splitEntries((String) documentSnapshot2.a("category"));
                        int index2 = 0;
                        while (index2 < splitEntries2.size()) {
                            db2.prompts.add(splitEntries2.get(index2));
                            // Authors come from the category field and pair with prompts by index.
                            // That list needs at least as many entries, or get throws.
                            db2.promptAuthors.add(splitEntries3.get(index2));
                            Log.i("FBDB", "Inserted: " + splitEntries2.get(index2) + " into " + splitEntries3.get(index2) + " from " + q.f_2.g(defaultMode3));
                            index2++;
                        }
                    }
                    if (!db2.prompts.isEmpty() && !db2.promptAuthors.isEmpty()) {
                        Log.i("FBDB", "DONE LOADING!");
                    } else if (defaultMode3 == 3) {
                        db2.loadCollection(firestore2, 1, "prompts");
                    }
                }
            }
        } else {
            FireBaseDB db3 = this.db;
            int defaultMode4 = this.limit;
            FirebaseFirestore firestore4 = this.firestore;
            defaultMode = FireBaseDB.defaultMode;
            Objects.requireNonNull(db3);
            // A failed task adds nothing and triggers no reload.
            if (task.n()) {
                Iterator<com.google.firebase.firestore.g_2> iterator3 = task.j().iterator();
                while (iterator3.hasNext()) {
                    com.google.firebase.firestore.b_2 documentSnapshot3 = iterator3.next();
                    Log.i("IAP", "Loading mythology prompts from Firestore.");
                    ArrayList<String> splitEntries4 = db3.splitEntries((String) documentSnapshot3.a("prompt"));
                    // Types come from the type field and pair with prompts by index, under the
                    // same length rule.
                    ArrayList<String> splitEntries5 = db3.splitEntries((String) documentSnapshot3.a("type"));
                    int index3 = 0;
                    while (index3 < splitEntries4.size()) {
                        db3.mythPrompts.add(splitEntries4.get(index3));
                        db3.mythAuthors.add(splitEntries5.get(index3));
                        Log.i("FBDB", "Inserted: " + splitEntries4.get(index3) + " into " + splitEntries5.get(index3));
                        index3++;
                    }
                }
                if (!db3.mythPrompts.isEmpty() && !db3.mythAuthors.isEmpty()) {
                    Log.i("FBDB", "DONE LOADING MYTHOLOGY!");
                } else if (defaultMode4 == 3) {
                    db3.loadCollection(firestore4, 1, "mythology");
                }
            }
        }
    }
}
