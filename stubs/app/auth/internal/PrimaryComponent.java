// Stand-in for the first component type CompletionCallback can hold.
package app.auth.internal;

public interface PrimaryComponent {
}
