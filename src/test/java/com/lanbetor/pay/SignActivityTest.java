/*
 * Robolectric tests for SignActivity's WebView. Each test builds the activity, takes its WebView
 * and the client the activity installed, then feeds URLs to shouldOverrideUrlLoading or
 * onPageFinished. They check what follows: the URL loaded, the Intent started or the toast shown.
 * Other tests cover the WebView settings, the status bar colour, inset padding and pop-up windows.
 */
package com.lanbetor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    /**
     * The page the activity loads on start; tests also compare against it to show that handing a
     * link to another app leaves the WebView where it was.
     */
    private static final String SIGNUP = "https://auth.walletapp.example/app/signup.php";

    private SignActivity activity;
    private WebView web;
    private WebViewClient client;

    @Before
    public void start() {
        // setup() runs the whole start-up, so onCreate has configured the WebView and loaded the
        // first page before any test runs.
        activity = Robolectric.buildActivity(SignActivity.class).setup().get();
        web = activity.findViewById(R.id.mySign);
        // Tests call this client directly in place of real navigation, so each call's effect
        // appears at once on the shadow.
        client = shadowOf(web).getWebViewClient();
    }

    /** A request for url, as the WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // The proxy answers every method with the parsed Uri. Only getUrl is meant to be read,
        // since a method with any other return type would fail its cast.
        return (WebResourceRequest) Proxy.newProxyInstance(
                SignActivityTest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> Uri.parse(url));
    }

    private boolean follow(String url) {
        return client.shouldOverrideUrlLoading(web, request(url));
    }

    private void assertViewStarted(String url) {
        // getNextStartedActivity removes the Intent it returns, so each call checks the next
        // activity started, in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void opensSignUpPage() {
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.supportMultipleWindows());
        assertTrue(settings.getJavaScriptCanOpenWindowsAutomatically());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        // The client must be declared inside SignActivity, which rules out a plain WebViewClient.
        assertEquals(SignActivity.class, client.getClass().getEnclosingClass());
        assertEquals(SIGNUP, shadowOf(web).getLastLoadedUrl());

        // A link opened in a new window is routed as if followed in this WebView.
        WebView.WebViewTransport transport = web.new WebViewTransport();
        // The transport goes in the message's obj and the handler targets the main looper. When
        // onCreateWindow returns true, the new WebView is read back from the transport.
        Message created = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(shadowOf(web).getWebChromeClient().onCreateWindow(web, false, true, created));
        WebView window = transport.getWebView();
        String checkout = "https://checkout.paystack.com/abc";
        assertTrue(shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, request(checkout)));
        // The pop-up's client loads the link into the main WebView rather than into the pop-up.
        assertEquals(checkout, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void padsWebViewBySystemBars() {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        // Insets of 1, 2, 3 and 4 for left, top, right and bottom should come back as the same
        // padding values.
        ViewCompat.dispatchApplyWindowInsets(web, insets);
        assertEquals(1, web.getPaddingLeft());
        assertEquals(2, web.getPaddingTop());
        assertEquals(3, web.getPaddingRight());
        assertEquals(4, web.getPaddingBottom());
    }

    @Test
    public void keepsOwnSitesInWebView() {
        for (String url : new String[] {"https://auth.walletapp.example/app/login.php",
                "https://checkout.paystack.com/abc",
                "https://auth.walletapp.example/app/server/verify-fund.php?ref=1"}) {
            assertTrue(follow(url));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
        // An http link to the own site is still kept, but the https form is what gets loaded.
        assertTrue(follow("http://auth.walletapp.example/app/home.php"));
        assertEquals("https://auth.walletapp.example/app/home.php", shadowOf(web).getLastLoadedUrl());
        // Null means no link in this test started an outside activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void handsWhatsAppAndFlutterwaveToTheirApps() {
        for (String url : new String[] {"whatsapp://send?phone=1", "https://checkout.flutterwave.com/pay/x"}) {
            assertTrue(follow(url));
            assertViewStarted(url);
        }
        // Handing links away leaves the WebView on the sign-up page.
        assertEquals(SIGNUP, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void saysAppNotInstalledWhenNoneOpensTheLink() {
        // With resolution checked and no activities registered, every outside Intent fails to
        // start. So both links below fail and show one toast each, giving a count of 2.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(follow("whatsapp://send?phone=1"));
        assertEquals("App not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(follow("https://example.org/help"));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void handsOtherLinksToOutsideApp() {
        assertTrue(follow("https://example.org/help"));
        assertViewStarted("https://example.org/help");
    }

    @Test
    public void tellsOfPaymentVerification() {
        // Only the verify-fund page triggers the toast, so finishing the sign-up page shows none.
        client.onPageFinished(web, SIGNUP);
        assertEquals(0, ShadowToast.shownToastCount());
        client.onPageFinished(web, "https://auth.walletapp.example/app/server/verify-fund.php?ref=1");
        assertEquals("Payment verification in progress...", ShadowToast.getTextOfLatestToast());
    }
}
