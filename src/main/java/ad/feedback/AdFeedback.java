package ad.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.ad.model.ADItemData;

import java.util.List;

/**
 * Feedback on an ad ("not interested" and the like): a dialog listing the ad's feedback reasons;
 * picking one tells the listener, which closes the ad.
 */
public class AdFeedback {

    public interface FeedbackListener {
        void onFeedback(String feedback);
    }

    public static class AdFeedbackDialog {

        private final Context context;
        private String adSource;
        private ADItemData data;
        private FeedbackListener feedbackListener;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;

        public AdFeedbackDialog(Context context) {
            this.context = context;
        }

        public AdFeedbackDialog setAdSource(String adSource) {
            this.adSource = adSource;
            return this;
        }

        public AdFeedbackDialog setData(ADItemData data) {
            this.data = data;
            return this;
        }

        public AdFeedbackDialog setFeedbackListener(FeedbackListener feedbackListener) {
            this.feedbackListener = feedbackListener;
            return this;
        }

        public AdFeedbackDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public AdFeedbackDialog setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public AlertDialog show() {
            final List<String> reasons = data == null ? null : data.getFeedbacks();
            final String[] items = reasons == null ? new String[0] : reasons.toArray(new String[0]);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (feedbackListener != null) {
                                feedbackListener.onFeedback(items[which]);
                            }
                        }
                    })
                    .create();
            dialog.setOnDismissListener(dismissListener);
            dialog.setOnShowListener(showListener);
            dialog.show();
            return dialog;
        }
    }
}
