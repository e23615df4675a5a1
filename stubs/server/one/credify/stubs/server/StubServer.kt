/*
 * Replacement of the SDK's backend, which can't be had here: the REST API at NetworkClient.restUrl
 * and the provider's account-creation URL. An HTTP server on 127.0.0.1 (a random free port),
 * started in-process by the tests and the example, holding its state in memory and seeded from
 * seed.json beside it. It serves only the endpoints the SDK's jobs call and does their work:
 * it creates accounts and keeps their keys, checks password hashes and tokens, encrypts the
 * identities and claims with the account's public key, evaluates offers, checks the approval
 * token's signature and checks an uploaded KYC result. Errors carry the error body the SDK parses.
 */
package one.credify.stubs.server

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import one.credify.crypto.Encryption
import one.credify.crypto.Signing
import org.json.JSONArray
import org.json.JSONObject

class StubServer(private val apiKey: String) {

    /** An account made at the provider's creation URL, with the keys the SDK sent. */
    class Account(
        val id: String,
        val localId: String,
        val passwordHash: String,
        val encryptionPublicKey: String,
        val encryptionSecret: String,
        val signingPublicKey: String,
        val signingSecret: String
    )

    private val server = MockWebServer()
    private val seed = JSONObject(resource("seed.json").toString(Charsets.UTF_8))
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, String>()

    /** Approvals recorded by redeem, as returned to the SDK. */
    val approvals: MutableList<JSONObject> = mutableListOf()

    /** Requests as received: method and path, for tests that check what was (not) sent. */
    val requests: MutableList<String> = mutableListOf()

    /** Base URL to give NetworkClient.restUrl, ending with a slash. */
    val url: String
        get() = server.url("/").toString()

    /** The provider's account-creation URL, to pass as createUrl. */
    val createUrl: String
        get() = server.url("/provider/accounts").toString()

    fun start(): StubServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests.add("${request.method} ${request.requestUrl?.encodedPath}") }
                return try {
                    handle(request)
                } catch (e: Exception) {
                    error(400, "BAD_REQUEST", e.toString())
                }
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()

    fun account(id: String): Account? = accounts[id]

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val method = request.method!!
        if (method == "GET" && path.startsWith("/images/")) {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(resource("offer.png")))
        }
        if (method == "POST" && path == "/provider/accounts") {
            return createAccount(JSONObject(request.body.readUtf8()))
        }
        if (request.getHeader("X-API-KEY") != apiKey) {
            return error(403, "INVALID_API_KEY", "The API key is not valid")
        }
        when {
            method == "GET" && path == "/v1/claim-providers/offers" -> return offers(request)
            method == "POST" && path == "/v1/entity/access-token" -> return login(JSONObject(request.body.readUtf8()))
        }
        val account = tokens[request.getHeader("Authorization")?.removePrefix("Bearer ") ?: ""]?.let { accounts[it] }
            ?: return error(401, "UNAUTHORIZED", "The access token is missing or not valid")
        return when {
            method == "GET" && path == "/v1/entity/access-token" -> token(account)
            method == "GET" && path == "/v1/entity/key" -> ok(JSONObject()
                .put("encryption_public_key", account.encryptionPublicKey)
                .put("encryption_secret", account.encryptionSecret)
                .put("signing_public_key", account.signingPublicKey)
                .put("signing_secret", account.signingSecret))
            method == "GET" && path == "/v1/entity/individual/encrypted/identities" -> identities(account)
            method == "GET" && path == "/v1/entity/individual/encrypted/claims" -> claims(account)
            method == "GET" && path == "/v1/claim-providers/attached-claims" -> attachedClaims(request)
            method == "POST" && path == "/v1/offers/evaluate" -> evaluate(JSONObject(request.body.readUtf8()))
            method == "POST" && path.startsWith("/v1/offers/") && path.endsWith("/redeem") ->
                redeem(account, path.removePrefix("/v1/offers/").removeSuffix("/redeem"), JSONObject(request.body.readUtf8()))
            method == "POST" && path == "/v1/entity/individual/kyc-upload" -> uploadKyc(JSONObject(request.body.readUtf8()))
            else -> error(404, "NOT_FOUND", "No endpoint $method $path")
        }
    }

    private fun createAccount(body: JSONObject): MockResponse {
        val localId = body.getString("local_id")
        user(localId) ?: return error(404, "USER_NOT_FOUND", "No provider user $localId")
        if (accounts.values.any { it.localId == localId }) {
            return error(409, "ACCOUNT_EXISTS", "The user already has an account")
        }
        val account = Account(
            UUID.randomUUID().toString(), localId, sha256(body.getString("password")),
            body.getString("encryption_public_key"), body.getString("encryption_secret"),
            body.getString("signing_public_key"), body.getString("signing_secret")
        )
        // Both public keys must be usable; a malformed key is refused here, not at first use.
        Encryption.fromPublicKey(account.encryptionPublicKey)
        Signing.fromPublicKey(account.signingPublicKey)
        accounts[account.id] = account
        return json(200, JSONObject().put("id", account.id))
    }

    private fun offers(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val localId = url.queryParameter("local_id")
        val phone = url.queryParameter("phone_number")
        val countryCode = url.queryParameter("country_code")
        val account = accounts.values.firstOrNull { account ->
            account.localId == localId || user(account.localId)?.let {
                phone != null && it.getString("phone_number") == phone && it.getString("country_code") == countryCode
            } == true
        }
        val offers = JSONArray()
        val list = seed.getJSONArray("offers")
        for (i in 0 until list.length()) {
            val offer = JSONObject(list.getJSONObject(i).toString())
            val campaign = offer.getJSONObject("campaign")
            campaign.put("thumbnail_url", absolute(campaign.getString("thumbnail_url")))
            campaign.getJSONObject("consumer").put("logo_url", absolute(campaign.getJSONObject("consumer").getString("logo_url")))
            offers.put(offer)
        }
        return ok(JSONObject().put("offers", offers).put("credify_id", account?.id ?: JSONObject.NULL))
    }

    private fun login(body: JSONObject): MockResponse {
        val credifyId = body.optString("credify_id").takeIf { body.has("credify_id") && !body.isNull("credify_id") }
        val phone = body.optJSONObject("phone")
        val account = when {
            credifyId != null -> accounts[credifyId]
            phone != null -> accounts.values.firstOrNull { account ->
                user(account.localId)?.let {
                    it.getString("phone_number") == phone.optString("phone") &&
                            it.getString("country_code") == phone.optString("phone_country_calling_code")
                } == true
            }
            else -> null
        }
        if (account == null || account.passwordHash != body.getString("hash_password")) {
            return error(401, "INVALID_CREDENTIALS", "The account or password is not correct")
        }
        return token(account)
    }

    private fun token(account: Account): MockResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = account.id
        return ok(JSONObject().put("access_token", token))
    }

    private fun identities(account: Account): MockResponse {
        val encryption = Encryption.fromPublicKey(account.encryptionPublicKey)
        val profile = encryptStrings(user(account.localId)!!.getJSONObject("profile"), encryption) as JSONObject
        val identity = JSONObject()
            .put("id", "identity-${account.id}")
            .put("category", "DID")
            .put("source", "CREDIFY_INDIVIDUAL")
            .put("connection_ref", JSONObject.NULL)
            .put("securing_status", "PENDING")
            .put("profile", profile)
        return ok(JSONObject().put("entity", JSONObject().put("id", account.id).put("identities", JSONArray().put(identity))))
    }

    /** Each of the user's claims, as the JSON object the SDK decrypts, encrypted with the account's key. */
    private fun claims(account: Account): MockResponse {
        val encryption = Encryption.fromPublicKey(account.encryptionPublicKey)
        val claims = JSONObject()
        val list = user(account.localId)!!.getJSONArray("claims")
        for (i in 0 until list.length()) {
            val claim = list.getJSONObject(i)
            claims.put("${claim.getString("scope_name")}.${claim.getString("claim_name")}", encryption.encrypt(claim.toString()))
        }
        return ok(JSONObject().put("claims", claims))
    }

    private fun attachedClaims(request: RecordedRequest): MockResponse {
        val claims = if (request.requestUrl!!.queryParameter("provider_id") == seed.getString("provider_id")) {
            seed.getJSONArray("attached_claims")
        } else JSONArray()
        return ok(JSONObject().put("providers", JSONArray()).put("claims", claims))
    }

    /**
     * The level reached: how many of the offer's requested scopes, in order, are shared. A scope is
     * shared when it is named, and the claims sent for it, if any are sent, hold values.
     */
    private fun rank(offer: JSONObject, names: Set<String>, claims: JSONObject?): Int {
        val requested = offer.getJSONObject("evaluation_result").getJSONArray("requested_scopes")
        return (0 until requested.length()).map { requested.getString(it) }
            .takeWhile { names.contains(it) && claims?.optJSONObject(it)?.length() != 0 }.count()
    }

    private fun evaluate(body: JSONObject): MockResponse {
        val offer = offer(body.getString("offer_code")) ?: return error(404, "OFFER_NOT_FOUND", "No such offer")
        val claims = body.optJSONObject("passive_claim_values")
        val names = strings(body.optJSONArray("custom_scope_names")) + (claims?.keys()?.asSequence()?.toSet() ?: setOf())
        val result = offer.getJSONObject("evaluation_result")
        return ok(JSONObject()
            .put("rank", rank(offer, names, claims))
            .put("used_scopes", result.getJSONArray("used_scopes"))
            .put("requested_scopes", result.getJSONArray("requested_scopes")))
    }

    /** Checks the approval token's signature with the account's signing key, then records the approval. */
    private fun redeem(account: Account, code: String, body: JSONObject): MockResponse {
        val offer = offer(code) ?: return error(404, "OFFER_NOT_FOUND", "No such offer")
        val parts = body.getString("approval_token").split(".")
        val signature = Base64.getEncoder().encodeToString(Base64.getUrlDecoder().decode(parts[2]))
        val payload = JSONObject(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8))
        if (!Signing.fromPublicKey(account.signingPublicKey).verify("${parts[0]}.${parts[1]}", signature) ||
            payload.getString("entity_id") != account.id || payload.getString("offer_code") != code) {
            return error(403, "INVALID_APPROVAL_TOKEN", "The approval token is not valid")
        }
        val level = rank(offer, strings(body.getJSONArray("scopes")), body.optJSONObject("passive_claims"))
        if (level == 0) {
            return error(400, "LEVEL_NOT_REACHED", "The shared data reaches no level of this offer")
        }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val approval = JSONObject()
            .put("id", UUID.randomUUID().toString())
            .put("client_id", offer.getJSONObject("campaign").getJSONObject("consumer").getString("id"))
            .put("entity_id", account.id)
            .put("applied_at", format.format(Date()))
            .put("offer_level", level)
            .put("offer_id", offer.getString("id"))
        synchronized(approvals) { approvals.add(approval) }
        return ok(JSONObject().put("redirect_url", offer.optString("redirect_url").ifEmpty { null } ?: JSONObject.NULL).put("approval", approval))
    }

    /** A capture result is taken when its document part is signed data that the capture reports as read. */
    private fun uploadKyc(body: JSONObject): MockResponse {
        val info = body.getJSONObject("result").getJSONObject("info")
        if (body.getString("provider") != "VNPT" || info.optString("data_base64").isEmpty() ||
            info.optString("data_sign").isEmpty() || info.optString("status_code") != "200") {
            return error(400, "INVALID_KYC_RESULT", "The identity capture result is not valid")
        }
        return json(200, JSONObject().put("success", true))
    }

    private fun offer(code: String): JSONObject? {
        val offers = seed.getJSONArray("offers")
        return (0 until offers.length()).map { offers.getJSONObject(it) }.firstOrNull { it.getString("code") == code }
    }

    private fun strings(array: JSONArray?): Set<String> =
        (0 until (array?.length() ?: 0)).map { array!!.getString(it) }.toSet()

    /** Every string in the tree is encrypted with the account's key; other values stay. */
    private fun encryptStrings(value: Any, encryption: Encryption): Any = when (value) {
        is String -> encryption.encrypt(value)
        is JSONObject -> JSONObject().also { out ->
            value.keys().forEach { out.put(it, encryptStrings(value.get(it), encryption)) }
        }
        is JSONArray -> JSONArray().also { out ->
            for (i in 0 until value.length()) out.put(encryptStrings(value.get(i), encryption))
        }
        else -> value
    }

    private fun user(localId: String?): JSONObject? {
        val users = seed.getJSONArray("users")
        return (0 until users.length()).map { users.getJSONObject(it) }.firstOrNull { it.getString("local_id") == localId }
    }

    private fun absolute(path: String): String = server.url(path).toString()

    private fun ok(data: JSONObject): MockResponse = json(200, JSONObject().put("success", true).put("data", data))

    private fun error(status: Int, code: String, message: String): MockResponse = json(status, JSONObject()
        .put("success", false)
        .put("code", code)
        .put("errors", JSONArray().put(JSONObject()
            .put("code", code)
            .put("message", message)
            .put("localized_message", JSONObject().put("text", message).put("key", code.lowercase(Locale.US)))))
        .put("validation", JSONObject.NULL))

    private fun json(status: Int, body: JSONObject): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun resource(name: String): ByteArray =
        StubServer::class.java.classLoader!!.getResourceAsStream(name)!!.use { it.readBytes() }

    companion object {
        /** The hash the SDK sends at login: hex SHA-256 of the UTF-8 password. */
        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
