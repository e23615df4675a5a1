package one.credify.core.network.restapi

/**
 * The Retrofit service of the Onfido identity API, built by NetworkClient.getOnfidoApiService().
 * No call of it is used yet, so it declares none.
 */
interface OnfidoApiServices
