/*
 * Holds a text help notice of three strings, content, buttonTitle and contentUrl, and converts it
 * between a UTF-8 JSON body and a Parcel. The JSON keys match the field names in both the byte[]
 * constructor and encode, and the two Parcel methods share one field order.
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
 * 官方辅助：帮助文本消息（RC:ML:Official:Help:Txt）
 */
@MessageTag(value = "RC:ML:Official:Help:Txt", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialHelpTxt extends MessageContent {
    /**
     * The JSON keys and Parcel fields use these names.
     */
    private String content;
    private String buttonTitle;
    private String contentUrl;

    /**
     * Decodes the UTF-8 JSON body. An absent key leaves its field null, and a parse failure is
     * only printed.
     */
    public MCOfficialHelpTxt(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // On an empty or malformed body this throws before any has check runs, so all three
            // fields remain null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
            // has keeps a missing buttonTitle null; optString alone would give the empty string.
            if (jsonObj.has("buttonTitle"))
                buttonTitle = jsonObj.optString("buttonTitle");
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
            // For content "Need help?" and buttonTitle "Open" with no URL, the result is a JSON
            // object with only the content and buttonTitle keys.
            jsonObj.put("content", content);
            jsonObj.put("buttonTitle", buttonTitle);
            jsonObj.put("contentUrl", contentUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only if the UTF-8 conversion throws.
        return null;
    }

    /**
     * Reads the fields in the order that writeToParcel writes them.
     */
    protected MCOfficialHelpTxt(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        buttonTitle = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three values go in as content, buttonTitle, contentUrl; reordering them here and not in
        // the Parcel constructor would swap values when they are read back.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, buttonTitle);
        ParcelUtils.writeToParcel(dest, contentUrl);
    }

    /**
     * The example reaches this through reflection by the name CREATOR after writing a message, so
     * the name and the public static modifiers must stay.
     */
    public static final Parcelable.Creator<MCOfficialHelpTxt> CREATOR = new Parcelable.Creator<MCOfficialHelpTxt>() {

        @Override
        public MCOfficialHelpTxt createFromParcel(Parcel source) {
            return new MCOfficialHelpTxt(source);
        }

        @Override
        public MCOfficialHelpTxt[] newArray(int size) {
            return new MCOfficialHelpTxt[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
