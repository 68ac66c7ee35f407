// Stand-in for Firebase's RPC client.
package rpc;

public interface RpcClient {
    Object send(RpcOptions options, Object payload);
}
