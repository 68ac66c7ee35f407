// Stand-in for Mobile Ads' copy of Guava's SettableFuture (minified name o0_2).
package com.google.android.gms.internal.ads;

public class o0_2<V> {
}
