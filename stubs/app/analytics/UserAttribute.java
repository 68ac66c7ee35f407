// Stand-in for the Measurement SDK's user attribute parcel.
package app.analytics;

public class UserAttribute {
    public Object value;

    public Object getValue() {
        return value;
    }
}
