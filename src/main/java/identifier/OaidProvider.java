package identifier;

import android.content.Context;

/** One phone maker's way to the device's OAID: the OAID, or null where the device gives none. */
public interface OaidProvider {
    String getOaid(Context context);
}
