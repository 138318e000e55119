/*
 * Feeds archives built by StubServer.zip to FileUtils.unzipStream and checks both its boolean
 * answer and the files it writes under a temporary folder. The target path is always given with a
 * trailing separator.
 */
package com.es.ohcartoon.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The unpacking that the comic reader's download rests on (FileUtils.unzipStream over ZipUtils). */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Entries are unpacked inside the target folder, with the folders they name; names that
     * resolve outside it write nothing.
     */
    @Test
    public void unpacksInsideAndRefusesEntriesOutside() throws Exception {
        File root = tmp.newFolder("root");
        File target = new File(root, "book");
        Map<String, byte[]> entries = new LinkedHashMap<>();
        // ../evil.txt resolves to root/evil.txt, one level above the book folder.
        entries.put("../evil.txt", new byte[]{9});
        // A directory entry with no bytes; ep/001.png below it must still land in that folder.
        entries.put("ep/", new byte[0]);
        entries.put("ep/001.png", new byte[]{1});
        // Starts inside ep but climbs two levels and resolves to root/book2, outside book.
        entries.put("ep/../../book2/x.txt", new byte[]{9});
        entries.put("002.png", new byte[]{2});
        entries.put("ep2/003.png", new byte[]{3});
        // Refused entries don't fail the call: it still answers true and writes the others.
        assertTrue(FileUtils.unzipStream(new ByteArrayInputStream(StubServer.zip(entries)), target + File.separator));
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(new File(target, "ep/001.png").toPath()));
        assertArrayEquals(new byte[]{2}, Files.readAllBytes(new File(target, "002.png").toPath()));
        assertArrayEquals(new byte[]{3}, Files.readAllBytes(new File(target, "ep2/003.png").toPath()));
        assertFalse(new File(root, "evil.txt").exists());
        assertFalse(new File(root, "book2").exists());
    }

    /**
     * No stream, no folder or a cut-off archive is refused; a plain file where the folder belongs
     * gives way to it.
     */
    @Test
    public void unzipStreamArgumentsAndTarget() throws Exception {
        byte[] zip = StubServer.zip(Collections.singletonMap("001.png", new byte[]{1}));
        // newFile makes book a plain file, which the last call must replace with a folder.
        File target = tmp.newFile("book");
        assertFalse(FileUtils.unzipStream(null, target + File.separator));
        // An empty target path is refused even with a good stream.
        assertFalse(FileUtils.unzipStream(new ByteArrayInputStream(zip), ""));
        // 4096 random bytes barely compress, so half the archive cuts into this entry's data; the
        // fixed seed 1 gives the same bytes every run.
        byte[] page = new byte[4096];
        new Random(1).nextBytes(page);
        byte[] book = StubServer.zip(Collections.singletonMap("big.png", page));
        assertFalse(FileUtils.unzipStream(new ByteArrayInputStream(Arrays.copyOf(book, book.length / 2)),
                tmp.newFolder("cut") + File.separator));
        assertTrue(FileUtils.unzipStream(new ByteArrayInputStream(zip), target + File.separator));
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(new File(target, "001.png").toPath()));
    }
}
