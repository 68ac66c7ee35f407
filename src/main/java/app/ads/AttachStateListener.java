package app.ads;

import android.view.View;

/** Hands a view to its host once the view is attached to a window. */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AdCallback listener;
    public final AdViewHost owner;

    public AttachStateListener(AdViewHost adViewBinder, AdCallback nativeAdEventListener) {
        this.owner = adViewBinder;
        this.listener = nativeAdEventListener;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Runs on every attach, so a view that is attached again is passed to trackView again.
        this.owner.trackView(view, this.listener, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {}
}
