// Stand-in for androidx's FragmentManagerImpl (minified name androidx.fragment.app.t_2): what p() returns.
package androidx.fragment.app;

/** The fragment manager of an activity or of a parent fragment. G is findFragmentById. */
public class t_2 extends FragmentManager {
    t_2(g_2 host, Fragment parent) {
        super(host, parent);
    }

    public Fragment G(int id) {
        return findFragmentById(id);
    }
}
