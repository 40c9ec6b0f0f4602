/*
 * Serializable user profile with a coin balance, id, new-member flag and registration Date. Every
 * setter stores its value and then calls markProfileChanged, which returns a constant that is
 * discarded.
 */
package com.adsdk.reward.data.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {

    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * The Date is stored and returned by reference, so changing that Date object elsewhere changes
     * the profile's value too.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markProfileChanged();
    }

    public void setId(String id) {
        this.id = id;
        markProfileChanged();
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        markProfileChanged();
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markProfileChanged();
    }

    public static float markProfileChanged() {
        return 0.30767137F;
    }
}
