// Stand-in for Tink's KeyTypeManager.
package crypto;

import app.ads.TypedFactory;
import java.security.GeneralSecurityException;
import java.util.Set;

public abstract class KeyTypeSupport {
    public abstract Set<Class<?>> supportedPrimitives();

    public abstract TypedFactory keyFactory();

    public abstract String getKeyType();

    public abstract MaterialType getMaterialType();

    public abstract void validateKey(KeyMessage key) throws GeneralSecurityException;

    public abstract Object getPrimitive(KeyMessage key, Class type) throws GeneralSecurityException;
}
