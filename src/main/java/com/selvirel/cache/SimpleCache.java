/*
 * Stores values as files under cacheDir/simple_cache, writing objects with Java serialization and
 * strings as raw UTF-8 bytes. get hands out one instance per directory path, so all callers for
 * that directory share one lock; every read and write is synchronized on the instance. Writing
 * null deletes the entry, and a failed write deletes the partial file. Both formats use the same
 * file names, so a key written as a String must be read with getAsString, and one written as an
 * object with getObject.
 */
package com.selvirel.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A small disk cache in the app's cache directory: one file per key, holding either a
 * serialized object or UTF-8 text. A missing or unreadable entry reads as null.
 */
public class SimpleCache {

    private static final String DIR_NAME = "simple_cache";
    /**
     * Keyed by absolute path and guarded by the static synchronized get.
     */
    private static final Map<String, SimpleCache> sCaches = new HashMap<>();

    private final File dir;

    private SimpleCache(File dir) {
        this.dir = dir;
    }

    /**
     * The cache of the given context's cache directory.
     */
    public static synchronized SimpleCache get(Context context) {
        // Contexts whose cache directory is the same get the same instance, and so the same lock.
        File dir = new File(context.getCacheDir(), DIR_NAME);
        String path = dir.getAbsolutePath();
        SimpleCache cache = sCaches.get(path);
        if (cache == null) {
            cache = new SimpleCache(dir);
            sCaches.put(path, cache);
        }
        return cache;
    }

    public synchronized void put(String key, Serializable value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        // The directory is made on first write; a read before that just finds no file and returns
        // null.
        dir.mkdirs();
        // FileOutputStream truncates an existing file, so a put replaces the old entry outright.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // Removing the partial file makes a later read return null instead of a cut-off entry.
            file.delete();
        }
    }

    public synchronized void put(String key, String value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    public synchronized Object getObject(String key) {
        File file = file(key);
        // isFile also rejects a directory at that path.
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file length; the loop copes with read returning fewer
            // bytes than asked, stops at end of file if the file shrank, and decodes only the
            // bytes read.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keys become file names by their hash, so any key is a valid name.
     */
    private File file(String key) {
        // Example: key "user" has hashCode 3599307, so its file is simple_cache/3599307; a
        // negative hash gives a name starting with "-", and a null key throws
        // NullPointerException.
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
