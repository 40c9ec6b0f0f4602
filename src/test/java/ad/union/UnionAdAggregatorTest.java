package ad.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vivo.ad.model.PositionUnit;
import com.vivo.mobilead.model.UnionReportData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.helper.AdResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionAdAggregatorTest {

    private final List<String> events = new ArrayList<>();

    private UnionAdAggregator aggregator() {
        HashMap<Integer, PositionUnit> units = new HashMap<>();
        units.put(1, unit(1, 2));
        units.put(2, unit(2, 1));
        UnionAdAggregator aggregator = new UnionAdAggregator(units, "req", "pos");
        aggregator.setCallback(new UnionAdAggregator.Callback2() {
            @Override
            public void onSuccess(Integer sourceType) {
                events.add("success " + sourceType);
            }

            @Override
            public void onFailed(int code, String message) {
                events.add("failed " + code + " " + message);
            }

            @Override
            public void onReport(UnionReportData data) {
                events.add("report " + data.result);
            }
        });
        return aggregator;
    }

    private static PositionUnit unit(int sourceType, int priority) {
        PositionUnit unit = new PositionUnit();
        unit.sourceType = sourceType;
        unit.priority = priority;
        unit.showFactor = 1f;
        unit.posId = "p" + sourceType;
        return unit;
    }

    @Test
    public void theAnsweringSourceWithTheLowestPriorityValueWins() {
        UnionAdAggregator aggregator = aggregator();
        aggregator.onResponse(new AdResponse().setType(1).setSuccess(true));
        aggregator.onResponse(new AdResponse().setType(2).setSuccess(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[report 1:1: ,2:1: , success 2]", events.toString());
    }

    @Test
    public void whenNoSourceAnswersTheLastErrorIsReported() {
        UnionAdAggregator aggregator = aggregator();
        aggregator.onResponse(new AdResponse().setType(2).setSuccess(false).setErrorCode(40214).setErrorMessage("none"));
        aggregator.onResponse(new AdResponse().setType(1).setSuccess(false).setErrorCode(40218).setErrorMessage("empty"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[report 1:0:empty,2:0:none, failed 40218 empty]", events.toString());
    }
}
