/*
 * Serves three roles over one set of Object fields, and the constructor used decides which methods
 * can run without a ClassCastException. After the no-argument constructor, the fields act as
 * strings and name lists: setEmail, setPassword and containsDeleteAttribute fill or read them, and
 * toJson writes them as a JSON body. The other two constructors store factories or dependency
 * sources in the same fields. create then calls the factories to assemble a ConsentFormLoader, and
 * build calls the sources to assemble a TaskCoordinator.
 */
package app.auth.request;

import app.auth.internal.JsonRequest;
import app.auth.internal.StringListWrapper;

import android.app.Application;
import android.os.Handler;

import inject.DependencySource;
import inject.LazyValues;

import java.util.List;
import java.util.concurrent.Executor;

import metrics.MetricsStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.TaskBackend;
import runtime.TaskContext;
import runtime.TaskCoordinator;
import runtime.TaskGuard;
import runtime.TaskScheduler;
import runtime.TaskStore;

import timing.TimeSource;

public final class SetAccountInfoRequest implements InstanceFactory, JsonRequest, DependencySource {

    /**
     * Typed Object so one field can hold a string, a factory or a dependency source; each reader
     * casts to whatever its own role expects.
     */
    public Object idToken;
    public Object displayName;
    public Object email;
    public Object password;
    public Object oobCode;
    public Object photoUrl;
    public Object tenantId;
    /**
     * Final, so each constructor assigns these two exactly once; in the JSON role they hold
     * StringListWrapper objects whose items lists queue names for deletion.
     */
    public final Object deleteAttributes;
    public final Object deleteProviders;

    /**
     * JSON role: the two delete fields get list wrappers, and every other field starts null, so
     * toJson leaves it out until it is set.
     */
    public SetAccountInfoRequest() {
        this.deleteAttributes = new StringListWrapper(null);
        this.deleteProviders = new StringListWrapper(null);
    }

    /**
     * Checks first that attribute is neither null nor empty, then tests membership in the queued
     * attribute names; the call works only in the JSON role.
     */
    public boolean containsDeleteAttribute(String attribute) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(attribute);
        return ((StringListWrapper) deleteAttributes).items.contains(attribute);
    }

    /**
     * Factory role: each factory is stored in the field with the matching parameter name, and
     * create reads them back in that order.
     */
    public SetAccountInfoRequest(InstanceFactory idToken, InstanceFactory displayName, InstanceFactory email, InstanceFactory password,
                                 InstanceFactory oobCode, InstanceFactory photoUrl,
                                 InstanceFactory deleteAttributes, InstanceFactory deleteProviders, InstanceFactory tenantId) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.oobCode = oobCode;
        this.photoUrl = photoUrl;
        this.deleteAttributes = deleteAttributes;
        this.deleteProviders = deleteProviders;
        this.tenantId = tenantId;
    }

    @Override
    public final Object create() {
        // Calls every stored factory on each create and casts the results in field order, idToken
        // giving the Application through to tenantId giving the ConsentStateStore; a factory that
        // returns the wrong type throws ClassCastException.
        return new ConsentFormLoader(
                ((Application) ((InstanceFactory) idToken).create()),
                ((AppContextHolder) ((InstanceFactory) displayName).create()),
                ((Handler) ((InstanceFactory) email).create()),
                ((Executor) ((InstanceFactory) password).create()),
                ((ConsentRequestHandler) ((InstanceFactory) oobCode).create()),
                ((ConsentFormSource) ((InstanceFactory) photoUrl).create()),
                ((FormPresenter) ((InstanceFactory) deleteAttributes).create()),
                ((FormCallbackRegistry) ((InstanceFactory) deleteProviders).create()),
                ((ConsentStateStore) ((InstanceFactory) tenantId).create()));
    }

    /**
     * A null email does not clear the field but queues EMAIL for deletion; two null calls queue it
     * twice, and toJson then writes code 1 twice. Returns this for chaining.
     */
    public SetAccountInfoRequest setEmail(String email) {
        if (email == null) {
            ((StringListWrapper) deleteAttributes).items.add("EMAIL");
        } else {
            this.email = email;
        }
        return this;
    }

    /**
     * Same rule as setEmail: null queues PASSWORD for deletion, and a non-null value is stored.
     */
    public SetAccountInfoRequest setPassword(String password) {
        if (password == null) {
            ((StringListWrapper) deleteAttributes).items.add("PASSWORD");
        } else {
            this.password = password;
        }
        return this;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Always written as true, whatever else is set.
        json.put("returnSecureToken", true);

        // deleteProvider is written only when at least one provider name is queued, and the names
        // keep their queue order.
        if (!((StringListWrapper) deleteProviders).items.isEmpty()) {
            List<String> providers = ((StringListWrapper) deleteProviders).items;
            JSONArray array = new JSONArray();
            for (int i = 0; i < providers.size(); i++) {
                array.put(providers.get(i));
            }
            json.put("deleteProvider", array);
        }

        // Each queued name becomes a numeric code in the same position: EMAIL 1, DISPLAY_NAME 2,
        // PASSWORD 5, PHOTO_URL 4, and any other name 0. For example, setEmail(null) followed by
        // setPassword(null) gives deleteAttribute [1,5].
        List<String> attrs = ((StringListWrapper) deleteAttributes).items;
        int size = attrs.size();
        int[] values = new int[size];
        for (int i = 0; i < attrs.size(); i++) {
            String attribute = attrs.get(i);
            int provider = 0;
            int matchedIndex = -1;
            switch (attribute) {
                case "EMAIL":
                    matchedIndex = 0;
                    break;
                case "DISPLAY_NAME":
                    matchedIndex = 1;
                    break;
                case "PASSWORD":
                    matchedIndex = 2;
                    break;
                case "PHOTO_URL":
                    matchedIndex = 3;
                    break;
            }
            // matchedIndex stays -1 for a name the switch does not list, so provider keeps its
            // starting value of 0.
            if (matchedIndex == 0) {
                provider = 1;
            } else if (matchedIndex == 1) {
                provider = 2;
            } else if (matchedIndex == 2) {
                provider = 5;
            } else if (matchedIndex == 3) {
                provider = 4;
            }
            values[i] = provider;
        }
        // With no queued names the key is left out, rather than sent as an empty array.
        if (size > 0) {
            JSONArray array = new JSONArray();
            for (int v : values) {
                array.put(v);
            }
            json.put("deleteAttribute", array);
        }

        // Each string field is written only when non-null, so an unset value is left out instead
        // of being sent.
        String idToken = (String) this.idToken;
        if (idToken != null) json.put("idToken", idToken);

        String email = (String) this.email;
        if (email != null) json.put("email", email);

        String password = (String) this.password;
        if (password != null) json.put("password", password);

        String displayName = (String) this.displayName;
        if (displayName != null) json.put("displayName", displayName);

        String photoUrl = (String) this.photoUrl;
        if (photoUrl != null) json.put("photoUrl", photoUrl);

        String oobCode = (String) this.oobCode;
        if (oobCode != null) json.put("oobCode", oobCode);

        String tenantId = (String) this.tenantId;
        if (tenantId != null) json.put("tenantId", tenantId);

        return json.toString();
    }

    /**
     * Dependency-source role: each source is stored in the field with the matching parameter name,
     * and build reads them back in that order.
     */
    public SetAccountInfoRequest(DependencySource idToken,
                                 DependencySource displayName,
                                 DependencySource email,
                                 DependencySource password,
                                 DependencySource oobCode,
                                 DependencySource photoUrl,
                                 DependencySource deleteAttributes,
                                 DependencySource deleteProviders,
                                 DependencySource tenantId) {
        this.idToken = idToken;
        this.displayName = displayName;
        this.email = email;
        this.password = password;
        this.oobCode = oobCode;
        this.photoUrl = photoUrl;
        this.deleteAttributes = deleteAttributes;
        this.deleteProviders = deleteProviders;
        this.tenantId = tenantId;
    }

    @Override
    public final Object build() {
        // Passes displayName and deleteProviders through LazyValues.memoize rather than calling
        // build on them; the other seven sources are built here, in field order, and cast to the
        // types TaskCoordinator takes.
        return new TaskCoordinator(
                ((TaskContext) ((DependencySource) idToken).build()),
                LazyValues.memoize((DependencySource) displayName),
                ((TaskBackend) ((DependencySource) email).build()),
                ((TimeSource) ((DependencySource) password).build()),
                ((TaskStore) ((DependencySource) oobCode).build()),
                ((TaskScheduler) ((DependencySource) photoUrl).build()),
                ((TaskGuard) ((DependencySource) deleteAttributes).build()),
                LazyValues.memoize((DependencySource) deleteProviders),
                ((MetricsStore) ((DependencySource) tenantId).build()));
    }
}
