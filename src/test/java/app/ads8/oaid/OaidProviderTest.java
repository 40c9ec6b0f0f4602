package app.ads8.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.build2.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OaidProviderTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void freshStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cachedOaidIsAnsweredWithoutAskingTheDevice() {
        MMKV.defaultMMKV().putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "oaid-123");
        OaidProvider provider = new OaidProvider();

        provider.requestOaid(RuntimeEnvironment.getApplication(), results::add);

        assertEquals(1, results.size());
        assertEquals("oaid-123", results.get(0));
        assertEquals("oaid-123", provider.readCachedOaid());
    }

    @Test
    public void deviceWithoutOaidServiceAnswersNullOnce() {
        OaidProvider provider = new OaidProvider();

        provider.requestOaid(RuntimeEnvironment.getApplication(), results::add);

        assertEquals(1, results.size());
        assertNull(results.get(0));
    }
}
