/*
 * Builds Retrofit services for three base URLs (restUrl, onfidoRestUrl, providerRestUrl) from
 * settings held in this singleton. A caller must run init or initForSDK first. After that, each
 * service accessor builds a fresh OkHttpClient and Retrofit instance on every call, reading the
 * fields at that moment. Requests pass through the header-adding interceptor, then the error
 * interceptor where present, then body logging. Every client uses the shared Moshi instance and
 * schedules its Rx calls on the io scheduler.
 */
package one.credify.core.network.restapi

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import one.credify.core.data.SharedPrefs
import one.credify.core.utilities.MoshiAdapters
import one.credify.core.utilities.SignerUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkClient {
    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException, so a
     * service is usable only after an init call has filled the fields it reads.
     */
    lateinit var restUrl: String
    lateinit var credifyApiKey: String
    lateinit var onfidoToken: String
    lateinit var onfidoRestUrl: String
    lateinit var providerRestUrl: String

    private const val TIME_OUT = 30 // seconds

    /**
     * Leaves providerRestUrl unset, so calling getProviderApiService after only this init fails on
     * the lateinit read; initForSDK sets all five fields.
     */
    fun init(
        restUrl: String,
        credifyApiKey: String,
        onfidoRestUrl: String,
        onfidoToken: String
    ) {
        this.credifyApiKey = credifyApiKey
        this.restUrl = restUrl
        this.onfidoRestUrl = onfidoRestUrl
        this.onfidoToken = onfidoToken
    }

    fun initForSDK(
        restUrl: String,
        credifyApiKey: String,
        providerRestUrl: String,
        onfidoRestUrl: String,
        onfidoToken: String
    ) {
        this.restUrl = restUrl
        this.credifyApiKey = credifyApiKey
        this.providerRestUrl = providerRestUrl
        this.onfidoRestUrl = onfidoRestUrl
        this.onfidoToken = onfidoToken
    }

    /**
     * A custom getter with no caching, so each read builds a new OkHttpClient and Retrofit rather
     * than returning a shared instance.
     */
    val credifyApiService: CredifyApiServices get() {
        return getCredifyClient().create(CredifyApiServices::class.java)
    }

    fun getOnfidoApiService(): OnfidoApiServices {
        return getOnfidoClient().create(OnfidoApiServices::class.java)
    }

    fun getProviderApiService(): ProviderRestApiServices {
        return getProviderClient().create(ProviderRestApiServices::class.java)
    }

    private fun getCredifyClient(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        logging.redactHeader("X-API-KEY")
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(
            Interceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                // Read inside the interceptor on every request, so a token stored after the client
                // was built still applies; when no token is stored, the Authorization header is
                // left off.
                val accessToken = SharedPrefs.accessToken
                if (accessToken != null) {
                    requestBuilder.header(
                        "Authorization",
                        "Bearer $accessToken"
                    )
                }
                requestBuilder.header("X-API-KEY", credifyApiKey)
                // Compares only the URL path, without the query string, so a request to LOGIN_URL
                // with query parameters still gets the Signature header.
                if (chain.request().url.toUri().path == LOGIN_URL) {
                    requestBuilder.header("Signature", SignerUtils.getSignature())
                }
                chain.proceed(requestBuilder.build())
            }
        )
        okHttpClientBuilder.addInterceptor(CredifyErrorInterceptor())
        okHttpClientBuilder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        // Added after the header and error interceptors, so it logs the request with the added
        // headers; the two redactions hide the token and key, while BODY level still prints full
        // bodies.
        okHttpClientBuilder.addInterceptor(logging)
        return Retrofit.Builder()
            .baseUrl(restUrl)
            .addConverterFactory(MoshiConverterFactory.create(MoshiAdapters.moshi))
            .client(okHttpClientBuilder.build())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }

    private fun getOnfidoClient(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(
            Interceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                // Sends the fixed onfidoToken on every request; unlike the other two clients, this
                // one installs no CredifyErrorInterceptor.
                requestBuilder.header(
                    "Authorization",
                    "Token token=$onfidoToken"
                )
                chain.proceed(requestBuilder.build())
            }
        )
        okHttpClientBuilder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor(logging)
        return Retrofit.Builder()
            .baseUrl(onfidoRestUrl)
            .addConverterFactory(MoshiConverterFactory.create(MoshiAdapters.moshi))
            .client(okHttpClientBuilder.build())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }

    private fun getProviderClient(): Retrofit {
        // No auth headers are added and nothing is redacted here, so the log prints every request
        // header in full.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(CredifyErrorInterceptor())
        okHttpClientBuilder.connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor(logging)
        return Retrofit.Builder()
            .baseUrl(providerRestUrl)
            .addConverterFactory(MoshiConverterFactory.create(MoshiAdapters.moshi))
            .client(okHttpClientBuilder.build())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }
}
