/*
 * Runs as one Robolectric test that replays a text file of messages through the kit's display path
 * and prints what each step produced. run reads each line and uses providerOf to match its object
 * name against the MessageTag of the message class that each provider's ProviderTag names. It
 * builds that class from the body through its public byte[] constructor and copies it through
 * throughParcel. The copy, not the decoded original, is bound and tapped, so the printout shows
 * only what survives the Parcel round trip.
 */
package io.rong.mcenter.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.messages.provider.*;

/**
 * Does the chat kit's part, on Robolectric: reads lines "<object name> <JSON body>" from the file
 * that -Dinput names; turns each body into the message class with that object name among those
 * that the providers show, hands it through a Parcel, shows it through its provider, and taps it.
 * Run: mvn -q -Pexample test -Dinput=example/messages.txt
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class MessageCenterExample {

    /** The providers that the kit registers. */
    private static final MessageProvider<?>[] PROVIDERS = {
            new MCCommunityHelpInfoProvider(), new MCInteractionAwakenProvider(), new MCInteractionCommentProvider(),
            new MCInteractionFollowedProvider(), new MCInteractionPraiseProvider(), new MCInteractionStartLiveProvider(),
            new MCOfficialDiscountsExpireProvider(), new MCOfficialEventProvider(), new MCOfficialHelpImgTxtProvider(),
            new MCOfficialHelpTxtProvider(), new MCOfficialNewsProvider(), new MCOfficialSysMaintenanceProvider(),
            new MCOfficialUpgradeProvider(), new MCOfficialWelcomeImgTxtProvider(), new MCOfficialWelcomeTxtProvider(),
            new MCTradingCommentProvider(), new MCTradingNotPaidProvider(), new MCTradingOrderDistributionProvider(),
            new MCTradingOrderFailedProvider(), new MCTradingOrderProcessingProvider(),
            new MCTradingOrderSuccessProvider(), new MCTradingPaidProvider(), new MCWelfareGiftProvider(),
            new MCWelfareRedPacketProvider()};

    @Test
    public void run() throws Exception {
        String input = System.getProperty("input");
        if (input == null) {
            throw new IllegalArgumentException("give the message file with -Dinput=PATH");
        }
        // One activity serves every line: it supplies the context and resources for each view, and
        // its started intents are read after each tap.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(input), StandardCharsets.UTF_8)) {
            // Splits at the first run of whitespace only, so the JSON keeps its inner spaces;
            // "RC:ML:Official:News {"content": "hi"}" gives the name and the whole object. A blank
            // line trims to "" and yields the single part "", which the next check skips.
            String[] parts = line.trim().split("\\s+", 2);
            if (parts[0].isEmpty()) {
                continue;
            }
            MessageProvider provider = providerOf(parts[0]);
            if (provider == null) {
                System.out.println(parts[0] + ": no message class carries this object name");
                continue;
            }
            Class<?> type = provider.getClass().getAnnotation(ProviderTag.class).messageContent();
            // A line with no body passes an empty array; the message constructors then fail to
            // parse it, print the error and leave every field null, so the item is still shown.
            byte[] body = (parts.length > 1 ? parts[1] : "").getBytes(StandardCharsets.UTF_8);
            MessageContent received = (MessageContent) type.getConstructor(byte[].class).newInstance(body);
            // Because the copy is bound, a field that writeToParcel and the Parcel constructor do
            // not both carry prints as null below.
            MessageContent message = throughParcel(received);

            System.out.println(parts[0] + " (" + type.getSimpleName() + ", shown by "
                    + provider.getClass().getSimpleName() + ")");
            View item = provider.newView(activity, null);
            provider.bindView(item, 0, message, new UIMessage());
            // The cast requires a ViewGroup item; only direct children are listed, so deeper views
            // are not printed.
            ViewGroup group = (ViewGroup) item;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // getResourceEntryName throws Resources.NotFoundException for a child without an
                // id, so every direct child needs one.
                String name = activity.getResources().getResourceEntryName(child.getId());
                if (child instanceof ImageView) {
                    System.out.println("  " + name + ": " + (child.getTag() == null ? "(no URL)" : child.getTag()));
                } else if (child instanceof TextView) {
                    System.out.println("  " + name + ": " + ((TextView) child).getText());
                }
            }
            System.out.println("  summary: " + provider.getContentSummary(activity, message));
            provider.onItemClick(item, 0, message, new UIMessage());
            // getNextStartedActivity takes the intent off the shadow's queue, so each tap's intent
            // is reported once; null means this activity started none.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            System.out.println(started == null ? "  tap: no intent started"
                    : "  tap: action=" + started.getAction() + " data=" + started.getDataString()
                    + " url=" + started.getStringExtra("url"));
        }
    }

    // Scans PROVIDERS in array order and returns the first whose message class has exactly this
    // MessageTag value, or null when none does; if two classes shared a name, the earlier provider
    // would win.
    private static MessageProvider<?> providerOf(String objectName) {
        for (MessageProvider<?> provider : PROVIDERS) {
            Class<?> type = provider.getClass().getAnnotation(ProviderTag.class).messageContent();
            if (objectName.equals(type.getAnnotation(MessageTag.class).value())) {
                return provider;
            }
        }
        return null;
    }

    /** As the kit hands a message across processes. */
    private static MessageContent throughParcel(MessageContent message) throws Exception {
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Writing left the position at the end; rewinding lets createFromParcel start at the first
        // field written.
        parcel.setDataPosition(0);
        // CREATOR is static, hence get(null); a class without a public CREATOR field throws
        // NoSuchFieldException.
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) message.getClass().getField("CREATOR").get(null);
        MessageContent copy = (MessageContent) creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
