// Stand-in for protobuf's InvalidProtocolBufferException.
package crypto;

import java.io.IOException;

public class InvalidProtoException extends IOException {
}
