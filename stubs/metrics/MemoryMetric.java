// Stand-in for Firebase Performance's AndroidMemoryReading message.
package metrics;

import protos.MessageBase;

public class MemoryMetric extends MessageBase {
    public long timestamp;
    public int usedMemory;

    public static MessageBase.Builder newBuilder() {
        return new MessageBase.Builder(new MemoryMetric());
    }

    public static void setTimestamp(MemoryMetric metric, long timestamp) {
        metric.timestamp = timestamp;
    }

    public static void setUsedMemory(MemoryMetric metric, int usedMemory) {
        metric.usedMemory = usedMemory;
    }
}
