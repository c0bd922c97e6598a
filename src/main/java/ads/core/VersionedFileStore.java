/*
 * Keeps up to two versions of a config on disk: a staging directory (cacheDir) and a per-version
 * directory under rootDir, with the current and previous snapshots stored hex-encoded in
 * SharedPreferences. save stages the files, optionally verifies them, moves them into the version
 * directory, records the new snapshot and prunes anything the two snapshots no longer name.
 * loadSnapshot reads a stored snapshot back and accepts it only if its files are still present, so
 * the prefs and the directory must stay in step.
 */
package ads.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util5.HexCodec;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;

public final class VersionedFileStore {

	public final File cacheDir;
	public final File rootDir;
	public final SharedPreferences prefs;
	public final int version;
	/** Guards the store's files against concurrent readers and writers. */
	public static final Object LOCK = new Object();
	/** Told of the store's results; the store logs them when it has none of its own. */
	public Object callback;
	public boolean verifyFiles;

	public VersionedFileStore(Context context, int version, Object callback, boolean verifyFiles) {
		this(context, version);
		this.callback = callback;
		this.verifyFiles = verifyFiles;
	}

	public VersionedFileStore(Context context, int version) {
		prefs = context.getSharedPreferences(StringTable.StringDecoder.decode("", ""), Context.MODE_PRIVATE);
		rootDir = context.getDir(StringTable.StringDecoder.decode("", ""), Context.MODE_PRIVATE);
		CryptoUtils.ensureDirectory(rootDir, false);
		cacheDir = context.getDir(StringTable.StringDecoder.decode("", ""), Context.MODE_PRIVATE);
		CryptoUtils.ensureDirectory(cacheDir, true);
		this.version = version;
	}

	// attempt to write the config in memory to disk
	public final boolean save(ConfigMessage4 config2, TaggedDispatcher2 verifier) {
		final String name = config2.getConfig3().getName();
		final byte[] manifest = config2.getPrimaryKey().toByteArray();
		final byte[] config = config2.getSecondaryKey().toByteArray();

		// An empty name or secondary key rejects the save before anything on disk is touched; an
		// empty primary key is allowed and only skips its file.
		if (TextUtils.isEmpty(name) || config == null || config.length == 0) {
			return false;
		}

		// nuke existing data
		CryptoUtils.deleteRecursively(cacheDir);
		cacheDir.mkdirs();

		// lay down files
		CryptoUtils.getOrCreateSubdir(name, cacheDir).mkdirs();

		File manifestFile = CryptoUtils.resolveFile(name, StringTable.StringDecoder.decode("", ""), cacheDir);
		if (manifest != null && manifest.length > 0 && !CryptoUtils.writeBytesToFile(manifestFile, manifest)) {
			return false;
		}
		if (!CryptoUtils.writeBytesToFile(CryptoUtils.resolveFile(name, StringTable.StringDecoder.decode("", ""), cacheDir), config)) {
			return false;
		}

		// verification
		File configFile = CryptoUtils.resolveFile(config2.getConfig3().getName(), StringTable.StringDecoder.decode("", ""), cacheDir);
		// Verification runs only when the file exists and a verifier is given; otherwise the files
		// move on unchecked. verifier.target must be a SignalRequestConfig.
		if (configFile.exists() && verifier != null) {
			boolean valid = false;
			try {
				// keeps the catch clause below valid for the compiler
				if (false) {
					throw (GeneralSecurityException) null;
				}
				valid = ((SignalRequestConfig) verifier.target).verify(configFile);
			} catch (GeneralSecurityException e) {
				// verification failed; valid stays false
			}
			if (!valid) {
				return false;
			}
		}

		// replace the old files
		final String currentName = config2.getConfig3().getName();
		boolean moveSuccess = false;
		if (!TextUtils.isEmpty(currentName)) {
			final File currentConfig = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), cacheDir);
			final File currentManifest = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), cacheDir);
			final File renamedConfig = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), getVersionDir());
			final File renamedManifest = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), getVersionDir());
			// The first file may be missing but the second must exist and be renamed; if any
			// rename fails, prefs are left alone and moveSuccess stays false, though the pruning
			// below still runs.
			if ((!currentConfig.exists() || currentConfig.renameTo(renamedConfig)) && currentManifest.exists() && currentManifest.renameTo(renamedManifest)) {
				// Update the stored version.
				// A builder whose message was already built is copied before each change.
				final RequestBuilder3 builder = CachedSignal.newSignalBuilder();
				final String key = config2.getConfig3().getName();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				CachedSignal.setKey((CachedSignal) builder.instance, key);
				final String label = config2.getConfig3().getLabel();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				CachedSignal.setValue((CachedSignal) builder.instance, label);
				final long timestamp = config2.getConfig3().getTimestamp();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				CachedSignal.setTimestamp((CachedSignal) builder.instance, timestamp);
				final long ttl = config2.getConfig3().getTtl();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				CachedSignal.setTtl((CachedSignal) builder.instance, ttl);
				final long size = config2.getConfig3().getSize();
				if (builder.isBuilt) {
					builder.copyOnWrite();
					builder.isBuilt = false;
				}
				CachedSignal.setSize((CachedSignal) builder.instance, size);
				final CachedSignal currentVersion = (CachedSignal) builder.build();
				// The old current snapshot is read before editing so it can be demoted; e.g.
				// current key a and new key b leaves previous = a and current = b, while a
				// repeated key a leaves previous untouched.
				final CachedSignal oldVersion = loadSnapshot(1);
				SharedPreferences.Editor editor = prefs.edit();
				if (oldVersion != null && !currentVersion.getKey().equals(oldVersion.getKey())) {
					editor.putString(getPreviousKey(), HexCodec.encodeLower(oldVersion.getPayload().toByteArray()));
				}
				editor.putString(getCurrentKey(), HexCodec.encodeLower(currentVersion.getPayload().toByteArray()));
				// The result reports the commit only; files already renamed are not rolled back if
				// commit returns false.
				moveSuccess = editor.commit();
			}
		}

		// remove unused configs
		final HashSet<String> versions = new HashSet<>();
		final CachedSignal currentVersion = loadSnapshot(1);
		if (currentVersion != null) versions.add(currentVersion.getKey());
		final CachedSignal previousVersion = loadSnapshot(2);
		if (previousVersion != null) versions.add(previousVersion.getKey());
		for (File file : getVersionDir().listFiles()) {
			final String version = file.getName();
			if (versions.contains(version)) {
				continue;
			}
			CryptoUtils.deleteRecursively(CryptoUtils.getOrCreateSubdir(version, getVersionDir()));
		}

		return moveSuccess;
	}

	public final String getPreviousKey() {
		return StringTable.StringDecoder.decode("", "") + String.valueOf(version - 1);
	}

	public final String getCurrentKey() {
		return StringTable.StringDecoder.decode("", "") + String.valueOf(version - 1);
	}

	public final File getVersionDir() {
		// The directory name is version minus one, e.g. version 3 uses rootDir/2; it is created on
		// first use, so callers get an existing directory unless mkdir fails.
		final File versionDir = new File(rootDir, Integer.toString(version-1));
		if (!versionDir.exists()) {
			versionDir.mkdir();
		}
		return versionDir;
	}

	/** The directory of the version's files of the snapshot stored under {@code key}. */
	public final File directoryFor(String key) {
		return new File(getVersionDir(), key);
	}

	/** Logs the result {@code code} of a store operation that started at {@code startMs}. */
	public final void recordResult(int code, long startMs) {
		// Elapsed time is a wall-clock difference in milliseconds, so startMs must come from
		// System.currentTimeMillis.
		app.util3.AppLog.debug(StringTable.StringDecoder.decode("", "") + code + StringTable.StringDecoder.decode("", "")
				+ (System.currentTimeMillis() - startMs));
	}

	/** Loads the stored snapshot (1 = current, otherwise previous) if its files are present. */
	public final CachedSignal loadSnapshot(int state) {
		final String prefValue;
		// state 1 reads the current key; any other value, not only 2, reads the previous key.
		if (state == 1) {
			prefValue = prefs.getString(getCurrentKey(), null);
		} else {
			prefValue = prefs.getString(getPreviousKey(), null);
		}

		if (TextUtils.isEmpty(prefValue)) {
			return null;
		}

		try {
			// keeps the catch clause below valid for the compiler
			if (false) {
				throw (AdRequestException) null;
			}
			final byte[] data = HexCodec.decode(prefValue);
			final CachedSignal config =
				CachedSignal.parseFrom(ByteString.copyFrom(data, 0, data.length));
			final String currentName = config.getKey();
			// The manifest is looked up under one name and, if absent, under a second; the
			// snapshot is returned only when it and the config file both exist in the version
			// directory.
			File manifest = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), getVersionDir());
			if (!manifest.exists()) {
				manifest = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), getVersionDir());
			}
			final File configFile = CryptoUtils.resolveFile(currentName, StringTable.StringDecoder.decode("", ""), getVersionDir());
			return manifest.exists() && configFile.exists() ? config : null;
		} catch (AdRequestException e) {
			return null;
		}
	}
}
