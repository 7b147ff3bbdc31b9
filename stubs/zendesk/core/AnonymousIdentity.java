/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package zendesk.core;

public final class AnonymousIdentity implements Identity {
    private final String email;
    private AnonymousIdentity(String email) { this.email = email; }
    public String getEmail() { return email; }
    /**
     * Unlike the Zendesk SDK's builder, this one has no withNameIdentifier.
     */
    public static final class Builder {
        private String email;
        public Builder withEmailIdentifier(String email) { this.email = email; return this; }
        public Identity build() { return new AnonymousIdentity(email); }
    }
}
