/*
 * URL path constants for CredifyApiServices. INDIVIDUAL_PREFIX, LOGIN_URL and GET_ENCRYPTED_KEY
 * repeat ENTITY_PREFIX as literal text, so changing ENTITY_PREFIX alone leaves them unchanged.
 */
package one.credify.core.network.restapi

const val OIDC_PREFIX = "/v1/oidc"
const val CLAIM_PROVIDER_PREFIX = "/v1/claim-providers"
const val WALLET_PREFIX = "/v1/wallet"
const val HISTORY_PREFIX = "/v1/history"
const val ENTITY_PREFIX = "/v1/entity"
const val INDIVIDUAL_PREFIX = "/v1/entity/individual"
const val LOGIN_URL = "/v1/entity/access-token"
const val RECOVERY_PREFIX = "/v1/recovery"
const val APP_INFO = "/v1/app_info"
const val CREDIT_SCORE = "/v1/credit-score"
const val OFFER_PREFIX = "/v1/offers"
const val GET_ENCRYPTED_KEY = "/v1/entity/key"
