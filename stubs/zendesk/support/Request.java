/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package zendesk.support;

public class Request {
    private Long id;
    public Long getId() { return id; }
}
