/*
 * Adapts a list of Permission items for a list view, with one PermissionItemView holder per row.
 */
package app.permission2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.Permission;

import java.util.List;

public class PermissionAdapter extends BaseAdapter {

    private List<Permission> permissions;
    private Context context;

    /**
     * This is reassigned on each getView call, so it only ever holds the holder of the row most
     * recently bound.
     */
    private BaseHolder holder;

    public PermissionAdapter(List permissions, Context context) {
        this.permissions = permissions;
        this.context = context;
    }

    private BaseHolder createHolder() {
        return new PermissionItemView(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return permissions == null ? 0 : permissions.size();
    }

    @Override
    public Object getItem(int position) {
        return permissions == null ? null : permissions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row gets a new holder. A recycled row gets its holder back from the tag that
        // BaseHolder set on it, so its views are reused and only rebound.
        if(convertView == null) {
            holder = createHolder();
        } else {
            holder = (BaseHolder) convertView.getTag();
        }

        holder.setData(permissions.get(position));
        return holder.getView();
    }
}
