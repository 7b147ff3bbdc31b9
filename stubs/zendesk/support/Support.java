/* Stand-in for Zendesk Support (its SDK is not served here): uploads and requests go to the stand-in server (POST api/feedback/uploads and api/feedback/requests under the address given to init), which keeps them. */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;

/**
 * Init binds a Provider to the Zendesk instance, and both the upload and request providers build
 * multipart forms and hand them to the shared Provider.post. That method sends them asynchronously
 * with one OkHttp client and posts every callback to the main looper. It parses a successful body
 * with Gson into the requested type and reports a network failure or non-2xx status as an
 * ErrorResponse.
 */
public enum Support {
    INSTANCE;
    private Provider provider;

    public void init(Zendesk zendesk) { provider = new Provider(zendesk); }

    /** Null until init, as in the real SDK. */
    public Provider provider() { return provider; }

    public static final class Provider {
        private final Zendesk zendesk;
        private final OkHttpClient http = new OkHttpClient();
        private final Handler main = new Handler(Looper.getMainLooper());
        Provider(Zendesk zendesk) { this.zendesk = zendesk; }
        public UploadProvider uploadProvider() { return new UploadProvider(this); }
        public RequestProvider requestProvider() { return new RequestProvider(this); }

        <T> void post(String path, MultipartBody body, Class<T> type, ZendeskCallback<T> callback) {
            okhttp3.Request request = new okhttp3.Request.Builder().url(zendesk.getUrl() + path).post(body).build();
            http.newCall(request).enqueue(new Callback() {
                @Override public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(new ErrorResponse(e.toString())));
                }
                @Override public void onResponse(Call call, Response response) throws IOException {
                    String text = response.body().string();
                    boolean ok = response.isSuccessful();
                    main.post(() -> {
                        if (ok) callback.onSuccess(new Gson().fromJson(text, type));
                        else callback.onError(new ErrorResponse("HTTP " + response.code()));
                    });
                }
            });
        }

        String email() {
            return zendesk.getIdentity() instanceof AnonymousIdentity ? ((AnonymousIdentity) zendesk.getIdentity()).getEmail() : "";
        }
    }

    public static final class UploadProvider {
        private final Provider provider;
        UploadProvider(Provider provider) { this.provider = provider; }
        public void uploadAttachment(String name, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(file, MediaType.parse(mimeType))).build();
            provider.post("api/feedback/uploads", body, UploadResponse.class, callback);
        }
        public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token).build();
            provider.post("api/feedback/uploads/delete", body, Void.class, callback);
        }
    }

    public static final class RequestProvider {
        private final Provider provider;
        RequestProvider(Provider provider) { this.provider = provider; }
        public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("email", provider.email())
                .addFormDataPart("subject", String.valueOf(request.getSubject()))
                .addFormDataPart("description", String.valueOf(request.getDescription()))
                .addFormDataPart("tags", request.getTags() == null ? "" : String.join(",", request.getTags()))
                .addFormDataPart("attachments", request.getAttachments() == null ? "" : String.join(",", request.getAttachments()))
                .build();
            provider.post("api/feedback/requests", body, Request.class, callback);
        }
    }
}
