// Stand-in for Firebase Auth's string list wrapper; a null list gives an empty mutable list.
package app.auth.internal;

import java.util.ArrayList;
import java.util.List;

public class StringListWrapper {
    public final List<String> items;

    public StringListWrapper(List<String> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
