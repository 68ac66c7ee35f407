// Stand-in for protobuf's ByteString.
package crypto;

public class ByteData {
}
