/*
 * Retries a request with a freshly fetched bearer token when the server answers 401. It closes the
 * 401, blocks until AccountRepository returns a token, caches it, and proceeds again. A counter in
 * the companion object, shared by every instance, limits how many consecutive 401s trigger a
 * refresh.
 */
package one.credify.core.network.restapi

import okhttp3.Interceptor
import okhttp3.Response

import one.credify.core.data.AccountRepository
import one.credify.core.extensions.CLASS_NAME
import one.credify.core.utilities.Logger

class CredifyErrorInterceptor : Interceptor {

    companion object {
        const val AUTH_ERROR_LIMIT = 5
        /**
         * Refreshes run while the count is 0 through 4, so after five retries that still end in
         * 401, later 401s are returned untouched.
         */
        var authErrorCount = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        if (response.code != 401) {
            // Any response but a 401 ends a run of 401s.
            authErrorCount = 0
        }
        if (response.code == 401 && authErrorCount < AUTH_ERROR_LIMIT) {
            // Releases the 401 body before the chain is called a second time.
            response.close()
            Logger.d(
                CLASS_NAME,
                "Got 401 Error: should request a new access token, count = $authErrorCount"
            )
            authErrorCount++
            val accountRepository = AccountRepository()
            val tokenResponse = accountRepository.retrieveAccessToken().blockingSingle()
            if (tokenResponse.data != null) {
                val token = tokenResponse.data.accessToken
                accountRepository.cacheAccessToken(token)
                val newRequest = chain.request()
                    .newBuilder()
                    .header("Authorization", "Bearer $token")
                    .build()
                response = chain.proceed(newRequest)
                if (response.code != 401) {
                    // Reset on a non-401 retry; a second 401 leaves the count raised.
                    authErrorCount = 0
                }
            } else {
                throw Exception("getAccessToken fail, accountResponse.data is null")
            }
        }

        return response
    }
}
