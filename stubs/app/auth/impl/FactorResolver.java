// Stand-in for Firebase Auth's MultiFactorResolver.
package app.auth.impl;

import app.auth.model.PhoneFactorInfo;
import app.auth.model.ProviderCredential;

import java.util.List;

public class FactorResolver {
    public final List<PhoneFactorInfo> factors;
    public final FactorSession session;
    public final String appName;
    public final ProviderCredential credential;
    public final InternalUser user;

    public FactorResolver(List<PhoneFactorInfo> factors, FactorSession session, String appName, ProviderCredential credential, InternalUser user) {
        this.factors = factors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
    }
}
