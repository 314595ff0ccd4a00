/*
 * Shows the sign-up site in a full-screen WebView and decides, link by link, whether a URL loads
 * in that view or goes to another app. onCreate sets up the view, installs a chrome client for
 * popup windows and MyWebViewClient for routing, then loads the signup page. Popups reuse the same
 * routing with the main view as target, so internal links opened in a new window load in the main
 * view.
 */
package com.lanbetor.pay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SignActivity extends AppCompatActivity {

    private static final String BASE_URL = "https://auth.walletapp.example/";

    private static final String PAYSTACK_URL = "https://checkout.paystack.com/";
    private static final String VERIFY_URL = "https://auth.walletapp.example/app/server/verify-fund.php";
    private WebView mySign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sign);
        // EdgeToEdge lets content draw under the status and navigation bars, so the bar insets are
        // applied as padding to keep the page visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.mySign), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize the WebView
        mySign =  findViewById(R.id.mySign);

        WebSettings webSettings = mySign.getSettings();
        // Configure WebView settings
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // With these two flags, target=_blank links and window.open reach onCreateWindow instead
        // of being ignored.
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // An https page may not pull in http subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        mySign.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The new window's link is routed as if followed in this WebView.
                WebView window = new WebView(SignActivity.this);
                window.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView popup, WebResourceRequest request) {
                        // Passing mySign rather than popup makes internal URLs load in the main
                        // view, while the popup itself loads nothing.
                        return new MyWebViewClient().shouldOverrideUrlLoading(mySign, request);
                    }
                });
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(window);
                resultMsg.sendToTarget();
                return true;
            }
        });
        mySign.setWebViewClient(new MyWebViewClient());

        mySign.loadUrl(BASE_URL + "app/signup.php");

    }

    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            // Force HTTPS
            if (url.startsWith("http://")) {
                url = "https://" + url.substring("http://".length());
            }

            // Internal navigation
            if (url.startsWith(BASE_URL) ||
                    url.startsWith(PAYSTACK_URL) ||
                    url.startsWith(VERIFY_URL)) {
                // The rewritten URL is loaded explicitly, and returning true cancels the original
                // request.
                view.loadUrl(url);
                return true;
            }
            else if (url.startsWith("whatsapp://") ||
                                    url.contains("flutterwave.com")) {
                // Launch WhatsApp or Flutterwave externally
                try {
                    // The contains test matches the host text anywhere in the URL, including query
                    // strings.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(SignActivity.this, "App not installed", Toast.LENGTH_SHORT).show();
                }
                // Any exception from the launch, such as no app handling the scheme, ends in the
                // toast.
                return true;
            }
            // All other external URLs
            else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SignActivity.this, "App not installed", Toast.LENGTH_SHORT).show();
                }
                // Returning true means the WebView never loads an external URL itself, even when
                // the launch fails.
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Notify the user when the verification page has loaded
            if (url.contains("verify-fund.php")) {
                Toast.makeText(SignActivity.this, "Payment verification in progress...", Toast.LENGTH_SHORT).show();
            }
        }


    }
}
