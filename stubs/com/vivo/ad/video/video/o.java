/* Stand-in for the vivo ad SDK's rating view (com.vivo.ad.video.video.o): called members only,
 * written from the callers in this project. A small five-star indicator. */
package com.vivo.ad.video.video;

import android.content.Context;
import android.widget.RatingBar;

public class o extends RatingBar {

    public o(Context context) {
        super(context, null, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setIsIndicator(true);
    }
}
