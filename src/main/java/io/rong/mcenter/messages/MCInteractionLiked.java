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
 * 实时互动：赞消息（RC:ML:Interaction:Liked）
 */
@MessageTag(value = "RC:ML:Interaction:Liked", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCInteractionLiked extends MessageContent {
    /**
     * The JSON key spelling is shared with the sender and must not change on one side only.
     */
    private String opreatorId;
    private String opreatorName;
    private String opreatorPortraitUrl;
    private String contentUrl;
    private String extra;
    /**
     * No-arg constructor for building an outgoing message through the setters.
     */
    public MCInteractionLiked() {}

    /**
     * Builds the message from the UTF-8 JSON body. Missing keys leave fields null, and malformed
     * JSON is printed and ignored.
     */
    public MCInteractionLiked(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() guards keep absent keys as null.
            if (jsonObj.has("opreatorId"))
                opreatorId = jsonObj.optString("opreatorId");
            if (jsonObj.has("opreatorName"))
                opreatorName = jsonObj.optString("opreatorName");
            if (jsonObj.has("opreatorPortraitUrl"))
                opreatorPortraitUrl = jsonObj.optString("opreatorPortraitUrl");
            if (jsonObj.has("contentUrl"))
                contentUrl = jsonObj.optString("contentUrl");
            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * org.json's put with a null value omits the key, so only set fields are sent.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("opreatorId", opreatorId);
            jsonObj.put("opreatorName", opreatorName);
            jsonObj.put("opreatorPortraitUrl", opreatorPortraitUrl);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // UTF-8 is always available, so the null fallback is not expected in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads in the exact order of writeToParcel. Both methods must change together.
     */
    protected MCInteractionLiked(Parcel in) {
        opreatorId = ParcelUtils.readFromParcel(in);
        opreatorName = ParcelUtils.readFromParcel(in);
        opreatorPortraitUrl = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order defines the Parcel layout that the constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, opreatorId);
        ParcelUtils.writeToParcel(dest, opreatorName);
        ParcelUtils.writeToParcel(dest, opreatorPortraitUrl);
        ParcelUtils.writeToParcel(dest, contentUrl);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Parcelable creator that delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MCInteractionLiked> CREATOR = new Parcelable.Creator<MCInteractionLiked>() {

        @Override
        public MCInteractionLiked createFromParcel(Parcel source) {
            return new MCInteractionLiked(source);
        }

        @Override
        public MCInteractionLiked[] newArray(int size) {
            return new MCInteractionLiked[size];
        }
    };

    public void setOpreatorId(String opreatorId) {
        this.opreatorId = opreatorId;
    }

    public String getOpreatorId() {
        return opreatorId;
    }


    public void setOpreatorName(String opreatorName) {
        this.opreatorName = opreatorName;
    }

    public String getOpreatorName() {
        return opreatorName;
    }

    public void setOpreatorPortraitUrl(String opreatorPortraitUrl) {
        this.opreatorPortraitUrl = opreatorPortraitUrl;
    }

    public String getOpreatorPortraitUrl() {
        return opreatorPortraitUrl;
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
