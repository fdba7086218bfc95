/*
 * Opens screens through the helpers of SignedInScreens (open, tap, next, await, standIn) and
 * checks the main screen's banner, the earn-points and points-mall web pages, the parts platform
 * tile and saving the QR code. The banner test adds its banner to the shared server data and
 * removes it in a finally block so other tests see the data unchanged. Web pages are checked
 * through Robolectric's record of the URL and headers last loaded, not through any page content.
 * tile and image walk a phone-sized layout to find the view that shows a given drawable, and
 * LoginJobsTest also uses tile.
 */
package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.ui.banner.BaseViewPager;
import com.syririx.lossassessment.ui.banner.CycleViewPagerFragment;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.widget.CreditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The main screen's banner and web pages: earn points, the points mall, the parts platform tile, sharing the app's QR code. */
@RunWith(RobolectricTestRunner.class)
public class MainWebPagesTest extends SignedInScreens {

    /**
     * Several tests here build MainActivity, so storage is granted before each test.
     */
    @Before
    public void storageAllowed() {
        // the update check, with nothing newer, clears the download folder: storage allowed, as at the first ask
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The WebView shadow records the last URL given to the view, so this checks what was loaded
     * without fetching a page.
     */
    private static String loadedUrl(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void bannerShowsTheStandInsSlidesAndOpensTheirPage() throws Exception {
        // The banner's ad_code is Constants.BANNER_TYPE, and each slide links by URL to a page on
        // the server.
        String page = standInPage("h5/spring.html");
        JsonObject banner = new JsonObject();
        banner.addProperty("ad_code", Constants.BANNER_TYPE);
        JsonArray slides = new JsonArray();
        slides.add(slide("春季活动", page));
        slides.add(slide("积分规则", standInPage("h5/rules.html")));
        banner.add("ad_list", slides);
        JsonArray banners = standIn().getAsJsonArray("banners");
        banners.add(banner);
        // The finally block takes the banner out again, even when an assert fails, so later tests
        // see only the banners the server started with.
        try {
            MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
            CycleViewPagerFragment fragment = (CycleViewPagerFragment) main.getSupportFragmentManager().findFragmentById(R.id.bannerFragment);
            BaseViewPager pager = fragment.getViewPager();
            // the two slides, with the last and the first again at the ends for looping
            await("the slides", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
            await("the pages laid out", () -> pager.getChildCount() > 0);
            // Tapping the first laid-out page must open BannerWebViewActivity, titled with the
            // first slide and loading its URL.
            tap(pager.getChildAt(0));
            Intent web = next(main);
            assertEquals(BannerWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals("春季活动", web.getStringExtra("title"));
            BannerWebViewActivity screen = open(BannerWebViewActivity.class, web);
            assertEquals(page, loadedUrl(screen.getWebView()));
        } finally {
            banners.remove(banner);
        }
    }

    @Test
    public void earnPointsPageSignsInWhenThePageAsks() throws Exception {
        // The test sets the user's currentdaySignIn to 0, so getScore below still has a sign-in to
        // make.
        JsonObject user = AccountTest.user("tester");
        user.addProperty("currentdaySignIn", "0"); // the day's sign-in still open: a main screen of another test takes it
        // The expected credit is the user's current credit plus the server's signInCredit. For
        // example, 100 and 5 would give 105.
        int credit = user.get("userCredit").getAsInt() + standIn().get("signInCredit").getAsInt();
        Intent intent = new Intent(context, CreditWebViewActivity.class);
        intent.putExtra("url", Constants.POINTS_DETAIL);
        intent.putExtra("title", "");
        CreditWebViewActivity screen = open(CreditWebViewActivity.class, intent);
        WebView webView = screen.findViewById(R.id.webView1);
        assertEquals(Constants.POINTS_DETAIL, loadedUrl(webView));

        ((CreditWebViewActivity.JsBridge) shadowOf(webView).getJavascriptInterface("test")).getScore();
        await("the credit dialog", () -> ShadowDialog.getLatestDialog() instanceof CreditDialog);
        // The new total must appear both in the server's user and in the app's stored userCredit.
        assertEquals(String.valueOf(credit), user.get("userCredit").getAsString());
        assertEquals(String.valueOf(credit), SpUtil.getString(context, "userCredit", ""));
    }

    @Test
    public void pointsMallOpensTheMallSignedIn() throws Exception {
        // The mall URL carries the user name, and the page must be loaded with the stored
        // newAccessToken in the token header.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        tap(main.findViewById(R.id.ll_rewards_points));
        Intent mall = next(main);
        assertEquals(YouFenMallActivity.class.getName(), mall.getComponent().getClassName());
        String url = standInPage("h5/youfen/index.html?userName=tester");
        assertEquals(url, mall.getStringExtra("url"));
        YouFenMallActivity screen = open(YouFenMallActivity.class, mall);
        WebView webView = screen.findViewById(R.id.web_view);
        assertEquals(url, loadedUrl(webView));
        assertEquals(SpUtil.getString(context, "newAccessToken", ""), shadowOf(webView).getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void partsPlatformTileOpensItsSignedPage() throws Exception {
        // The seeded user has a bound phone, so the tile goes straight to its page.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class)); // the tile asks for a bound phone first: the seeded user's
        tap(tile(main, R.drawable.home_icon_bsc));
        Intent web = next(main);
        assertEquals(BannerWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // Only the prefix up to sign= is fixed, so the signature's value is left unchecked.
        assertTrue(url, url.startsWith(standInPage("h5/bsc/login.html?userName=tester&sign=")));
        assertTrue(web.getBooleanExtra("isExit", false));
        BannerWebViewActivity screen = open(BannerWebViewActivity.class, web);
        assertEquals(url, loadedUrl(screen.getWebView()));
    }

    @Test
    public void shareSavesTheQrCodeToTheGallery() throws Exception {
        // Mounted storage, the permissions, and StatFs figures for the external directory let the
        // save path find usable space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 10000, 10000, 10000);
        QRCodeActivity screen = open(QRCodeActivity.class, new Intent(context, QRCodeActivity.class));
        View root = screen.getWindow().getDecorView();
        // The window is laid out so that the code's image gets a real height before it is checked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ImageView code = image(root, View.NO_ID, R.drawable.qr_code);
        assertTrue(code != null && code.isShown() && code.getHeight() > 0);
        tap(screen.findViewById(R.id.bt_savePic));
        // The image is expected in a lossassessment folder under the public Pictures directory. On
        // failure the latest toast is shown as the message.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "lossassessment/LossAssessmentORCode.png");
        assertTrue(ShadowToast.getTextOfLatestToast(), saved.length() > 0);
        // The first broadcast sent must be the media scan request for the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf((Application) context).getBroadcastIntents().get(0).getAction());
    }

    /** The main screen's tile with that icon, once the tiles are there (laid out on a phone-sized window). */
    static View tile(MainActivity main, int icon) throws InterruptedException {
        // The layout is measured again on each poll, because the tiles fill in later. The one-slot
        // array holds the result, since the lambda cannot assign a local variable.
        View root = main.getWindow().getDecorView();
        View[] found = new View[1];
        await("the tile", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return (found[0] = image(root, R.id.iv_imager, icon)) != null;
        });
        View cell = found[0];
        // The climb stops at the RecyclerView's direct child, so the whole cell is returned rather
        // than its icon.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        return cell;
    }

    /** The image view (of that id, or any for NO_ID) under the view that shows that drawable. */
    private static ImageView image(View view, int id, int icon) {
        // The search is depth-first and returns the first match in pre-order. A match must be an
        // ImageView, with the given id unless NO_ID is passed, whose drawable was created from the
        // icon resource.
        if ((id == View.NO_ID || view.getId() == id) && view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == icon) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = image(((ViewGroup) view).getChildAt(i), id, icon);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds one slide: the title, empty data, and a link of type BANNER_TYPE_HREF to the given
     * URL.
     */
    private static JsonObject slide(String title, String url) {
        JsonObject link = new JsonObject();
        link.addProperty("type", Constants.BANNER_TYPE_HREF);
        link.addProperty("url", url);
        JsonObject slide = new JsonObject();
        slide.addProperty("title", title);
        slide.addProperty("data", "");
        slide.add("link", link);
        return slide;
    }

    private static String standInPage(String path) {
        // The path is appended directly to the running server's baseUrl().
        return server.StandInServer.get().baseUrl() + path;
    }
}
