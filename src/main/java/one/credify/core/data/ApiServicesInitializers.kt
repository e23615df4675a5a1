package one.credify.core.data

import one.credify.core.network.restapi.CredifyApiServices
import one.credify.core.network.restapi.NetworkClient
import one.credify.core.network.restapi.ProviderRestApiServices

/**
 * The Credify API service the repositories use, from NetworkClient.
 */
fun credifyApiServicesInitializer(): CredifyApiServices = NetworkClient.credifyApiService

/**
 * The provider API service (account creation at the provider), from NetworkClient.
 */
fun providerApiServicesInitializer(): ProviderRestApiServices = NetworkClient.getProviderApiService()
