/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.ad.model;

import java.io.Serializable;

/** What has been reported of one ad (show, click, close) and how it was rendered. */
public class ADMarkInfo implements Serializable {
    private boolean reportShow;
    private boolean reportClick;
    private boolean reportClose;
    private int renderType;

    public boolean isReportShow() { return reportShow; }
    public void setReportShow(boolean reportShow) { this.reportShow = reportShow; }
    public boolean isReportClick() { return reportClick; }
    public void setReportClick(boolean reportClick) { this.reportClick = reportClick; }
    public boolean isReportClose() { return reportClose; }
    public void setReportClose(boolean reportClose) { this.reportClose = reportClose; }
    public int getRenderType() { return renderType; }
    public void setRenderType(int renderType) { this.renderType = renderType; }
}
