/*
 * Lite message with a single string tag and a repeated tag list; both start empty. A default
 * instance is registered at class load. dynamicMethod uses shifted codes: 1 returns byte 1, 3
 * field info that includes ConfigMessage5, 4 a new TagList, 5 a DefaultMessage and 6 the default
 * instance. Any other code returns null.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;

public final class TagList extends GeneratedMessageLite implements ConfigProvider {
	private static final TagList DEFAULT_INSTANCE;
	private int bitField;
	private String tag;
	private ProtoList tags;

	{
		this.tag = "";
		this.tags = ObjectArrayList.EMPTY;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(TagList.class,
				DEFAULT_INSTANCE = new TagList());
	}

	public static TagList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final List getTagList() {
		// Returns the stored list itself, which is the shared empty list until it is replaced.
		return this.tags;
	}

	@Override
	public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 2: {
				final Object[] objects = new Object[4];
				objects[0] = XorCodec.decode("", "");
				objects[1] = XorCodec.decode("", "");
				objects[2] = XorCodec.decode("", "");
				objects[3] = ConfigMessage5.class;
				return new RawMessageInfo(TagList.DEFAULT_INSTANCE,
						XorCodec.decode("", ""),
						objects);
			}
			case 3: {
				return new TagList();
			}
			case 4: {
				return new DefaultMessage();
			}
			case 5: {
				return TagList.DEFAULT_INSTANCE;
			}
			default: {
				return null;
			}
		}
	}

	public final String getTag() {
		return this.tag;
	}
}
