// Stand-in for the minifier's StringBuilder capacity helper.
package sizing;

public class Capacity {
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
