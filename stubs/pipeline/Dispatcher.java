// Stand-in for a transport pipeline dispatcher.
package pipeline;

public class Dispatcher {
}
