/*
 * Four consent override choices; declaration order sets each ordinal, 0 to 3.
 */
package app.auth.request;

public enum ConsentOverride {
    DEBUG_PARAM_UNKNOWN,
    ALWAYS_SHOW,
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA;
}
