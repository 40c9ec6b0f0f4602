package holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.qfq.core.R;

/**
 * View holder of one user-center menu row (layout_usercenter_setting_item): title, icon and an
 * optional description.
 */
public class CipherUtils extends RecyclerView.ViewHolder {

    public CipherUtils(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int iconResId, String desc) {
        setText(R.id.titleTv, title);
        ((ImageView) itemView.findViewById(R.id.iconIv)).setImageResource(iconResId);
        TextView descTv = itemView.findViewById(R.id.descTv);
        descTv.setText(desc);
        descTv.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }
}
