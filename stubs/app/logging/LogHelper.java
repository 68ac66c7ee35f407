// Stand-in for Play services' tagged Logger.
package app.logging;

public class LogHelper {
    public String tag;

    /**
     * Returns the message without the prefix Play services' Logger adds.
     */
    public String format(String message, Object... args) {
        return args.length > 0 ? String.format(message, args) : message;
    }
}
