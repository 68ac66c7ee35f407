// Stand-in for a library handler of one parsed entry.
package app.handlers;

import app.parsing.ParsedEntry;

public interface EntryHandler {
    void handle(String entry, ParsedEntry parsed);
}
