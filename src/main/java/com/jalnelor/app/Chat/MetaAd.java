/*
 * Parcelable snapshot of an ad that can travel in an intent to ChatActivity and be turned into a
 * Bundle for the chat JavaScript app.
 */
package com.jalnelor.app.Chat;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalnelor.app.main.ads.model.Ad;

import javax.annotation.Nullable;

public class MetaAd implements Parcelable {
    protected Integer adID;
    protected String title;
    protected String body;

    @Nullable
    protected String thumbURL;

    protected Integer authorID;
    protected Long updateDate;

    public MetaAd(Ad ad) {
        this.adID = ad.getId();
        this.title = ad.getTitle();
        this.body = ad.getBodyText();
        this.thumbURL = ad.getThumbUrl();
        this.authorID = ad.getAuthorId();
        // Keeps the later of the two dates, e.g. an update date of 50 and a post date of 80 give
        // 80.
        this.updateDate = (long) ((ad.getUpdateDate() > ad.getPostDate()) ? ad.getUpdateDate() : ad.getPostDate());
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, with thumbURL after
     * authorID, or values land in the wrong fields.
     */
    public MetaAd(Parcel in) {
        this.adID = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.authorID = in.readInt();
        this.thumbURL = in.readString();
        this.updateDate = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(adID);
        parcel.writeString(title);
        parcel.writeString(body);
        parcel.writeInt(authorID);
        parcel.writeString(thumbURL);
        parcel.writeLong(updateDate);
    }

    /**
     * Android uses CREATOR to rebuild a MetaAd from a parcel, such as when it is read back from
     * intent extras.
     */
    public static final Parcelable.Creator<MetaAd> CREATOR
            = new Parcelable.Creator<MetaAd>() {
        public MetaAd createFromParcel(Parcel in) {
            return new MetaAd(in);
        }

        public MetaAd[] newArray(int size) {
            return new MetaAd[size];
        }
    };

    public Bundle toBundle() {
        Bundle b = new Bundle();
        // These keys are what the JavaScript side receives, both in ChatActivity's initial props
        // and in getAdsDetails results.
        b.putInt("id", this.adID);
        b.putString("title", this.title);
        b.putString("body", this.body);
        b.putInt("authorID", this.authorID);
        b.putString("thumbURL", this.thumbURL);
        b.putLong("updateDate", this.updateDate);

        return b;
    }
}
