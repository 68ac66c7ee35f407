// Stand-in for Tink's key factory (its kind and key class).
package app.ads;

public class TypedFactory {
    public int kind;
    public Class type;
}
