/*
 * Builds a network-error panel by inflating a layout into this RelativeLayout and exposing its
 * title text, image and reload button as public fields, so callers can change the text or picture
 * or attach a click handler after construction.
 */
package app.client.core.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talrolor.promotion.R;

/**
* 引入布局处理,封装错误显示界面
*/
public class NetErrorView extends RelativeLayout {

    public TextView errorTitle;
    public ImageView errorImage;
    public Button reloadButton;



    public NetErrorView(Context context, AttributeSet attrs) {

        super(context, attrs);
        emptyInit();
        // Inflating with this view as root attaches the layout's children here and returns this
        // view, so the lookups below search the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        this.reloadButton = (Button) root.findViewById(R.id.reloadPageBtn);
        this.errorImage = (ImageView) root.findViewById(R.id.qfq_net_error_img);
        this.errorTitle = (TextView) root.findViewById(R.id.qfq_net_error_title);

    }

    /**
     * The body is empty, so the call in the constructor has no effect.
     */
    public static void emptyInit() {}
    public static void emptyString(String text, int code, long value) {}
    public static void emptyDouble(boolean flag, double value) {}
    public static void emptyFlags(boolean flag, long value, boolean flag2, int code) {}
    public static void emptyFloats(float first, float second, String text, boolean flag) {}
}
