/*
 * Checks the rules that every item depends on, with one Robolectric test per rule. A missing JSON
 * key stays null and encode leaves it out, and a malformed body leaves the fields null without a
 * throw. Blank values bound onto a used item must match a new item, and an empty content or title
 * gives a null summary. A non-http link opens a data intent, and an empty link opens nothing. The
 * item tests loop over EACH_LAYOUT and make a new Kit on each pass.
 */
package io.rong.mcenter.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.mcenter.messages.provider.*;

/**
 * The rules that the items rest on: decoding, recycled items, summaries and links.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    /** One provider of each base layout, with a body that fills every view. */
    private static final Object[][] EACH_LAYOUT = {
            {new MCTradingPaidProvider(), "{'content':'Paid'}"},
            {new MCOfficialHelpTxtProvider(), "{'content':'Ask','buttonTitle':'Go'}"},
            {new MCCommunityHelpInfoProvider(), "{'opreatorPortraitUrl':'https://img.mc/a.png','opreatorName':'Amy','content':'asks'}"},
            {new MCOfficialNewsProvider(), "{'imageUrl':'https://img.mc/n.png','newsTitle':'News','content':'Body'}"},
            {new MCOfficialHelpImgTxtProvider(), "{'imageUrl':'https://img.mc/h.png','helpTitle':'Help','buttonTitle':'Read'}"},
            {new MCWelfareRedPacketProvider(), "{'imageUrl':'https://img.mc/r.png','content':'Red'}"},
            {new MCOfficialUpgradeProvider(), "{'imageUrl':'https://img.mc/u.png','content':'Up'}"},
    };

    /**
     * Tests that call the constructors directly encode their bodies the same way Kit does.
     */
    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aMissingKeyStaysNullAndEncodeLeavesItOut() throws Exception {
        // The message goes through Kit.parcel first, so the null buttonTitle is checked after a
        // Parcel round trip as well.
        MCOfficialHelpTxt help = Kit.parcel(new MCOfficialHelpTxt(utf8("{'content':'Ask','contentUrl':'https://mc.test/h'}")));
        assertNull(help.getButtonTitle());
        assertEquals("https://mc.test/h", help.getContentUrl());
        JSONObject encoded = new JSONObject(new String(help.encode(), StandardCharsets.UTF_8));
        assertFalse(encoded.has("buttonTitle"));
        assertEquals("Ask", encoded.getString("content"));

        MCInteractionComment comment = new MCInteractionComment(utf8("{'opreatorName':'Amy'}"));
        assertNull(comment.getOpreatorId());
        // The exact string shows that encode writes no placeholder for the null fields; only
        // opreatorName comes out.
        assertEquals("{\"opreatorName\":\"Amy\"}", new String(comment.encode(), StandardCharsets.UTF_8));
    }

    @Test
    public void malformedJsonLeavesTheFieldsNullWithoutAThrow() {
        // "not json" fails at the JSONObject constructor before any field is set; the cut-off
        // Liked body below fails the same way, so its opreatorName stays null too.
        MCOfficialNews news = new MCOfficialNews(utf8("not json"));
        assertNull(news.getNewsTitle());
        assertNull(news.getContentUrl());
        assertNull(new MCInteractionLiked(utf8("{'opreatorName':")).getOpreatorName());
    }

    @Test
    public void anEmptyValueClearsARecycledItemsEarlierText() throws Exception {
        // Each layout is shown with a full body and then rebound with every value blanked, e.g.
        // {'content':'Paid'} becomes {"content":""}. Its texts must equal those of a new view
        // shown with the blank body, so text from the earlier bind that is not overwritten fails
        // the check.
        for (Object[] each : EACH_LAYOUT) {
            Kit kit = new Kit((MessageProvider<?>) each[0]);
            View view = kit.show((String) each[1]);
            JSONObject empty = new JSONObject((String) each[1]);
            for (Iterator<String> keys = empty.keys(); keys.hasNext(); ) {
                // put on a key that already exists only replaces its value, so the key set that
                // the iterator walks does not change.
                empty.put(keys.next(), "");
            }
            kit.bind(view, empty.toString());
            // The object name is the assertion message, so a failure names the layout.
            assertEquals(kit.objectName(), Kit.texts(kit.show(empty.toString())), Kit.texts(view));
        }
    }

    @Test
    public void theSummaryIsNullForAnEmptyContentOrTitle() throws Exception {
        MessageProvider<?>[] byContent = {new MCInteractionAwakenProvider(), new MCInteractionStartLiveProvider(),
                new MCOfficialHelpTxtProvider(), new MCOfficialSysMaintenanceProvider(), new MCOfficialUpgradeProvider(),
                new MCOfficialWelcomeTxtProvider(), new MCTradingCommentProvider(), new MCTradingNotPaidProvider(),
                new MCTradingOrderDistributionProvider(), new MCTradingOrderFailedProvider(),
                new MCTradingOrderProcessingProvider(), new MCTradingOrderSuccessProvider(), new MCTradingPaidProvider(),
                new MCWelfareRedPacketProvider()};
        for (MessageProvider<?> provider : byContent) {
            Kit kit = new Kit(provider);
            // The body has an empty content and a nonempty buttonTitle, so the null summary has to
            // come from the empty content.
            kit.decode("{'content':'','buttonTitle':'Go'}");
            assertNull(kit.objectName(), kit.summary());
        }
        MessageProvider<?>[] byTitle = {new MCOfficialDiscountsExpireProvider(), new MCOfficialEventProvider(),
                new MCOfficialNewsProvider(), new MCOfficialWelcomeImgTxtProvider(), new MCWelfareGiftProvider(),
                new MCOfficialHelpImgTxtProvider()};
        for (MessageProvider<?> provider : byTitle) {
            Kit kit = new Kit(provider);
            // One body serves every class: each title key is blank while content and
            // welfareContent are filled, so a null summary can only come from the empty title.
            kit.decode("{'content':'Body','welfareContent':'Body','contentTitle':'','eventTitle':'','newsTitle':'',"
                    + "'welcomeTitle':'','welfareTitle':'','helpTitle':''}");
            assertNull(kit.objectName(), kit.summary());
        }
    }

    @Test
    public void anotherLinkStartsADataIntentAndAnEmptyLinkNothing() throws Exception {
        for (Object[] each : EACH_LAYOUT) {
            Kit kit = new Kit((MessageProvider<?>) each[0]);
            View view = kit.show(new JSONObject((String) each[1]).put("contentUrl", "mc://orders/12/").toString());
            Intent intent = kit.click(view);
            assertEquals(kit.objectName(), "mc://orders/12", intent.getDataString());
            // Unlike an https link, this intent carries no action, though it is still bound to the
            // io.rong.mcenter package.
            assertNull(intent.getAction());
            assertEquals("io.rong.mcenter", intent.getPackage());

            // The first click already took its intent off the activity's list of started
            // activities, so a null from this click means the tap with an empty link started
            // nothing.
            kit.bind(view, new JSONObject((String) each[1]).put("contentUrl", "").toString());
            assertNull(kit.objectName(), kit.click(view));
        }
    }
}
