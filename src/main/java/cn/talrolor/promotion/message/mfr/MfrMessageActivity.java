/*
 * Declares an AppCompatActivity that adds no layout or lifecycle behaviour of its own, only two
 * static methods whose results ignore every argument passed in.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    // 占位方法, 无任何操作
    public static void notifyMessageStub(boolean flag, double first,
                                         double second, float scale) {
    }

    // 占位方法, 返回固定值
    public static long messageTypeCode(boolean flag, float scale,
                                       String tag) {
        return -2186216599280787084L;
    }
}
