/*
 * Holds one record of ad-related signals as a generated-message type, with string, numeric and
 * list fields plus presenceBits recording which fields were set. One default instance is created
 * and registered when the class loads, and newBuilder, getDefaultInstance and dynamicMethod all
 * start from it. dynamicMethod answers the base class's numbered requests with schema data, new
 * instances, builders or that default. The static setters write a field and OR in its presence
 * bit.
 */
package ads.core;

import java.util.Objects;

public final class AdSignalsMessage extends GeneratedMessage<AdSignalsMessage, RequestBuilder6> implements ConfigProvider2 {
	private static final AdSignalsMessage defaultInstance;
	private String adUnitId;
	private String carrier;
	private long batchId;
	private ProtectedList<StringPairMessage> events;
	private int errorCode;
	private long latencyMs;
	private String locale;
	/**
	 * One bit per set field, as the setters below use it: adUnitId 1, timestamp 2, requestId 4,
	 * sessionId 8, region 16, tag 1024, errorCode 2048.
	 */
	private int presenceBits;
	private String region;
	private String requestId;
	private long sampleCount;
	private String sessionId;
	private String tag;
	private long timestamp;

	static {
		AdSignalsMessage ma = new AdSignalsMessage();
		defaultInstance = ma;
		// Registers the same object stored in defaultInstance, so a lookup by class and the static
		// field give one shared instance.
		GeneratedMessage.registerDefaultInstance(AdSignalsMessage.class, ma);
	}

	public AdSignalsMessage() {
		super();
		this.adUnitId = "";
		this.requestId = "";
		this.sessionId = "";
		this.region = "";
		this.carrier = "";
		this.locale = "";
		this.tag = "";
		// Starts from the shared EMPTY list instead of allocating a new one; the double cast only
		// changes the generic type.
		this.events = (ProtectedList<StringPairMessage>) (ProtectedList) ObjectArrayList.EMPTY;
	}

	@Override
	public final Object dynamicMethod(int method, Object arg, Object extra) {
		Object result;
		// Requests are numbered from 1, so case 0 answers request 1 and case 5 answers request 6;
		// request 2 and any unknown number fall to default and return null.
		switch(method - 1) {
		case 0: {
			result = Byte.valueOf((byte) 1);
			break;
		}
		case 2: {
			Object[] objects = new Object[]{StringTable.StringDecoder.decode("",
					("")), StringTable.StringDecoder.decode("", ("")),
					StringTable.StringDecoder.decode("", ("")), StringTable.StringDecoder.decode("",
							("")), StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringTable.StringDecoder.decode("", ("")),
							StringPairMessage.class, StringTable.StringDecoder.decode("",
									("")),
									DefaultValueVerifier.INSTANCE};
			// Bundles the default instance, an encoded descriptor string and the objects array,
			// which includes StringPairMessage.class, the element type of events.
			result = new MessageInfo(AdSignalsMessage.defaultInstance, StringTable.StringDecoder.decode("",
					("")), objects);
			break;
		}
		case 3: {
			result = new AdSignalsMessage();
			break;
		}
		case 4: {
			result = new RequestBuilder6(null);
			break;
		}
		case 5: {
			result = AdSignalsMessage.defaultInstance;
			break;
		}
		default: {
			result = null;
			break;
		}
		}

		return result;
	}

	public static RequestBuilder6 newBuilder() {
		return (RequestBuilder6)AdSignalsMessage.defaultInstance.createBuilder();
	}

	public static void setAdUnitId(AdSignalsMessage adSignalsMessage, String value) {
		// Rejects null before any change, so a failed call leaves the presence bits and the field
		// untouched.
		Objects.requireNonNull(value);
		adSignalsMessage.presenceBits |= 1;
		adSignalsMessage.adUnitId = value;
	}

	public static void setErrorCode(AdSignalsMessage adSignalsMessage, int value) {
		// Stores one less than the argument, so passing 1 stores 0.
		adSignalsMessage.errorCode = value - 1;
		adSignalsMessage.presenceBits |= 2048;
	}

	public static AdSignalsMessage getDefaultInstance() {
		return AdSignalsMessage.defaultInstance;
	}

	public static void setRegion(AdSignalsMessage adSignalsMessage, String value) {
		adSignalsMessage.presenceBits |= 16;
		adSignalsMessage.region = value;
	}

	public static void setRequestId(AdSignalsMessage adSignalsMessage, String value) {
		Objects.requireNonNull(value);
		adSignalsMessage.presenceBits |= 4;
		adSignalsMessage.requestId = value;
	}

	public static void setSessionId(AdSignalsMessage adSignalsMessage, String value) {
		Objects.requireNonNull(value);
		adSignalsMessage.presenceBits |= 8;
		adSignalsMessage.sessionId = value;
	}

	public static void setTag(AdSignalsMessage adSignalsMessage, String value) {
		adSignalsMessage.presenceBits |= 1024;
		adSignalsMessage.tag = value;
	}

	public static void setTimestamp(AdSignalsMessage adSignalsMessage, long value) {
		adSignalsMessage.presenceBits |= 2;
		adSignalsMessage.timestamp = value;
	}
}
