/*
 * Checks the JSON body built by SetAccountInfoRequest: set values appear as fields beside
 * returnSecureToken, while null values are sent as numeric codes in deleteAttribute instead of
 * fields.
 */
package app.auth.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class SetAccountInfoRequestTest {
    @Test
    public void toJsonSendsEmailAndPassword() throws Exception {
        JSONObject json = new JSONObject(new SetAccountInfoRequest().setEmail("a@b.c").setPassword("secret").toJson());
        assertTrue(json.getBoolean("returnSecureToken"));
        assertEquals("a@b.c", json.getString("email"));
        assertEquals("secret", json.getString("password"));
        // Exactly three keys, so no deleteAttribute array or other field appears when both values
        // are present.
        assertEquals(3, json.length());
    }

    @Test
    public void nullValuesBecomeDeleteAttributeCodes() throws Exception {
        SetAccountInfoRequest request = new SetAccountInfoRequest().setEmail(null).setPassword(null);
        JSONObject json = new JSONObject(request.toJson());
        assertEquals("[1,5]", json.getJSONArray("deleteAttribute").toString());
        assertFalse(json.has("email"));
        assertTrue(request.containsDeleteAttribute("PASSWORD"));
        // An empty attribute name is rejected with IllegalArgumentException rather than answered
        // with false.
        assertThrows(IllegalArgumentException.class, () -> request.containsDeleteAttribute(""));
    }
}
