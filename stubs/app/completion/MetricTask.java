// Stand-in for the merged-lambda Runnable posted by Play Core and Firebase Performance (the one MetricTask; tasks.MetricTask is this class).
package app.completion;

import app.assetpacks.AssetPackStateNotifier;
import app.memory.MemoryMetricsCollector;
import com.google.android.play.core.assetpacks.AssetPackState;
import metrics.MemoryMetric;
import util.SamplingWindow;

public class MetricTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MetricTask(AssetPackStateNotifier notifier, AssetPackState state) {
        this.kind = 0;
        this.first = notifier;
        this.second = state;
    }

    public MetricTask(MemoryMetricsCollector collector, SamplingWindow window) {
        this.kind = 1;
        this.first = collector;
        this.second = window;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Asset pack update: hands the state to the notifier.
                ((AssetPackStateNotifier) first).state = (AssetPackState) second;
                return;
            case 1:
                // Memory sample: adds one metric to the collector's queue when a window is set.
                MemoryMetricsCollector collector = (MemoryMetricsCollector) first;
                MemoryMetric metric = collector.createMetric((SamplingWindow) second);
                if (metric != null) {
                    collector.metricsQueue.add(metric);
                }
                return;
        }
    }
}
