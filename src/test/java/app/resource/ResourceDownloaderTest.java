package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.progress.ProgressListener;

import pub.core.egret.EgretConfigure;

@RunWith(RobolectricTestRunner.class)
public class ResourceDownloaderTest {
    private HttpServer server;

    @After
    public void tearDown() {
        ResourceDownloader.getInstance().release();
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    @Test
    public void updateDownloadsScriptsAndUnpacksTheResourceZipIntoThePreloadPath() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/game/";
        byte[] script = "console.log('main');".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("resource/default.res.json"));
            zip.write("{\"groups\":[]}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        byte[] zip = zipBytes.toByteArray();
        String manifest = "{\"gameVersion\":\"2\","
                + "\"scriptChecksums\":[{\"path\":\"/js/main.js\",\"hash\":\"" + md5(script) + "\",\"url\":\"" + base + "js/main.js\",\"size\":" + script.length + "}],"
                + "\"resourceChecksum\":{\"path\":\"/resource.zip\",\"hash\":\"" + md5(zip) + "\",\"url\":\"" + base + "resource.zip\",\"size\":" + zip.length + "}}";
        byte[] manifestBytes = manifest.getBytes(StandardCharsets.UTF_8);
        serve("/game/resource.json", manifestBytes);
        serve("/game/promotion/resource.json", manifestBytes);
        serve("/game/js/main.js", script);
        serve("/game/resource.zip", zip);
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        // The config is kept for the process; this test needs it on its own server.
        Field instance = EgretConfigure.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EgretConfigure.init(app, "promotion", base, "vip/qfq/1073901", false);
        List<Integer> states = new ArrayList<>();
        ResourceDownloader downloader = ResourceDownloader.getInstance();
        downloader.setListener(new ProgressListener() {
            @Override
            public void onTotalSize(long size) {
            }

            @Override
            public void onProgressUpdate(int percent) {
            }

            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }
        });
        downloader.checkUpdate();
        for (int i = 0; i < 200 && states.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(ResourceDownloader.StatusCode.STATE_COMPLETE), states);
        File dir = downloader.getResourceDir();
        assertTrue(dir.getAbsolutePath().startsWith(downloader.getDownloadRoot()));
        assertEquals("console.log('main');", new String(Files.readAllBytes(new File(dir, "js/main.js").toPath()), StandardCharsets.UTF_8));
        assertEquals("{\"groups\":[]}", new String(Files.readAllBytes(new File(dir, "resource/default.res.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(dir, "resource.zip").exists());
    }
}
