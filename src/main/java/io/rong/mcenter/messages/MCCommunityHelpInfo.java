/*
 * Carries one help notice of four strings in three forms: a UTF-8 JSON body read by the byte[]
 * constructor and written by encode, a Parcel read by the protected constructor and written by
 * writeToParcel, and getters for display. The JSON keys equal the field names, so decoding what
 * encode produced gives back the same non-null fields.
 */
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
 * 社区帮助：帮助通知消息（RC:ML:Community:HelpInfo）
 */
@MessageTag(value = "RC:ML:Community:HelpInfo", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCCommunityHelpInfo extends MessageContent {
    /**
     * The JSON keys and Parcel fields use these names.
     */
    private String opreatorPortraitUrl;
    private String opreatorName;
    private String content;
    private String contentUrl;

    /**
     * Decodes the UTF-8 JSON body. An absent key leaves its field null, and a parse failure is
     * only printed.
     */
    public MCCommunityHelpInfo(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 is a charset every Java platform must support, so this catch does not fire in
            // practice.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Only this constructor can throw JSONException in the block, so a malformed or empty
            // body leaves all four fields null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("opreatorPortraitUrl"))
                opreatorPortraitUrl = jsonObj.optString("opreatorPortraitUrl");
            if (jsonObj.has("opreatorName"))
                opreatorName = jsonObj.optString("opreatorName");
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            if (jsonObj.has("contentUrl"))
                contentUrl = jsonObj.optString("contentUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * org.json's put drops a null value, so unset fields are left out.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("opreatorPortraitUrl", opreatorPortraitUrl);
            jsonObj.put("opreatorName", opreatorName);
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // With only content set to "Hi", the bytes are the UTF-8 text {"content":"Hi"}.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them.
     */
    protected MCCommunityHelpInfo(Parcel in) {
        opreatorPortraitUrl = ParcelUtils.readFromParcel(in);
        opreatorName = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; swapping two lines here and
        // not there would give each field the other's value.
        ParcelUtils.writeToParcel(dest, opreatorPortraitUrl);
        ParcelUtils.writeToParcel(dest, opreatorName);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, contentUrl);
    }

    /**
     * Parcel readers, including the example's throughParcel, find this by its name as a public
     * static field, so it must keep that name and those modifiers.
     */
    public static final Parcelable.Creator<MCCommunityHelpInfo> CREATOR = new Parcelable.Creator<MCCommunityHelpInfo>() {

        @Override
        public MCCommunityHelpInfo createFromParcel(Parcel source) {
            return new MCCommunityHelpInfo(source);
        }

        @Override
        public MCCommunityHelpInfo[] newArray(int size) {
            return new MCCommunityHelpInfo[size];
        }
    };

    /**
     * Each getter returns null when the body lacked the key or could not be parsed.
     */
    public String getOpreatorPortraitUrl() {
        return opreatorPortraitUrl;
    }

    public String getOpreatorName() {
        return opreatorName;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
