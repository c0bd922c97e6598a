/*
 * Builds AdSlotConfig messages, starting from the default instance. Each setter writes one
 * ByteString field and returns this, so calls can be chained. Setter names do not match the fields
 * they write: setVariant sets key one, setOutputPrefixType key two, setHashType key three, and
 * setKeySize key four.
 */
package ads.core;

public final class ParametersBuilder extends MessageBuilderBase<AdSlotConfig, ParametersBuilder> {
    public ParametersBuilder() {
        super(AdSlotConfig.getDefaultInstance());
    }

    /**
     * The argument is ignored, so this behaves like the no-argument constructor.
     */
    public ParametersBuilder(Object protoOption) {
        super(AdSlotConfig.getDefaultInstance());
    }

    public final ParametersBuilder setHashType(ByteString byteString) {
        // The first write after a build copies the instance first. Clearing isBuilt lets later
        // setters write to that copy directly.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSlotConfig.setKeyThree(this.instance, byteString);
        return this;
    }

    public final ParametersBuilder setKeySize(ByteString byteString) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSlotConfig.setKeyFour(this.instance, byteString);
        return this;
    }

    public final ParametersBuilder setOutputPrefixType(ByteString byteString) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSlotConfig.setKeyTwo(this.instance, byteString);
        return this;
    }

    public final ParametersBuilder setVariant(ByteString byteString) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        AdSlotConfig.setKeyOne(this.instance, byteString);
        return this;
    }
}
