// Stand-in for the Mobile Ads SDK's JavaScript message listener; keeps the last message.
package app.ads;

public class JsListenerImpl implements JsListener {
    public String name;
    public String payload;

    public void onMessage(String name, String payload) {
        this.name = name;
        this.payload = payload;
    }
}
