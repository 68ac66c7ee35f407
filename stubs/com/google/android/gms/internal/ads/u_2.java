// Stand-in for Mobile Ads' block reasons (minified name u_2).
package com.google.android.gms.internal.ads;

public enum u_2 {
    BLOCKED_REASON_UNKNOWN, BLOCKED_REASON_BACKGROUND
}
