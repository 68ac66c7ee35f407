// Stand-in for Play Core's asset pack service (the code never names this type; type of AssetPackStateNotifier.packService).
package app.assetpacks;

public class PackService {
    public final PackConnection connection = new PackConnection();

    public PackConnection connection() {
        return connection;
    }
}
