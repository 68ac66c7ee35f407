// Stand-in for Firebase Auth's enrollment-to-MultiFactorInfo converter.
package app.auth.impl;

import app.auth.model.FactorInfo;

import java.util.List;

public final class FactorConverter {
    /**
     * Returns the list as given, where Firebase Auth builds new MultiFactorInfo objects from the
     * enrollments.
     */
    public static List<FactorInfo> convert(List enrollments) {
        return enrollments;
    }
}
