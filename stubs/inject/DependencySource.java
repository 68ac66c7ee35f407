// Stand-in for Dagger's Provider as SetAccountInfoRequest uses it.
package inject;

public interface DependencySource {
    Object build();
}
