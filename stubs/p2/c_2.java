// Stand-in for Mobile Ads' OnInitializationCompleteListener (minified name p2.c_2).
package p2;

public interface c_2 {
    void a(b_2 status);
}
