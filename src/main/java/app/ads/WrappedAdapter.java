/*
 * Forwards enabled-state reads and writes to an AdCore, rethrowing anything thrown, Errors
 * included, as a checked AdException.
 */
package app.ads;

public final class WrappedAdapter {
    public final AdCore delegate;

    public WrappedAdapter(AdCore delegate) {
        this.delegate = delegate;
    }

    public final boolean isEnabled() throws AdException {
        try {
            return delegate.isEnabled();
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }

    public final void setEnabled(boolean enabled) throws AdException {
        try {
            delegate.setEnabled(enabled);
        } catch (Throwable e) {
            throw new AdException(e);
        }
    }
}
