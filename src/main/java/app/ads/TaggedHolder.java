/*
 * Bundles many small, unrelated helpers in one class, and the constructor used fixes kind, which
 * decides what first and second hold and which methods apply. The uses are key parsing and
 * primitive creation for a key type, a hex keyset read from shared preferences, a file lock shared
 * between processes, marker files, a cached settings lookup through a content resolver, and text
 * splitting. Others are handler-posted updates and task callbacks for RPC sends, service restarts,
 * request de-duplication and token-change notice. Methods cast the two fields to the types their
 * kind stores without checking kind. Key methods catch every Throwable and pass it through
 * rethrow, so checked security exceptions escape undeclared.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import crypto.ByteData;
import crypto.InvalidProtoException;
import crypto.KeyDataBuilder;
import crypto.KeyHandler;
import crypto.KeyMessage;
import crypto.KeyRecord;
import crypto.KeyTypeSupport;
import crypto.MaterialType;
import crypto.RequestContext;
import crypto.SignalCallback;
import crypto.SignalPayload;
import gservices.DirectoryProvider;
import gservices.Loader;
import gservices.SettingsCache;
import gservices.SettingsObserver;
import installations.TokenResult;
import listeners.TokenEvents;
import messaging.RequestDeduplicator;
import messaging.ResultMappers;
import messaging.ServiceStarter;
import pipeline.Dispatcher;
import pipeline.Payload;
import platform.ApiLevel;
import remote.RemoteRequest;
import reporting.EventRecord;
import rpc.RpcClient;
import rpc.RpcOptions;
import tasks.PendingTask;
import tasks.PendingTasks;
import tasks.SuccessListener;
import tasks.TaskContinuation;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each method works only on holders made by the matching constructor. On any other kind it fails
 * with ClassCastException or NullPointerException.
 */
public class TaggedHolder implements SignalCallback, Loader, TaskContinuation, SuccessListener {
    /**
     * Each constructor sets a distinct value from 0 to 16, and only onResult reads it to choose a
     * branch.
     */
    public final int kind;
    public Object first;
    /**
     * This field is replaced after construction only by cachedMap for kind 2, which swaps the
     * initial null for a snapshot.
     */
    public Object second;

    /**
     * Kind 2: first starts as an empty HashMap, and second stays null until cachedMap takes its
     * snapshot.
     */
    public TaggedHolder() {
        this.kind = 2;
        this.first = new HashMap<>();
    }

    /**
     * Kind 4 accepts cls only when the key type support lists it among its primitives or when it
     * is Void. Void passes here but createPrimitive rejects it later, and any other class throws
     * IllegalArgumentException before the fields are set.
     */
    public TaggedHolder(KeyTypeSupport keyTypeSupport, Class cls) {
        this.kind = 4;
        if (keyTypeSupport.supportedPrimitives().contains(cls) || Void.class.equals(cls)) {
            this.first = keyTypeSupport;
            this.second = cls;
            return;
        }
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyTypeSupport.toString(), cls.getName()));
    }

    /**
     * Kind 0: only second is set, and first stays null.
     */
    public TaggedHolder(BoundTarget target) {
        this.kind = 0;
        this.second = target;
    }

    /**
     * Kind 1: first gets the shared NoMatchFilter, and second gets the split strategy used by
     * iterate.
     */
    public TaggedHolder(SplitStrategy strategy, byte[] bytes) {
        this.kind = 1;
        NoMatchFilter filter = NoMatchFilter.INSTANCE;
        this.second = strategy;
        this.first = filter;
    }

    /**
     * Kind 3 rejects a null handler at construction, so postUpdate can post without a null test.
     * The listener is not checked.
     */
    public TaggedHolder(Handler handler, UpdateListener listener) {
        this.kind = 3;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = listener;
    }

    public TaggedHolder(Context context, String prefFileName) {
        this.kind = 5;
        // The pref key is fixed. A null name selects the default shared preferences; otherwise the
        // named file is opened with MODE_PRIVATE.
        this.second = "GenericIdpKeyset";
        // Preferences are opened through the application context, and the passed context itself is
        // not kept.
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.first = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        } else {
            this.first = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Kind 6: the callback in first receives dispatchError calls, and the owner in second supplies
     * the fields that dispatchSignal forwards.
     */
    public TaggedHolder(androidx.navigation.j_2 owner, SignalCallback callback) {
        this.kind = 6;
        this.second = owner;
        this.first = callback;
    }

    public TaggedHolder(String name, NamedHandler handler) {
        this.kind = 7;
        this.first = name;
        this.second = handler;
    }

    /**
     * Kind 9: first names the marker file, and second supplies its directory.
     */
    public TaggedHolder(String markerName, DirectoryProvider directoryProvider) {
        this.kind = 9;
        this.first = markerName;
        this.second = directoryProvider;
    }

    /**
     * Kind 8: readValue takes the context from the holder in first and looks up the settings key
     * in second.
     */
    public TaggedHolder(ContextHolder contextHolder, String key) {
        this.kind = 8;
        this.first = contextHolder;
        this.second = key;
    }

    public TaggedHolder(EventRecord record, List list) {
        this.kind = 10;
        this.first = record;
        this.second = list;
    }

    public TaggedHolder(Dispatcher dispatcher, Payload payload) {
        this.kind = 11;
        this.first = dispatcher;
        this.second = payload;
    }

    /**
     * Kind 12: onResult sends the request's payload with these options once the client task
     * completes.
     */
    public TaggedHolder(RemoteRequest request, RpcOptions options) {
        this.kind = 12;
        this.first = request;
        this.second = options;
    }

    /**
     * Kind 13: second is the previously known token, possibly null, which onSuccess compares
     * against.
     */
    public TaggedHolder(FirebaseInstanceId firebaseInstanceId, com.google.firebase.iid.a_2.a_3 token) {
        this.kind = 13;
        this.first = firebaseInstanceId;
        this.second = token;
    }

    /**
     * Kind 14 is made by acquire only after the lock is held, and releaseLock undoes it.
     */
    public TaggedHolder(FileChannel fileChannel, FileLock fileLock) {
        this.kind = 14;
        this.first = fileChannel;
        this.second = fileLock;
    }

    /**
     * Kind 15: onResult may send this intent again through ServiceStarter.
     */
    public TaggedHolder(Context context, Intent intent) {
        this.kind = 15;
        this.first = context;
        this.second = intent;
    }

    /**
     * Kind 16: onResult's default branch removes key from the deduplicator's pending entries.
     */
    public TaggedHolder(RequestDeduplicator deduplicator, String key) {
        this.kind = 16;
        this.first = deduplicator;
        this.second = key;
    }

    public static TaggedHolder fromSource(CharFilter filter) {
        return new TaggedHolder(new SplitStrategy(filter), null);
    }

    /**
     * Returns a kind 14 holder with an exclusive lock on a file under the app's files directory,
     * or null on failure, so callers must test the result.
     */
    public static TaggedHolder acquire(Context context, String fileName) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            // Mode rw creates the file if it is absent, so the first caller in any process makes
            // it.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw").getChannel();
            // lock() blocks until no other process holds the file. It throws
            // OverlappingFileLockException if this process already holds an overlapping lock on
            // it.
            fileLock = fileChannel.lock();
            return new TaggedHolder(fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Release and close are attempted separately and their own IOExceptions are dropped,
            // so a failed release does not stop the channel from being closed.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * The 5 in the capacity is the length of "?key=". For example, first "a/", path "b" and key
     * "k" give "a/b?key=k" with capacity 2+5+1+1 = 9. A null first or key is counted as the 4
     * characters of "null".
     */
    public String buildUrl(String path, String key) {
        String base = (String) this.first;
        int length = String.valueOf(base).length();
        int length2 = path.length();
        int length3 = String.valueOf(key).length();
        return new StringBuilder(length + 5 + length2 + length3).append(base).append(path).append("?key=").append(key).toString();
    }

    public Iterator<String> iterate(CharSequence charSequence) {
        return new SplitIterator((SplitStrategy) this.second, this, charSequence);
    }

    /**
     * Kind 6: forwards to the callback stored in first.
     */
    @Override
    public void dispatchError(String error) {
        ((SignalCallback) this.first).dispatchError(error);
    }

    /**
     * Builds a fresh KeyHandler from the key factory on every call. Nothing is cached, so parseKey
     * and wrapOutput each make their own.
     */
    public KeyHandler newInternalManager() {
        return new KeyHandler(((KeyTypeSupport) this.first).keyFactory());
    }

    /**
     * Kind 4: parses serialized key bytes with a fresh handler and turns a malformed proto into a
     * GeneralSecurityException named after the factory's type.
     */
    public KeyMessage parseKey(ByteData byteData) {
        try {
            try {
                return newInternalManager().parseKey(byteData);
            } catch (InvalidProtoException e) {
                TypedFactory factory = ((KeyTypeSupport) this.first).keyFactory();
                Class type;
                // Both branches read the same field, so factory.kind has no effect on the message.
                switch (factory.kind) {
                    case 0:
                        type = factory.type;
                        break;
                    default:
                        type = factory.type;
                        break;
                }
                String name = type.getName();
                // For example, a type named a.B gives "Failures parsing proto of type a.B", while
                // an empty name leaves the prefix alone.
                throw new GeneralSecurityException(name.length() != 0 ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "), e);
            }
        } catch (Throwable thrown) {
            // Catches everything, including the GeneralSecurityException just thrown, and rethrows
            // it unchanged, so that checked exception leaves a method that does not declare it.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 4: parses the bytes, then builds a KeyRecord carrying the key type string, the
     * re-serialized key and the material type, all taken from the key type support in first.
     */
    public KeyRecord wrapOutput(ByteData byteData) {
        try {
            try {
                KeyMessage message = newInternalManager().parseKey(byteData);
                KeyDataBuilder builder = KeyRecord.newBuilder();
                String keyType = ((KeyTypeSupport) this.first).getKeyType();
                // Before each setter, a builder marked built is copied and unmarked, so the setter
                // writes to a fresh copy of the message.
                if (builder.built) {
                    builder.copyBeforeWrite();
                    builder.built = false;
                }
                KeyRecord.setTypeUrl((KeyRecord) builder.message, keyType);
                ByteData value = message.serialize();
                if (builder.built) {
                    builder.copyBeforeWrite();
                    builder.built = false;
                }
                KeyRecord.setValue((KeyRecord) builder.message, value);
                MaterialType materialType = ((KeyTypeSupport) this.first).getMaterialType();
                if (builder.built) {
                    builder.copyBeforeWrite();
                    builder.built = false;
                }
                KeyRecord.setMaterialType((KeyRecord) builder.message, materialType);
                return (KeyRecord) builder.build();
            } catch (InvalidProtoException e) {
                // Only an InvalidProtoException is wrapped here, and anything else reaches the
                // outer catch as it is.
                throw new GeneralSecurityException("Unexpected proto", e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 4: the Void check comes first because the constructor allows Void. The key is then
     * validated before a primitive of the stored class is requested.
     */
    public Object createPrimitive(KeyMessage keyMessage) {
        try {
            if (Void.class.equals((Class) this.second)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((KeyTypeSupport) this.first).validateKey(keyMessage);
            return ((KeyTypeSupport) this.first).getPrimitive(keyMessage, (Class) this.second);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 2: on the first call, copies the map in first into an unmodifiable snapshot stored in
     * second, and later calls return that same snapshot. Changes made to first after that are not
     * seen, and synchronized keeps two threads from taking separate snapshots.
     */
    public synchronized Map<String, String> cachedMap() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap<>((Map) this.first));
        }
        return (Map) this.second;
    }

    /**
     * Kind 1: rejects a null sequence at call time rather than when iteration starts.
     */
    public Iterable<String> tokens(CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        return new SplitIterable(this, charSequence);
    }

    /**
     * Kind 9 returns false when the file already exists, as File.createNewFile does. It also
     * returns false when creation throws IOException, which is logged.
     */
    public boolean createMarkerFile() {
        try {
            return markerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", new StringBuilder("Error creating marker: ").append((String) this.first).toString(), e);
            return false;
        }
    }

    public File markerFile() {
        return new File(((DirectoryProvider) this.second).getDirectory(), (String) this.first);
    }

    /**
     * Kind 14: releases the lock before closing its channel, and an IOException is logged and
     * swallowed.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Kind 3: the update runs later on the handler's thread, not on the caller's.
     */
    public void postUpdate(int width, int height, int rotation, float ratio) {
        ((Handler) this.first).post(new UpdateTask(this, width, height, rotation, ratio));
    }

    /**
     * Continuation for kinds 12, 15 and 16, where kind picks the branch. Any other kind falls into
     * the kind 16 branch and fails its casts.
     */
    @Override
    public Object onResult(PendingTask task) {
        switch (this.kind) {
            case 12: {
                RemoteRequest request = (RemoteRequest) this.first;
                RpcOptions options = (RpcOptions) this.second;
                // The task's result is the RPC client, and its send result is wrapped with
                // PendingTasks.forResult.
                return PendingTasks.forResult(((RpcClient) task.getResult()).send(options, request.payload));
            }
            case 15: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = ServiceStarter.LOCK;
                // The intent is sent again through ServiceStarter.bindAndSend only when
                // ApiLevel.isSupported() holds and the task's integer result is 402. That task is
                // mapped with the identity mapper on the calling thread, and otherwise the
                // original task is returned unchanged.
                return ApiLevel.isSupported() && ((Integer) task.getResult()).intValue() == 402
                        ? ServiceStarter.bindAndSend(context, intent).continueWithTask(Runnable::run, ResultMappers.IDENTITY) : task;
            }
            default: {
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.first;
                String key = (String) this.second;
                // The key is removed under the deduplicator's own monitor, which orders this
                // removal with other code that synchronizes on it. The task passes through
                // untouched.
                synchronized (deduplicator) {
                    deduplicator.pending.remove(key);
                    return task;
                }
            }
        }
    }

    /**
     * Kind 13: listeners hear of the new token only when none was known before or when it differs.
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
        com.google.firebase.iid.a_2.a_3 token = (com.google.firebase.iid.a_2.a_3) this.second;
        TokenResult result = (TokenResult) obj;
        Objects.requireNonNull(firebaseInstanceId);
        String newToken = result.getToken();
        // A null stored token counts as changed, and a string equal to field a of the stored token
        // suppresses the notifications.
        if (token == null || !newToken.equals(token.a)) {
            for (TokenEvents.NewTokenListener listener : firebaseInstanceId.h) {
                listener.onNewToken(newToken);
            }
        }
    }

    /**
     * Kind 5: reads the keyset stored as hex under the fixed pref key and decodes it to bytes.
     */
    public byte[] readKeysetFromPrefs() throws CharConversionException, FileNotFoundException {
        String hex = null;
        try {
            hex = ((SharedPreferences) this.first).getString((String) this.second, null);
            if (hex != null) {
                // An odd length cannot pair into bytes. This IllegalArgumentException is caught
                // below and reported as CharConversionException.
                if (hex.length() % 2 != 0) {
                    throw new IllegalArgumentException("Expected a string of even length");
                }
                int length = hex.length() / 2;
                byte[] keyset = new byte[length];
                for (int i = 0; i < length; i++) {
                    // Output byte i takes input characters 2i and 2i+1, and Character.digit
                    // returns -1 for a non-hex character.
                    int highDigit = Character.digit(hex.charAt(i + i), 16);
                    int lowDigit = Character.digit(hex.charAt(i + i + 1), 16);
                    if (highDigit == -1 || lowDigit == -1) {
                        throw new IllegalArgumentException("input is not hexadecimal");
                    }
                    // For example, "0aFf" gives 0*16+10 = 10 and 15*16+15 = 255, which is stored
                    // as the byte -1, and letter case is ignored.
                    keyset[i] = (byte) ((highDigit * 16) + lowDigit);
                }
                return keyset;
            }
            // A missing pref raises FileNotFoundException, which is separate from the
            // CharConversionException raised for a bad value.
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", (String) this.second));
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", (String) this.second));
        }
    }

    /**
     * Kind 8: looks the key up in the process-wide SettingsCache and queries the content resolver
     * only on a cache miss.
     */
    @Override
    public Object readValue() {
        ContextHolder holder = (ContextHolder) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) holder.context).getContentResolver();
        Uri uri = SettingsCache.CONTENT_URI;
        Object version;
        String value;
        synchronized (SettingsCache.class) {
            // First use creates the string cache and a fresh version object, and registers an
            // observer on CONTENT_URI and its descendants.
            if (SettingsCache.stringCache == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.stringCache = new HashMap<>();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.stringCache.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.version = new Object();
            }
            // The version is captured while the lock is held and is later handed to putIfCurrent
            // along with the query result.
            version = SettingsCache.version;
            boolean containsKey = SettingsCache.stringCache.containsKey(key);
            value = null;
            // A cached null, stored for a key with no row, is returned as null without another
            // query.
            if (containsKey) {
                String cached = SettingsCache.stringCache.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = SettingsCache.prefixes.length;
        }
        // The query runs after the lock is released, so other threads are not blocked on
        // SettingsCache.class meanwhile. The key is the only selection argument.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // When there is no row, null is cached for the key. A null cursor caches nothing
                // and returns null.
                if (!cursor.moveToFirst()) {
                    SettingsCache.putIfCurrent(version, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    SettingsCache.putIfCurrent(version, key, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Kind 6: hands the payload, two fields of the owner in second, and this holder as the
     * callback to KeyHandler.deliver.
     */
    @Override
    public void dispatchSignal(Object signal) {
        SignalPayload payload = (SignalPayload) signal;
        androidx.navigation.j_2 owner = (androidx.navigation.j_2) this.second;
        KeyHandler.deliver((KeyHandler) owner.i, payload, (RequestContext) owner.h, this);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
