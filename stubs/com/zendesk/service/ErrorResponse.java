/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;
    public ErrorResponse(String reason) { this.reason = reason; }
    public String getReason() { return reason; }
}
