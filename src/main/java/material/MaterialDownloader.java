package material;

import com.vivo.mobilead.net.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ad.helper.AdConfig2;

/**
 * Downloads an ad material into the material cache of {@link AdConfig2}.
 */
public class MaterialDownloader {

    private final MaterialRequest request;

    public MaterialDownloader(MaterialRequest request) {
        this.request = request;
    }

    /**
     * Tries up to the given number of times; the last failure is thrown.
     */
    public void download(int attempts) throws c {
        c failure = new c(40214, "素材下载失败");
        for (int i = 0; i < attempts; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    failure = new c(connection.getResponseCode(), "素材下载失败");
                    continue;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    AdConfig2.getInstance().putMaterial(request.url, out.toByteArray());
                    return;
                }
            } catch (IOException e) {
                failure = new c(40214, e.getMessage() + "");
            }
        }
        throw failure;
    }
}
