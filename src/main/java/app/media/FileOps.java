/*
 * Wraps File construction, existence checks and length reads in instance methods that delegate
 * straight to java.io.File.
 */
package app.media;

import java.io.File;

/** 文件操作封装类 *@noinspection ALL*/
public class FileOps {

    public long sizeOf(File file) {
        return file.length();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }
}
