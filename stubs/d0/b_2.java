// Stand-in for androidx.core's ConfigurationCompat (minified name d0.b_2); it is also the LocaleListCompat it returns.
package d0;

import android.content.res.Configuration;
import android.os.LocaleList;

/** a(configuration).a is the configuration's locale list, most preferred first. */
public class b_2 {
    public final LocaleList a;

    b_2(LocaleList locales) {
        this.a = locales;
    }

    public static b_2 a(Configuration configuration) {
        return new b_2(configuration.getLocales());
    }
}
