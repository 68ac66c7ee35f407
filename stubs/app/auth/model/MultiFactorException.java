// Stand-in for Firebase Auth's FirebaseAuthMultiFactorException.
package app.auth.model;

import app.auth.impl.FactorResolver;
import app.core.AppException;

public class MultiFactorException extends AppException {
    public final FactorResolver resolver;

    public MultiFactorException(String code, String message, FactorResolver resolver) {
        super(code, message);
        this.resolver = resolver;
    }
}
