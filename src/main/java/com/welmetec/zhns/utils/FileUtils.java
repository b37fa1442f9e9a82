/*
 * Writes byte arrays to files and prints the stack trace of any write error instead of throwing
 * it. byte2File writes to a given directory and name, creating the directory and replacing any
 * existing file, then returns the File. saveJPGFile writes into the app's external files
 * subdirectory ajx_zhns_auth under a name built from the time and a random number, then returns
 * the absolute path.
 */
package com.welmetec.zhns.utils;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class FileUtils {

    public static File byte2File(byte[] buf, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            // The File is assigned before writing, so it is returned even if the write then fails.
            // It stays null only when an exception is thrown before this line.
            file = new File(filePath + File.separator + fileName);
            if (file.exists()) {
                file.delete();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing bos also flushes its buffer into fos. fos is then closed in its own try, so
            // a failed close on one does not skip the other.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 保存JPG文件至本地
     */
    public static String saveJPGFile(Context context, byte[] fileData, String fileName) {
        // 保存文件至本地
        String filePath = null;
        // Returns null in three cases: fileData is null, the external files directory is
        // unavailable or cannot be created, or the write fails before filePath is set after flush.
        if (fileData != null) {
            File file = context.getExternalFilesDir("ajx_zhns_auth");
            String fpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "ajx_zhns_auth";
            if (file != null && (file.exists() || file.mkdirs())) {
                FileOutputStream os = null;
                BufferedOutputStream bos = null;
                try {
                    // The name is the milliseconds, then a random number from 0 to 999999, then
                    // _name.jpg, with no padding. For example, millis 5000, random 42 and name
                    // face give 500042_face.jpg.
                    fileName =
                            "" + System.currentTimeMillis() + new Random().nextInt(1000000) + "_" + fileName + ".jpg";
                    os = new FileOutputStream(file + "/" + fileName);
                    bos = new BufferedOutputStream(os);
                    bos.write(fileData);
                    bos.flush();
                    filePath = file.getAbsolutePath() + "/" + fileName;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return filePath;
    }
}
