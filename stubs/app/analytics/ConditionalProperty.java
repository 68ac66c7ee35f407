// Stand-in for the Measurement SDK's conditional user property.
package app.analytics;

public class ConditionalProperty {
    public UserAttribute property;
}
