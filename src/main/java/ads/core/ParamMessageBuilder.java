/*
 * Builder seeded from ParamMessageLite's default instance when variant is 1, otherwise from
 * ParamMessage's.
 */
package ads.core;

public final class ParamMessageBuilder extends MessageBuilderBase {
    public ParamMessageBuilder(int variant) {
        super(variant != 1 ? ParamMessage.getDefaultInstance() : ParamMessageLite.getDefaultInstance());
    }
}
