/*
 * Saves and loads strings and serialized SerializedPayload objects as files in the public
 * Downloads directory, with each path resolved relative to it. Objects are read back through a
 * stream that only resolves classes passing isAllowedClass. Only writeFile checks permission
 * first. Every method catches I/O failures, prints them, and reports failure through a null or
 * false result.
 */
package app.ads8;

import android.content.Context;
import android.os.Environment;

import app.ads3.AdSdkManager;
import com.adsdk.reward.data.model.bean.SerializedPayload;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class DownloadFileStore {
    private Context context;

    public DownloadFileStore(Context context) {
        DownloadFileStore.isDebugging();
        this.context = context;
    }

    /**
     * Removes the named file only when it is a regular file. Directories and missing paths are
     * left alone, and the result of delete is ignored.
     */
    public void deleteFile(String targetPath) {
        try {
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            DownloadFileStore.isDebugging();
            String target = root.getAbsolutePath();
            File f = new File(target, targetPath);
            if (f.isFile() && f.exists()) {
                f.delete();
            }
        } catch (Exception e) {
            // Any exception is swallowed, so callers cannot tell a failed delete from a successful
            // one.
            return;
        }
        DownloadFileStore.isDebugging();
    }

    /**
     * Returns the whole file as a String, decoded with the platform default charset, or null when
     * it does not exist.
     */
    public String readFile(String targetPath) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        DownloadFileStore.isDebugging();

        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        FileInputStream fileInputStream = null;
        String absolutePath = externalStoragePublicDirectory.getAbsolutePath();
        File file = new File(absolutePath, targetPath);
        if (!file.exists()) {
            return null;
        }

        try {
            // The file is copied in chunks: a 2500-byte file takes reads of 1024, 1024 and 452
            // bytes before read returns -1.
            byte[] buffer = new byte[1024];
            DownloadFileStore.isDebugging();
            fileInputStream = new FileInputStream(file);
            int read;
            while ((read = fileInputStream.read(buffer)) != -1) {
                DownloadFileStore.isDebugging();
                outputStream.write(buffer, 0, read);
            }

            DownloadFileStore.isDebugging();
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DownloadFileStore.isDebugging();
        return new String(outputStream.toByteArray());
    }

    /**
     * Replaces the file's content with the serialized payload and returns true only if writeObject
     * completed.
     */
    public boolean writeObject(String targetPath, SerializedPayload serializable) {
        File file;
        boolean success;
        ObjectOutputStream oos;

        DownloadFileStore.isDebugging();
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String target = root.getAbsolutePath();
        file = new File(target, targetPath);

        DownloadFileStore.isDebugging();
        oos = null;

        try {
            FileOutputStream fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(serializable);
            DownloadFileStore.isDebugging();
            success = true;
        } catch (IOException iOException) {
            iOException.printStackTrace();
            success = false;
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DownloadFileStore.isDebugging();
        DownloadFileStore.isDebugging();

        return success;
    }

    /**
     * Overwrites the named file with the value's default-charset bytes. It returns false without
     * touching the disk when PermissionChecker denies the SDK's shared context.
     */
    public boolean writeFile(String targetPath, String value) {
        boolean written = false;

        Context appContext = AdSdkManager.getInstance().getContext();
        boolean granted = PermissionChecker.isGranted(appContext);
        if (!granted) return written;

        DownloadFileStore.isDebugging();
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String target = root.getAbsolutePath();
        File dir = new File(target);
        FileOutputStream outputStream = null;
        try {
            // The result of mkdirs is not checked, so a failure only shows later as
            // FileNotFoundException.
            if (!dir.exists() && !dir.isDirectory()) {
                DownloadFileStore.isDebugging();
                dir.mkdirs();
            }

            File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), targetPath);
            DownloadFileStore.isDebugging();
            outputStream = new FileOutputStream(targetFile);
            // A null value throws NullPointerException here, and the IOException handlers below do
            // not catch it.
            outputStream.write(value.getBytes());

            // Counts as written even if closing the stream fails afterwards
            written = true;
            DownloadFileStore.isDebugging();
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DownloadFileStore.isDebugging();

        return written;
    }

    /**
     * Returns null when the file is missing, unreadable, or holds a class that isAllowedClass
     * rejects.
     */
    public SerializedPayload readObject(String targetPath) {
        DownloadFileStore.isDebugging();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        DownloadFileStore.isDebugging();
        String target = root.getAbsolutePath();
        File file = new File(target, targetPath);
        ObjectInputStream ois = null;
        SerializedPayload payload = null;
        try {
            DownloadFileStore.isDebugging();
            FileInputStream fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Every class named in the stream, including field and array types, is checked
                    // before loading. A rejection raises InvalidClassException, which ends in a
                    // null result.
                    if (!isAllowedClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unsupported class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // An allowed top-level object of another type throws ClassCastException here, which is
            // not caught.
            payload = (SerializedPayload) ois.readObject();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DownloadFileStore.isDebugging();
        return payload;
    }

    /**
     * Always returns false, and every call in this class discards the result.
     */
    public static boolean isDebugging() {
        return false;
    }

    /**
     * Array markers are stripped before matching. "[Ljava.lang.String;" becomes "java.lang.String"
     * and passes. "[I" reduces to "I" and passes through the one-letter primitive check.
     */
    private static boolean isAllowedClass(String name) {
        String n = name.replaceFirst("^\\[+L?", "").replace(";", "");
        if (name.startsWith("[") && n.length() == 1) return true;
        String own = SerializedPayload.class.getName();
        // The prefix keeps its trailing dot, so a sibling package whose name merely starts the
        // same way does not match.
        String ownPackage = own.substring(0, own.lastIndexOf('.') + 1);
        return n.startsWith(ownPackage) || n.startsWith("java.lang.") || n.startsWith("java.util.");
    }

}
