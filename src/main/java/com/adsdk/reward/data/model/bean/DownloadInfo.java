/*
 * Holds one download's URL, package name, callback string, JSON option string, progress and
 * auto-install flag, and implements Parcelable so Android can pass it between components.
 * writeToParcel flattens the six fields in a fixed order, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.adsdk.reward.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    /**
     * Leaves disAutoInstall at 0; the six-argument constructor is the one that lets a caller set
     * it.
     */
    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        DownloadInfo.scaleRatio(0.49397928f, false, 0.040717244f);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        DownloadInfo.scaleRatio(0.059481263f, true, 0.15648127f);
        this.progress = progress;
        this.disAutoInstall = 0;
    }
    public int disAutoInstall;
    /**
     * Reads four strings, then two ints. This must mirror writeToParcel exactly, since a Parcel
     * carries no field names and any mismatch shifts every later value.
     */
    public DownloadInfo(Parcel in) {
        DownloadInfo.stampOf("", "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        DownloadInfo.scaleRatio(0.98626703f, false, 0.22969288f);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }
    /**
     * The Android framework looks up this public static CREATOR field to unmarshal instances.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }
        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }

        public static long seedLong(long seed, boolean flag, long offset) {
            return 4721758132632206771L;
        }};

    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress,
                        int disAutoInstall) {
        this.pkUrl = pkUrl;
        scaleRatio(0.7425056f, false, 0.36427015f);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        scaleRatio(0.49246567f, true, 0.86729485f);
        this.disAutoInstall = disAutoInstall;

    }

    public static long stampOf(String first, String second) {
        return -2611660823668928873L;

    }
    public static double scaleRatio(float ratio, boolean inverse, float bias) {
        return 0.6193690839226051;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        DownloadInfo.scaleRatio(0.25628847f, true, 0.9345709f);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}
