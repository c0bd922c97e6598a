/*
 * Key manager for SignalConfig keys of key type 4, paired with an EcPrivateKeyManager for
 * ExtraMarker. parseKey reads a SignalConfig, and validateKey rejects one whose mode is empty or
 * whose flags fail the range check. keyFactory hands out a KeyFactoryImpl over ProtoConfig. The
 * static createKey builds such a format from the bottom up: CurveParams, then EnumStringMessage,
 * TimingParams, SessionMessage and ProtoConfig. Each message is built before it is set on the
 * next, so every parent holds finished messages.
 */
package ads.core;


import app.strings.XorCodec;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager3 extends PrimitiveKeyManager {
  public static final byte[] EMPTY_BYTES = new byte[] {};

  public AesGcmKeyManager3() {
    super(SignalConfig.class, new EcPrivateKeyManager(ExtraMarker.class));
  }

  @Override
  public int getKeyType() {
    return 4;
  }

  @Override
  public String typeUrl() {
    return XorCodec.decode("", "");
  }

  @Override
  public void validateKey(MessageLite generic) throws GeneralSecurityException {
    SignalConfig key = (SignalConfig) generic;
    // A mode whose size2 is 0 is refused before any other check runs.
    boolean isMode0 = key.getMode().size2() == 0;
    if (isMode0) {
      throw new GeneralSecurityException(XorCodec.decode("", ""));
    }
    // Flags are checked by CryptoParams.checkRange against 0. Only then is config8 of config7
    // handed on to the last check.
    CryptoParams.checkRange(key.getFlags(), 0);
    com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o0〇o0(key.getConfig7().getConfig8());
  }

  @Override
  public MessageLite parseKey(ByteString byteString) {
    return SignalConfig.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public KeyFactoryEntry keyFactory() {
    return new KeyFactoryImpl(this, ProtoConfig.class);
  }

  /** Builds a key format from the template, the given bytes and the output prefix. */
  public static KeyedHolder createKey(
      int keySize, int ivSize, int combineBy,
      KeyTemplate prefixData, byte[] responseSplitter, int tagSize)
      {
    MessageBuilderBase formatBuilder = ProtoConfig.newBuilder();
    MessageBuilderBase dataBuilder = CurveParams.newBuilder();
    // a builder that was already built copies its message before it is changed
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    CurveParams.setValueType((CurveParams) dataBuilder.instance);
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    CurveParams.setSourceType((CurveParams) dataBuilder.instance);
    // The CurveParams payload is the whole responseSplitter array, from offset 0 to its length.
    ByteString data = ByteString.copyFrom(responseSplitter, 0, responseSplitter.length);
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    CurveParams.setPayload((CurveParams) dataBuilder.instance, data);
    CurveParams dataParams = (CurveParams) dataBuilder.build();

    MessageBuilderBase templateBuilder = EnumStringMessage.newBuilder();
    String sourceType = prefixData.keyDefinition.getName();
    if (templateBuilder.isBuilt) {
      templateBuilder.copyOnWrite();
      templateBuilder.isBuilt = false;
    }
    EnumStringMessage.setName((EnumStringMessage) templateBuilder.instance, sourceType);
    // The template takes the key definition's payload bytes as they are at the time of this call.
    ByteString payload = ByteString.copyFrom(prefixData.keyDefinition.getPayload().toByteArray());
    if (templateBuilder.isBuilt) {
      templateBuilder.copyOnWrite();
      templateBuilder.isBuilt = false;
    }
    EnumStringMessage.setPayload((EnumStringMessage) templateBuilder.instance, payload);
    int kind;
    // Kind numbers 3 to 6 keep their value. For example, 5 - 2 = 3 selects case 3 and kind 5. A
    // kind number of 2 or less, or of 7 or more, throws IllegalArgumentException before the
    // template is built.
    switch (prefixData.keyDefinition.getKindNumber() - 2) {
      case 1:
        kind = 3;
        break;
      case 2:
        kind = 4;
        break;
      case 3:
        kind = 5;
        break;
      case 4:
        kind = 6;
        break;
      default:
        throw new IllegalArgumentException(XorCodec.decode("", ""));
    }
    if (templateBuilder.isBuilt) {
      templateBuilder.copyOnWrite();
      templateBuilder.isBuilt = false;
    }
    EnumStringMessage.setKind((EnumStringMessage) templateBuilder.instance, kind);
    EnumStringMessage template = (EnumStringMessage) templateBuilder.build();

    MessageBuilderBase holderBuilder = TimingParams.newBuilder();
    if (holderBuilder.isBuilt) {
      holderBuilder.copyOnWrite();
      holderBuilder.isBuilt = false;
    }
    TimingParams.setTemplate((TimingParams) holderBuilder.instance, template);
    TimingParams templateHolder = (TimingParams) holderBuilder.build();

    MessageBuilderBase paramsBuilder = SessionMessage.newBuilder();
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    SessionMessage.setConfig((SessionMessage) paramsBuilder.instance, dataParams);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    SessionMessage.setTiming((SessionMessage) paramsBuilder.instance, templateHolder);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    // combineBy is stored unchanged as the session mode.
    SessionMessage.setMode((SessionMessage) paramsBuilder.instance, combineBy);
    SessionMessage params = (SessionMessage) paramsBuilder.build();

    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    ProtoConfig.setConfig((ProtoConfig) formatBuilder.instance, params);
    ProtoConfig format = (ProtoConfig) formatBuilder.build();
    // tagSize is not checked here; it only travels with the format inside the KeyedHolder.
    return new KeyedHolder<>(format, tagSize);
  }
}
