/*
 * Builds a Retrofit service for the given interface over an OkHttp client that adds api-key and
 * Authorization headers, logs bodies in debug, uses 85-second connect and read timeouts, and runs
 * callbacks on the main thread. baseUrl and isDebug are read when an instance is constructed,
 * while apiKey and the current Auth are read again on every request. Each construction replaces
 * the static retrofit field, which the static check helpers use to parse error bodies. Those
 * helpers skip canceled calls and screens that are gone, let a global listener veto a response,
 * and otherwise show a toast describing the error.
 */
package ir.norrivio.raadcore.web;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import ir.norrivio.raadcore.OnWebResponseListener;
import ir.norrivio.raadcore.R;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.model.ErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import internal.ResourceTracker;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebBase<T>
{
    /**
     * The system property app.wallet.url, when set, replaces the default host; the value must be a
     * valid base URL, since Retrofit's builder rejects anything else.
     */
    public static String baseUrl = System.getProperty("app.wallet.url", "https://api.service.example/");
    public static String apiKey;
    public static boolean isDebug;
    protected T mService;
    private Class<T> serviceClass;
    /**
     * When set, this hook is asked first; if it returns false, the check helpers return false
     * without testing success or showing a toast.
     */
    public static OnWebResponseListener onResponseListener;
    /**
     * Shared by all instances, so the most recently constructed one wins; the check helpers need
     * at least one instance to exist before they run.
     */
    protected static Retrofit retrofit;

    public WebBase(Class<T> pServiceClass)
    {
        serviceClass = pServiceClass;
        // Overridable hooks such as onGetHost and isDebug run here, before a subclass's own field
        // initializers, so overrides should rely only on static or constant values.
        initWebService();
    }

    public void initWebService()
    {
        Interceptor headerInterceptor;
        HttpLoggingInterceptor httpLoggingInterceptor;

        headerInterceptor = new Interceptor()
        {
            @Override
            public Response intercept(Chain chain) throws IOException
            {
                Request.Builder builder;
                Auth auth;

                builder = chain.request().newBuilder();
                // TextUtils.isEmpty treats null as empty, so no api-key header is sent until
                // apiKey is set.
                if (!TextUtils.isEmpty(onGetAPIKey()))
                    builder.addHeader("api-key", onGetAPIKey());

                // Reading Auth on each request lets a login or logout take effect without
                // rebuilding the service.
                auth = Auth.getCurrentAuth();
                if (auth != null)
                    builder.addHeader("Authorization", auth.getAuthorization());

                // Runs after the default headers are added, and addHeader appends, so a subclass
                // adds headers rather than replacing api-key or Authorization.
                onSetHeaders(builder);

                return chain.proceed(builder.build());
            }
        };

        httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // The header interceptor is added first, so the logger sees the request with the added
        // headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)

                .addInterceptor(httpLoggingInterceptor)

                .connectTimeout(85 * 1000, TimeUnit.MILLISECONDS)

                .readTimeout(85 * 1000, TimeUnit.MILLISECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(onGetHost())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies reach the screens on the main thread, as Retrofit's Android platform delivers them.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();

        mService = retrofit.create(serviceClass);
    }

    protected boolean isDebug()
    {
        return isDebug;
    }

    protected String onGetHost()
    {
        return baseUrl;
    }

    protected String onGetAPIKey()
    {
        return apiKey;
    }

    protected void onSetHeaders(Request.Builder builder)
    {
    }

    public T getWebService()
    {
        return mService;
    }

    /**
     * Returns null when the reply should be ignored (canceled call, or fragment detached or
     * without an activity), true on success, and false when the listener vetoed or the error has
     * already been shown.
     */
    public static Boolean checkResponse(Fragment fragment, Call<?> call, retrofit2.Response response)
    {
        Boolean result;

        if (call.isCanceled())
            result = null;
        else if (fragment == null || fragment.getActivity() == null || !fragment.isAdded())
            result = null;
        else
            result = checkResponse(fragment.getActivity(), response, fragment);
        return result;
    }

    /**
     * Same three-way result as the fragment version, with a null activity treated as gone.
     */
    public static Boolean checkResponseInsideActivity(AppCompatActivity activity, Call<?> call, retrofit2.Response response)
    {
        Boolean result;

        if (call.isCanceled())
            result = null;
        else if (activity == null)
            result = null;
        else
            result = checkResponseInsideActivity(activity, response, activity);

        return result;
    }

    /**
     * Non-success replies pick their message in this order: the body's message, then its error,
     * then a fixed server-error text for codes 500 to 599, and otherwise "HTTP Error" plus the
     * code, so a 404 with an unreadable body shows "HTTP Error 404".
     */
    public static Boolean checkResponseInsideActivity(Context context, retrofit2.Response response, AppCompatActivity activity)
    {
        Boolean result;

        if (onResponseListener != null && !onResponseListener.onActivityResponse(context, response, activity))
        {
            result = false;
        }
        else if (response.isSuccessful())
        {
            result = true;
        }
        else
        {
            ErrorResponse errorResponse;
            Converter<ResponseBody, ErrorResponse> errorConverter;
            String errorMessage;

            errorConverter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);

            try
            {
                errorResponse = errorConverter.convert(response.errorBody());
            }
            catch (IOException | RuntimeException e)
            {
                e.printStackTrace();
                errorResponse = null;
            }

            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.message)) {
                errorMessage = errorResponse.message;
            } else if (errorResponse != null && !TextUtils.isEmpty(errorResponse.error)) {
                errorMessage = errorResponse.error;
            } else if (response.code() >= 500 && response.code() < 600) {
                errorMessage = "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0633\u0631\u0648\u06cc\u0633 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a";
            } else {
                errorMessage = "HTTP Error " + response.code();
            }

            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            result = false;
        }

        return result;
    }

    /**
     * Same steps as checkResponseInsideActivity, but it consults the listener's onResponse with
     * the fragment.
     */
    public static Boolean checkResponse(Context context, retrofit2.Response response, Fragment fragment)
    {
        Boolean result;

        if (onResponseListener != null && !onResponseListener.onResponse(context, response, fragment))
        {
            result = false;
        }
        else if (response.isSuccessful())
        {
            result = true;
        }
        else
        {
            ErrorResponse errorResponse;
            Converter<ResponseBody, ErrorResponse> errorConverter;
            String errorMessage;

            errorConverter = retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);

            try
            {
                errorResponse = errorConverter.convert(response.errorBody());
            }
            catch (IOException | RuntimeException e)
            {
                e.printStackTrace();
                errorResponse = null;
            }

            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.message)) {
                errorMessage = errorResponse.message;
            } else if (errorResponse != null && !TextUtils.isEmpty(errorResponse.error)) {
                errorMessage = errorResponse.error;
            } else if (response.code() >= 500 && response.code() < 600) {
                errorMessage = "\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0633\u0631\u0648\u06cc\u0633 \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a";
            } else {
                errorMessage = "HTTP Error " + response.code();
            }

            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
            result = false;
        }

        return result;
    }

    /**
     * Returns true only when the network-error toast was shown; canceled calls and detached
     * fragments return false silently.
     */
    public static boolean checkFailureResponse(Fragment fragment, Call<?> call, Throwable t)
    {
        boolean result;

        if (call.isCanceled())
        {
            result = false;
        }
        else if (fragment == null || fragment.getActivity() == null || !fragment.isAdded())
        {
            result = false;
        }
        else
        {
            Context baseContext = fragment.getActivity().getBaseContext();
            int messageId = R.string.network_error;
            ResourceTracker.track(messageId, "ir.norrivio.raadcore.web.WebBase");
            Toast.makeText(baseContext, messageId, Toast.LENGTH_LONG).show();
            result = true;
        }

        return result;
    }
}
