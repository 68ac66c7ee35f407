// Stand-in for Play Billing's fixed BillingResults (minified name u1.p_2).
package u1;

public class p_2 {
    public static final f_2 b = result(-2), c = result(3), d = result(5), f = result(5), g = result(-2), h = result(-2),
            i = result(5), j = result(6), k = result(0), l = result(-1), m = result(-3), n = result(-2), o = result(-2),
            p = result(-2);

    /** Codes: 0 OK, 3 billing unavailable, 5 developer error, 6 error, -1 disconnected, -2 unsupported, -3 timeout. */
    public static f_2 result(int code) {
        f_2 r = new f_2();
        r.a = code;
        return r;
    }
}
