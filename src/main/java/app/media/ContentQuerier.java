/*
 * Defines one method that maps a content Uri to a Cursor.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;

/** 存储查询接口 */
public interface ContentQuerier {
    Cursor query(Uri uri);
}
