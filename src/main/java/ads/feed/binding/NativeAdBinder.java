/*
 * Binds a self-rendered (non-express) feed ad from the Bytedance ad SDK into a container view
 * chosen by the caller. bindAd picks a layout and tag from the ad's image mode. prepareContainer
 * then finds or builds a TTNativeAdView in the container that carries that tag. A per-mode bind
 * method looks up child views by string tag into a holder and builds a GMViewBinder from their
 * ids. bindNativeView finishes the work shared by all modes: the dislike button, click and
 * creative view registration, text, icon and call-to-action. Because views are found by tag and
 * reused across binds, each bind resets the visibility of sections left over from earlier ads.
 */
package ads.feed.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.talrolor.promotion.R;

import app.ads7.ScreenUtils;
import app.usercenter.ImageLoader;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流自渲染广告的视图绑定
 */
public class NativeAdBinder {


    /**
     * Views common to every ad shape, each filled by a tag lookup inside the item view and left
     * null when the layout has no view with that tag. The picture and group binds also store their
     * built GMViewBinder in binder.
     */
    public static class NativeAdHolder {
        public TextView title;
        public TextView source; //广告来源描述
        public TextView description; //描述
        public ImageView iconView; //icon的view
        public View actionButton; //动作按钮
        public ViewGroup logoLayout; //加载logo的容器
        public GMViewBinder binder;
        /**
         * Made visible and wired to the SDK dislike dialog only when the ad reports hasDislike;
         * otherwise it is hidden.
         */
        public View dislikeView;
    }

    /**
     * Used for the small, large and vertical picture modes; mainImage is loaded from the ad's
     * single image URL.
     */
    public static class PicAdHolder extends NativeAdHolder {
        public ImageView mainImage; //主图的view
    }

    /**
     * mediaView is given to the binder as the media view id and is added to the click views.
     */
    public static class VideoAdHolder extends NativeAdHolder {
        public FrameLayout mediaView;
    }

    /**
     * Filled from the first three entries of the ad's image list; groupImage1's id is also passed
     * to the binder as the main image id.
     */
    public static class GroupAdHolder extends NativeAdHolder {
        public ImageView groupImage1; //多组图显示的view
        public ImageView groupImage2; //多组图显示的view
        public ImageView groupImage3; //多组图显示的view

    }


    /**
     * Makes sure the container holds a TTNativeAdView tagged for this ad shape and returns the tag
     * resource id actually used. Callers must pass that returned id on, because it may differ from
     * tagId. The bind methods then look the item view up by this tag without a null check, so an
     * inflated layout must carry the tag.
     */
    private static int prepareContainer(Activity activity,
                                        ViewGroup container,
                                        int tagId,
                                        int layoutId) {
        // A view tagged with the shared "all types" tag wins over the per-shape tag. For example,
        // a small-picture request into a container that already holds the all-types view returns
        // the all-types id, and the later binds switch into their all-types branches.
        int defaultLoadTag = R.string.qfq_tag_gm_native_type_all;
        View convertView = container.findViewWithTag(activity.getResources().getString(defaultLoadTag));
        if (convertView != null) {
            tagId = defaultLoadTag;
        } else {
            convertView = container.findViewWithTag(activity.getResources().getString(tagId));
        }
        // Nothing tagged was found, so the container is cleared and the per-shape layout is
        // inflated fresh.
        if (convertView == null) {
            container.removeAllViews();
            convertView = LayoutInflater.from(activity).inflate(layoutId, container, false);
            container.addView(convertView);
        } else if (!(convertView instanceof TTNativeAdView)) {
            // A tagged view exists but is not the SDK's native ad view, so it is moved into a new
            // TTNativeAdView. On the next call the wrapper itself is found and reused unchanged.
            container.removeView(convertView);
            convertView.setVisibility(View.VISIBLE);
            // The inner view loses its tag so that only the wrapper matches later tag lookups.
            convertView.setTag(null);
            TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
            ttNativeAdView.addView(convertView);
            ttNativeAdView.setTag(activity.getResources().getString(tagId));
            container.addView(ttNativeAdView);
        }
        // When a TTNativeAdView with the tag already exists, the method changes nothing and just
        // reports which tag matched.
        return tagId;
    }


    /**
     * layoutId is passed unchanged to GMViewBinder.Builder. The layout that is actually inflated
     * is chosen per image mode inside each case.
     */
    public static void bindAd(Activity activity, int layoutId, ViewGroup baseView, GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        // Express ads render themselves, so only self-rendered ads are bound here. A null ad or
        // container makes the call a no-op.
        if (nativeAd == null || nativeAd.isExpressAd() || baseView == null) {
            return;
        }
        // An unlisted image mode falls to default, which leaves the container untouched.
        switch (nativeAd.getAdImageMode()) {
            case 2: {//小图
                int type = prepareContainer(activity, baseView, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, layoutId, baseView, type, nativeAd, feedCallback);
            }
            break;
            case 3: { //横版大图
                int type = prepareContainer(activity, baseView, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, layoutId, baseView, type, nativeAd, feedCallback);
            }
            break;
            case 4: //三小图
            {
                int type = prepareContainer(activity, baseView, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, baseView, type, nativeAd, feedCallback);
            }
            break;
            // Modes 5 and 15 share the video layout and binding.
            case 5:
            case 15: { //视频
                int type = prepareContainer(activity, baseView, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, baseView, type, nativeAd, feedCallback);
            }
            break;
            case 16: { //竖图
                int type = prepareContainer(activity, baseView, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, layoutId, baseView, type, nativeAd, feedCallback);
            }
            break;
            default:
                break;

        }
    }

    /**
     * 绑定多组图
     */
    private static void bindGroupAd(Activity activity,
                                    int layoutId,
                                    @NonNull View baseView,
                                    int type,
                                    @NonNull GMNativeAd nativeAd,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        // Collects the group-image views, hides the single-image and video sections, builds the
        // binder, registers the ad, and only then loads the three images.
        GroupAdHolder holder = new GroupAdHolder();
        View itemView = baseView.findViewWithTag(activity.getResources().getString(type));
        // With the shared all-types layout the group section may have been hidden by an earlier
        // picture or video bind, so it is made visible again.
        if (R.string.qfq_tag_gm_native_type_all == type) {
            View groupView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupView.setVisibility(View.VISIBLE);
        }
        // Hides sections belonging to other ad shapes that a reused layout may still show.
        View mainImageView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View videoView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        holder.title = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.source = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.actionButton = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        holder.dislikeView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Each id is set only when its view exists, so a layout may leave out any optional
        // element.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.title != null) {
            builder.titleId(holder.title.getId());
        }
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }

        if (holder.description != null) {
            builder.descriptionTextId(holder.description.getId());
        }
        // The first group image doubles as the main image slot, since this shape has no single
        // main image.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.actionButton != null) {
            builder.callToActionId(holder.actionButton.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }


        // The logo container is emptied because reused views may still hold a logo from an earlier
        // bind, and it is brought to front so the logo draws above sibling views.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        // The binder must be built before bindNativeView, which hands it to registerView.
        holder.binder = builder.build();
        bindNativeView(activity, baseView, type, holder, nativeAd, holder.binder, feedCallback);

        // Images load only when the list has at least three entries. With two URLs, for example,
        // none of the group images is loaded, and a null entry skips only its own image view.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String url1 = nativeAd.getImageList().get(0);
            String url2 = nativeAd.getImageList().get(1);
            String url3 = nativeAd.getImageList().get(2);
            if (url1 != null) {
                ImageLoader.loadImage(activity, url1, holder.groupImage1);
            }
            if (url2 != null) {
                ImageLoader.loadImage(activity, url2, holder.groupImage2);
            }
            if (url3 != null) {
                ImageLoader.loadImage(activity, url3, holder.groupImage3);
            }
        }
    }


    private static void bindPicAd(Activity activity,
                                  int layoutId,
                                  @NonNull View baseView,
                                  int type,
                                  @NonNull GMNativeAd nativeAd,
                                  QfqAdLoader.QfqFeedCallback feedCallback) {
        PicAdHolder holder = new PicAdHolder();

        // type is the tag id returned by prepareContainer, so this finds the wrapper or inflated
        // item view.
        View itemView = baseView.findViewWithTag(activity.getResources().getString(type));

        holder.title = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.source = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImage = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        holder.iconView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.actionButton = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // Group and video sections are hidden and the main image is shown, so a layout reused from
        // another shape shows only the picture content.
        View groupView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View videoView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.title != null) {
            builder.titleId(holder.title.getId());
        }
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }
        if (holder.description != null) {
            builder.descriptionTextId(holder.description.getId());
        }
        // The main image is made visible again because a previous group or video bind on the same
        // layout may have hidden it.
        if (holder.mainImage != null) {
            holder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImage.getId());
        }
        if (holder.actionButton != null) {
            builder.callToActionId(holder.actionButton.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }

        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();
        bindNativeView(activity, baseView, type, holder, nativeAd, holder.binder, feedCallback);

        // The main image loads after registration and only when the ad supplies a URL.
        String url = nativeAd.getImageUrl();
        if (url != null) {
            ImageLoader.loadImage(activity, nativeAd.getImageUrl(), holder.mainImage);
        }

    }

    /**
     * 绑定视频
     */
    private static void bindVideoAd(Activity activity,
                                    int layoutId,
                                    @NonNull View baseView,
                                    int type,
                                    @NonNull GMNativeAd nativeAd,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoAdHolder holder = new VideoAdHolder();
        View itemView = baseView.findViewWithTag(activity.getResources().getString(type));
        // Hides picture and group sections that a reused layout may still show from an earlier ad.
        View mainImageView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View groupView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        // The shared all-types layout may lack a video slot. On the first video bind a media view
        // is inflated into the main content area; later binds find it by tag and skip this block.
        if (R.string.qfq_tag_gm_native_type_all == type && itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup mainContent = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            // The inflated qfq_ad_tt_video layout must be tagged as the video view for the lookup
            // of holder.mediaView below to find it.
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(activity).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
            // 视频高度：(屏幕宽度 - 76dp) / 2
            int height = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
            // For example, a screen width of 1080 px with 76dp converting to 228 px gives (1080 -
            // 228) / 2 = 426 px after integer division. The params are only changed when the
            // inflated view carries them.
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                mediaView.setLayoutParams(layoutParams);
            }
            mainContent.addView(mediaView);
        }
        holder.title = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.source = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.description = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.actionButton = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoLayout = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // This finds either the media view from the per-shape video layout or the one just added
        // to the main content.
        holder.mediaView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = itemView.findViewWithTag(activity.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (holder.title != null) {
            builder.titleId(holder.title.getId());
        }
        if (holder.source != null) {
            builder.sourceId(holder.source.getId());
        }
        if (holder.description != null) {
            builder.descriptionTextId(holder.description.getId());
        }
        // Shown again because a picture or group bind may have hidden the video section on a
        // reused layout.
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.actionButton != null) {
            builder.callToActionId(holder.actionButton.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // The built binder goes straight to registration without being kept in holder.binder.
        bindNativeView(activity, baseView, type, holder, nativeAd, builder.build(), feedCallback);
    }

    /**
     * Does the shape-independent half of binding. It wires dislike, registers click and creative
     * views on the tagged item view, then writes text, icon and call-to-action.
     */
    private static void bindNativeView(Activity activity,
                                       View baseView,
                                       int type,
                                       NativeAdHolder holder,
                                       GMNativeAd nativeAd,
                                       GMViewBinder binder,
                                       QfqAdLoader.QfqFeedCallback feedCallback) {
        // Without dislike support the view is hidden, so a reused layout does not keep a button
        // from an earlier ad.
        if (nativeAd.hasDislike()) {
            if (holder.dislikeView != null) {
                // The dialog is fetched once at bind time and captured by the click listener. If
                // it is null, clicks do nothing.
                GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // The callback is attached after showDislikeDialog on every click,
                            // replacing any callback from an earlier click.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // Selecting a dislike reason hides the whole container, not
                                    // just the ad item view.
                                    if (baseView != null) {
                                        baseView.setVisibility(View.GONE);
                                    }

                                    // Only callbacks of the QfqNativeFeedCallback subtype are told
                                    // about the dislike; other callback types get no notice.
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }


                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });

            }
        } else {
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }


        // Click views trigger the ad's normal click handling. Creative views hold the
        // call-to-action, which the SDK can treat separately, for example for download actions.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        // Adding the container itself makes the whole ad area clickable.
        clickViews.add(baseView);
        if (holder.source != null) {
            clickViews.add(holder.source);
        }
        clickViews.add(holder.title);
        clickViews.add(holder.description);
        if (holder.iconView != null) {
            clickViews.add(holder.iconView);
        }
        // The shape-specific media views are added based on the holder subtype created by the
        // calling bind method.
        if (holder instanceof PicAdHolder) {
            clickViews.add(((PicAdHolder) holder).mainImage);
        } else if (holder instanceof VideoAdHolder) {
            clickViews.add(((VideoAdHolder) holder).mediaView);
        } else if (holder instanceof GroupAdHolder) {
            clickViews.add(((GroupAdHolder) holder).groupImage1);
            clickViews.add(((GroupAdHolder) holder).groupImage2);
            clickViews.add(((GroupAdHolder) holder).groupImage3);
        }
        creativeViews.add(holder.actionButton);
        // The item view is looked up again by the same tag and made visible, since it is the
        // ViewGroup handed to registerView and an earlier state may have hidden it.
        View vAdTypeView = baseView.findViewWithTag(activity.getResources().getString(type));
        vAdTypeView.setVisibility(View.VISIBLE);
        // Registration comes before the text is filled, and uses the binder whose ids point at
        // views inside vAdTypeView.
        nativeAd.registerView((ViewGroup) vAdTypeView, clickViews, creativeViews, binder);
        if (holder.title != null) {
            holder.title.setText(nativeAd.getTitle());
        }
        if (holder.description != null) {
            holder.description.setText(nativeAd.getDescription());
        }

        if (holder.source != null) {
            // An empty or null source falls back to a fixed placeholder label so the field is
            // never blank.
            holder.source.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }


        // The icon is requested only when the ad has an icon URL.
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, holder.iconView);
        }
        if (holder.actionButton != null) {
            // Both download and landing-page actions use the ad's own action text when present and
            // fall back to a fixed label otherwise. The phone action always uses a fixed label.
            switch (nativeAd.getInteractionType()) {
                case 4://下载
                {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    if (holder.actionButton instanceof Button) {
                        ((Button) holder.actionButton).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.actionButton instanceof TextView) {
                        ((TextView) holder.actionButton).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                }

                break;
                case 5://拨打电话
                    holder.actionButton.setVisibility(View.VISIBLE);
                    if (holder.actionButton instanceof Button) {
                        ((Button) holder.actionButton).setText("立即拨打");
                    } else if (holder.actionButton instanceof TextView) {
                        ((TextView) holder.actionButton).setText("立即拨打");
                    }
                    break;
                case 2://浏览器打开
                case 3:// 落地页打开
                    holder.actionButton.setVisibility(View.VISIBLE);
                    if (holder.actionButton instanceof Button) {
                        ((Button) holder.actionButton).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.actionButton instanceof TextView) {
                        ((TextView) holder.actionButton).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                // Any other interaction type hides the action button, so a reused layout does not
                // show a stale label.
                default:
                    holder.actionButton.setVisibility(View.GONE);

            }

        }
    }


}
