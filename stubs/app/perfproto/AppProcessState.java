// Stand-in for Firebase Performance's ApplicationProcessState.
package app.perfproto;

public class AppProcessState {
}
