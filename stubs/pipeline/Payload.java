// Stand-in for a transport pipeline payload.
package pipeline;

public class Payload {
}
