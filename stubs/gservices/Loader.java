// Stand-in for Gservices' value loader interface.
package gservices;

public interface Loader {
    Object readValue();
}
