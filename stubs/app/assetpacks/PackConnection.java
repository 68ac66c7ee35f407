// Stand-in for Play Core's service connection (the code never names this type); counts refreshes.
package app.assetpacks;

public class PackConnection {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
