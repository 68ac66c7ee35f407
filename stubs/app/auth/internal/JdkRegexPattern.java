// Stand-in for Guava's JdkPattern.
package app.auth.internal;

import java.util.regex.Pattern;

public class JdkRegexPattern extends RegexPattern {
    public final Pattern pattern;

    public JdkRegexPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public RegexMatcher matcher(CharSequence input) {
        return new RegexMatcher(pattern.matcher(input));
    }
}
