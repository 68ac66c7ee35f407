// Stand-in for Guava's CommonMatcher.
package app.auth.internal;

import java.util.regex.Matcher;

public class RegexMatcher {
    public final Matcher matcher;

    public RegexMatcher(Matcher matcher) {
        this.matcher = matcher;
    }
}
