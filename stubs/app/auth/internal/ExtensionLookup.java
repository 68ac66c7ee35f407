// Stand-in for protobuf-lite's ExtensionRegistryLite.
package app.auth.internal;

import java.util.HashMap;
import java.util.Map;

public class ExtensionLookup {
    public final Map<ExtensionKey, ExtensionDescriptor<?, ?>> extensions = new HashMap<>();
}
