// Stand-in for Firebase IID's token store (minified name a_2); a_3 is a stored token.
package com.google.firebase.iid;

public class a_2 {
    public static class a_3 {
        public String a;
    }
}
