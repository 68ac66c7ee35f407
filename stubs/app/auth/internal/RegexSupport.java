// Stand-in for Guava's Platform (regex support state).
package app.auth.internal;

public final class RegexSupport {
    public static int state;
}
