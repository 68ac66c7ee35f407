// Stand-in for Firestore's core Query.
package app.firestore;

public class ListenQuery {
}
