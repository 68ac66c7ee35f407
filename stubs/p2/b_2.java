// Stand-in for Mobile Ads' InitializationStatus (minified name p2.b_2).
package p2;

public interface b_2 {
}
