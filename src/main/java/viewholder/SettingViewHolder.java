package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import pub.core.egret.R;

/**
 * One row of the settings list (layout_user_setting_v1_item): icon and title, and a text on the
 * right.
 */
public class SettingViewHolder extends RecyclerView.ViewHolder {

    public SettingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int iconResId) {
        setText(R.id.tv_title, title);
        ((ImageView) itemView.findViewById(R.id.iv_icon)).setImageResource(iconResId);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
