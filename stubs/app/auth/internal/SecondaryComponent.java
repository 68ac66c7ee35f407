// Stand-in for the second component type CompletionCallback can hold.
package app.auth.internal;

public interface SecondaryComponent {
}
