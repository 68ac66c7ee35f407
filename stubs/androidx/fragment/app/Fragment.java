// Stand-in for androidx.fragment.app.Fragment (minified names: I view, j arguments, y parent, B tag, G mCalled; M onCreate, O onDestroyView, Q onDetach, U onResume, l() getActivity, q() getContext, p() getChildFragmentManager, F() isAdded, f0() requireView).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen part with its own view, run by a FragmentManager through onAttach, M (create),
 * onCreateView, onViewCreated and U (resume); O when its view goes, Q when it goes.
 */
public class Fragment {
    public View I;
    public Bundle j;
    public Fragment y;
    public String B;
    public boolean G;
    /** The activity while attached, else null. */
    g_2 host;
    /** Container view id, or the id of the {@code <fragment>} element it came from. */
    int fragmentId;
    boolean added;
    FragmentManager childManager;

    public void onAttach(Context context) {
    }

    public void M(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void U() {
    }

    public void O() {
        G = true;
    }

    public void Q() {
    }

    public g_2 l() {
        return host;
    }

    public Context q() {
        return host;
    }

    public Resources getResources() {
        // When detached this throws NullPointerException, where the real Fragment throws
        // IllegalStateException.
        return host.getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    /** The manager of the fragments declared in this fragment's layout. */
    public FragmentManager p() {
        if (childManager == null) {
            childManager = new FragmentManager(host, this);
        }
        return childManager;
    }

    public boolean F() {
        return host != null && added;
    }

    public View f0() {
        if (I == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return I;
    }

    public void startActivity(Intent intent) {
        // Fails the same way when detached; the real Fragment throws IllegalStateException.
        host.startActivity(intent);
    }
}
