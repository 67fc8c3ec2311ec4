/*
 * Holds a message body of four optional strings, imageUrl, welcomeTitle, content and contentUrl,
 * sent as a UTF-8 JSON object. The byte[] constructor parses the object and encode() builds it
 * again from the fields. Across a Parcel, writeToParcel writes the four fields in sequence and
 * CREATOR hands the Parcel to the protected constructor, which reads them back in that same
 * sequence. Only those two constructors assign the fields, and the class exposes them through
 * getters alone.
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
 * 官方辅助：欢迎图文消息（RC:ML:Official:Welcome:ImgTxt）
 */
@MessageTag(value = "RC:ML:Official:Welcome:ImgTxt", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialWelcomeImgTxt extends MessageContent {
    /**
     * The JSON keys and Parcel fields use these names.
     */
    private String imageUrl;
    private String welcomeTitle;
    private String content;
    private String contentUrl;

    /**
     * Decodes the UTF-8 JSON body. An absent key leaves its field null, and a parse failure is
     * only printed.
     */
    public MCOfficialWelcomeImgTxt(byte[] data) {
        String jsonStr = null;
        try {
            // A null data array makes this call throw NullPointerException, which this catch does
            // not handle.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each key is tested with has() so that a missing key leaves its field null instead of
            // the empty string optString would return. A numeric value arrives as text, so
            // "welcomeTitle":7 gives "7".
            if (jsonObj.has("imageUrl"))
                imageUrl = jsonObj.optString("imageUrl");
            if (jsonObj.has("welcomeTitle"))
                welcomeTitle = jsonObj.optString("welcomeTitle");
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
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("welcomeTitle", welcomeTitle);
            jsonObj.put("content", content);
            jsonObj.put("contentUrl", contentUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // With welcomeTitle "Hi" and the other three null, the output is the UTF-8 bytes of
            // {"welcomeTitle":"Hi"}.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 step throws, so a caller then gets null.
        return null;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them.
     */
    protected MCOfficialWelcomeImgTxt(Parcel in) {
        imageUrl = ParcelUtils.readFromParcel(in);
        welcomeTitle = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel content has no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire order for the Parcel: imageUrl, welcomeTitle, content,
        // contentUrl. Swapping two lines here without changing the constructor would swap those
        // values on the other side.
        ParcelUtils.writeToParcel(dest, imageUrl);
        ParcelUtils.writeToParcel(dest, welcomeTitle);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, contentUrl);
    }

    /**
     * Android finds this public static field by name when it unflattens the type.
     */
    public static final Parcelable.Creator<MCOfficialWelcomeImgTxt> CREATOR = new Parcelable.Creator<MCOfficialWelcomeImgTxt>() {

        @Override
        public MCOfficialWelcomeImgTxt createFromParcel(Parcel source) {
            return new MCOfficialWelcomeImgTxt(source);
        }

        @Override
        public MCOfficialWelcomeImgTxt[] newArray(int size) {
            return new MCOfficialWelcomeImgTxt[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
