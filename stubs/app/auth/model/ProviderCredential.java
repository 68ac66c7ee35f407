// Stand-in for Firebase Auth's AuthCredential.
package app.auth.model;

public class ProviderCredential {
}
