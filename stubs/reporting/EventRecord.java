// Stand-in for a reporting event record.
package reporting;

public class EventRecord {
}
