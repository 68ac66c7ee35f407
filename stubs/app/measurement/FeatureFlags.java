// Stand-in for the Measurement SDK's phenotype flag loader (nothing to load here).
package app.measurement;

public class FeatureFlags {
    public static void load() {
    }
}
