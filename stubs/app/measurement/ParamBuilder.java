// Stand-in for the Measurement SDK's event param proto builder.
package app.measurement;

public class ParamBuilder {
    public String name;
    public Object value;

    public void setName(String name) {
        this.name = name;
    }
}
