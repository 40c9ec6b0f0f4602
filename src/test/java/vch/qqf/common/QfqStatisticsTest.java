package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QfqStatisticsTest {

    @Test
    public void sentEventReachesTheHandedInLoaderWithItsParams() throws Exception {
        List<String> events = new ArrayList<>();
        List<JSONObject> params = new ArrayList<>();
        QfqStatistics.init((key, p) -> {
            events.add(key);
            params.add(p);
        });

        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", 3)
                .params("windows_type", "可签到");
        statistics.params("first_time", true);
        statistics.send();

        assertEquals(1, events.size());
        assertEquals("checkinWindows", events.get(0));
        assertEquals(3, params.get(0).getInt("checkin_times"));
        assertEquals("可签到", params.get(0).getString("windows_type"));
        assertEquals(true, params.get(0).getBoolean("first_time"));
    }
}
