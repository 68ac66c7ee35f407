// Stand-in for a library's parsed entry.
package app.parsing;

public class ParsedEntry {
}
