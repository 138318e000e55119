/*
 * Stores serializable objects as gzip-compressed Java serialization files in the app cache
 * directory, one file per key. writeCache replaces any earlier file for the same key. readCache
 * casts the stored object to whatever type the caller expects, so a type mismatch only surfaces as
 * a ClassCastException where the result is used.
 */
package com.es.ohcartoon.util;

import com.es.ohcartoon.OHApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileCache {
    @SuppressWarnings("unchecked")
    public static <T> T readCache(String key) throws IOException, ClassNotFoundException, ClassCastException {
        File file = new File(OHApplication.getInstance().getCacheDir(), key);
        // A missing key is signalled by an IOException with no message, not by returning null.
        if (!file.exists()) {
            throw new IOException();
        }

        FileInputStream fis = new FileInputStream(file.getPath());
        try {
            GZIPInputStream gzip = new GZIPInputStream(fis);
            ObjectInputStream ois = new ObjectInputStream(gzip);

            T t = (T) ois.readObject();

            gzip.close();
            ois.close();
            return t;
        } finally {
            // The file stream is closed in finally, so the file handle is released even when
            // deserialization throws.
            fis.close();
        }
    }

    public static <T> void writeCache(T t, String key) throws IOException {
        File file = new File(OHApplication.getInstance().getCacheDir(), key);
        if (!file.exists()) {
            file.createNewFile();
        }

        // Opening the stream truncates any existing content, so the new object fully replaces the
        // old data.
        FileOutputStream fos = new FileOutputStream(file.getPath());
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(fos);
            ObjectOutputStream oos = new ObjectOutputStream(gzip);

            oos.writeObject(t);
            oos.flush();
            oos.close();
        } finally {
            fos.close();
        }
    }
}
