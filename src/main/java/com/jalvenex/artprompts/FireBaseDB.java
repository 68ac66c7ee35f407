/*
 * An Application subclass that holds the prompt lists the screens share and fills them from
 * Firestore. onCreate creates empty lists and calls loadCollection for the prompts, mythology and
 * rewarded collections, each with source 3. loadCollection picks a French variant of the path when
 * the language starts with fr and builds a collection reference. It then either reads the
 * collection once (source 3) or registers a snapshot listener. Either way, the resulting task goes
 * to FirebaseLoadCallback with this application, the collection name, the source and the client.
 */
package com.jalvenex.artprompts;

import android.app.Application;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.d_2;

import d0.b_2;

import e1.r_2;

import g7.h_2;

import i7.l_2;
import i7.w_2;
import i7.x_2;

import j6.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import k7.k_2;

import l4.i_2;
import l4.j_2;
import l4.o_2;

import o7.a_2;

import q.f_2;

import app.ads.fe0;
import app.ads.p5_2;
import app.ads.yg;

import app.billing.FirebaseLoadCallback;

public class FireBaseDB extends Application {

    /**
     * Parallel to promptCategories; CategoryFragment.loadPrompts reads entry i of each as one
     * prompt.
     */
    public ArrayList<String> prompts;
    public ArrayList<String> promptCategories;

    public ArrayList<String> pendingPrompts;

    /**
     * Read in parallel with mythTypes, index by index, by CategoryFragment.loadPrompts.
     */
    public ArrayList<String> mythPrompts;
    public ArrayList<String> mythTypes;

    public FirebaseFirestore firestore;

    /**
     * Creates the lists and starts loading the three collections, from the local cache first.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prompts = new ArrayList<>();
        promptCategories = new ArrayList<>();
        pendingPrompts = new ArrayList<>();
        mythPrompts = new ArrayList<>();
        mythTypes = new ArrayList<>();
        firestore = FirebaseFirestore.getInstance();
        // Each call only registers a task and returns; the results arrive later through
        // FirebaseLoadCallback.
        loadCollection(firestore, 3, "prompts");
        loadCollection(firestore, 3, "mythology");
        loadCollection(firestore, 3, "rewarded");
    }

    /**
     * Splits on the caret; the regex escapes it because ^ alone is an anchor. For example,
     * "a^b^^c" gives [a, b, , c], while "a^" gives [a] because split drops trailing empty strings.
     */
    public final ArrayList<String> splitEntries(String rawData) {

        return new ArrayList<>(Arrays.asList(rawData.split("\\^")));

    }

    public final void loadCollection(final FirebaseFirestore firestore, final int source, final String collectionName) {

        String sourceName = f_2.g(source);
        Log.i("FBDB", "Loading " + collectionName + " from: " + sourceName);

        String language = b_2.a(getResources().getConfiguration()).a.get(0).toString();
        Log.i("LANG", language);
        String langBit = "";
        // Only a language starting with fr changes the path, so prompts becomes prompts-fr; every
        // other language uses the base name.
        if(language.startsWith("fr")) langBit = "-fr";

        String path = collectionName + langBit;

        // Build the collection reference, creating the client first if needed
        n_2.b(path, "Provided collection path must not be null.");
        // The second null check inside the lock stops concurrent callers from each building a
        // client.
        if (firestore.g == null) {
            synchronized (firestore.b) {
                if (firestore.g == null) {
                    d_2 settings = firestore.f;
                    p5_2 clientInfo = new p5_2<>(firestore.b, firestore.c, settings.a, settings.b);
                    firestore.g = new l_2(firestore.a, clientInfo, settings, firestore.d, firestore.e, firestore.h);
                }
            }
        }
        com.google.firebase.firestore.f_2 collectionReference = new g7.b_2(k_2.u(path), firestore);
        collectionReference.a();

        i_2 task;

        // Source 3 reads once; any other source goes through a snapshot listener
        if(source != 3) {
            j_2 snapshotListener = new j_2<>();
            j_2 metaListener = new j_2<>();

            i7.i_2.a_2 metadataChanges = new i7.i_2.a_2();
            metadataChanges.a = true;
            metadataChanges.b = true;
            metadataChanges.c = true;

            Executor executor = o7.f_2.b;
            h_2 eventListener = new h_2(snapshotListener, metaListener, source);

            collectionReference.a();
            g7.i_2 wrappedListener = new g7.i_2(collectionReference, eventListener);
            i7.d_2 internalListener = new i7.d_2<>(executor, wrappedListener);

            l_2 firestoreClient = collectionReference.b.g;
            w_2 coreQuery = collectionReference.a;
            synchronized (firestoreClient.c.a) {}
            x_2 queryListener = new x_2(coreQuery, metadataChanges, internalListener);
            a_2 asyncQueue = firestoreClient.c;
            o_2 runnable = new o_2(firestoreClient, queryListener);
            asyncQueue.a(new fe0(runnable));

            i7.r_2 registration = new i7.r_2(collectionReference.b.g,
                    queryListener, internalListener);
            metaListener.a.r(registration);
            task = snapshotListener.a;

        } else {
            l_2 firestoreClient = collectionReference.b.g;
            w_2 coreQuery = collectionReference.a;
            synchronized (firestoreClient.c.a) {}
            // The single read is queued on the client's async queue, and its result continues on
            // executor o7.f_2.b, the same one the listener branch uses.
            task = firestoreClient.c.a(new yg(firestoreClient, coreQuery)).f(o7.f_2.b, new r_2(collectionReference));
        }

        // Handle the loaded collection
        task.c(new FirebaseLoadCallback(this, collectionName, source, firestore));


    }

}
