/*
 * Keeps cached responses as files under one folder, each holding the key, metadata, headers and
 * body that put writes and get reads back in the same order. A running byte count, filled by
 * initialize and adjusted by put, remove and prune, decides when put evicts. Every public method
 * is synchronized on the cache. Until initialize runs, the count is zero, so files already on disk
 * are not counted.
 */
package ads.core;

import app.util3.AppLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * The request queue's response cache: one file per cache key in a folder, dropped oldest first once
 * the folder holds more than its size limit.
 */
public final class DiskCache implements MarkerInterface2 {
    public final File rootDirectory;
    public final int maxCacheSizeInBytes;
    private long totalSize;

    public DiskCache(File rootDirectory, int maxCacheSizeInBytes) {
        this.rootDirectory = rootDirectory;
        this.maxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    public synchronized void initialize() {
        // If the folder cannot be made, the method logs and returns with the count unchanged.
        if (!rootDirectory.exists() && !rootDirectory.mkdirs()) {
            AppLog.error(rootDirectory.getAbsolutePath());
            return;
        }
        // The count is rebuilt from the file lengths on disk, so calling this again brings it back
        // in line with the folder.
        totalSize = 0;
        File[] files = rootDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }
    }

    public synchronized CacheRecord get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // Two keys can map to one file name because fileFor uses hashes, so the stored key is
            // compared. A mismatch reads as a miss and leaves the file in place.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            CacheRecord entry = new CacheRecord();
            String contentType = in.readUTF();
            // An empty string is how put stores a null content type.
            entry.contentType = contentType.isEmpty() ? null : contentType;
            entry.fetchedAt = in.readLong();
            entry.expiresAt = in.readLong();
            entry.lastModified = in.readLong();
            entry.contentLength = in.readLong();
            int headerCount = in.readInt();
            Map<String, String> headers = new HashMap<>();
            for (int i = 0; i < headerCount; i++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            entry.headers = headers;
            // A truncated or corrupt file ends in an IOException here or earlier, and the catch
            // below removes the file.
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            entry.body = body;
            return entry;
        } catch (IOException e) {
            AppLog.warnThrowable(file.getAbsolutePath(), e);
            // Removing the unreadable file keeps later gets from failing on it again and lowers
            // the count.
            remove(key);
            return null;
        }
    }

    public synchronized void put(String key, CacheRecord entry) {
        byte[] body = entry.body == null ? new byte[0] : entry.body;
        // Only the body length is weighed against the limit. For example, with a limit of 1000, a
        // count of 950 and a 100-byte body, prune deletes the oldest files until the count drops
        // below 800.
        if (totalSize + body.length > maxCacheSizeInBytes) {
            prune(body.length);
        }
        File file = fileFor(key);
        // This is the length of the entry being replaced, or 0 if there is none, so the count
        // later changes by the difference only.
        long before = file.length();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeUTF(key);
            out.writeUTF(entry.contentType == null ? "" : entry.contentType);
            out.writeLong(entry.fetchedAt);
            out.writeLong(entry.expiresAt);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.contentLength);
            // Null headers are written as a count of zero. Null values are written as empty
            // strings, which get returns as empty strings, not null.
            Map<String, String> headers = entry.headers == null ? new HashMap<>() : entry.headers;
            out.writeInt(headers.size());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue() == null ? "" : header.getValue());
            }
            out.writeInt(body.length);
            out.write(body);
        } catch (IOException e) {
            AppLog.warnThrowable(file.getAbsolutePath(), e);
            // Opening the stream already truncated the old file, so its old length leaves the
            // count together with the partial file.
            file.delete();
            totalSize -= before;
            return;
        }
        totalSize += file.length() - before;
    }

    public synchronized void remove(String key) {
        File file = fileFor(key);
        // The length is read before deleting and subtracted only if the delete succeeded. A
        // missing file has length 0 and changes nothing.
        long length = file.length();
        if (file.delete()) {
            totalSize -= length;
        }
    }

    // Drops the least recently written files until the new entry fits within 90% of the limit.
    private void prune(int neededSpace) {
        File[] files = rootDirectory.listFiles();
        if (files == null) {
            return;
        }
        // Oldest last write comes first. Reads never touch the files, so this is the order the
        // entries were stored in, not the order they were used.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            // The loop stops once the new entry fits under 90% of the limit, leaving a tenth of it
            // free.
            if (totalSize + neededSpace < maxCacheSizeInBytes * 0.9f) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                totalSize -= length;
            }
        }
    }

    private File fileFor(String key) {
        int half = key.length() / 2;
        // The name joins the hash codes of the key's two halves. For example, key "abcd" gives
        // 3105 for "ab" and 3169 for "cd", so the file is "31053169"; a negative hash adds a minus
        // sign.
        String name = String.valueOf(key.substring(0, half).hashCode()) + String.valueOf(key.substring(half).hashCode());
        return new File(rootDirectory, name);
    }
}
