/*
 * Carries ad option values as a Parcelable, built either from an AdOptions object or field by
 * field. writeToParcel opens a header, writes each field after its own tag int, writes the nested
 * payload through ParcelWriter, then closes the header. CREATOR builds instances when reading.
 */
package ads.core;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel3.AbstractParcelable;

import ads.legacy.AdOptions;

public final class ParcelableOptions extends AbstractParcelable {

	public static final Parcelable.Creator<ParcelableOptions> CREATOR = new SettingsParcelCreator();

	public final int status;

	public final boolean enabled;

	public final int count;

	public final boolean flag;

	public final int level;

	public final ParcelableFlags payload;

	public final boolean active;

	public final int limit;

	public ParcelableOptions(AdOptions adOptions) {

		// The status is fixed at 4 on this path, and payload stays null whenever videoOptions is
		// null.
		this(
		   4,
		   adOptions.adapterUnused, adOptions.preferredImageOrientation, adOptions.requestMultipleImages, adOptions.adChoicesPlacement,

		   adOptions.videoOptions == null ? null : new ParcelableFlags(adOptions.videoOptions),

		   adOptions.startMuted,

		   adOptions.mediaAspectRatio
		);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

		int headerPos = app.parcel2.ParcelWriter.writeHeader(dest, 20293);

		dest.writeInt(262145);
		dest.writeInt(this.status);
		dest.writeInt(262146);
		// Booleans are written as the ints 1 or 0, each after its own tag int.
		dest.writeInt(this.enabled ? 1 : 0);
		dest.writeInt(262147);
		dest.writeInt(this.count);
		dest.writeInt(262148);
		dest.writeInt(this.flag ? 1 : 0);
		dest.writeInt(262149);
		dest.writeInt(this.level);

		// The nested payload is written through ParcelWriter as field 6, in the middle of the
		// tagged int sequence rather than after it.
		app.parcel2.ParcelWriter.writeParcelable(dest, 6, this.payload, flags, false);

		dest.writeInt(262151);
		dest.writeInt(this.active ? 1 : 0);
		dest.writeInt(262152);
		dest.writeInt(this.limit);

		// finishHeader takes the position returned by writeHeader, so it has to run after every
		// field has been written.
		app.parcel2.ParcelWriter.finishHeader(dest, headerPos);
	}

	public ParcelableOptions(int status, boolean enabled, int count, boolean flag, int level, ParcelableFlags payload, boolean active, int limit) {
		this.status = status;
		this.enabled = enabled;
		this.count = count;
		this.flag = flag;
		this.level = level;
		this.payload = payload;
		this.active = active;
		this.limit = limit;
	}

}
