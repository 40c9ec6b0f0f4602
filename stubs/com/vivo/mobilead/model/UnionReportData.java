/* Stand-in for the vivo ad SDK: called members only, written from the callers in this project. */
package com.vivo.mobilead.model;

public class UnionReportData {
    public String reqId;
    public String posId;
    public String token;
    public String adId;
    public String result;
    public String linkErrCode;
    public String source;
    public int winSdk;
    public int acWinSdk;
    public int acAdCount;
}
