/*
 * Exercises TaggedHolder in two roles under Robolectric. As a success listener, it forwards a
 * token to the instance's listeners only when the token differs from the stored one. It also reads
 * a hex-encoded keyset from shared preferences.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.a_2;
import installations.TokenResult;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    @Test
    public void newTokenReachesListenersOnlyWhenItChanged() {
        FirebaseInstanceId instanceId = new FirebaseInstanceId();
        List<String> heard = new ArrayList<>();
        instanceId.h.add(heard::add);
        a_2.a_3 stored = new a_2.a_3();
        stored.a = "old";
        TaggedHolder holder = new TaggedHolder(instanceId, stored);

        // The first result equals the stored "old" token and reaches no listener; only the second,
        // "new", is heard.
        holder.onSuccess((TokenResult) () -> "old");
        holder.onSuccess((TokenResult) () -> "new");

        assertEquals(List.of("new"), heard);
    }

    @Test
    public void keysetFromPrefsIsHexDecodedAndBadValuesFail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaggedHolder holder = new TaggedHolder(context, "keys");
        // A preferences file with no GenericIdpKeyset entry makes the read fail with
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, holder::readKeysetFromPrefs);

        context.getSharedPreferences("keys", 0).edit().putString("GenericIdpKeyset", "0aff").commit();
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, holder.readKeysetFromPrefs());

        // An odd number of hex digits cannot form whole bytes: "0af" has three digits, so decoding
        // throws CharConversionException, while "0aff" gave two bytes.
        context.getSharedPreferences("keys", 0).edit().putString("GenericIdpKeyset", "0af").commit();
        assertThrows(CharConversionException.class, holder::readKeysetFromPrefs);
    }
}
