// Stand-in for Firebase's RPC options.
package rpc;

public class RpcOptions {
}
