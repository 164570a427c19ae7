/*
 * writeResponseBodyToDisk stores an OkHttp body at the path that getDownloadFile gives, so a
 * second download of the same URL overwrites the first.
 */
package com.norvavel.develop.logic.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves downloads under download/ in the app's own files. Each URL has one fixed file there,
 * named by the MD5 of the URL and keeping the URL's extension, so a finished download is found
 * again by getDownloadFile.
 */
public class DownloadUtils {

    public static String getDownloadFile(String url) {
        String extension = FileUtils.getFileExtension(url);
        // The lowercased digest gives one name per URL. For a URL ending in /app.apk the name is
        // the digest plus ".apk"; with no extension, no dot is added.
        String name = EncryptUtils.encryptMD5ToString(url).toLowerCase();
        if (!extension.isEmpty()) {
            name += "." + extension;
        }
        return PathUtils.getInternalAppFilesPath() + File.separator + "download" + File.separator + name;
    }

    /**
     * Writes the body to getDownloadFile(url) and returns that path, or "" on failure.
     */
    public static String writeResponseBodyToDisk(ResponseBody body, String url) {
        File file = new File(getDownloadFile(url));
        // The download folder may not exist on first use; if it cannot be made, the method returns
        // "" before opening any stream.
        if (!FileUtils.createOrExistsDir(file.getParentFile())) {
            return "";
        }
        // Both streams close here whatever happens, and bytes move in 8 KiB chunks, so a large
        // file never sits in memory at once.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // Callers tell success from failure by this absolute path versus the empty string.
        return file.getAbsolutePath();
    }
}
