/*
 * Opens the data behind a content URI through the ContentResolver as an AssetFileDescriptor, wraps
 * its file descriptor in a FileInputStream and serves reads from that stream. open must run before
 * read: it positions the stream at the requested offset within the asset and works out how many
 * bytes remain. close then releases the stream and the descriptor, in that order. Failures surface
 * as TypedIoException with a code: 2000 for general I/O errors, 2005 when the file is not found
 * and 2008 when the position lies past the data.
 */
package ads.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import app.strings.Strings;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/** Reads data from a content URI. */
public final class ContentUriDataSource extends StreamDataSource {

    public final ContentResolver contentResolver;

    public Uri uri;
    public AssetFileDescriptor assetFileDescriptor;
    public FileInputStream fileInputStream;
    /**
     * Set only at the end of a successful open, so close calls notifyStateCleared once per
     * successful open and never after a failed one.
     */
    public boolean opened;

    public ContentUriDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws TypedIoException {
        // Reads from the stream set up by open, passing 2000 as the error code for failures.
        return readRemaining(fileInputStream, buffer, offset, readLength, 2000);
    }

    @Override
    public long open(DataSpec dataSpec) throws TypedIoException {
        try {
            uri = dataSpec.uri;
            notifyStateReset(dataSpec);

            AssetFileDescriptor assetFileDescriptor;
            // A URI whose scheme matches the decoded constant is opened as a typed asset with an
            // options bundle. On SDK 31 and later that bundle also carries media capabilities.
            if (Strings.XorCodec.decode("", "").equals(dataSpec.uri.getScheme())) {
                Bundle bundle = new Bundle();
                if (BuildInfo2.SDK_INT >= 31) MediaCapabilitiesKt.putMediaCapabilities(bundle);
                assetFileDescriptor =
                        contentResolver.openTypedAssetFileDescriptor(
                                uri, Strings.XorCodec.decode("", ""), bundle);
            } else {
                assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, Strings.XorCodec.decode("", ""));
            }

            this.assetFileDescriptor = assetFileDescriptor;
            // A null descriptor becomes an IOException naming the URI, wrapped with code 2000.
            if (assetFileDescriptor == null) {
                throw new TypedIoException(
                        new IOException(
                                new StringBuilder(36 + String.valueOf(uri).length()).append(Strings.XorCodec.decode("", "")).append(uri).toString()),
                        2000);
            }

            long assetFileDescriptorLength = assetFileDescriptor.getLength();
            FileDescriptor fd = assetFileDescriptor.getFileDescriptor();

            FileInputStream fileInputStream = new FileInputStream(fd);
            this.fileInputStream = fileInputStream;

            // When the length is known, a position past the end is rejected before any skipping.
            if (assetFileDescriptorLength != AssetFileDescriptor.UNKNOWN_LENGTH
                    && dataSpec.position > assetFileDescriptorLength) {
                throw new TypedIoException(null, 2008);
            }

            // Skip to the requested position, counting from the asset's start offset.
            long startOffset = assetFileDescriptor.getStartOffset();
            // Example: startOffset 100 and position 50 skip 150 bytes, giving 50. If only 120
            // bytes could be skipped, the result is 20, which fails the check below.
            long skipped = fileInputStream.skip(startOffset + dataSpec.position) - startOffset;
            if (skipped != dataSpec.position) {
                // A short skip means the position lies beyond the end of the data.
                throw new TypedIoException(null, 2008);
            }

            if (assetFileDescriptorLength == AssetFileDescriptor.UNKNOWN_LENGTH) {
                // If the channel size is 0 the length can't be determined.
                FileChannel channel = fileInputStream.getChannel();
                long channelSize = channel.size();
                if (channelSize == 0) {
                    bytesRemaining = -1L;
                } else {
                    bytesRemaining = channelSize - channel.position();
                    if (bytesRemaining < 0) {
                        throw new TypedIoException(null, 2008);
                    }
                }
            } else {
                // Example: a length of 1000 at position 50 leaves 950 bytes.
                bytesRemaining = assetFileDescriptorLength - skipped;
                if (bytesRemaining < 0) {
                    throw new TypedIoException(null, 2008);
                }
            }
        } catch (TypedIoException e) {
            // Rethrown as is, so its code is not replaced by the mapping below.
            throw e;
        } catch (IOException e) {
            int errorCode =
                    e instanceof FileNotFoundException
                            ? 2005
                            : 2000;
            throw new TypedIoException(e, errorCode);
        }

        // A requested length caps the count: 950 available and 200 requested give 200. An unknown
        // count (-1) takes the requested length as it is.
        if (dataSpec.length != -1L) {
            bytesRemaining =
                    bytesRemaining == -1L
                            ? dataSpec.length
                            : Math.min(bytesRemaining, dataSpec.length);
        }

        opened = true;
        notifyStateSet(dataSpec);

        // Returns the requested length when one was given, even if fewer bytes remain; otherwise
        // it returns the computed count, which may be -1.
        return dataSpec.length != -1L
                ? dataSpec.length
                : bytesRemaining;
    }

    @Override
    public void close() throws TypedIoException {
        uri = null;
        // Nested finally blocks null the stream and close the descriptor even if closing the
        // stream throws. If both closes throw, the descriptor's exception replaces the stream's.
        try {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new TypedIoException(e, 2000);
        } finally {
            fileInputStream = null;
            try {
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e) {
                throw new TypedIoException(e, 2000);
            } finally {
                assetFileDescriptor = null;
                if (opened) {
                    opened = false;
                    notifyStateCleared();
                }
            }
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
