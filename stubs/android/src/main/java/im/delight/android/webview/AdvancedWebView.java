// Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView, served by no
// reachable registry): a plain WebView with the members WherebyChatActivity calls and a list of
// permitted host names. Written from its callers only.
package im.delight.android.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class AdvancedWebView extends WebView {

    private final List<String> permittedHostnames = new ArrayList<>();

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The only caller passes false: mobile pages, which a plain WebView already asks for. */
    public void setDesktopMode(boolean enabled) {
    }

    public void addPermittedHostname(String hostname) {
        permittedHostnames.add(hostname);
    }

    public void clearPermittedHostnames() {
        permittedHostnames.clear();
    }

    /** True when no host names are set, or the url's host is one of them or a subdomain of one. */
    public boolean isPermittedUrl(String url) {
        if (permittedHostnames.isEmpty()) {
            return true;
        }
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String permitted : permittedHostnames) {
            if (host.equalsIgnoreCase(permitted) || host.toLowerCase().endsWith("." + permitted.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
