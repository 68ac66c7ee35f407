// Stand-in for the IMeasurementManager binder stub.
package app.ads;

public class MeasurementManagerStub {
    public static int STUB_CODE;
}
