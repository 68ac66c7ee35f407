// Stand-in for the Measurement SDK's receiver of an app instance id.
package app.measurement;

public interface IdCallback {
    void onId(String id);
}
