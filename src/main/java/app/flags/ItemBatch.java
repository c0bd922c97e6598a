/*
 * Lite message holding a count, several booleans, a nested ConfigMessage, a name and a repeated
 * list of AppSettings. Field presence is tracked in bitField. A single default instance is
 * registered at class load and backs the builder and the dynamicMethod lookups. Static setters
 * change a given instance directly. The item list starts as a shared empty list and is replaced by
 * a growable copy on the first indexed write.
 */
package app.flags;

import app.strings.XorCodec;
import java.util.List;
import java.util.Objects;

public final class ItemBatch extends GeneratedMessageLite implements ConfigProvider {
	private static final ItemBatch DEFAULT_INSTANCE;
	/**
	 * Presence bits: 0x1 backs hasId, 0x2 is set together with the name, 0x8 backs hasLabel and
	 * 0x40 backs hasExtra.
	 */
	private int bitField;
	private int count;
	private boolean flag;
	private ConfigMessage config;
	private boolean enabled;
	private boolean active;
	private boolean visible;
	private String name;
	private ProtoList items;


	{
		name = "";
		items = ObjectArrayList.EMPTY;
	}

	static {
		GeneratedMessageLite.registerDefaultInstance(ItemBatch.class,
				DEFAULT_INSTANCE = new ItemBatch());
	}

	public final int getItemCount() {
		return this.items.size();
	}

	public static void setName(final ItemBatch itemBatch, final String name) {
		itemBatch.bitField |= 2;
		itemBatch.name = name;
	}

	public final AppSettings getItem(final int n) {
		// No bounds check is done here; the index goes straight to the list.
		return (AppSettings) this.items.get(n);
	}

	public static void setItem(final ItemBatch itemBatch, final int n, final AppSettings appSettings) {
		// The null check runs before the list is touched, so a rejected call leaves items
		// unchanged.
		Objects.requireNonNull(appSettings);
		final ProtoList items = itemBatch.items;
		// Copy the list before writing when it is still the shared immutable one.
		if (!items.isMutable()) {
			itemBatch.items = GeneratedMessageLite.growList(items);
		}
		itemBatch.items.set(n, appSettings);
	}

	public static EmptyRecordBuilder newBuilder6() {
		// Returns a builder seeded from the shared default instance rather than from any
		// particular message.
		return (EmptyRecordBuilder) ItemBatch.DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public final Object dynamicMethod(final int method,
									  final Object arg0,
									  final Object arg1) {
		// Codes are shifted by one. Method 1 returns byte 1, 3 returns field info, 4 a new
		// ItemBatch, 5 a new builder and 6 the default instance. Method 2 and any other code
		// return null.
		switch (method - 1) {
			case 0: {
				return Byte.valueOf((byte) 1);
			}
			case 2: {
				final Object[] objects = { XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						AppSettings.class,
						XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						XorCodec.decode("", ""),
						XorCodec.decode("", "") };
				return new RawMessageInfo(
						ItemBatch.DEFAULT_INSTANCE,
						XorCodec.decode("", ""),
						objects);
			}
			case 3: {
				return new ItemBatch();
			}
			case 4: {
				return new EmptyRecordBuilder(null);
			}
			case 5: {
				return ItemBatch.DEFAULT_INSTANCE;
			}
			default: {
				return null;
			}
		}
	}

	public final boolean getFlag() {
		return this.flag;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final boolean hasExtra() {
		return (this.bitField & 0x40) != 0x0;
	}

	public static ItemBatch getDefaultInstance() {
		return ItemBatch.DEFAULT_INSTANCE;
	}

	public final boolean isActive() {
		return this.active;
	}

	public final List getItemList() {
		return this.items;
	}

	public final int getCount() {
		return this.count;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean hasId() {
		return (this.bitField & 0x1) != 0x0;
	}

	public final ConfigMessage getConfig2() {
		final ConfigMessage config = this.config;
		// An unset nested config is reported as ConfigMessage's default instance, so callers never
		// get null here.
		return (config == null) ? ConfigMessage.getDefaultInstance() : config;
	}

	public final boolean hasLabel() {
		return (this.bitField & 0x8) != 0x0;
	}

	public final String getName5() {
		return this.name;
	}
}
