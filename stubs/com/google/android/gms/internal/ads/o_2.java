// Stand-in for Mobile Ads' signal stages (minified name o_2).
package com.google.android.gms.internal.ads;

public enum o_2 {
    WEBVIEW_COOKIE
}
