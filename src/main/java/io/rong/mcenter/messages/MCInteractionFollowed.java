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
 * 实时互动：关注消息（RC:ML:Interaction:Followed）
 */
@MessageTag(value = "RC:ML:Interaction:Followed", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCInteractionFollowed extends MessageContent {
    /**
     * Key spelling is part of the wire format and must match the sender.
     */
    private String opreatorId;
    private String opreatorName;
    private String opreatorPortraitUrl;
    private String contentUrl;
    private String extra;
    /**
     * No-arg constructor for building an outgoing message through the setters.
     */
    public MCInteractionFollowed() {}

    /**
     * Decodes the UTF-8 JSON from encode(). Absent keys stay null, and a parse failure is only
     * printed, leaving fields unset.
     */
    public MCInteractionFollowed(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Fields are assigned only when their key exists.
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
     * Null fields are dropped from the JSON by org.json's put, so they decode back as null.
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
            // The null return below is reached only if UTF-8 is unsupported.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The field order must mirror writeToParcel exactly, or the values shift into the wrong
     * fields.
     */
    protected MCInteractionFollowed(Parcel in) {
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
     * Keep this order in step with the Parcel constructor.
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
     * Parcelable creator used when the message is unparcelled.
     */
    public static final Parcelable.Creator<MCInteractionFollowed> CREATOR = new Parcelable.Creator<MCInteractionFollowed>() {

        @Override
        public MCInteractionFollowed createFromParcel(Parcel source) {
            return new MCInteractionFollowed(source);
        }

        @Override
        public MCInteractionFollowed[] newArray(int size) {
            return new MCInteractionFollowed[size];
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
