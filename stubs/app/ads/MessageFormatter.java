// Stand-in for Guava's Strings.lenientFormat.
package app.ads;

public final class MessageFormatter {
    /**
     * Unlike Guava's lenientFormat, which never throws, String.format throws on bad templates or
     * missing arguments.
     */
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}
