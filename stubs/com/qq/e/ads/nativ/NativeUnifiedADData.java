// Stand-in for the GDT (Tencent ads) SDK (com.qq.e): a self-rendered native ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    int getAdPatternType();

    int getPictureWidth();

    int getPictureHeight();
}
