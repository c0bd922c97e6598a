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
    boolean isMode0 = key.getMode().getNumber() == 0;
    if (isMode0) {
      throw new GeneralSecurityException(XorCodec.decode("", ""));
    }
    CryptoParams.checkRange(key.getFlags(), 0);
    com.google.android.gms.internal.ads.Oou3007ooou3007o_2.〇o0〇o0(key.getConfig7().getDefaultInstance());
  }

  @Override
  public MessageLite parseKey(ByteString byteString) {
    return SignalConfig.parseFrom(byteString, RegistryHolder.getEmptyRegistry());
  }

  @Override
  public KeyFactoryEntry keyFactory() {
    return new KeyFactoryImpl(this, ProtoConfig.class);
  }

  /** Builds a key format from the template, the given bytes and the output prefix. */
  public static KeysetHandle createKey(
      int keySize, int ivSize, int combineBy,
      KeyTemplate prefixData, byte[] responseSplitter, int tagSize)
      {
    MessageBuilder formatBuilder = ProtoConfig.newBuilder();
    MessageBuilder dataBuilder = KeyDataParams.newBuilder();
    // a builder that was already built copies its message before it is changed
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    KeyDataParams.useDefaultMode((KeyDataParams) dataBuilder.instance);
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    KeyDataParams.useDefaultFormat((KeyDataParams) dataBuilder.instance);
    ByteString data = ByteString.copyFrom(responseSplitter, 0, responseSplitter.length);
    if (dataBuilder.isBuilt) {
      dataBuilder.copyOnWrite();
      dataBuilder.isBuilt = false;
    }
    KeyDataParams.setData((KeyDataParams) dataBuilder.instance, data);
    KeyDataParams dataParams = (KeyDataParams) dataBuilder.build();

    MessageBuilder templateBuilder = CurveParams.newBuilder();
    String sourceType = prefixData.keyDefinition.getName();
    if (templateBuilder.isBuilt) {
      templateBuilder.copyOnWrite();
      templateBuilder.isBuilt = false;
    }
    CurveParams.setSourceType((CurveParams) templateBuilder.instance, sourceType);
    ByteString payload = ByteString.copyFrom(prefixData.keyDefinition.getPayload().toByteArray());
    if (templateBuilder.isBuilt) {
      templateBuilder.copyOnWrite();
      templateBuilder.isBuilt = false;
    }
    CurveParams.setPayload((CurveParams) templateBuilder.instance, payload);
    int kind;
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
    CurveParams.setKind((CurveParams) templateBuilder.instance, kind);
    CurveParams template = (CurveParams) templateBuilder.build();

    MessageBuilder holderBuilder = TemplateHolder.newBuilder();
    if (holderBuilder.isBuilt) {
      holderBuilder.copyOnWrite();
      holderBuilder.isBuilt = false;
    }
    TemplateHolder.setTemplate((TemplateHolder) holderBuilder.instance, template);
    TemplateHolder templateHolder = (TemplateHolder) holderBuilder.build();

    MessageBuilder paramsBuilder = CombinedParams.newBuilder();
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    CombinedParams.setDataParams((CombinedParams) paramsBuilder.instance, dataParams);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    CombinedParams.setTemplateHolder((CombinedParams) paramsBuilder.instance, templateHolder);
    if (paramsBuilder.isBuilt) {
      paramsBuilder.copyOnWrite();
      paramsBuilder.isBuilt = false;
    }
    CombinedParams.setFormat((CombinedParams) paramsBuilder.instance, combineBy);
    CombinedParams params = (CombinedParams) paramsBuilder.build();

    if (formatBuilder.isBuilt) {
      formatBuilder.copyOnWrite();
      formatBuilder.isBuilt = false;
    }
    ProtoConfig.setConfig((ProtoConfig) formatBuilder.instance, params);
    ProtoConfig format = (ProtoConfig) formatBuilder.build();
    return new KeysetHandle<>(format, tagSize);
  }
}
