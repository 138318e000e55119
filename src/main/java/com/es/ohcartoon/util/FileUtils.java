/*
 * Helpers for image and archive files. They map a file to a MediaStore or FileProvider content
 * URI, name new image files under OhConstants.CACHE_DIR, and extract zip archives from assets or
 * from disk into a directory. Both unzipAsset and unzipFile funnel into unzipStream, which
 * prepares the target directory and delegates to ZipUtils.extractZip. Those two outer methods
 * catch exceptions and report failure as false.
 */
package com.es.ohcartoon.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.es.ohcartoon.constant.OhConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    /**
     * Returns the existing MediaStore row matching the file's absolute path, or inserts a new row
     * if the file exists on disk. It returns null when MediaStore doesn't know the file and the
     * file is also missing.
     */
    public static Uri getImageUri(Context context, File imageFile) {
        Uri uri = null;
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath},
                null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                uri = context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return uri;
    }

    /**
     * Returns only a File path; the file itself is not created here. The result is null when the
     * directory could not be made.
     */
    public static File createImageFile(Context context) {
        File dir = new File(OhConstants.CACHE_DIR);
        File file = null;
        boolean success = true;

        if (!dir.exists()) {
             success = dir.mkdirs();
        }

        if (success) {
            // The name has the form IMG_yyyyMMdd_HHmmss.jpg with one-second resolution, so two
            // calls within the same second produce the same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "IMG_" + timeStamp + ".jpg";
            file = new File(dir.getPath() + File.separator + imageFileName);
        }else {
            AppLogger.log("failed to create directory");
        }

        return file;
    }


    /**
     * 同步解压assets目录下面的zip文件
     *
     * @param filename 文件名
     * @return 如果成功返回true 否则false
     */
    public static final boolean unzipAsset(Context context, String filename) {
        boolean isSuccess;
        try {
            AppLogger.log("[[syncUnzipInternalSessions]] filename = " + filename);
            InputStream inputStream = context.getAssets().open(filename);
            // Always extracts into OhConstants.CACHE_DIR, with a trailing separator appended.
            isSuccess = unzipStream(inputStream, OhConstants.CACHE_DIR + File.separator);
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }

        return isSuccess;
    }

    /**
     * 解压zip文件到指定目录
     *
     * @return true if the zip file extracts successfully.
     */
    public static final boolean unzipStream(InputStream inputStream,
                                            String targetDir) {
        if (TextUtils.isEmpty(targetDir) || inputStream == null) {
            return false;
        }

        File folder = new File(targetDir);
        // A plain file sitting at the target path is deleted so that a directory can be created
        // there.
        if (folder.exists() && !folder.isDirectory()) {
            folder.delete();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return ZipUtils.extractZip(inputStream, targetDir);
    }

    /**
     * 同步解压指定路径的zip文件
     *
     * @param toPath   解压目标目录
     * @param fromPath zip文件路径
     * @return 如果成功返回true 否则false
     */
    public static final boolean unzipFile(String toPath,
                                          String fromPath) {
        // Stays false when the source file is missing or when any exception is thrown.
        boolean isSuccess = false;
        try {
            AppLogger.log("[[syncUnzipInternalSessions]] filename = " + toPath);
            AppLogger.log("[[syncUnzipInternalSessions]] fromPath = " + fromPath);

            File inputFile = new File(fromPath);
            if (inputFile.exists()) {
                isSuccess = unzipStream(new FileInputStream(inputFile), toPath);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    // 通过不同的系统版本把文件还原为文件的URI地址，因为7.0以后不允许分享file://格式的文件uri
    public static Uri getFileUri(Context context, File file) {
        Uri uri = null;
        if (file != null) {
            // From API 24 a FileProvider content URI is used instead. The authority string must
            // match the provider declared in the manifest, or getUriForFile throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.eszzapp.hocartoon.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
        }
        return uri;
    }
}
