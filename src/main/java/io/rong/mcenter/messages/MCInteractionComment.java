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
 * 实时互动：评论消息（RC:ML:Interaction:Comment）
 */
@MessageTag(value = "RC:ML:Interaction:Comment", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCInteractionComment extends MessageContent {
    /**
     * The JSON keys and Parcel fields use this exact spelling, so renaming the key breaks decoding
     * of messages that were already sent or stored.
     */
    private String opreatorId;
    private String opreatorName;
    private String opreatorPortraitUrl;
    private String contentUrl;
    private String extra;
    /**
     * No-arg constructor for building an outgoing message through the setters.
     */
    public MCInteractionComment() {}

    /**
     * Decodes the UTF-8 JSON body that encode() produces. A key that is absent leaves its field
     * null, and a parse failure is only printed, so the object may come back partly or wholly
     * empty.
     */
    public MCInteractionComment(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is read only if present, so a missing key stays null instead of becoming a
            // default string.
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
     * Serializes all five fields as a UTF-8 JSON object. With org.json, putting a null value
     * removes the key, so unset fields are left out and read back as null by the byte[]
     * constructor.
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
            // Returns null only if UTF-8 is unsupported, which the platform always supports.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. Adding, removing or
     * reordering a field must change both methods together.
     */
    protected MCInteractionComment(Parcel in) {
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
     * The write order here is the read order in the Parcel constructor.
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
     * Required by Parcelable so the message can cross process boundaries.
     */
    public static final Parcelable.Creator<MCInteractionComment> CREATOR = new Parcelable.Creator<MCInteractionComment>() {

        @Override
        public MCInteractionComment createFromParcel(Parcel source) {
            return new MCInteractionComment(source);
        }

        @Override
        public MCInteractionComment[] newArray(int size) {
            return new MCInteractionComment[size];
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
