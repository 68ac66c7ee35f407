// Stand-in for a library holder of a compiled entry pattern.
package app.parsing;

import java.util.regex.Pattern;

public class EntryPatterns {
    public static Pattern PATTERN;
}
