package ads.core;

public class ByteSequence {
}
