/*
 * Turns an outgoing value into a JSON request body. The adapter writes the value through a Gson
 * JsonWriter into an in-memory okio Buffer as UTF-8, and the buffered bytes become a body tagged
 * application/json.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements Converter {
    public static final Charset charset = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), charset));
        this.adapter.write(jsonWriter, (T) value);
        // Closing flushes the OutputStreamWriter's buffered characters into the Buffer; reading
        // the bytes before this could yield a truncated or empty body.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
