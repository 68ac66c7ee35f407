// Stand-in for the Measurement SDK's proto helpers.
package app.analytics;

import app.measurement.ParamBuilder;

public class ProtoUtils {
    public void setParamValue(ParamBuilder param, Object value) {
        param.value = value;
    }
}
