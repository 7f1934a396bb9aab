/*
 * Handles a parameter map against the WebView cookie store. A non-null "clear" entry rewrites
 * every cookie of the URL named by flag B0. Otherwise, a non-empty "cookie" entry is set on that
 * same URL. The CookieManager is fetched once at construction; if it is null, a does nothing. Flag
 * values are read from ClientRegistry on every call.
 */
package app.ads;

import app.task.ClientRegistry;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class WebCookieSetter implements o90 {

    public final CookieManager cookieManager;

    public WebCookieSetter(Context context) {
        this.cookieManager = r3.m_2.B.e.b(context);
    }

    @Override
    public final void a(Map map) {
        if (this.cookieManager == null) {
            return;
        }
        // Any non-null "clear" value selects the rewrite path, and the "cookie" entry is then
        // ignored.
        if (((String) map.get("clear")) != null) {
            um urlFlag = AdFlags.B0;
            String url = (String) ClientRegistry.INSTANCE.flags.get(urlFlag);
            String cookie = this.cookieManager.getCookie(url);
            // A URL with no cookies gives null, and nothing is rewritten.
            if (cookie != null) {
                // The cookie header is split on ';' into one entry per cookie, so a header with
                // two cookies gives two entries.
                j2.t_2 splitter = j2.t_2.l(new lb1(';'));
                Iterator entryIterator = ((vb1) splitter.s).a(splitter, cookie);
                ArrayList entryList = new ArrayList();
                while (entryIterator.hasNext()) {
                    entryList.add((String) entryIterator.next());
                }
                List entries = Collections.unmodifiableList(entryList);
                // Rewrites each cookie of the configured URL as its name followed by the configured suffix.
                for (int i = 0; i < entries.size(); i++) {
                    CookieManager cookieManager = this.cookieManager;
                    String entry = (String) entries.get(i);
                    // Each entry is split on '=' and only the first piece, the cookie name, is
                    // kept; for example, "a=1" gives "a".
                    Iterator parts = ((ub1) j2.t_2.l(new lb1('=')).n(entry)).iterator();
                    Objects.requireNonNull(parts);
                    if (!parts.hasNext()) {
                        // An entry that splits into nothing throws here, which stops the loop and
                        // leaves earlier cookies already rewritten.
                        throw new IndexOutOfBoundsException("position (0) must be less than the number of elements that remained (0)");
                    }
                    String name = (String) parts.next();
                    um suffixFlag = AdFlags.q0;
                    // The string set is the name followed by the q0 flag text; String.valueOf
                    // turns a null flag value into the text "null".
                    cookieManager.setCookie(url, String.valueOf(name).concat(String.valueOf((String) ClientRegistry.INSTANCE.flags.get(suffixFlag))));
                }
            }
            return;
        }
        String value = (String) map.get("cookie");
        // A missing or empty "cookie" entry leaves the cookie store unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        CookieManager manager = this.cookieManager;
        um cookieUrlFlag = AdFlags.B0;
        // The value is passed on unchanged, so it must already be in the cookie-string form that
        // setCookie takes for the B0 URL.
        manager.setCookie((String) ClientRegistry.INSTANCE.flags.get(cookieUrlFlag), value);
    }
}
