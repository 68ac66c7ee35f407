// Stand-in for the chaining interface StringChainStub implements.
package app.auth.internal;

public interface StringChain {
    StringChain withIgnored(String str);
}
