// Stand-in for androidx.fragment.app.FragmentManager: runs the lifecycle of the fragments of one activity or one parent fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Holds the fragments shown in an activity's containers (replace, with a back stack) or, for a
 * parent fragment, those made from the {@code <fragment>} elements of its layout while it inflates.
 */
public class FragmentManager implements LayoutInflater.Factory2 {
    final g_2 host;
    final Fragment parent;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    /** Fragments whose screen was replaced with the back stack, newest last. */
    final ArrayList<Fragment> backStack = new ArrayList<>();

    FragmentManager(g_2 host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /** The newest added fragment with this container or {@code <fragment>} id, or null. */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).fragmentId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Shows fragment in the container view, in place of the fragment there. With addToBackStack
     * the old one only loses its view and comes back on popBackStack; otherwise it is removed.
     */
    public void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        // Runs at once, where the real replace goes through a FragmentTransaction that is
        // committed later.
        Fragment old = findFragmentById(containerId);
        if (old != null && addToBackStack) {
            destroyView(old);
            old.added = false;
            fragments.remove(old);
            backStack.add(old);
        } else if (old != null) {
            remove(old);
        }
        fragment.fragmentId = containerId;
        attach(fragment);
        show(fragment);
    }

    /** Removes the fragment on top and shows the one it replaced; false when the stack is empty. */
    public boolean popBackStack() {
        // Pops at once, like the real popBackStackImmediate; the real popBackStack only schedules
        // the pop and returns nothing.
        if (backStack.isEmpty()) {
            return false;
        }
        Fragment previous = backStack.remove(backStack.size() - 1);
        remove(findFragmentById(previous.fragmentId));
        previous.added = true;
        fragments.add(previous);
        show(previous);
        return true;
    }

    void attach(Fragment fragment) {
        fragment.host = host;
        fragment.y = parent;
        fragment.added = true;
        fragments.add(fragment);
        fragment.onAttach(host);
        // Always null: this manager saves and restores no state, unlike the real one.
        fragment.M(null);
    }

    void show(Fragment fragment) {
        ViewGroup container = host.findViewById(fragment.fragmentId);
        container.addView(createView(fragment, container));
        if (host.resumed) {
            resume(fragment);
        }
    }

    /** Makes the view with an inflater that turns {@code <fragment>} elements into children. */
    View createView(Fragment fragment, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(host).cloneInContext(host);
        inflater.setFactory2(fragment.p());
        fragment.I = fragment.onCreateView(inflater, container, null);
        fragment.onViewCreated(fragment.I, null);
        return fragment.I;
    }

    void resume(Fragment fragment) {
        fragment.U();
        if (fragment.childManager != null) {
            for (Fragment child : new ArrayList<>(fragment.childManager.fragments)) {
                resume(child);
            }
        }
    }

    void destroyView(Fragment fragment) {
        if (fragment.childManager != null) {
            fragment.childManager.removeAll();
        }
        fragment.O();
        if (fragment.I != null && fragment.I.getParent() != null) {
            ((ViewGroup) fragment.I.getParent()).removeView(fragment.I);
        }
        fragment.I = null;
    }

    void remove(Fragment fragment) {
        destroyView(fragment);
        fragment.Q();
        fragments.remove(fragment);
        fragment.added = false;
        fragment.host = null;
    }

    /** Removes every fragment, those on the back stack included. */
    void removeAll() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            remove(fragment);
        }
        for (Fragment fragment : backStack) {
            fragment.Q();
            fragment.host = null;
        }
        backStack.clear();
    }

    /** Makes the child fragment for a {@code <fragment android:name android:id android:tag>} element. */
    @Override
    public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.name, android.R.attr.id, android.R.attr.tag});
        Fragment fragment;
        try {
            // Only android:name is read; the real factory also accepts the class attribute.
            fragment = (Fragment) Class.forName(a.getString(0)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + a.getString(0), e);
        }
        // There is no check that an id or tag is set, which the real factory requires.
        fragment.fragmentId = a.getResourceId(1, View.NO_ID);
        fragment.B = a.getString(2);
        a.recycle();
        attach(fragment);
        View view = createView(fragment, parentView instanceof ViewGroup ? (ViewGroup) parentView : null);
        view.setId(fragment.fragmentId);
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
