// Stand-in for Firebase Installations' token result.
package installations;

public interface TokenResult {
    String getToken();
}
