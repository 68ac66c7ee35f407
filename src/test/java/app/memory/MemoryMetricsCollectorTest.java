/*
 * Checks that createMetric stamps a metric less than 60,000 ms after the window's start time, with
 * a used-heap figure above zero and no larger than the runtime's total memory. A null window
 * yields null.
 */
package app.memory;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import metrics.MemoryMetric;
import org.junit.Test;
import util.SamplingWindow;

public class MemoryMetricsCollectorTest {
    @Test
    public void createMetricSamplesTimeAndUsedHeap() {
        MemoryMetricsCollector collector = new MemoryMetricsCollector();
        SamplingWindow window = new SamplingWindow();
        window.startTime = 1_000_000L;
        MemoryMetric metric = collector.createMetric(window);
        assertTrue(metric.timestamp >= 1_000_000L && metric.timestamp < 1_000_000L + 60_000L);
        Runtime rt = Runtime.getRuntime();
        assertTrue(metric.usedMemory > 0 && metric.usedMemory <= rt.totalMemory());
        assertNull(collector.createMetric(null));
    }
}
