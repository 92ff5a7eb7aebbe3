/*
 * Adds device and login details to each OkHttp request passing through it. For every call it reads
 * the first stored User and builds a map of device name, device code, OS name and app version,
 * plus user id and access token when a user exists. POST requests get the whole map appended to
 * their body; other methods get only the user id and token as URL query parameters. No state is
 * kept between calls, so each request uses whichever user is stored at that moment.
 */
package com.zenvanex.meembar.network;

import com.zenvanex.meembar.common.Config;
import com.zenvanex.meembar.manager.database.RealmHelper;
import com.zenvanex.meembar.model.User;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

public class MyServiceInterceptor implements Interceptor {

    @Inject
    public MyServiceInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();

        Request.Builder requestBuilder = original.newBuilder();
        // Copying the method and body first keeps non-POST requests, whose body is not replaced
        // below, unchanged apart from the URL.
        requestBuilder.method(original.method(), original.body());

        User userLogin = RealmHelper.findFirst(User.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("DeviceName", Config.getNameDevice());
        params.put("DeviceCode", Config.getDeviceCode());
        params.put("OsName", "android");
        params.put("version", "1.1.48");

        if (userLogin != null) {
            params.put("MeembarUserID", String.valueOf(userLogin.getId()));
            params.put("AccessToken", String.valueOf(userLogin.getAccessToken()));
        }

        //Phân logic Method
        AddPostParamRequestBody newBody = new AddPostParamRequestBody(original.body(), params);

        // Only POST gets the wrapped body; other methods keep their original body and never
        // receive the device fields.
        if (original.method().equals("POST")) {
            requestBuilder.post(newBody);
        } else {
            HttpUrl requestUrl = originalHttpUrl;
            // Hotel lookup and Agoda requests are sent without the user query parameters
            if (userLogin != null &&
                    !originalHttpUrl.toString().startsWith("http://engine.hotellook.com") &&
                    !originalHttpUrl.toString().startsWith("https://www.agoda.com")) {
                requestUrl = originalHttpUrl.newBuilder()
                        .addQueryParameter("MeembarUserID", String.valueOf(userLogin.getId()))
                        .addQueryParameter("AccessToken", String.valueOf(userLogin.getAccessToken()))
                        .build();

            }
            requestBuilder.url(requestUrl);
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);

        return response;
    }

    class AddPostParamRequestBody extends RequestBody {
        final RequestBody body;
        final String parameter;

        AddPostParamRequestBody(RequestBody body, String parameter, String value) {
            this.body = body;
            this.parameter = "&" + parameter + "=" + value;
        }

        AddPostParamRequestBody(RequestBody body, HashMap<String, String> params) {
            this.body = body;

            StringBuilder sb = new StringBuilder();
            // Each pair starts with &, so the suffix joins onto the end of the original body's
            // text. HashMap iteration order is unspecified, so the order of the pairs can vary.
            for (String key : params.keySet()) {
                sb.append("&");
                sb.append(key);
                sb.append("=");
                sb.append(params.get(key));
            }
            this.parameter = sb.toString();
        }

        @Override
        public long contentLength() throws IOException {
            // The suffix is counted in UTF-8 bytes, the charset writeTo uses; for example, a
            // 30-byte body plus &OsName=android (15 bytes) reports 45.
            return body.contentLength() + parameter.getBytes(Charset.forName("UTF-8")).length;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The original body is written first and the suffix second; this content and charset
            // must match contentLength, or the declared length is wrong.
            body.writeTo(sink);
            sink.writeString(parameter, Charset.forName("UTF-8"));
        }
    }
}
