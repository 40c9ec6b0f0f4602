package viewtag;

import com.bumptech.glide.request.target.ViewTarget;

/**
 * Gives Glide the view tag id it stores its requests under. Glide takes the id only before its
 * first request, so an id already given is not given again.
 */
public class ViewTagHelper {
    private static Integer appliedId;

    public static synchronized void applyViewTag(int tagId) {
        if (appliedId != null && appliedId == tagId) {
            return;
        }
        ViewTarget.setTagId(tagId);
        appliedId = tagId;
    }
}
