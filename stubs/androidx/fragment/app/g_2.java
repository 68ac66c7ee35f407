// Stand-in for androidx.fragment.app.FragmentActivity (minified name androidx.fragment.app.g_2).
package androidx.fragment.app;

import android.app.Activity;

/** An activity that runs its fragments' lifecycle and takes Back off their back stack first. */
public class g_2 extends Activity {
    final FragmentManager fragments = new FragmentManager(this, null);
    boolean resumed;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        for (Fragment fragment : new java.util.ArrayList<>(fragments.fragments)) {
            fragments.resume(fragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fragments get no pause call here, unlike the real activity, which pauses them.
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        fragments.removeAll();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStack()) {
            super.onBackPressed();
        }
    }
}
