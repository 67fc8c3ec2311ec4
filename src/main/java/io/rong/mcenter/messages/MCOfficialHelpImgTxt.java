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
 * 官方辅助：图文消息（RC:ML:Official:Help:ImgTxt）
 */
@MessageTag(value = "RC:ML:Official:Help:ImgTxt", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class MCOfficialHelpImgTxt extends MessageContent {
    /**
     * These five JSON keys form this message's wire format.
     */
    private String imageUrl;
    private String helpTitle;
    private String contentUrl;
    private String buttonTitle;
    private String extra;
    /**
     * No-arg constructor for building an outgoing message through the setters.
     */
    public MCOfficialHelpImgTxt() {}

    /**
     * Parses the UTF-8 JSON body from encode(). An absent key leaves its field null, and a JSON
     * error only prints a stack trace.
     */
    public MCOfficialHelpImgTxt(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A field is assigned only if its key is present.
            if (jsonObj.has("imageUrl"))
                imageUrl = jsonObj.optString("imageUrl");
            if (jsonObj.has("helpTitle"))
                helpTitle = jsonObj.optString("helpTitle");
            if (jsonObj.has("contentUrl"))
                contentUrl = jsonObj.optString("contentUrl");
            if (jsonObj.has("buttonTitle"))
                buttonTitle = jsonObj.optString("buttonTitle");
            if (jsonObj.has("extra"))
                extra = jsonObj.optString("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null field is left out of the JSON because org.json's put removes the key on null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("imageUrl", imageUrl);
            jsonObj.put("helpTitle", helpTitle);
            jsonObj.put("contentUrl", contentUrl);
            jsonObj.put("buttonTitle", buttonTitle);
            jsonObj.put("extra", extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Returns null only on an unsupported charset, which UTF-8 never is.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Must read fields in the same sequence as writeToParcel: imageUrl, helpTitle, contentUrl,
     * buttonTitle, extra.
     */
    protected MCOfficialHelpImgTxt(Parcel in) {
        imageUrl = ParcelUtils.readFromParcel(in);
        helpTitle = ParcelUtils.readFromParcel(in);
        contentUrl = ParcelUtils.readFromParcel(in);
        buttonTitle = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order requires the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, imageUrl);
        ParcelUtils.writeToParcel(dest, helpTitle);
        ParcelUtils.writeToParcel(dest, contentUrl);
        ParcelUtils.writeToParcel(dest, buttonTitle);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Parcelable creator that delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<MCOfficialHelpImgTxt> CREATOR = new Parcelable.Creator<MCOfficialHelpImgTxt>() {

        @Override
        public MCOfficialHelpImgTxt createFromParcel(Parcel source) {
            return new MCOfficialHelpImgTxt(source);
        }

        @Override
        public MCOfficialHelpImgTxt[] newArray(int size) {
            return new MCOfficialHelpImgTxt[size];
        }
    };

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setHelpTitle(String helpTitle) {
        this.helpTitle = helpTitle;
    }

    public String getHelpTitle() {
        return helpTitle;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
