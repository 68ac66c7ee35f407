// Stand-in for Firebase Auth's MultiFactorInfo.
package app.auth.model;

public abstract class FactorInfo {
}
