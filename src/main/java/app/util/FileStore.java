/*
 * Keeps one storage location under external storage and creates files and folders there:
 * createFile makes an empty file only when it is absent, while ensureBaseDir and ensureDir create
 * a directory tree if needed and return its absolute path with a trailing slash. The three static
 * paths are set once at class load, so reassigning baseDir later does not change filePath.
 */
package app.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileStore {
    public static String baseDir  = Environment.getExternalStorageDirectory() + "/StarWay/";
    public static String fileName = "store.txt";
    public static String filePath = baseDir + "/" + fileName;

    public static boolean createFile(String basePath, String fileName) {
        File beanFile = new File(basePath, fileName);
        if (!beanFile.exists()) {
            try {
                beanFile.createNewFile();
                return true;
            } catch (IOException e) {
                Log.d("PointStore", "createFile 1111 " + e.getMessage());
            }
        }
        // Reached both when the file already exists and when creation throws, so false does not
        // tell those cases apart.
        return false;
    }

    public static String ensureBaseDir() {
        String fold = baseDir;
        File file = new File(fold);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            Log.d("PointStore", "createFold 111 " + success);
            return file.getAbsolutePath() + "/";
        } else {
            Log.d("PointStore", "createFold 222 ");
            return file.getAbsolutePath() + "/";
        }
    }

    public static String ensureDir(String fold) {
        File file = new File(fold);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            Log.d("PointStore", "createFold 111 " + success);
            return file.getAbsolutePath() + "/";
        } else {
            Log.d("PointStore", "createFold 222 ");
            return file.getAbsolutePath() + "/";
        }
    }
}
