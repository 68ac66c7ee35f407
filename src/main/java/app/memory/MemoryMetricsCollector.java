/*
 * Samples used heap memory into MemoryMetric messages. startCollecting hands this collector and a
 * SamplingWindow to a MetricTask that a single-thread scheduled executor runs repeatedly;
 * createMetric builds one metric from the window's time and the runtime's current usage. The
 * shared INSTANCE owns the executor, queue and current task handle.
 */
package app.memory;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import metrics.MemoryMetric;
import protos.MessageBase;
import app.completion.MetricTask;
import util.MemoryUnit;
import util.SamplingWindow;
import util.UnitConverter;

public class MemoryMetricsCollector {
    public static final Logger LOGGER = Logger.getInstance();
    /**
     * Created at class load; the constructor is still public, so other instances, each with its
     * own executor, can exist.
     */
    public static final MemoryMetricsCollector INSTANCE = new MemoryMetricsCollector();
    public final ConcurrentLinkedQueue<MemoryMetric> metricsQueue;
    public final ScheduledExecutorService executor;
    public final Runtime runtime;
    public ScheduledFuture collectionTask;
    public long intervalMillis;

    public MemoryMetricsCollector() {
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        Runtime appRuntime = Runtime.getRuntime();
        this.collectionTask = null;
        this.intervalMillis = -1;
        this.executor = service;
        this.metricsQueue = new ConcurrentLinkedQueue<>();
        this.runtime = appRuntime;
    }

    /**
     * Initial delay 0 runs the first task at once, then every interval ms. A non-positive interval
     * makes scheduleAtFixedRate throw IllegalArgumentException, which is not caught.
     * intervalMillis is set first, so it holds the new value even if scheduling is rejected.
     */
    public final synchronized void startCollecting(long interval, SamplingWindow samplingWindow) {
        this.intervalMillis = interval;
        try {
            this.collectionTask = this.executor.scheduleAtFixedRate(new MetricTask(this, samplingWindow), 0, interval, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Logger logger = LOGGER;
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemoryMetric createMetric(SamplingWindow samplingWindow) {
        if (samplingWindow == null) {
            return null;
        }
        // Sample time plus the heap memory currently in use
        long startTime = samplingWindow.startTime;
        // Example: startTime 1000 and getElapsed() 250 give timestamp 1250.
        long timestamp = samplingWindow.getElapsed() + startTime;
        MessageBase.Builder builder = MemoryMetric.newBuilder();
        builder.ensureMutable();
        MemoryMetric.setTimestamp((MemoryMetric) builder.instance, timestamp);
        // Used heap is totalMemory minus freeMemory, e.g. 64 MiB total and 40 MiB free gives 24
        // MiB, before MemoryUnit.BYTES.convert and UnitConverter.toInt.
        int usedMemory = UnitConverter.toInt(MemoryUnit.BYTES.convert(this.runtime.totalMemory() - this.runtime.freeMemory()));
        builder.ensureMutable();
        MemoryMetric.setUsedMemory((MemoryMetric) builder.instance, usedMemory);
        return (MemoryMetric) builder.build();
    }
}
