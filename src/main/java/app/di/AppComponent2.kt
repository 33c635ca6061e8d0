package app.di

import android.app.Application
import androidx.room.Room
import app.brand.AppPreferences
import app.factories.AuthInterceptor
import app.factories.DefaultHeadersInterceptor
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.draledor.acuvue.consumer.data.models.DateTimeTypeAdapter
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.network.BackendServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network module: JSON, HTTP clients, Retrofit with BackendServices, and the GraphQL clients.
 * baseUrl is the API endpoint string resource (it ends with a slash); GraphQL is served under
 * baseUrl + "graphql".
 */
open class AppComponent2 {

    open fun provideGson(): Gson =
        GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter()).create()

    /** Adds the default headers (accept, api key, app version) to every request. */
    open fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(DefaultHeadersInterceptor())
            .build()

    /** No interceptors: requests leave as they are built. */
    open fun provideAltOkHttpClient(): OkHttpClient = OkHttpClient()

    /** The default headers plus the signed-in user's bearer token, refreshed on 401. */
    open fun provideEnvOkHttpClient(environment: AppPreferences, baseUrl: String): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(DefaultHeadersInterceptor())
            .addInterceptor(AuthInterceptor(environment, baseUrl))
            .build()

    open fun provideRetrofit(gson: Gson, client: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /** GraphQL client for the operations that need the user (give it the authenticated client). */
    open fun provideApiClient(client: OkHttpClient, baseUrl: String): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(baseUrl + "graphql")
            .okHttpClient(client)
            .build()

    /** GraphQL client for public content (give it a client without the user's token). */
    open fun provideSecondApiClient(client: OkHttpClient, baseUrl: String): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(baseUrl + "graphql")
            .okHttpClient(client)
            .build()

    open fun provideBackendServices(retrofit: Retrofit): BackendServices =
        retrofit.create(BackendServices::class.java)

    open fun provideDatabase(application: Application): ApplicationDatabase =
        Room.databaseBuilder(application, ApplicationDatabase::class.java, "application.db").build()
}
