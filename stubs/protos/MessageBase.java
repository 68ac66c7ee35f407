// Stand-in for protobuf-lite's GeneratedMessageLite and its Builder.
package protos;

public abstract class MessageBase {
    public static class Builder {
        public final MessageBase instance;

        public Builder(MessageBase instance) {
            this.instance = instance;
        }

        /**
         * Does nothing, unlike protobuf-lite, which copies a built message before changing it.
         */
        public void ensureMutable() {
        }

        public MessageBase build() {
            return instance;
        }
    }
}
