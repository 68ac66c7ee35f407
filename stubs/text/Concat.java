// Stand-in for the minifier's string concatenation helper.
package text;

public class Concat {
    public static String join(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
