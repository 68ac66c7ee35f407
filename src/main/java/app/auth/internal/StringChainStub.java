/*
 * Its withIgnored ignores the argument and returns this same instance.
 */
package app.auth.internal;

public final class StringChainStub implements StringChain {
    @Override
    public final StringChain withIgnored(String str) {
        return this;
    }
}
