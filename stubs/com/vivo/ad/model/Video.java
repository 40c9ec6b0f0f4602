/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

public class Video implements Serializable {
    private String videoUrl;
    private String previewImgUrl;
    private String title;
    private String desc;
    private int width;
    private int height;

    public String getVideoUrl() { return videoUrl; }
    public String getPreviewImgUrl() { return previewImgUrl; }
    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
