// Stand-in for Guava's CommonPattern.
package app.auth.internal;

public abstract class RegexPattern {
    public abstract RegexMatcher matcher(CharSequence input);
}
