// Stand-in for the GDT (Tencent ads) SDK (com.qq.e): an ad that takes the bidding result.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);
}
