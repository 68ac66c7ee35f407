// Stand-in for Firebase Auth's multi-factor sign-in response.
package app.auth.internal;

import app.auth.model.ProviderCredential;

import java.util.List;

public class MultiFactorResponse {
    public List enrollments;
    public String pendingCredential;
    public ProviderCredential defaultCredential;
}
