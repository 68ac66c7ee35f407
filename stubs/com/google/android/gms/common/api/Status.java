// Stand-in for Play services' Status (minified field g is the status code).
package com.google.android.gms.common.api;

public class Status {
    public final int g;
    public final String message;

    public Status(int code, String message) {
        this.g = code;
        this.message = message;
    }
}
