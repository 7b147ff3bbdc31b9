/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;
    private String url;
    private Identity identity;
    /**
     * Only the URL is kept. The context and both ids go unused, unlike in the SDK.
     */
    public void init(Context context, String url, String applicationId, String oauthClientId) { this.url = url.endsWith("/") ? url : url + "/"; }
    public boolean isInitialized() { return url != null; }
    public String getUrl() { return url; }
    public void setIdentity(Identity identity) { this.identity = identity; }
    public Identity getIdentity() { return identity; }
}
