package io.rong.mcenter.messages;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 福利中心：领取礼物消息（RC:ML:Welfare:Gift）
 */
@MessageTag(value = "RC:ML:Welfare:Gift", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCWelfareGift extends MessageContent {
    /**
     * These five JSON keys form this message's wire format.
     */
    private String imageUrl;
    private String welfareTitle;
    private String welfareContent;
    private String contentUrl;
    private String extra;
    /**
     * No-arg constructor for building an outgoing message through the setters.
     */
    public MCWelfareGift() {}

    /**
     * Parses the UTF-8 JSON from encode(). Missing keys stay null, and a JSON error leaves the
     * remaining fields unset.
     */
    public MCWelfareGift(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() checks keep absent keys as null.
            if (jsonObj.has("imageUrl"))
                imageUrl = jsonObj.optString("imageUrl");
            if (jsonObj.has("welfareTitle"))
                welfareTitle = jsonObj.optString("welfareTitle");
            if (jsonObj.has("welfareContent"))
                welfareContent = jsonObj.optString("welfareContent");
            if (jsonObj.has("contentUrl"))
                contentUrl = jsonObj.optString("contentUrl");
            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null fields are omitted from the JSON, since org.json's put removes the key on a null value.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("welfareTitle", welfareTitle);
            jsonObj.put("welfareContent", welfareContent);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The null return is only for an unsupported charset, which UTF-8 never is.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must read in the order written: imageUrl, welfareTitle, welfareContent, contentUrl, extra.
     */
    protected MCWelfareGift(Parcel in) {
        imageUrl = ParcelUtils.readFromParcel(in);
        welfareTitle = ParcelUtils.readFromParcel(in);
        welfareContent = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the Parcel layout, so keep it in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, imageUrl);
        ParcelUtils.writeToParcel(dest, welfareTitle);
        ParcelUtils.writeToParcel(dest, welfareContent);
        ParcelUtils.writeToParcel(dest, contentUrl);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Parcelable creator that delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MCWelfareGift> CREATOR = new Parcelable.Creator<MCWelfareGift>() {

        @Override
        public MCWelfareGift createFromParcel(Parcel source) {
            return new MCWelfareGift(source);
        }

        @Override
        public MCWelfareGift[] newArray(int size) {
            return new MCWelfareGift[size];
        }
    };

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setWelfareTitle(String welfareTitle) {
        this.welfareTitle = welfareTitle;
    }

    public String getWelfareTitle() {
        return welfareTitle;
    }

    public void setWelfareContent(String welfareContent) {
        this.welfareContent = welfareContent;
    }

    public String getWelfareContent() {
        return welfareContent;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
