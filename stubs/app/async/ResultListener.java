// Stand-in for Play Billing's result listener that ResultPoster reads from its task.
package app.async;

public interface ResultListener {
}
