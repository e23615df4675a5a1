/*
 * Declares one account-creation call in two forms, both posting a CreateAccountFromProviderRequest
 * body and emitting one parsed response.
 */
package one.credify.core.network.restapi

import io.reactivex.Single
import one.credify.core.entity.CreateAccountFromProviderRequest
import one.credify.core.entity.CreateAccountFromProviderResponseData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ProviderRestApiServices {
    /**
     * The leading slash makes this path replace any path part of the base URL.
     */
    @POST("/sendo/create")
    fun createAccountFromProvider(@Body params: CreateAccountFromProviderRequest):
            Single<CreateAccountFromProviderResponseData>

    @POST
    fun createAccountFromProvider(
        @Url fullUrl: String,
        @Body params: CreateAccountFromProviderRequest
    ): Single<CreateAccountFromProviderResponseData>
}
