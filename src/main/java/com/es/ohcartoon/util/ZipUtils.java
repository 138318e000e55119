package com.es.ohcartoon.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    private static boolean initialized = false;
    protected static byte[] copyBuffer = new byte[8192];
    private static List<Object> openStreams = new ArrayList<>();

    /**
     * Returns true only when stream and a non-empty dsDir are given and no exception escapes. An
     * IOException while reading or writing entries, such as a truncated archive, gives false.
     */
    public static boolean extractZip(InputStream stream, String dsDir)
    {
        boolean success = false;
        if(stream!=null && dsDir!=null && !dsDir.equals(""))
        {
            try {
                ensureDirectory(dsDir);
                extractZipEntries(stream, dsDir);
                stream.close();

                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    /**
     * Returns true only when dsDir did not exist and mkdirs was attempted. If dsDir exists as a
     * plain file, that file is deleted and a directory is created in its place.
     */
    private static boolean ensureDirectory(String dsDir)
    {
        File f = new File(dsDir);
        boolean result = false;
        if(f.exists())
        {
            if (!f.isDirectory())
            {
                f.delete();
                f.mkdirs();
            }
            result = false;
        }
        else
        {
            if (!f.exists())
            {
                f.mkdirs();
            }
            result = true;
        }
        return result;
    }

    private static void writeStreamToFile(InputStream stream, String path)
            throws IOException, FileNotFoundException {

        FileOutputStream fos = new FileOutputStream(path);
        BufferedOutputStream fileStream = new BufferedOutputStream(fos, 8192);
        try {
            int i;
            // Copies until read returns 0 or -1. The static copyBuffer is shared by every call, so
            // two extractions running at the same time would overwrite each other's data.
            while ((i = stream.read(copyBuffer, 0, 8192)) > 0) {
                fileStream.write(copyBuffer, 0, i);
            }

            fileStream.flush();
        } finally {
            fileStream.close();
            fos.close();
        }

        openStreams.add(fos);
        openStreams.add(fileStream);
    }

    /**
     * Canonical paths resolve ".." and symlinks before comparing. The separator suffix stops
     * "/data/app2" from matching base "/data/app".
     */
    private static boolean isInsideDirectory(String dsDir, String filename) throws IOException
    {
        String base = new File(dsDir).getCanonicalPath();
        String target = new File(filename).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    private static void extractZipEntries(InputStream inStream, String dsDir) throws IOException
    {
        // Extract zip entries now.
        final ZipInputStream zipStream = new ZipInputStream(inStream);
        ZipEntry zipEntry = null;
        String filename = null;
        while ((zipEntry = zipStream.getNextEntry()) != null)
        {
            // dsDir is expected to end with a slash.
            filename = dsDir + zipEntry.getName();
            // Entries whose name resolves outside dsDir, such as "../x", are skipped without
            // writing anything.
            if (!isInsideDirectory(dsDir, filename))
            {
                continue;
            }
            if (zipEntry.isDirectory())
            {
                new File(filename).mkdirs();
            }
            else
            {
                // An archive need not list the folders of its files.
                new File(filename).getParentFile().mkdirs();
                ZipUtils.writeStreamToFile(zipStream, filename);
                // Closing the entry moves the stream past any unread bytes, so the next
                // getNextEntry starts cleanly.
                zipStream.closeEntry();
            }
        }
    }
}
