package com.example.luxsmart.GW_Class;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the methods directly, and all of them share the one busy
 * flag and the request state kept in GW_Global_Variable.
 */
public class GW_HTTP_Class extends AppCompatActivity
{
    /**
     * Gate for the four local-host cycles (Full_Cycle, _by_Timeout, _By_Encryption and
     * Upload_File): each sets it before sending, and its poller clears it on OK, on lost WiFi or
     * on timeout. While it is true those methods return without doing anything, so an overlapping
     * call is dropped, not queued. The in_NET, SendFile and Download cycles neither read nor set
     * it.
     */
    public static Boolean GW_Network_is_Busy = false;

    /**
     * GET to the local host plus GW_URL_Request, which is appended with no separator, so it must
     * begin with "/"; the cycles pass "/" + URL_Request. GW_TimeOut is in seconds and is used for
     * both the connect and the read timeout. The method returns before the request finishes, so
     * callers learn the result only by polling GW_SendRequest_WaitingForResponse_Status.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request(final Context GW_Context, final String GW_URL_Request, int GW_TimeOut)
    {
        final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        // A new executor is made for each call; the shutdown at the end of the method stops it
        // taking more work but lets this one task run to completion, after which its thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;
            // The request is built before the try, so a URL that OkHttp rejects throws on the
            // worker thread without touching the status; a poller then waits until its own tick
            // limit.
            final Request httpRequest = new Request.Builder().url("http://192.168.100.125" + GW_URL_Request).build();
            try
            {
                // Waiting is written before the connection opens. The poller does not stop on this
                // value, but it replaces the Null value that GW_HTTP_ResetBuffer left.
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                // The socket factory comes from GW_Global_Variable.GW_Network, so the connection
                // goes out on that network and not on the default route. The two timeouts apply to
                // each phase separately, so a value of 10 allows up to 10 s to connect and then up
                // to 10 s between reads. No total limit is set.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                    .socketFactory(GW_Global_Variable.GW_Network.getSocketFactory())
                                    .connectTimeout(GW_TimeOut, TimeUnit.SECONDS)
                                    .readTimeout(GW_TimeOut, TimeUnit.SECONDS);

                GW_General_Class.GW_LOG(GW_Context,"Request URL  : http://192.168.100.125" + GW_URL_Request);
                client_MPower = builder.build();
                // The call blocks only the worker thread. OkHttp returns 4xx and 5xx responses
                // without throwing, so an error page from the server still reaches the OK branch
                // with its body stored.
                Response httpResponse = client_MPower.newCall(httpRequest).execute();
                // string() reads the whole body into memory, decoding it with the charset the
                // response declares, or UTF-8 if it declares none.
                final String responseString = httpResponse.body().string();
                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    // The status becomes OK before the body is stored, so the poller treats the
                    // request as done and then copies GW_HTTP_Response.
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
                httpResponse.body().close();
            }
            catch (SocketTimeoutException e)
            {
                // SocketTimeoutException is a subclass of IOException, so this handler must stay
                // above the IOException one or the code will not compile; both record the same
                // error status, but the local-host pollers end only on OK, lost WiFi or their tick
                // limit, not on error.
                GW_General_Class.GW_LOG_Error(GW_Context, e.toString());
                GW_General_Class.GW_LOG(GW_Context, "ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                // Any other I/O failure, such as a refused connection, an unknown host or a
                // dropped socket, ends here with the error status and GW_HTTP_Response left as it
                // was.
                GW_General_Class.GW_LOG_Error(GW_Context, e.toString());
                GW_General_Class.GW_LOG(GW_Context, "ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * POST of GW_JSON_in_Body as plain JSON text to the local host plus GW_URL_Request, with the
     * same network binding, timeouts in seconds and status updates as the GET sender.
     * GW_JSON_in_Body must not be null, since toString() is called on it in the worker.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_JSON(final Context GW_Context, final String GW_URL_Request, final JSONObject GW_JSON_in_Body,int GW_TimeOut)
    {
        final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;

            String GW_Body_Decryption = GW_JSON_in_Body.toString();
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // RequestBody.create with a media type that names utf-8 encodes the JSON text as UTF-8
            // bytes and sends that content type.
            final RequestBody body__ = RequestBody.create(JSON, GW_Body_Decryption);

            // Adding post() makes this a POST; the path is appended to the host exactly as in the
            // GET sender.
            final Request httpRequest = new Request.Builder().url("http://192.168.100.125" + GW_URL_Request).post(body__).build();
            try
            {
                // Waiting is set inside the try, after the body and request are already built, so
                // a failure while building leaves the previous status in place.
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .socketFactory(GW_Global_Variable.GW_Network.getSocketFactory())
                        .connectTimeout(GW_TimeOut, TimeUnit.SECONDS)
                        .readTimeout(GW_TimeOut, TimeUnit.SECONDS);

                client_MPower = builder.build();
                // This blocks the worker thread until the whole response arrives or a timeout
                // fires, and the read below also happens on that thread, so the UI never waits on
                // it.
                Response httpResponse = client_MPower.newCall(httpRequest).execute();

                final String responseString = httpResponse.body().string();

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    // Same hand-off as the GET sender: OK first, then the body the poller will
                    // read.
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        // The executor closes for new work only; the running request is not cancelled and may
        // still write the status after a poller has given up.
        executorService.shutdown();
    }


    /**
     * Uploads the byte array as one octet-stream POST to the fixed "/upload" path on the local
     * host and reports through the same status and response fields. Its overall limit comes from
     * GW_TimeOut_Response_FileUpload_S, which Upload_File also uses as its tick limit.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_File(final Context GW_Context, final String File_Name, final byte[] file)
    {
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {

            OkHttpClient client_MPower;
            // addUnsafeNonAscii lets File_Name contain characters outside ASCII, which
            // Headers.Builder.add would reject by throwing; the name is placed between quotes in
            // the Content-Disposition value.
            Headers headers = new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "attachment;filename=\""+ File_Name +"\"")
                    .add("Content-type", "application/octet-stream")
                    .build();
            // The whole array is held in memory as the request body and sent with an octet-stream
            // content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The headers are set before post(), and the body sets its own content type as well.
            final Request httpRequest = new Request.Builder().url("http://" + "192.168.100.125" + "/upload" ).headers(headers).post(body).build();
            GW_General_Class.GW_LOG(GW_Context,"File : " + file);
            try
            {
                // Waiting is written before the client is built, so it is already in place during
                // the up to 180 s connect and read phases.
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .socketFactory(GW_Global_Variable.GW_Network.getSocketFactory())
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .readTimeout(180, TimeUnit.SECONDS)
                        // The whole upload ends within the time its poller waits, so a retry never
                        // runs beside it.
                        .callTimeout(GW_Global_Var.GW_TimeOut_Response_FileUpload_S, TimeUnit.SECONDS);

                client_MPower = builder.build();
                // With the call timeout set, execute fails with an InterruptedIOException once the
                // whole exchange runs past the upload limit. That exception is an IOException, so
                // it lands in the second handler.
                Response httpResponse = client_MPower.newCall(httpRequest).execute();
                final String responseString = httpResponse.body().string();
                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    // The server's reply text, not the file, is what ends up in GW_HTTP_Response.
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * POST whose body is GW_JSON_in_Body after GW_Custom_Class.GW_Encryption_Data. The reply must
     * be a JSON object with "data" and "time" fields, which are passed to
     * GW_Custom_Class.GW_Decryption_Data; only the decrypted text is stored as the response.
     * Timeouts are in seconds and the connection uses the local-host network binding.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(final Context GW_Context, final String GW_URL_Request, final JSONObject GW_JSON_in_Body,int GW_TimeOut)
    {
        final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;

            String GW_Body_Decryption = GW_JSON_in_Body.toString();
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // What is sent is the toString() of whatever GW_Encryption_Data returns for the JSON
            // text, labelled as UTF-8 JSON.
            final RequestBody body__ = RequestBody.create(JSON, GW_Custom_Class.GW_Encryption_Data(GW_Context,GW_Body_Decryption).toString());

            final Request httpRequest = new Request.Builder().url("http://192.168.100.125" + GW_URL_Request).post(body__).build();

            // Three log lines record the URL and the body before and after encryption. The last
            // calls GW_Encryption_Data a second time to build its text.
            GW_General_Class.GW_LOG(GW_Context,"Request URL              : http://192.168.100.125" + GW_URL_Request);
            GW_General_Class.GW_LOG(GW_Context,"Request Body(Decryption) : " + GW_JSON_in_Body.toString());
            GW_General_Class.GW_LOG(GW_Context,"Request Body(Encryption) : " + GW_Custom_Class.GW_Encryption_Data(GW_Context,GW_Body_Decryption).toString());
            try
            {
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .socketFactory(GW_Global_Variable.GW_Network.getSocketFactory())
                        .connectTimeout(GW_TimeOut, TimeUnit.SECONDS)
                        .readTimeout(GW_TimeOut, TimeUnit.SECONDS);

                client_MPower = builder.build();
                Response httpResponse = client_MPower.newCall(httpRequest).execute();
                final String responseString = httpResponse.body().string();

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE_Encryption : " + responseString);

                    // Starts empty so the variable is set even if decryption fails. In that case
                    // the catch returns before it is used.
                    String GW_Body_Decryption_Response = "";
                    try {
                        // new JSONObject throws if the reply is not a JSON object, and getString
                        // throws if "data" or "time" is missing. Those errors and any exception
                        // from GW_Decryption_Data all land in the catch below.
                        JSONObject GW_JSON_ALL = new JSONObject(responseString);

                        GW_Body_Decryption_Response = GW_Custom_Class.GW_Decryption_Data(GW_Context, GW_JSON_ALL.getString("data"), GW_JSON_ALL.getString("time"));
                        GW_General_Class.GW_LOG(GW_Context, "HTTP_RESPONSE_Decryption : " + GW_Body_Decryption_Response);
                    }
                    catch (Exception e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        // A reply that cannot be decoded shows a toast and sets the error status.
                        // The return then ends the worker task, so the OK status and the response
                        // write below are skipped and GW_HTTP_Response keeps its earlier value.
                        GW_General_Class.GW_Create_Toast(GW_Context,"متاسفانه عملیات دکد کردن موفق نبود");
                        GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                        return;
                    }

                    // OK is set only after decryption succeeds, and the value stored is the plain
                    // text, so pollers and OK callbacks never see the encrypted reply.
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = GW_Body_Decryption_Response;

                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * Sends to a full URL over the default network, with no local-host socket factory. It adds a
     * Bearer Authorization header only when token is non-null and non-empty. A null
     * GW_JSON_in_Body gives a GET, and any other value a JSON POST. GW_TimeOut is in milliseconds
     * here, unlike the local-host senders.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token(final Context GW_Context, final String GW_URL_Request, final JSONObject GW_JSON_in_Body,int GW_TimeOut,String token)
    {
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        // permitAll relaxes the StrictMode thread policy of the calling thread, and that policy
        // stays in force on that thread after this method returns; the network call itself runs on
        // the executor.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;
            Request httpRequest ;

            Request.Builder requestBuilder = new Request.Builder().url(GW_URL_Request);
            if (token != null && !token.isEmpty()) {
                // The header value is "Bearer " plus the raw token, and the token itself is never
                // logged by this method.
                requestBuilder.addHeader("Authorization", "Bearer " + token);
            }

            if (GW_JSON_in_Body == null)
            {
                // A Request.Builder given no method sends GET, so a null body means a GET with no
                // content.
                httpRequest = requestBuilder.build();
            }
            else
            {
                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                final RequestBody body__ = RequestBody.create(JSON, GW_JSON_in_Body.toString());
                httpRequest = requestBuilder.post(body__).build();
            }

            try
            {
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                // the timeout arrives in milliseconds
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(GW_TimeOut/1000, TimeUnit.SECONDS)
                        .readTimeout(GW_TimeOut/1000, TimeUnit.SECONDS);

                // Integer division truncates: 15000 gives 15 s, 2500 gives 2 s, and any value
                // under 1000 gives 0, which OkHttp treats as no timeout for that phase.
                client_MPower = builder.build();
                Response httpResponse = client_MPower.newCall(httpRequest).execute();

                final String responseString = httpResponse.body().string();

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    // The body is stored before the status turns OK. The token pollers also
                    // succeed as soon as GW_HTTP_Response is non-null, so they can finish on this
                    // line alone.
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    // Method-aware variant: supports GET/POST/PUT/DELETE and sends token
    public static void GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token_And_SetMethod(final Context GW_Context, final String GW_URL_Request, final JSONObject GW_JSON_in_Body,int GW_TimeOut,String token,String method)
    {
        // Like the token sender but with an explicit HTTP method. The method name is matched
        // without regard to case, and a null or unknown name falls through to POST. The timeout is
        // again in milliseconds and divided down to whole seconds.
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;
            Request httpRequest;

            Request.Builder requestBuilder = new Request.Builder().url(GW_URL_Request);
            if (token != null && !token.isEmpty()) {
                requestBuilder.addHeader("Authorization", "Bearer " + token);
            }

            try
            {
                // equalsIgnoreCase is called on the literal, so a null method never throws here
                // and simply fails each test, reaching the POST branch.
                if ("GET".equalsIgnoreCase(method))
                {
                    // GET never carries a body; any JSON passed with it is ignored.
                    httpRequest = requestBuilder.get().build();
                }
                else if ("DELETE".equalsIgnoreCase(method))
                {
                    // DELETE is the only method sent with or without a body: delete() with no
                    // argument sends no content, while a JSON object is attached as a UTF-8 JSON
                    // body.
                    if (GW_JSON_in_Body == null) {
                        httpRequest = requestBuilder.delete().build();
                    } else {
                        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        final RequestBody body__ = RequestBody.create(JSON, GW_JSON_in_Body.toString());
                        httpRequest = requestBuilder.delete(body__).build();
                    }
                }
                else if ("PUT".equalsIgnoreCase(method))
                {
                    final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    // OkHttp refuses PUT and POST without a body, so a null JSON becomes an empty
                    // string with the JSON content type.
                    final RequestBody body__ = RequestBody.create(JSON, GW_JSON_in_Body == null ? "" : GW_JSON_in_Body.toString());
                    httpRequest = requestBuilder.put(body__).build();
                }
                else // default POST; with no JSON the body is empty
                {
                    final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    final RequestBody body__ = RequestBody.create(JSON, GW_JSON_in_Body == null ? "" : GW_JSON_in_Body.toString());
                    httpRequest = requestBuilder.post(body__).build();
                }

                // Waiting is written only after the request is built. A build that throws a
                // runtime exception is not caught by the handlers below, so the status stays at
                // its reset value.
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                // the timeout arrives in milliseconds
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(GW_TimeOut/1000, TimeUnit.SECONDS)
                        .readTimeout(GW_TimeOut/1000, TimeUnit.SECONDS);

                client_MPower = builder.build();
                Response httpResponse = client_MPower.newCall(httpRequest).execute();

                // The body is checked before reading, and a null body takes the error branch.
                // OkHttp closes the body as string() finishes reading it.
                final String responseString = httpResponse.body() != null ? httpResponse.body().string() : null;

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                // This variant logs only the exception text on failure, with no second error line,
                // and sets the same error status.
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * Sends to a full URL over the default network with no auth header: a GET when GW_JSON_in_Body
     * is null, otherwise a JSON POST. Unlike the token senders, GW_TimeOut here is taken directly
     * as seconds for the connect and read timeouts.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET(final Context GW_Context, final String GW_URL_Request, final JSONObject GW_JSON_in_Body,int GW_TimeOut)
    {
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;
            Request httpRequest;

            if (GW_JSON_in_Body == null)
            {
                // No method is named, so OkHttp sends GET.
                httpRequest = new Request.Builder().url(GW_URL_Request).build();
            }
            else
            {
                final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                final RequestBody body__ = RequestBody.create(JSON, GW_JSON_in_Body.toString());
                httpRequest = new Request.Builder().url(GW_URL_Request).post(body__).build();
            }

            try
            {
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(GW_TimeOut, TimeUnit.SECONDS)
                        .readTimeout(GW_TimeOut, TimeUnit.SECONDS);

                client_MPower = builder.build();
                Response httpResponse = client_MPower.newCall(httpRequest).execute();
                final String responseString = httpResponse.body().string();

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    // Stored before the status, as in the token sender, so the body is in place
                    // whenever OK is seen.
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * Uploads file, given as a String, as one octet-stream POST to a full URL over the default
     * network. Connect and read timeouts are fixed at 20 s each, which matches the 20-tick limit
     * of GW_HTTP_SendFile_Full_Cycle_in_NET.
     */
    public static void GW_HTTP_SYNCHRONOUS_Request_By_File_In_NET(final Context GW_Context,final String URL ,final String File_Name, final String file)
    {
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            OkHttpClient client_MPower;
            Headers headers = new Headers.Builder().addUnsafeNonAscii("Content-Disposition", "attachment;filename=\""+ File_Name +"\"")
                    .add("Content-type", "application/octet-stream")
                    .build();
            // The media type names no charset, so OkHttp encodes the String as UTF-8; the bytes
            // sent are those of the text, not any raw binary it came from.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            final Request httpRequest = new Request.Builder().url(URL).headers(headers).post(body).build();
            // The whole file text goes into the log along with the label.
            GW_General_Class.GW_LOG(GW_Context,"File : " + file);

            try
            {
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Waiting_For_Response;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS);

                client_MPower = builder.build();
                Response httpResponse = client_MPower.newCall(httpRequest).execute();
                final String responseString = httpResponse.body().string();

                if (responseString != null)
                {
                    GW_General_Class.GW_LOG(GW_Context,"HTTP_RESPONSE : " + responseString);
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                    GW_Global_Variable.GW_HTTP_Response = responseString;
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (SocketTimeoutException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
            catch (IOException e)
            {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                GW_General_Class.GW_LOG(GW_Context,"ERROR (onFailure HTTP Request)");
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
            }
        });
        executorService.shutdown();
    }

    /**
     * Puts the shared request state back to its starting point: status Null, counter 0 and no
     * response. Each cycle calls it before sending, so an OK status or body left from an earlier
     * request cannot end the new poll on its first pass.
     */
    public static void GW_HTTP_ResetBuffer()
    {
        GW_Global_Variable GW_Global_Var = new GW_Global_Variable();
        GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Null;
        GW_Global_Variable.GW_Timer_Request = 0;
        GW_Global_Variable.GW_HTTP_Response = null;
    }


    /**
     * Runs one plain request to the local host and tracks it: a GET when jsonObject is null,
     * otherwise a JSON POST to "/" + URL_Request. Time_Out is both the OkHttp timeout in seconds
     * and the number of one-second ticks before the retry dialog. GW_Context must be an Activity,
     * since it is cast for every dialog.
     */
    public static void GW_HTTP_Request_Full_Cycle(final Context GW_Context,final int Time_Out ,final boolean GW_Cancelable,final boolean Show_ProgressDialog, final String URL_Request,final JSONObject jsonObject,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {
        // If another local-host cycle is still running, this call does nothing and neither
        // callback is ever posted.
        if(!GW_Network_is_Busy)
        {
            GW_Network_is_Busy = true;
            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            // The reset comes before the send because the worker may write the status as soon as
            // it starts.
            GW_HTTP_ResetBuffer();
            if (Show_ProgressDialog)
            {
                // The counter dialog starts at 0 with Time_Out as its limit; each poll below calls
                // it again with the current tick count.
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,"در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",Time_Out,0);
            }
            if(jsonObject == null)
            {
                // The leading slash is added here, so URL_Request is a bare path such as "status",
                // not "/status".
                GW_HTTP_SYNCHRONOUS_Request(GW_Context,"/" + URL_Request,Time_Out);
            }
            else
            {
                GW_HTTP_SYNCHRONOUS_Request_By_JSON(GW_Context,"/" + URL_Request,jsonObject,Time_Out);
            }
            // The Runnable is kept in a shared field so the retry button can post the same poller
            // again; starting another cycle replaces it.
            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable(){
                @Override
                public void run()
                {
                    // Only OK ends the poll with success. An error status falls through to the
                    // tick count, so a fast failure still waits out the limit.
                    if(GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                    {
                        GW_Network_is_Busy = false;
                        try
                        {
                            // Wrapped so that a dialog that is null, already closed or tied to a
                            // finished Activity only logs an error and does not stop the OK
                            // callback.
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                        // new Handler() binds to the looper of the thread running this poll, so
                        // GW_Request_OK runs after this pass returns and not inside it.
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else if(GW_Global_Variable.GW_WiFi_Status == GW_Global_Variable.GW_WiFi_Status_Is_Lost)
                    {
                        GW_Network_is_Busy = false;
                        GW_General_Dialog.GW_WarningDialog_by_Button((Activity) GW_Context,"قطع ارتباط","اتصال وایفای به ردگارد از دست رفت.لطفا دوباره وارد اپلیکیشن شوید.", new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        });
                    }
                    else if(GW_Global_Variable.GW_Timer_Request > Time_Out)
                    {
                        GW_Network_is_Busy = false;
                        // The reset drops the status, the counter and any response, so a retry
                        // starts from a clean state.
                        GW_HTTP_Class.GW_HTTP_ResetBuffer();
                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        GW_Global_Variable.GW_Timer_Request = 0;
                        // GW_Cancelable is passed through to the alert. The first Runnable is the
                        // retry action and the second the give-up action.
                        GW_General_Dialog.GW_AlertDialog((Activity) GW_Context,GW_Cancelable,"خطا در ارتباط!","متاسفانه نتوانستیم به ردگارد دسترسی پیدا کنیم.آیا دوباره تلاش میکنید؟",new Runnable() {
                            @Override
                            public void run() {
                                // The retry repeats the original request with the same arguments,
                                // then polls again one second later using the stored Runnable and
                                // the counter the reset set to 0.
                                if (Show_ProgressDialog)
                                {
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,"در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",Time_Out,0);
                                }
                                if(jsonObject == null)
                                {
                                    GW_HTTP_SYNCHRONOUS_Request(GW_Context,"/" + URL_Request,Time_Out);
                                }
                                else
                                {
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON(GW_Context,"/" + URL_Request,jsonObject,Time_Out);
                                }
                                GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                            }
                        }, new Runnable() {
                            @Override
                            public void run()
                            {
                                // Giving up posts GW_Request_Error through a Handler on the
                                // current looper, as the success path does.
                                Handler handler = new Handler();
                                handler.post(GW_Request_Error);
                            }
                        });
                    }
                    else
                    {
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                        // One tick per pass; with the 1 s re-post below, the counter tracks
                        // roughly the seconds waited since the send.
                        GW_Global_Variable.GW_Timer_Request++;

                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context,"در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",Time_Out,GW_Global_Variable.GW_Timer_Request);

                        // Re-posting this object, and not the shared field, keeps the current
                        // poller running even if the field changes.
                        GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
    }

    /**
     * Local-host cycle that always sends an encrypted JSON POST through
     * GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET's encrypted sibling,
     * GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption. GW_Time_Out_s is both the socket timeout in
     * seconds and the tick limit, and success hands the caller the decrypted reply through
     * GW_HTTP_Response.
     */
    public static void GW_HTTP_Request_Full_Cycle_by_Timeout(final Context GW_Context,final int GW_Time_Out_s ,final boolean GW_Cancelable,final boolean Show_ProgressDialog, final String URL_Request,final JSONObject jsonObject,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {
        if(!GW_Network_is_Busy)
        {
            GW_Network_is_Busy = true;
            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            if (Show_ProgressDialog)
            {
                // The first dialog gets a fixed limit of 15, while the polls below pass
                // GW_Time_Out_s. With 30, for example, the dialog is opened against 15 and then
                // refreshed against 30.
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.", 15, 0);
            }
            if(jsonObject == null)
            {
                // A null body is replaced by a one-entry object so the encrypting sender always
                // has JSON to encrypt. put on a fresh object with a string key and value does not
                // throw in practice, but the checked exception still has to be caught.
                JSONObject NewJson = new JSONObject();
                try {
                    NewJson.put("1","1");
                } catch (JSONException e)
                {
                    GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                }
                GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,NewJson,GW_Time_Out_s);
            }
            else
            {
                GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,jsonObject,GW_Time_Out_s);
            }
            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable(){
                @Override
                public void run()
                {
                    // Reaching OK here means the reply was parsed and decrypted; a decryption
                    // failure sets the error status, which this poller does not check, so it waits
                    // out the tick limit.
                    if(GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                    {
                        GW_Network_is_Busy = false;
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else if(GW_Global_Variable.GW_WiFi_Status == GW_Global_Variable.GW_WiFi_Status_Is_Lost)
                    {
                        // As in the plain cycle, lost WiFi clears the busy flag, stops polling
                        // without any callback, and offers only the exit button.
                        GW_Network_is_Busy = false;
                        GW_General_Dialog.GW_WarningDialog_by_Button((Activity) GW_Context,"قطع ارتباط","اتصال وایفای به ردگارد از دست رفت.لطفا دوباره وارد اپلیکیشن شوید.", new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        });
                    }
                    else if(GW_Global_Variable.GW_Timer_Request > GW_Time_Out_s)
                    {
                        GW_Network_is_Busy = false;
                        GW_HTTP_Class.GW_HTTP_ResetBuffer();
                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_Global_Variable.GW_Timer_Request = 0;
                        GW_General_Dialog.GW_AlertDialog((Activity) GW_Context,GW_Cancelable,"خطا در ارتباط!","متاسفانه نتوانستیم به ردگارد دسترسی پیدا کنیم.آیا دوباره تلاش میکنید؟",new Runnable() {
                            @Override
                            public void run() {
                                if (Show_ProgressDialog)
                                {
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",15,0);
                                }
                                // The retry is encrypted as the first attempt was.
                                if(jsonObject == null)
                                {
                                    JSONObject NewJson = new JSONObject();
                                    try {
                                        NewJson.put("1","1");
                                    } catch (JSONException e)
                                    {
                                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                                    }
                                    // The retry rebuilds the placeholder object, so the resent
                                    // request matches the first attempt field for field.
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,NewJson,GW_Time_Out_s);
                                }
                                else
                                {
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,jsonObject,GW_Time_Out_s);
                                }
                                GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                            }
                        }, new Runnable() {
                            @Override
                            public void run()
                            {
                                Handler handler = new Handler();
                                handler.post(GW_Request_Error);
                            }
                        });
                    }
                    else
                    {
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                        GW_Global_Variable.GW_Timer_Request++;

                        // The counter dialog is refreshed with GW_Time_Out_s as its limit on each
                        // pass, once per second.
                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",GW_Time_Out_s,GW_Global_Variable.GW_Timer_Request);

                        GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
    }

    /**
     * Encrypted local-host cycle with fixed limits: each send uses 10 s connect and read timeouts,
     * and the poller allows 15 one-second ticks before offering a retry. Other than those
     * constants it behaves like GW_HTTP_Request_Full_Cycle_by_Timeout, including the placeholder
     * body for a null jsonObject.
     */
    public static void GW_HTTP_Request_Full_Cycle_By_Encryption(final Context GW_Context, final boolean GW_Cancelable, final boolean Show_ProgressDialog,final String URL_Request,final JSONObject jsonObject,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {
        if(!GW_Network_is_Busy)
        {
            GW_Network_is_Busy = true;

            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            if (Show_ProgressDialog)
            {
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.", 15, 0);
            }
            if(jsonObject == null)
            {
                JSONObject NewJson = new JSONObject();
                try {
                    NewJson.put("1","1");
                } catch (JSONException e)
                {
                    GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                }
                // The 10 s socket timeout is below the 15-tick poll limit, so a request that times
                // out has already failed before the poll gives up.
                GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,NewJson,10);
            }
            else
            {
                GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,jsonObject,10);
            }
            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable(){
                @Override
                public void run()
                {
                    if(GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                    {
                        GW_Network_is_Busy = false;
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else if(GW_Global_Variable.GW_WiFi_Status == GW_Global_Variable.GW_WiFi_Status_Is_Lost)
                    {
                        GW_Network_is_Busy = false;
                        GW_General_Dialog.GW_WarningDialog_by_Button((Activity) GW_Context,"قطع ارتباط","اتصال وایفای به ردگارد از دست رفت.لطفا دوباره وارد اپلیکیشن شوید.", new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        });
                    }
                    else if(GW_Global_Variable.GW_Timer_Request > 15)
                    {
                        GW_Network_is_Busy = false;
                        GW_HTTP_Class.GW_HTTP_ResetBuffer();
                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_Global_Variable.GW_Timer_Request = 0;
                        GW_General_Dialog.GW_AlertDialog((Activity) GW_Context,GW_Cancelable,"خطا در ارتباط!","متاسفانه نتوانستیم به ردگارد دسترسی پیدا کنیم.آیا دوباره تلاش میکنید؟",new Runnable() {
                            @Override
                            public void run() {
                                if (Show_ProgressDialog)
                                {
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",15,0);
                                }
                                if(jsonObject == null)
                                {
                                    JSONObject NewJson = new JSONObject();
                                    try {
                                        NewJson.put("1","1");
                                    } catch (JSONException e)
                                    {
                                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                                    }
                                    // The retry keeps the same 10 s timeouts and placeholder body
                                    // as the first send.
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,NewJson,10);
                                }
                                else
                                {
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_Encryption(GW_Context,"/" + URL_Request,jsonObject,10);
                                }
                                GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                            }
                        }, new Runnable() {
                            @Override
                            public void run()
                            {
                                Handler handler = new Handler();
                                handler.post(GW_Request_Error);
                            }
                        });
                    }
                    else
                    {
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                        GW_Global_Variable.GW_Timer_Request++;

                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",15,GW_Global_Variable.GW_Timer_Request);

                        GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
    }

    /**
     * Local-host cycle around GW_HTTP_SYNCHRONOUS_Request_By_File.
     * GW_TimeOut_Response_FileUpload_S is the dialog limit, the tick limit here and the sender's
     * whole-call timeout, so one upload cannot outlast the wait. File is kept by the retry closure
     * and sent again in full if the user retries.
     */
    public static void GW_HTTP_Upload_File(final Context GW_Context, final boolean GW_Cancelable, final boolean Show_ProgressDialog,final String File_Name,final byte[] File,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {
        if(!GW_Network_is_Busy)
        {
            GW_Network_is_Busy = true;

            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            if (Show_ProgressDialog)
            {
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.", GW_Global_Var.GW_TimeOut_Response_FileUpload_S, 0);
            }

            // The upload always goes to the fixed "/upload" path; File_Name is sent only in the
            // Content-Disposition header.
            GW_HTTP_SYNCHRONOUS_Request_By_File(GW_Context,File_Name,File);

            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable(){
                @Override
                public void run()
                {
                    if(GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                    {
                        GW_Network_is_Busy = false;
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else if(GW_Global_Variable.GW_WiFi_Status == GW_Global_Variable.GW_WiFi_Status_Is_Lost)
                    {
                        GW_Network_is_Busy = false;
                        GW_General_Dialog.GW_WarningDialog_by_Button((Activity) GW_Context,"قطع ارتباط","اتصال وایفای به ردگارد از دست رفت.لطفا دوباره وارد اپلیکیشن شوید.", new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        });
                    }
                    else if(GW_Global_Variable.GW_Timer_Request > GW_Global_Var.GW_TimeOut_Response_FileUpload_S)
                    {
                        GW_Network_is_Busy = false;
                        GW_HTTP_Class.GW_HTTP_ResetBuffer();
                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }

                        GW_Global_Variable.GW_Timer_Request = 0;
                        GW_General_Dialog.GW_AlertDialog((Activity) GW_Context,GW_Cancelable,"خطا در ارتباط!","متاسفانه نتوانستیم به ردگارد دسترسی پیدا کنیم.آیا دوباره تلاش میکنید؟",new Runnable() {
                            @Override
                            public void run() {
                                if (Show_ProgressDialog)
                                {
                                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",GW_Global_Var.GW_TimeOut_Response_FileUpload_S,0);
                                }
                                // A retry resends the same byte array from the beginning; there is
                                // no resume from a partial upload.
                                GW_HTTP_SYNCHRONOUS_Request_By_File(GW_Context,File_Name,File);
                                GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                            }
                        }, new Runnable() {
                            @Override
                            public void run()
                            {
                                Handler handler = new Handler();
                                handler.post(GW_Request_Error);
                            }
                        });
                    }
                    else
                    {
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                        GW_Global_Variable.GW_Timer_Request++;

                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال لطفا منتظر بمانید.",GW_Global_Var.GW_TimeOut_Response_FileUpload_S,GW_Global_Variable.GW_Timer_Request);

                        GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
    }

    /**
     * Tracks a request to a full URL on the internet: a GET when jsonObject is null, otherwise a
     * JSON POST, with GW_Time_Out_s as the socket timeout in seconds. It neither checks nor sets
     * the busy flag, and it polls every 100 ms. It ends early on the error status, so a failed
     * request reaches the retry dialog without waiting out the limit.
     */
    public static void GW_HTTP_Request_Full_Cycle_in_NET(final Context GW_Context, final int GW_Time_Out_s,final String URL_Request,final JSONObject jsonObject,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {
        // With no connection it shows a warning and posts GW_Request_Error at once, without
        // resetting state or sending anything.
        if(GW_General_Class.GW_Check_InternetConnected(GW_Context)) {
            // String.valueOf turns a null body into the text "null" and does not throw.
            GW_General_Class.GW_LOG(GW_Context,String.valueOf(jsonObject));
            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            // The opening dialog uses a limit of 15, while the polls below pass GW_Time_Out_s * 10
            // to match the 100 ms ticks.
            GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);

            GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET(GW_Context, URL_Request, jsonObject,GW_Time_Out_s);

            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable() {
                @Override
                public void run() {
                    if (GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                    {
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    // The poll runs every 100 ms, ten to each second of GW_Time_Out_s.
                    else if (GW_Global_Variable.GW_Timer_Request > GW_Time_Out_s * 10 ||
                            GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_Error)
                    {
                        // Both the tick limit and an error status end up here. With GW_Time_Out_s
                        // 15 the tick branch fires on the poll that sees 151, about 15 s after the
                        // send at 100 ms per tick.
                        GW_HTTP_ResetBuffer();
                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        GW_Global_Variable.GW_Timer_Request = 0;
                        // The alert is passed false where the local-host cycles pass
                        // GW_Cancelable.
                        GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false,"خطا در ارتباط!", "عدم امکان ارتباط با سرور، تلاش مجدد انجام شود؟", new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the local-host retries, this one resets the state again
                                // before resending, so an error status left from the failed
                                // attempt cannot end the new poll at once.
                                GW_HTTP_ResetBuffer();
                                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال سرور لطفا منتظر بمانید.", 15, 0);
                                GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET(GW_Context, URL_Request, jsonObject,GW_Time_Out_s);

                                // The retry starts polling 100 ms later, keeping the same tick
                                // size as the rest of the cycle.
                                GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 100);
                            }
                        },new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.post(GW_Request_Error);
                            }
                        });
                    }
                    else
                    {
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                        GW_Global_Variable.GW_Timer_Request++;

                        // The dialog's limit is multiplied by 10 so the tick count and the limit
                        // are in the same 100 ms units.
                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.",GW_Time_Out_s * 10,GW_Global_Variable.GW_Timer_Request);

                        GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 100);
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
        else
        {
            // The offline path still posts the error callback, so callers always get one of the
            // two callbacks.
            GW_General_Dialog.GW_WarningDialog((Activity) GW_Context,"خطا","سیستم دسترسی به اینترنت ندارد.");
            Handler handler = new Handler();
            handler.post(GW_Request_Error);
        }
    }

    /**
     * Token version of the internet cycle. GW_Time_Out_s goes to the token sender, which divides
     * it by 1000, and is also the tick limit for a poller that re-posts every 10 ms. With 15000
     * the socket timeouts are 15 s each and the retry dialog comes only after more than 15000
     * ticks of at least 10 ms each, at least 150 s. Like the plain internet cycle it ends early on
     * the error status.
     */
    public static void GW_HTTP_Request_Full_Cycle_in_NET_by_Token(final Context GW_Context, final boolean Show_ProgressDialog, final int GW_Time_Out_s, final String URL_Request, final JSONObject jsonObject, final String Token, final Runnable GW_Request_OK, final Runnable GW_Request_Error)
    {
        if(GW_General_Class.GW_Check_InternetConnected(GW_Context)) {
            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            GW_Global_Variable.GW_HTTP_Response = null;
            // Only "***" or "null" is logged in place of the token, so its value never reaches the
            // log.
            GW_General_Class.GW_LOG(GW_Context,"(Token) : (((" + ((Token != null) ? "***" : "null") + ")))");

            // The URL and the whole JSON body are logged before sending; a null body is logged as
            // the text "null".
            GW_General_Class.GW_LOG(GW_Context,"New Request For HTTP(Token) : (" + URL_Request + ")(JSON : " + ((jsonObject != null) ? jsonObject.toString() : "null")+")");
            if(Show_ProgressDialog)
            {
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);
            }

            GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token(GW_Context, URL_Request, jsonObject,GW_Time_Out_s,Token);

            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable() {
                @Override
                public void run() {
                    // Success is either the OK status or any stored response, so a body written by
                    // the sender before it sets the status already counts.
                    if (GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK || GW_Global_Variable.GW_HTTP_Response != null)
                    {
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + " : " + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else
                    {
                        // The error check is inside the else, so a request that has already stored
                        // a body is reported as success even if an error is recorded later.
                        if (GW_Global_Variable.GW_Timer_Request > GW_Time_Out_s ||
                                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_Error)
                        {
                            GW_HTTP_ResetBuffer();
                            try
                            {
                                GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                            }
                            catch (Exception e)
                            {
                                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                            }
                            GW_Global_Variable.GW_Timer_Request = 0;
                            GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false, "خطا در ارتباط!", "عدم امکان ارتباط با سرور، تلاش مجدد انجام شود؟", new Runnable() {
                                @Override
                                public void run() {
                                    // Resetting before the resend clears the error status and the
                                    // old response, either of which would otherwise end the new
                                    // poll on its first pass.
                                    GW_HTTP_ResetBuffer();
                                    if(Show_ProgressDialog)
                                    {
                                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);
                                    }
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token(GW_Context, URL_Request, jsonObject,GW_Time_Out_s,Token);

                                    // The retry restarts the 10 ms polling with the same shared
                                    // Runnable.
                                    GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 10);
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    Handler handler = new Handler();
                                    handler.post(GW_Request_Error);
                                }
                            });
                        }
                        else
                        {
                            GW_Global_Variable.GW_Timer_Request++;
                            // The log line labels the count as milliseconds, though each tick is
                            // at least 10 ms.
                            GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run(ms) : " + GW_Global_Variable.GW_Timer_Request + "|" + GW_Time_Out_s);
                            if(Show_ProgressDialog)
                            {
                                // The dialog is refreshed only when Show_ProgressDialog is true,
                                // and here GW_Time_Out_s is its limit in ticks.
                                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", GW_Time_Out_s, GW_Global_Variable.GW_Timer_Request);
                            }
                            GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 10);
                        }
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
        else
        {
            GW_General_Dialog.GW_WarningDialog((Activity) GW_Context,"خطا","سیستم دسترسی به اینترنت ندارد.");
            Handler handler = new Handler();
            handler.post(GW_Request_Error);
        }
    }

    // Method-aware variant: supports GET/POST/PUT/DELETE and sends token
    public static void GW_HTTP_Request_Full_Cycle_in_NET_by_Token_And_Method(final Context GW_Context, final boolean Show_ProgressDialog, final int GW_Time_Out_s, final String URL_Request, final JSONObject jsonObject, final String Token, final String Method, final Runnable GW_Request_OK, final Runnable GW_Request_Error)
    {
        if(GW_General_Class.GW_Check_InternetConnected(GW_Context)) {
            final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

            GW_HTTP_ResetBuffer();
            GW_Global_Variable.GW_HTTP_Response = null;
            GW_General_Class.GW_LOG(GW_Context,"(Token) : (((" + ((Token != null) ? "***" : "null") + ")))");

            GW_General_Class.GW_LOG(GW_Context,"New Request For HTTP(Token) : (" + URL_Request + ")(JSON : " + ((jsonObject != null) ? jsonObject.toString() : "null")+")");
            if(Show_ProgressDialog)
            {
                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);
            }

            // Method is passed through unchanged; its case does not matter, since the sender
            // compares ignoring case.
            GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token_And_SetMethod(GW_Context, URL_Request, jsonObject, GW_Time_Out_s, Token, Method);

            GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable() {
                @Override
                public void run() {
                    // A response with an empty body still counts as success, because the stored
                    // string is empty but not null.
                    if (GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK || GW_Global_Variable.GW_HTTP_Response != null)
                    {
                        String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                        try
                        {
                            GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                        }
                        catch (Exception e)
                        {
                            GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                        }
                        GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + " : " + HTTP_Response);
                        Handler handler = new Handler();
                        handler.post(GW_Request_OK);
                    }
                    else
                    {
                        // The DELETE, PUT and GET paths share this limit and the early end on the
                        // error status.
                        if (GW_Global_Variable.GW_Timer_Request > GW_Time_Out_s ||
                                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_Error)
                        {
                            GW_HTTP_ResetBuffer();
                            try
                            {
                                GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                            }
                            catch (Exception e)
                            {
                                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                            }
                            GW_Global_Variable.GW_Timer_Request = 0;
                            GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false, "خطا در ارتباط!", "عدم امکان ارتباط با سرور، تلاش مجدد انجام شود؟", new Runnable() {
                                @Override
                                public void run() {
                                    GW_HTTP_ResetBuffer();
                                    if(Show_ProgressDialog)
                                    {
                                        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);
                                    }
                                    // The retry sends the same method, body and token again, so a
                                    // non-idempotent POST is sent a second time.
                                    GW_HTTP_SYNCHRONOUS_Request_By_JSON_In_NET_And_Get_Token_And_SetMethod(GW_Context, URL_Request, jsonObject, GW_Time_Out_s, Token, Method);

                                    GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 10);
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    Handler handler = new Handler();
                                    handler.post(GW_Request_Error);
                                }
                            });
                        }
                        else
                        {
                            GW_Global_Variable.GW_Timer_Request++;
                            GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run(ms) : " + GW_Global_Variable.GW_Timer_Request + "|" + GW_Time_Out_s);
                            if(Show_ProgressDialog)
                            {
                                GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", GW_Time_Out_s, GW_Global_Variable.GW_Timer_Request);
                            }
                            GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 10);
                        }
                    }
                }
            };
            GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
        }
        else
        {
            GW_General_Dialog.GW_WarningDialog((Activity) GW_Context,"خطا","سیستم دسترسی به اینترنت ندارد.");
            Handler handler = new Handler();
            handler.post(GW_Request_Error);
        }
    }

    /**
     * Tracks one upload of a String file to a full URL. It neither checks internet access nor
     * touches the busy flag. Each send uses 20 s socket timeouts and the poller allows 20
     * one-second ticks; it ends only on OK or the tick limit, not on the error status.
     */
    public static void GW_HTTP_SendFile_Full_Cycle_in_NET(final Context GW_Context,final String URL_Request,final String File_Name , final String File,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
     {
        final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

        GW_HTTP_ResetBuffer();

        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.",20,0);

        GW_HTTP_SYNCHRONOUS_Request_By_File_In_NET(GW_Context,URL_Request,File_Name,File);

        GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable(){
            @Override
            public void run()
            {
                if(GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                {
                    String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                    try
                    {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                    }

                    GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle HTTP_Response" + HTTP_Response);
                    Handler handler = new Handler();
                    handler.post(GW_Request_OK);
                }
                else if(GW_Global_Variable.GW_Timer_Request > 20)
                {
                    GW_HTTP_ResetBuffer();
                    try
                    {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                    }
                    GW_Global_Variable.GW_Timer_Request = 0;
                    GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false,"خطا در ارتباط!", "عدم امکان ارتباط با سرور، تلاش مجدد انجام شود؟", new Runnable() {
                        @Override
                        public void run()
                        {
                            // The retry's first dialog uses 15 as its limit, while later polls
                            // pass 20.
                            GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.",15,0);
                            GW_HTTP_SYNCHRONOUS_Request_By_File_In_NET(GW_Context,URL_Request,File_Name,File);

                            GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                        }
                    }, new Runnable() {
                        @Override
                        public void run()
                        {
                            Handler handler = new Handler();
                            handler.post(GW_Request_Error);
                        }
                    });
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Request_Full_Cycle_Is_Run");
                    GW_Global_Variable.GW_Timer_Request++;

                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال سرور لطفا منتظر بمانید.",20,GW_Global_Variable.GW_Timer_Request);

                    GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                }
            }
        };
        GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
    }



    /**
     * Downloads URL into a file through GW_HTTP_Download_File_in_NET and polls once a second.
     * GW_Time_Out_s is both the connection timeout in seconds and the tick limit. There is no
     * error branch, so a failed download still waits out the limit before the retry dialog;
     * success posts GW_Request_OK with the file already written.
     */
    public static void GW_HTTP_Download_Full_Cycle_File_in_NET(final Context GW_Context, final int GW_Time_Out_s,final String URL,final String FileName,final String Directory_Save_File,final Runnable GW_Request_OK,final Runnable GW_Request_Error)
    {

        final GW_Global_Variable GW_Global_Var = new GW_Global_Variable();

        GW_HTTP_ResetBuffer();
        GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.", 15, 0);

        GW_HTTP_Download_File_in_NET(GW_Context,GW_Time_Out_s, URL,FileName,Directory_Save_File);

        GW_Global_Variable.GW_Runnable_For_HTTP = new Runnable() {
            @Override
            public void run() {
                if (GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status == GW_Global_Variable.GW_Response_Is_OK)
                {
                    // The download never writes GW_HTTP_Response, so after the reset this holds
                    // null.
                    String HTTP_Response = GW_Global_Variable.GW_HTTP_Response;

                    try
                    {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                    }
                    GW_General_Class.GW_LOG(GW_Context,"SW Download is Success");
                    Handler handler = new Handler();
                    handler.post(GW_Request_OK);
                }
                else if (GW_Global_Variable.GW_Timer_Request > GW_Time_Out_s)
                {
                    GW_HTTP_ResetBuffer();
                    try
                    {
                        GW_Global_Variable.GW_Global_ProgressDialog.dismiss();
                    }
                    catch (Exception e)
                    {
                        GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                    }
                    GW_Global_Variable.GW_Timer_Request = 0;
                    GW_General_Dialog.GW_AlertDialog((Activity) GW_Context, false, "خطا در ارتباط!", "عدم امکان ارتباط با سرور، تلاش مجدد انجام شود؟", new Runnable() {
                        @Override
                        public void run() {
                            GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال سرور لطفا منتظر بمانید.", 15, 0);
                            // The retry downloads the file again from the start and writes it over
                            // the same output file.
                            GW_HTTP_Download_File_in_NET(GW_Context,GW_Time_Out_s, URL,FileName,Directory_Save_File);

                            GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(GW_Global_Variable.GW_Runnable_For_HTTP, 1000);
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            Handler handler = new Handler();
                            handler.post(GW_Request_Error);
                        }
                    });
                }
                else
                {
                    GW_General_Class.GW_LOG(GW_Context,"GW_HTTP_Download_Full_Cycle_File_in_NET_Is_Run");
                    GW_Global_Variable.GW_Timer_Request++;

                    GW_General_Dialog.GW_ProgressDialog_by_Counter((Activity) GW_Context, "در حال اتصال", "در حال اتصال به سرور لطفا منتظر بمانید.",GW_Time_Out_s,GW_Global_Variable.GW_Timer_Request);

                    GW_Global_Variable.GW_Handler_For_HTTP.postDelayed(this, 1000);
                }
            }
        };
        GW_Global_Variable.GW_Handler_For_HTTP.post(GW_Global_Variable.GW_Runnable_For_HTTP);
    }

    /**
     * Downloads urlText with HttpURLConnection on its own single-thread executor and writes the
     * body to FileName. The file goes in the app's internal files directory when
     * Directory_Save_File is null, or else under external storage. Only a 200 reply counts as
     * success, and success sets only the status, with no response text.
     */
    public static void GW_HTTP_Download_File_in_NET(final Context context,final int TimeOut, String urlText, String FileName,final String Directory_Save_File)
    {
        // The download runs off the UI thread, as the other requests do, and its poller reads the
        // status it sets.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            try
            {
                URL url = new URL(urlText);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Seconds are converted to the milliseconds HttpURLConnection expects, so 30
                // becomes 30000 ms for the connect and for each read.
                connection.setConnectTimeout(TimeOut * 1000);
                connection.setReadTimeout(TimeOut * 1000);
                connection.connect();

                // getResponseCode waits for the status line. HttpURLConnection follows
                // same-protocol redirects by default, so a redirect that ends in 200 also
                // succeeds, and any other final code is an error.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    GW_General_Class.GW_LOG(context,"Connection for Download is OK");

                    File outputFile;
                    if(Directory_Save_File == null)
                    {
                        outputFile = new File(context.getFilesDir(), FileName);
                    }
                    else
                    {
                        // The directory is joined to the storage path as text, so "/Download"
                        // gives the Download folder under external storage; a value without a
                        // leading separator runs straight into the last folder name.
                        outputFile = new File(Environment.getExternalStorageDirectory() + Directory_Save_File, FileName);
                    }
                    InputStream input = connection.getInputStream();
                    // FileOutputStream replaces any existing file of that name and throws if the
                    // folder does not exist; that exception ends in the catch with the error
                    // status.
                    OutputStream output = new FileOutputStream(outputFile);
                    byte[] data = new byte[1024];
                    int count;
                    // read returns -1 only at the end of the stream and may fill less than the
                    // 1024-byte buffer, so only count bytes are written each time.
                    while ((count = input.read(data)) != -1)
                    {
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();

                    // The size is read back from the file on disk after the streams close, so it
                    // shows what was actually written.
                    long fileSize = outputFile.length();
                    GW_General_Class.GW_LOG(context,"Downloaded File Size: " + fileSize + " bytes");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_OK;
                }
                else
                {
                    GW_General_Class.GW_LOG(context,"Connection for Download Error");
                    GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                }
            }
            catch (Exception e)
            {
                // This catches every exception, including a bad URL, a file that cannot be opened
                // and runtime errors, and records them all as the same error status.
                GW_Global_Variable.GW_SendRequest_WaitingForResponse_Status = GW_Global_Variable.GW_Response_Is_Error;
                GW_General_Class.GW_LOG_Error(context,e.toString());
            }
        });
        // shutdown lets the running download finish and then ends the thread; the caller finds out
        // the result only through the status.
        executorService.shutdown();
    }
}
