// Stand-in for Firebase IID's token events.
package listeners;

public class TokenEvents {
    public interface NewTokenListener {
        void onNewToken(String token);
    }
}
