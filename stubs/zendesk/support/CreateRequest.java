/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package zendesk.support;

import java.util.List;

public class CreateRequest {
    private String subject, description;
    private List<String> tags, attachments;
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
    public List<String> getAttachments() { return attachments; }
    public void setAttachments(List<String> attachments) { this.attachments = attachments; }
}
