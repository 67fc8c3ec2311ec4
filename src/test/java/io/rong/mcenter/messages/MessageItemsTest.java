/*
 * Runs one Robolectric case per message type, and each row gives an object name, its provider, a
 * JSON body, the expected item text and the expected summary. The single test adds a link to the
 * body, and Kit decodes it, passes it through a Parcel and binds it to a new item view. The test
 * then compares the item's image URLs and texts, the summary and the intent that a tap starts.
 * Each case builds its own Kit, so no view or activity is carried from one row to the next.
 */
package io.rong.mcenter.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.mcenter.messages.provider.*;

/**
 * One case a message type: its JSON body, decoded and passed through a Parcel as the kit does, shows
 * in its provider's item, gives its summary, and a tap opens its link.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MessageItemsTest {

    /**
     * name = "{0}" labels each run with the object name, so a failing row shows which message type
     * broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> cases() {
        // The item column is what Kit.texts reads from the item's children in layout order: an
        // image's URL tag or a nonempty text, joined by '|'. Words that are not in the body, such
        // as "mentioned you" or the upgrade row's trailing "Collect", come from the item itself.
        // In image-text rows the summary is the title, not the content.
        return Arrays.asList(new Object[][]{
                {"RC:ML:Interaction:Comment", new MCInteractionCommentProvider(),
                        "{'opreatorId':'7','opreatorName':'Amy','opreatorPortraitUrl':'https://img.mc/amy.png'}",
                        "https://img.mc/amy.png|Amy|mentioned you", "Amy mentioned you"},
                {"RC:ML:Interaction:Followed", new MCInteractionFollowedProvider(),
                        "{'opreatorName':'Ben','opreatorPortraitUrl':'https://img.mc/ben.png'}",
                        "https://img.mc/ben.png|Ben|followed you", "Ben followed you"},
                {"RC:ML:Interaction:Liked", new MCInteractionPraiseProvider(),
                        "{'opreatorName':'Cid','opreatorPortraitUrl':'https://img.mc/cid.png'}",
                        "https://img.mc/cid.png|Cid|praised you", "Cid praised you"},
                {"RC:ML:Community:HelpInfo", new MCCommunityHelpInfoProvider(),
                        "{'opreatorName':'Dan','opreatorPortraitUrl':'https://img.mc/dan.png','content':'needs a hand'}",
                        "https://img.mc/dan.png|Dan|needs a hand", "Dan needs a hand"},
                {"RC:ML:Interaction:Awaken", new MCInteractionAwakenProvider(),
                        "{'content':'Your circle misses you'}", "Your circle misses you", "Your circle misses you"},
                {"RC:ML:Interaction:StartLive", new MCInteractionStartLiveProvider(),
                        "{'content':'Eve is live now'}", "Eve is live now", "Eve is live now"},
                {"RC:ML:Official:DiscountsExpire", new MCOfficialDiscountsExpireProvider(),
                        "{'imageUrl':'https://img.mc/coupon.png','contentTitle':'Coupon ends','content':'Use it by Friday'}",
                        "https://img.mc/coupon.png|Coupon ends|Use it by Friday", "Coupon ends"},
                {"RC:ML:Official:Event", new MCOfficialEventProvider(),
                        "{'imageUrl':'https://img.mc/fair.png','eventTitle':'Spring fair','content':'Opens at ten'}",
                        "https://img.mc/fair.png|Spring fair|Opens at ten", "Spring fair"},
                {"RC:ML:Official:News", new MCOfficialNewsProvider(),
                        "{'imageUrl':'https://img.mc/news.png','newsTitle':'New stores','content':'Three more cities'}",
                        "https://img.mc/news.png|New stores|Three more cities", "New stores"},
                {"RC:ML:Official:Welcome:ImgTxt", new MCOfficialWelcomeImgTxtProvider(),
                        "{'imageUrl':'https://img.mc/hi.png','welcomeTitle':'Welcome aboard','content':'Start here'}",
                        "https://img.mc/hi.png|Welcome aboard|Start here", "Welcome aboard"},
                {"RC:ML:Welfare:Gift", new MCWelfareGiftProvider(),
                        "{'imageUrl':'https://img.mc/gift.png','welfareTitle':'A gift','welfareContent':'Pick it up'}",
                        "https://img.mc/gift.png|A gift|Pick it up", "A gift"},
                {"RC:ML:Official:Help:ImgTxt", new MCOfficialHelpImgTxtProvider(),
                        "{'imageUrl':'https://img.mc/help.png','helpTitle':'How to pay','buttonTitle':'Read'}",
                        "https://img.mc/help.png|How to pay|Read", "How to pay"},
                {"RC:ML:Official:Help:Txt", new MCOfficialHelpTxtProvider(),
                        "{'content':'Need help with orders?','buttonTitle':'Ask us'}",
                        "Need help with orders?|Ask us", "Need help with orders?"},
                {"RC:ML:Official:Maintenance", new MCOfficialSysMaintenanceProvider(),
                        "{'content':'Down at midnight'}", "Down at midnight", "Down at midnight"},
                {"RC:ML:Official:Upgrade", new MCOfficialUpgradeProvider(),
                        "{'imageUrl':'https://img.mc/up.png','content':'Version 2 is out'}",
                        "https://img.mc/up.png|Version 2 is out|Collect", "Version 2 is out"},
                {"RC:ML:Official:Welcome:Txt", new MCOfficialWelcomeTxtProvider(),
                        "{'content':'Glad you came'}", "Glad you came", "Glad you came"},
                {"RC:ML:Trading:Comment", new MCTradingCommentProvider(),
                        "{'content':'Rate your order'}", "Rate your order", "Rate your order"},
                {"RC:ML:Trading:NotPaid", new MCTradingNotPaidProvider(),
                        "{'content':'Order 12 awaits payment'}", "Order 12 awaits payment", "Order 12 awaits payment"},
                {"RC:ML:Trading:OrderDistribution", new MCTradingOrderDistributionProvider(),
                        "{'content':'Order 13 has a courier'}", "Order 13 has a courier", "Order 13 has a courier"},
                {"RC:ML:Trading:OrderFailed", new MCTradingOrderFailedProvider(),
                        "{'content':'Order 14 failed'}", "Order 14 failed", "Order 14 failed"},
                {"RC:ML:Trading:OrderProcessing", new MCTradingOrderProcessingProvider(),
                        "{'content':'Order 15 is being packed'}", "Order 15 is being packed", "Order 15 is being packed"},
                {"RC:ML:Trading:OrderSuccess", new MCTradingOrderSuccessProvider(),
                        "{'content':'Order 16 placed'}", "Order 16 placed", "Order 16 placed"},
                {"RC:ML:Trading:Paid", new MCTradingPaidProvider(),
                        "{'content':'Order 17 paid'}", "Order 17 paid", "Order 17 paid"},
                {"RC:ML:Welfare:RedPacket", new MCWelfareRedPacketProvider(),
                        "{'imageUrl':'https://img.mc/red.png','content':'A red packet for you'}",
                        "https://img.mc/red.png|A red packet for you", "A red packet for you"},
        });
    }

    private final String objectName;
    private final MessageProvider<?> provider;
    private final String body;
    private final String item;
    private final String summary;

    /**
     * The runner passes each row's five columns here in the order that cases() lists them.
     */
    public MessageItemsTest(String objectName, MessageProvider<?> provider, String body, String item, String summary) {
        this.objectName = objectName;
        this.provider = provider;
        this.body = body;
        this.item = item;
        this.summary = summary;
    }

    @Test
    public void showsSummarizesAndOpensItsLink() throws Exception {
        String link = "https://mc.test/" + objectName;
        // Parsing accepts the rows' single quotes, and toString then writes double-quoted JSON for
        // the byte[] constructor; put adds contentUrl, or replaces it if the body had one.
        JSONObject json = new JSONObject(body).put("contentUrl", link);
        Kit kit = new Kit(provider);

        // Checks that the provider's ProviderTag names the class whose MessageTag carries this
        // row's object name, so a provider wired to the wrong class fails here before anything is
        // shown.
        assertEquals(objectName, kit.objectName());
        // show calls newView with no parent, then binds the decoded and parceled message at
        // position 0.
        View view = kit.show(json.toString());

        // Kit.texts casts the item root to ViewGroup and each direct child to ImageView or
        // TextView, so any other kind of view throws a ClassCastException here.
        assertEquals(item, Kit.texts(view));
        // Kit.summary asks through the (Context, K) form, which still reaches a provider that
        // overrides only getContentSummary(K).
        assertEquals(summary, kit.summary().toString());
        // click gives the next activity started on the Kit's activity, or null; a null here would
        // surface as a NullPointerException at getAction.
        Intent intent = kit.click(view);
        // An https link opens the webview action with the link in the "url" extra, unlike the
        // other schemes in MessageRulesTest, which go into the intent's data.
        assertEquals("io.rong.imkit.intent.action.webview", intent.getAction());
        assertEquals(link, intent.getStringExtra("url"));
        assertEquals("io.rong.mcenter", intent.getPackage());
        // NEW_TASK is tested as a single bit, since the intent may carry other flags too.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
